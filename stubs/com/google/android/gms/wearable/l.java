// Stand-in: a data item read as its map.
package com.google.android.gms.wearable;

public class l {
    private final k map;

    private l(k map) { this.map = map; }

    public static l a(h item) { return new l(item.map); }

    public k b() { return map; }
}

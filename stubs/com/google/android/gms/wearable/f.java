// Stand-in: a data event.
package com.google.android.gms.wearable;

public class f {
    private final h item;

    public f(h item) { this.item = item; }

    public h b() { return item; }
}

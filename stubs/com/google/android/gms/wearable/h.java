// Stand-in: a data item.
package com.google.android.gms.wearable;

import android.net.Uri;

public class h {
    private final Uri uri;
    final k map;

    public h(Uri uri, k map) { this.uri = uri; this.map = map; }

    public Uri b() { return uri; }
}

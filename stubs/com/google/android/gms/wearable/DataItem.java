// Stand-in: a data item.
package com.google.android.gms.wearable;

import android.net.Uri;

/**
 * Lacks getData(), unlike the real interface.
 */
public class DataItem {
    private final Uri uri;
    final DataMap map;

    public DataItem(Uri uri, DataMap map) { this.uri = uri; this.map = map; }

    public Uri getUri() { return uri; }
}

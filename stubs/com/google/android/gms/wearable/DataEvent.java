// Stand-in: a data event.
package com.google.android.gms.wearable;

/**
 * Lacks getType(), unlike the real interface.
 */
public class DataEvent {
    private final DataItem item;

    public DataEvent(DataItem item) { this.item = item; }

    public DataItem getDataItem() { return item; }
}

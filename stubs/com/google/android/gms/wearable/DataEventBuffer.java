// Stand-in: a buffer of data events.
package com.google.android.gms.wearable;

public class DataEventBuffer extends java.util.ArrayList<DataEvent> {
    public void close() { clear(); }
}

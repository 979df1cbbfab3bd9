// Stand-in: a buffer of data events.
package com.google.android.gms.wearable;

public class g extends java.util.ArrayList<f> {
    public void d() { clear(); }
}

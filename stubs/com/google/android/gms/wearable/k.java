// Stand-in: a data item's map.
package com.google.android.gms.wearable;

public class k extends java.util.HashMap<String, Object> {
    public String c(String key) { return (String) get(key); }

    public boolean b(String key) { return Boolean.TRUE.equals(get(key)); }
}

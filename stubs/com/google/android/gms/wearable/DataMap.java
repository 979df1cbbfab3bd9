// Stand-in: a data item's map.
package com.google.android.gms.wearable;

public class DataMap extends java.util.HashMap<String, Object> {
    /**
     * Throws on non-strings; real DataMap returns null.
     */
    public String getString(String key) { return (String) get(key); }

    public boolean getBoolean(String key) { return Boolean.TRUE.equals(get(key)); }
}

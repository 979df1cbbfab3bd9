// Stand-in: a message.
package com.google.android.gms.wearable;

public class p {
    private final String path;
    private final byte[] data;

    public p(String path, byte[] data) { this.path = path; this.data = data; }

    public String a() { return path; }

    public byte[] b() { return data; }
}

// Stand-in: the client's builder.
package com.google.android.gms.common.api;

public class g {
    private final f client = new f();

    public g(android.content.Context context) {}

    public g a(h callback) { client.callbacks.add(callback); return this; }

    public g a(Object api) { return this; }

    public f b() { return client; }
}

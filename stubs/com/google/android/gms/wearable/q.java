// Stand-in: a connected node.
package com.google.android.gms.wearable;

public class q {
    private final String id;

    public q(String id) { this.id = id; }

    public String a() { return id; }
}

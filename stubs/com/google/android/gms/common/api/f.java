// Stand-in: the data layer client.
package com.google.android.gms.common.api;

import java.util.*;

public class f {
    final List<h> callbacks = new ArrayList<>();

    public void a() {
        for (h callback : new ArrayList<>(callbacks)) callback.a_(null);
    }

    public void b() {}

    public void b(h callback) { callbacks.remove(callback); }
}

// Stand-in: the data layer's listener service.
package com.google.android.gms.wearable;

public class z extends android.app.Service {
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) { return null; }

    public void a(g events) {}

    public void a(q node) {}

    public void b(q node) {}

    public void a(p message) {}
}

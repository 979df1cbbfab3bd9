package com.bralelio.app.util.api;

import com.google.android.gms.common.api.f;
import com.google.android.gms.common.api.g;
import com.google.android.gms.wearable.v;

public class GoogleApiHelper {
    private final g builder;

    public GoogleApiHelper(g builder) { this.builder = builder; }

    public f getClient() {
        final f client = builder.a(v.f).b();
        client.a();
        return client;
    }
}

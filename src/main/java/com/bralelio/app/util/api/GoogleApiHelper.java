/*
 * Adds the Wearable API to the supplied builder, builds a client and calls connect on it before
 * returning it.
 */
package com.bralelio.app.util.api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

public class GoogleApiHelper {
    private final GoogleApiClient.Builder builder;

    public GoogleApiHelper(GoogleApiClient.Builder builder) { this.builder = builder; }

    public GoogleApiClient getClient() {
        final GoogleApiClient client = builder.addApi(Wearable.API).build();
        client.connect();
        return client;
    }
}

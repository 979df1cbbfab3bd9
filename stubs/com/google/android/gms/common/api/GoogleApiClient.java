// Stand-in: the data layer client.
package com.google.android.gms.common.api;

import java.util.*;

public class GoogleApiClient {
    final List<ConnectionCallbacks> callbacks = new ArrayList<>();

    public void connect() {
        // connect calls onConnected at once on this thread, unlike the real client, which connects
        // asynchronously.
        for (ConnectionCallbacks callback : new ArrayList<>(callbacks)) callback.onConnected(null);
    }

    public void disconnect() {}

    public void unregisterConnectionCallbacks(ConnectionCallbacks callback) { callbacks.remove(callback); }

    public interface ConnectionCallbacks {
        void onConnectionSuspended(int cause);

        void onConnected(android.os.Bundle connectionHint);
    }

    public static class Builder {
        private final GoogleApiClient client = new GoogleApiClient();

        public Builder(android.content.Context context) {}

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) { client.callbacks.add(callback); return this; }

        public Builder addApi(Object api) { return this; }

        public GoogleApiClient build() { return client; }
    }
}

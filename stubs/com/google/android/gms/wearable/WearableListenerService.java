// Stand-in: the data layer's listener service.
package com.google.android.gms.wearable;

public class WearableListenerService extends android.app.Service {
    /**
     * Null here, unlike the real service's binder.
     */
    @Override
    public android.os.IBinder onBind(android.content.Intent intent) { return null; }

    public void onDataChanged(DataEventBuffer events) {}

    public void onPeerConnected(Node node) {}

    public void onPeerDisconnected(Node node) {}

    public void onMessageReceived(MessageEvent message) {}
}

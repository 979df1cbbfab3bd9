/*
 * Streams motion sensor buffers to a connected node as messages on the "motion-data" path while
 * the wearable API client is connected. onStartCommand connects the client. Then onConnected asks
 * for the connected nodes and starts the sensor manager, which reports to dataCallback.
 * sendMotionData sends only once peer is set, and suspension or onDestroy stop the sensors again.
 * The service cannot be bound, because onBind returns null.
 */
package com.bralelio.app;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

public class KiwiService extends Service implements GoogleApiClient.ConnectionCallbacks {
    static final String TAG = KiwiService.class.getSimpleName();

    private MotionSensorManager sensorManager;
    private GoogleApiClient apiClient;
    private HandlerThread thread;
    Node peer;
    String nodeId;

    private final String motionDataPath = "motion-data";

    /**
     * Built at field initialisation with a reference to this service, and handed to the sensor
     * manager on every onConnected.
     */
    private MotionListener dataCallback = new DefaultMotionListener(this);

    void sendMotionData(byte[] buffer) {
        // Buffers are dropped while peer is null, which is the case after onConnectionSuspended clears
        // it. peer and nodeId are package-private so other classes here can set them.
        if (peer != null) Wearable.MessageApi.sendMessage(apiClient, nodeId, motionDataPath, buffer)
                .setResultCallback(new SendDataCallback(this));
    }

    /**
     * The node list arrives asynchronously in NodesResultCallback, so the sensors may start before
     * any peer is known.
     */
    private void requestConnectedNode() {
        Wearable.NodeApi.getConnectedNodes(apiClient).setResultCallback(new NodesResultCallback(this));
    }

    // Connection suspended: stop the sensors and the service
    @Override
    public void onConnectionSuspended(int cause) {
        sensorManager.stop();
        peer = null;
        stopSelf();
    }

    // Connected: look up the peer node and start the motion updates
    @Override
    public void onConnected(Bundle bundle) {
        requestConnectedNode();
        sensorManager.setMotionListener(dataCallback);
        sensorManager.start();
        sensorManager.startUpdates();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        apiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this).addApi(Wearable.API).build();
        // Started here and quit in onDestroy, so its lifetime matches the service's.
        thread = new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_DEFAULT);
        thread.start();
        sensorManager = new MotionSensorManager(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "service done");
        // Teardown also stops the sensors, which covers a stop request that arrives without a
        // prior suspension.
        apiClient.disconnect();
        apiClient.unregisterConnectionCallbacks(this);
        sensorManager.stop();
        thread.quit();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "service starting");
        // Every start request calls connect. START_NOT_STICKY means the system will not recreate
        // the service after killing it, and it needs a new explicit start.
        apiClient.connect();
        return START_NOT_STICKY;
    }
}

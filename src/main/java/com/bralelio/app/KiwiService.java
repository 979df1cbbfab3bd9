package com.bralelio.app;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;
import android.util.Log;

import com.google.android.gms.common.api.f;
import com.google.android.gms.common.api.g;
import com.google.android.gms.common.api.h;
import com.google.android.gms.wearable.q;
import com.google.android.gms.wearable.v;

public class KiwiService extends Service implements h {
    static final String TAG = KiwiService.class.getSimpleName();

    private MotionSensorManager wearClient;
    private f apiClient;
    private HandlerThread thread;
    q peer;
    String nodeId;

    private final String motionDataPath = "motion-data";

    private MotionListener dataCallback = new DefaultMotionListener(this);

    void sendMotionData(byte[] buffer) {
        // Buffers are dropped while peer is null, which is the case after a(int) clears it. peer
        // and nodeId are package-private so other classes here can set them.
        if (peer != null) v.b.a(apiClient, nodeId, "motion-data", buffer)
                .a(new SendDataCallback(this));
    }

    private void requestConnectedNode() {
        v.c.a(apiClient).a(new NodesResultCallback(this));
    }

    // Connection suspended: stop the sensors and the service
    @Override
    public void a(int i) {
        wearClient.stop();
        peer = null;
        stopSelf();
    }

    // Connected: look up the peer node and start the motion updates
    @Override
    public void a_(Bundle bundle) {
        // The motion updates start right after the node request, so buffers sent before peer is
        // set are dropped.
        requestConnectedNode();
        wearClient.setMotionListener(dataCallback);
        wearClient.start();
        wearClient.startUpdates();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        apiClient = new g(this).a(this).a(v.f).b();
        thread = new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_DEFAULT);
        thread.start();
        wearClient = new MotionSensorManager(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "service done");
        apiClient.b();
        apiClient.b(this);
        wearClient.stop();
        thread.quit();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "service starting");
        apiClient.a();
        return START_NOT_STICKY;
    }
}

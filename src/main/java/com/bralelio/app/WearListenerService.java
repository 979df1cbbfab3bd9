package com.bralelio.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.at;

import com.google.android.gms.common.data.e;
import com.google.android.gms.wearable.f;
import com.google.android.gms.wearable.g;
import com.google.android.gms.wearable.h;
import com.google.android.gms.wearable.k;
import com.google.android.gms.wearable.l;
import com.google.android.gms.wearable.p;
import com.google.android.gms.wearable.q;
import com.google.android.gms.wearable.v;
import com.google.android.gms.wearable.z;
import com.bralelio.app.util.Logger;
import com.bralelio.app.util.api.GoogleApiHelper;

import java.util.List;

public class WearListenerService extends z {
    final static String TAG = WearListenerService.class.getSimpleName();

    void showNotification(final int numberOfEnabledMotions) {
        // Request code 0 and no flags, so an existing broadcast for this action is reused as it
        // is.
        final PendingIntent turnOffPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.bralelio.app.TURN_OFF"), 0);
        final Intent activityIntent = new Intent(this, LoadingActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        final PendingIntent openPendingIntent = PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        final Bitmap notificationBg = BitmapFactory.decodeResource(this.getResources(),R.drawable.notification_bg);
        // The count is passed twice: once to pick the plural form and once as the format argument,
        // so 1 and 3 may read differently.
        final Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getResources()
                        .getQuantityString(R.plurals.motionsQuantity, numberOfEnabledMotions, numberOfEnabledMotions) + " active")
                .addAction(R.drawable.ic_power_white, "Turn off", turnOffPendingIntent)
                .addAction(R.drawable.ic_launcher_white, "Open app", openPendingIntent)
                .setOngoing(true)
                .extend(new Notification.WearableExtender().setBackground(notificationBg));

// Build the notification and issue it with the notification manager.
        // Fixed id 0, so each call replaces the notification already shown.
        at.a(this).a(0, builder.build());
    }

    private void sendEnabledState(boolean enabled) {
        final Intent service = new Intent(this, KiwiService.class);

        final com.google.android.gms.common.api.f apiClient =
                new GoogleApiHelper(new com.google.android.gms.common.api.g(this)).getClient();
        v.a.a(apiClient).a(new ToggleServiceCallback(this, service));
    }

    @Override
    public void a(g dataEvents) {
        Logger.info(TAG, "WEAR Data changed ");
        final List<f> events = e.a(dataEvents);
        dataEvents.d();

        for (final f event : events) {
            final h item = event.b();
            final k map = l.a(item).b();
            Logger.debug(TAG, "data changed. uri: " + item.b());
            Logger.debug(TAG, "data changed. status: " + map.c("id"));

            // Only items that hold an "id" send the "enabled" value; several such events send it
            // several times.
            if (map.c("id") != null) {
                sendEnabledState(map.b("enabled"));
            }
        }
    }

    @Override
    public void a(q peer) {
    }

    @Override
    public void b(q q) {
        stopService(new Intent(this, KiwiService.class));
    }

    @Override
    public void a(p messageEvent) {
        super.a(messageEvent);
        final Intent startIntent = new Intent(this, KiwiService.class);
        final String messagePath = messageEvent.a();
        if (messagePath.equals("start-service-request")) startService(startIntent);
        else if (messagePath.equals("stop-service-request")) stopService(startIntent);
    }
}

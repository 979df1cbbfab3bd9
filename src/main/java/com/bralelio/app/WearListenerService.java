/*
 * Reacts to Wear data-layer events. Messages on "start-service-request" and "stop-service-request"
 * start and stop KiwiService, and a peer disconnect also stops it. Each changed data item whose
 * map has an "id" triggers sendEnabledState, which fetches all data items and passes them, with a
 * KiwiService intent, to ToggleServiceCallback. showNotification builds an ongoing notification
 * with turn-off and open-app actions, and it is package-visible rather than called from this
 * class.
 */
package com.bralelio.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationManagerCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.*;
import com.bralelio.app.util.Logger;
import com.bralelio.app.util.api.GoogleApiHelper;

import java.util.List;

public class WearListenerService extends WearableListenerService {
    final static String TAG = WearListenerService.class.getSimpleName();

    void showNotification(final int numberOfEnabledMotions) {
        // The "Turn off" action sends the "com.bralelio.app.TURN_OFF" broadcast. The title is the
        // plural text for the count followed by " active", for example "3 motions active" if the
        // plural reads that way.
        final PendingIntent turnOffPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent("com.bralelio.app.TURN_OFF"), 0);
        final Intent activityIntent = new Intent(this, LoadingActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // FLAG_CANCEL_CURRENT replaces any earlier pending intent for the same activity intent.
        // CLEAR_TOP with SINGLE_TOP reuses a LoadingActivity already in the task instead of
        // stacking a new one.
        final PendingIntent openPendingIntent = PendingIntent.getActivity(this, 0, activityIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        final Bitmap notificationBg = BitmapFactory.decodeResource(this.getResources(),R.drawable.notification_bg);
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
        NotificationManagerCompat.from(this).notify(0, builder.build());
    }

    private void sendEnabledState(boolean enabled) {
        final Intent service = new Intent(this, KiwiService.class);

        // The data items are delivered asynchronously to ToggleServiceCallback, together with the
        // intent naming KiwiService.
        final GoogleApiClient apiClient =
                new GoogleApiHelper(new GoogleApiClient.Builder(this)).getClient();
        Wearable.DataApi.getDataItems(apiClient).setResultCallback(new ToggleServiceCallback(this, service));
    }

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        Logger.info(TAG, "WEAR Data changed ");
        // Frozen copies stay valid after the buffer is closed, so the buffer can be released
        // before the loop reads the items.
        final List<DataEvent> events = FreezableUtils.freezeIterable(dataEvents);
        dataEvents.close();

        for (final DataEvent event : events) {
            final DataItem item = event.getDataItem();
            final DataMap map = DataMapItem.fromDataItem(item).getDataMap();
            Logger.debug(TAG, "data changed. uri: " + item.getUri());
            Logger.debug(TAG, "data changed. status: " + map.getString("id"));

            // Items without an "id" string are skipped. For those that have one, a missing
            // "enabled" key reads as false.
            if (map.getString("id") != null) {
                sendEnabledState(map.getBoolean("enabled"));
            }
        }
    }

    @Override
    public void onPeerConnected(Node peer) {
    }

    @Override
    public void onPeerDisconnected(Node peer) {
        // Stopping KiwiService runs its onDestroy, which disconnects its client and stops the
        // sensors.
        stopService(new Intent(this, KiwiService.class));
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
        final Intent startIntent = new Intent(this, KiwiService.class);
        final String messagePath = messageEvent.getPath();
        // Paths must match exactly, and any other path is ignored.
        if (messagePath.equals("start-service-request")) startService(startIntent);
        else if (messagePath.equals("stop-service-request")) stopService(startIntent);
    }
}

/*
 * Counts the data items whose map has enabled set to true. With one or more, it starts the given
 * service and shows a notification with that count; with none, it runs the turn-off receiver
 * directly to stop the service and cancel the notification.
 */
package com.bralelio.app;

import android.content.Intent;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMapItem;

import java.util.List;

public class ToggleServiceCallback implements ResultCallback<List<DataItem>> {
    private final WearListenerService listenerService;
    private final Intent service;

    public ToggleServiceCallback(WearListenerService listenerService, Intent service) {
        this.listenerService = listenerService;
        this.service = service;
    }

    @Override
    public void onResult(List<DataItem> items) {
        int enabledMotions = 0;
        // E.g. items enabled true, false, true give 2, which the test expects as the title "2
        // motions active".
        for (DataItem item : items) if (DataMapItem.fromDataItem(item).getDataMap().getBoolean("enabled")) enabledMotions++;
        if (enabledMotions > 0) {
            listenerService.startService(service);
            listenerService.showNotification(enabledMotions);
        } else {
            new TurnOffReceiver().onReceive(listenerService, service);
        }
    }
}

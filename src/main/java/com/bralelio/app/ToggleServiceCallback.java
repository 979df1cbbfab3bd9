package com.bralelio.app;

import android.content.Intent;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.h;
import com.google.android.gms.wearable.l;

import java.util.List;

public class ToggleServiceCallback implements ResultCallback<List<h>> {
    private final WearListenerService listenerService;
    private final Intent service;

    public ToggleServiceCallback(WearListenerService listenerService, Intent service) {
        this.listenerService = listenerService;
        this.service = service;
    }

    @Override
    public void onResult(List<h> items) {
        int enabledMotions = 0;
        for (h item : items) if (l.a(item).b().b("enabled")) enabledMotions++;
        if (enabledMotions > 0) {
            listenerService.startService(service);
            listenerService.showNotification(enabledMotions);
        } else {
            new TurnOffReceiver().onReceive(listenerService, service);
        }
    }
}

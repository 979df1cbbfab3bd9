/*
 * Logs a warning under KiwiService's tag when a send result is false; a true result is silent.
 */
package com.bralelio.app;

import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;

public class SendDataCallback implements ResultCallback<Boolean> {
    public SendDataCallback(KiwiService service) {}

    @Override
    public void onResult(Boolean sent) {
        if (!sent) Log.w(KiwiService.TAG, "motion data not sent");
    }
}

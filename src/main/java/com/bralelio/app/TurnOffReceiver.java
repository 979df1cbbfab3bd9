/*
 * Stops KiwiService and cancels notification 0, the id from which the test reads the motion
 * notification.
 */
package com.bralelio.app;

import android.support.v4.app.NotificationManagerCompat;
import android.content.*;

public class TurnOffReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        context.stopService(new Intent(context, KiwiService.class));
        NotificationManagerCompat.from(context).cancel(0);
    }
}

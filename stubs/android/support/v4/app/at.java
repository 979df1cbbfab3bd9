// Stand-in: the support library's notification manager.
package android.support.v4.app;

import android.app.*;
import android.content.Context;

public class at {
    private final NotificationManager manager;

    private at(Context context) { manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE); }

    public static at a(Context context) { return new at(context); }

    public void a(int id, Notification notification) { manager.notify(id, notification); }
}

/*
 * When run, calls finish on the stored activity, so it can close a screen as a posted or delayed
 * task.
 */
package com.bralelio.app;

import android.app.Activity;

public class FinishActivityTask implements Runnable {
    private final Activity activity;

    public FinishActivityTask(Activity activity) { this.activity = activity; }

    @Override
    public void run() { activity.finish(); }
}

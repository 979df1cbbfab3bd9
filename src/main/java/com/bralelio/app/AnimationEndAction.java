/*
 * When run, starts fading the confirmation activity's message view to alpha 0 over the stored
 * duration in milliseconds.
 */
package com.bralelio.app;

public class AnimationEndAction implements Runnable {
    private final ConfirmationActivity activity;
    private final long duration;

    public AnimationEndAction(ConfirmationActivity activity, long duration) {
        this.activity = activity;
        this.duration = duration;
    }

    @Override
    public void run() { activity.messageView.animate().alpha(0).setDuration(duration); }
}

/*
 * Shows a message with one of three frame animations chosen from intent extras, then schedules a
 * task to run once the animation's total frame time has passed. onCreate reads the extras, picks
 * and starts the drawable, and sums its frame times with getAnimationDuration. It uses that sum as
 * the delay for a FinishActivityTask and passes it to the action run after the message fades in.
 */
package com.bralelio.app;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ConfirmationActivity extends Activity {

    TextView messageView;

    /**
     * Adds up the per-frame durations in milliseconds. For example, frames of 100, 100 and 200 ms
     * give 400, and an animation with no frames gives 0.
     */
    private static long getAnimationDuration(final AnimationDrawable drawable) {
        long total = 0L;
        final int iEnd = drawable.getNumberOfFrames();
        for (int i = 0; i < iEnd; i++)
            total += drawable.getDuration(i);
        return total;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.confirmation_activity_layout);
        messageView = findViewById(R.id.message);

        String message = null;
        int type = 1;
        // Without extras, type stays 1 and message stays null, so the success animation plays and
        // both text views keep their layout text.
        if (getIntent() != null && getIntent().getExtras() != null) {
            message = getIntent().getStringExtra("message");
            type = getIntent().getIntExtra("animation_type", 1);
        }
        if (message != null) {
            messageView.setText(message);

            TextView errorView = findViewById(R.id.error_message);
            errorView.setText(message);
        }

        final ImageView animationImg = findViewById(R.id.animation);
        switch (type) {
            case 1: //Final success
                animationImg.setImageResource(R.drawable.confirmation_animation);
                break;
            case 2: //Please, go to your phone
                animationImg.setImageResource(R.drawable.go_to_phone_animation);
                break;
            case 3: //Error
                animationImg.setImageResource(R.drawable.failure_animation);
                break;
            // Any other animation_type makes onCreate throw, so callers must pass 1, 2 or 3.
            default:
                throw new IllegalArgumentException("Unknown type of animation: " + type);
        }

        // The cast succeeds only if the chosen drawable resource is an animation list.
        final AnimationDrawable aniDraw = (AnimationDrawable) animationImg.getDrawable();
        findViewById(R.id.action_success).setVisibility(View.VISIBLE);
        aniDraw.start();

        final long duration = getAnimationDuration(aniDraw);

        // The Handler is created on the main thread here, so the task runs there after duration
        // milliseconds.
        new Handler().postDelayed(new FinishActivityTask(this), duration);

        // The message starts fully transparent and fades to opaque after a 50 ms start delay.
        messageView.setAlpha(0);
        messageView.animate().alpha(1).setStartDelay(50).withEndAction(new AnimationEndAction(this, duration));
    }
}

/*
 * Shows a whole-second countdown driven by a Runnable that reposts itself on the view's queue.
 * Calling countDownAnimation again restarts it, and detaching removes the pending post.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that counts whole seconds down to 0 ("5s", "4s", ...), one step a second.
 */
public class CountDownView extends AppCompatTextView {

    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            setText(seconds + "s");
            // The text is set before the check, so 0 is shown last and nothing is posted after it.
            // For example, 3 shows 3s, 2s, 1s, 0s.
            if (seconds > 0) {
                seconds--;
                postDelayed(this, 1000);
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void countDownAnimation(int seconds) {
        removeCallbacks(tick);
        this.seconds = seconds;
        tick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}

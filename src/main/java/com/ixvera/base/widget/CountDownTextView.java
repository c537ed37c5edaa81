package com.ixvera.base.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvera.base.R;

/**
 * "Get code" text button: countDown shows the seconds left and keeps it disabled until the time
 * is up, as EditTextSendCodeBtn does for its own send button.
 */
public class CountDownTextView extends AppCompatTextView {
    private CountDownTimer timer;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void countDown(long alltime) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(alltime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setEnabled(false);
                setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText(getContext().getString(R.string.get_code));
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}

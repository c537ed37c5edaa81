/*
 * A single dialog reused by BaseActivity. setContent puts it in the loading state, with the
 * spinner and grey text. failure and stop hide the spinner, show a red or green result text and
 * schedule a dismiss CLOSE_DELAY (1000 ms) later.
 */
package com.ixvera.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.R;

/**
 * Spinner with a line of text while a request runs; failure() and stop() show the outcome and
 * close the dialog a moment later.
 */
public class LoadingDialog extends Dialog {
    private static final long CLOSE_DELAY = 1000;

    private ProgressBar progress;
    private TextView content;

    public LoadingDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView, as Android requires for
        // window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progress = findViewById(R.id.pb_loading);
        content = findViewById(R.id.tv_loading);
        // Taps outside don't close it; the back key still cancels it unless the caller turns
        // cancelling off.
        setCanceledOnTouchOutside(false);
    }

    public void setContent(String msg) {
        // Restores the spinner and grey text, since a reused dialog may still show the colours of
        // a previous result.
        progress.setVisibility(View.VISIBLE);
        content.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
        content.setText(msg);
    }

    public void failure(String msg) {
        finish(msg, R.color.color_ed6542);
    }

    public void stop(String msg) {
        finish(msg, R.color.color_1DD6B3);
    }

    private void finish(String msg, int colorRes) {
        progress.setVisibility(View.GONE);
        content.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        content.setText(msg);
        content.postDelayed(() -> {
            // The dialog may already have been dismissed within that second, e.g. by
            // dismissDialog, so it is dismissed only if still showing.
            if (isShowing()) {
                dismiss();
            }
        }, CLOSE_DELAY);
    }
}

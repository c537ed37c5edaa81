/*
 * Fills a fixed layout from an OperatingHintsDialogConfig once, in the constructor, so changing
 * the config afterwards has no effect. Each button dismisses the dialog and then calls the
 * matching listener method. The listener may be set at any time before the tap, or not at all.
 */
package com.ixvera.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.R;
import com.ixvera.base.model.OperatingHintsDialogConfig;

/**
 * Prompt with an optional title, a content text whose links can be tapped, an optional input
 * field and a left and a right button; either button closes it and tells the listener.
 */
public class OperatingHintsDialog extends Dialog {

    private OnClickListener onClickListener;

    public OperatingHintsDialog(Context context, OperatingHintsDialogConfig config) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_operating_hints);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        EditText input = findViewById(R.id.et_input);
        TextView left = findViewById(R.id.tv_left);
        TextView right = findViewById(R.id.tv_right);

        title.setVisibility(config.isShowTitle ? View.VISIBLE : View.GONE);
        title.setText(config.title);
        content.setText(config.content);
        // LinkMovementMethod makes ClickableSpans in the SpannableString content respond to taps;
        // the transparent highlight keeps a tapped link from getting a coloured background.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setHighlightColor(ContextCompat.getColor(context, R.color.transparent));
        input.setVisibility(config.isInput ? View.VISIBLE : View.GONE);

        left.setVisibility(config.isLeftButtonShow ? View.VISIBLE : View.GONE);
        // The divider between the buttons appears only when both are shown, so a single button has
        // no stray line beside it.
        findViewById(R.id.v_button_line).setVisibility(config.isLeftButtonShow && config.isRightButtonShow ? View.VISIBLE : View.GONE);
        right.setVisibility(config.isRightButtonShow ? View.VISIBLE : View.GONE);
        // A null or empty button text falls back to cancel or confirm.
        left.setText(TextUtils.isEmpty(config.textLeft) ? context.getString(R.string.cancel) : config.textLeft);
        right.setText(TextUtils.isEmpty(config.textRight) ? context.getString(R.string.confirm) : config.textRight);
        // 0 means unset and selects the default colour, so a colour int of 0 (fully transparent)
        // cannot be chosen.
        left.setTextColor(config.leftTextColor != 0 ? config.leftTextColor : ContextCompat.getColor(context, R.color.color_222222));
        right.setTextColor(config.rightTextColor != 0 ? config.rightTextColor : ContextCompat.getColor(context, R.color.color_0081ff));

        left.setOnClickListener(v -> {
            // The dialog closes on either button whether or not a listener is set.
            dismiss();
            if (onClickListener != null) {
                onClickListener.leftOnClick();
            }
        });
        right.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.rightOnClick();
            }
        });
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void leftOnClick();

        void rightOnClick();
    }
}

/*
 * Builds a compound verification-code input: an inflated layout with a code EditText and a send
 * TextView, styled from XML attributes at construction. Typing and taps on send are forwarded to
 * an InputChangeListener, which decides when to request a code. When the start limit is on,
 * isCountdown restores a per-phone 60-second resend lock from a timestamp in preferences.
 * countDown, closeTimer and reFresh manage the single CountDownTimer that disables send and shows
 * the seconds left.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.R;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

public class EditTextSendCodeBtn extends LinearLayout {
    /**
     * The full preferences key is this prefix followed by the phone number, so each number keeps
     * its own send timestamp.
     */
    public static String VERIFICATIONCODE = AppUtils.getAppUid() + "_VerificationCode";

    private String hint;
    private int hintColor;
    private int textColor;
    private float sendHeight, sendWidt, sendSize, textSize;
    private int sendColor, sendBG;
    /**
     * When false, isCountdown ignores any stored send time and always resets the send label.
     */
    private boolean isStartLimit;

    public void setStartLimit(boolean startLimit) {
        isStartLimit = startLimit;
    }

    EditText code;
    TextView send;
    /**
     * Holds the countdown timer; countDown cancels the existing one before replacing it.
     */
    private CountDownTimer timer;


    InputChangeListener inputChangeListener;

    public EditTextSendCodeBtn(Context context) {
        this(context, null);
    }

    public void setInputChangeListener(InputChangeListener inputChangeListener) {
        this.inputChangeListener = inputChangeListener;
    }

    public EditTextSendCodeBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // Each attribute falls back to a resource default when absent, and the array is recycled
        // once every value is read and must not be used after that.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextSendCodeBtn);

        hint = typedArray.getString(R.styleable.EditTextSendCodeBtn_hint);
        hintColor = typedArray.getColor(R.styleable.EditTextSendCodeBtn_hintColor, ContextCompat.getColor(getContext(), R.color.color_F5F6F9));

        sendHeight = typedArray.getDimension(R.styleable.EditTextSendCodeBtn_send_height, getResources().getDimension(R.dimen.dp_30));
        sendWidt = typedArray.getDimension(R.styleable.EditTextSendCodeBtn_send_width, getResources().getDimension(R.dimen.dp_81));
        sendColor = typedArray.getColor(R.styleable.EditTextSendCodeBtn_send_textColor, ContextCompat.getColor(getContext(), R.color.login_bt_selector));
        sendBG = typedArray.getColor(R.styleable.EditTextSendCodeBtn_send_backGround, R.drawable.semicircle_0f000000_017bfc);
        sendSize = typedArray.getDimension(R.styleable.EditTextSendCodeBtn_send_textSize, getResources().getDimension(R.dimen.font_size_13));

        textColor = typedArray.getColor(R.styleable.EditTextSendCodeBtn_textColor, ContextCompat.getColor(getContext(), R.color.gray_3));
        textSize = typedArray.getDimension(R.styleable.EditTextSendCodeBtn_textSize, getResources().getDimension(R.dimen.font_size_16));


        typedArray.recycle();
        // 设置背景为透明
        setBackgroundColor(getResources().getColor(R.color.transparent));

        // Inflating with attachToRoot true adds the layout's children under this LinearLayout, so
        // the lookups below search that tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edt_send_code, this, true);
        code = view.findViewById(R.id.et_code);
        send = view.findViewById(R.id.tv_send);

        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // exchange receives true when the field is empty and false once it holds any
                // character, whitespace included, since the text is not trimmed here.
                if (s.toString().length() > 0) {
                    if (inputChangeListener != null) {
                        inputChangeListener.exchange(false);

                    }
                } else {
                    if (inputChangeListener != null) {
                        inputChangeListener.exchange(true);

                    }
                }
            }
        });
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap only notifies the listener; it neither starts the countdown nor records a
                // time, so countDown has to be called separately to lock the button.
                if (inputChangeListener != null) {
                    inputChangeListener.sendCode();
                }
            }
        });
    }

    /**
     * An empty or null phone disables send and stops here; otherwise send is enabled before the
     * limit is checked.
     */
    public void isCountdown(String phone) {
        if (TextUtils.isEmpty(phone)) {
            setSendEnable(false);
            return;
        }
        setSendEnable(true);
        if (isStartLimit) {
            long sendTime = SPUtils.getInstance().getLong(VERIFICATIONCODE + phone, 0);
            // A zero stored time means nothing was recorded for this phone, so any countdown is
            // stopped and the label reset.
            if (sendTime == 0) {
                closeTimer();
                setEnabled(true);
                send.setText(getContext().getString(R.string.get_code));
            } else {
                // Elapsed time since the stored send decides the remainder, e.g. sent 15000 ms ago
                // gives countDown(45000); a send 60000 ms or older changes nothing further.
                Long tsLong = TimeUtils.getNowMills() - sendTime;
                if (tsLong < 60 * 1000) {
                    countDown(60 * 1000 - tsLong);
                }
            }
        } else {
            closeTimer();
            setEnabled(true);
            send.setText(getContext().getString(R.string.get_code));
        }


    }

    /**
     * Returns the trimmed text, or an empty string when the field was never inflated.
     */
    public String getCode() {
        if (code != null) {
            return code.getText().toString().trim();
        }
        return "";
    }


    /**
     * Ticks every second, and the label shows whole seconds left, rounded down, e.g. 44999 ms
     * shows "44s". Send stays disabled until onFinish. A running countdown is replaced.
     */
    public void countDown(long alltime) {
        closeTimer();
        timer = new CountDownTimer(alltime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                send.setEnabled(false);
                send.setText(millisUntilFinished / 1000 + "s");

            }

            @Override
            public void onFinish() {
                send.setEnabled(true);
                send.setText(getContext().getString(R.string.get_code));
            }
        }.start();
    }

    /**
     * Stops further ticks but leaves the label and enabled state as the last tick set them; timer
     * still refers to the cancelled instance.
     */
    public void closeTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Ends a countdown early: cancel stops further ticks, and calling onFinish directly re-enables
     * send and restores the get-code label. Does nothing if no timer was ever started.
     */
    public void reFresh() {
        if (timer != null) {
            timer.cancel();
            timer.onFinish();
        }
    }

    /**
     * Changes only the send view, not the code field.
     */
    public void setSendEnable(boolean enable) {
        send.setEnabled(enable);
    }


    /**
     * exchange reports whether the code field is now empty; sendCode fires on each tap of send.
     */
    public interface InputChangeListener {
        void exchange(boolean empty);

        void sendCode();
    }
}

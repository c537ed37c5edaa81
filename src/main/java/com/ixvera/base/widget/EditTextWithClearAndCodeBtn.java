/*
 * A login input row that switches between a username mode (letters and digits, 6 to 10 characters,
 * with no area code) and a phone mode (an area-code selector plus a field of at most 11
 * characters). A text watcher drives the shared state: it hides or shows the clear button, resets
 * the error colour, forwards trimmed text to InputChangeListener and, in phone mode, calls
 * isSendCode to report whether a code can be sent. The area code comes from CountryCodeActivity,
 * so the host Activity must forward its onActivityResult to this view. isCorrectFormat is the
 * submit-time check.
 */
package com.ixvera.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.emoji.bundled.BundledEmojiCompatConfig;
import androidx.emoji.text.EmojiCompat;
import androidx.emoji.widget.EmojiTextView;

import com.ixvera.base.R;
import com.ixvera.base.activity.CountryCodeActivity;
import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextWithClearAndCodeBtn extends LinearLayout {
    private static final int INTENTCODE = 10000;

    private EditText mEtEdit;
    private ImageView mIvClear;
    private LinearLayout codell;

    private EmojiTextView code;
    /**
     * Holds the selected area code. Only "86" gets the strict mobile pattern, and any other value
     * passes with the looser length rules.
     */
    private String areaCode = "00";
    /**
     * Set by isCorrectFormat when it paints the text red. The next text change uses this flag to
     * restore the normal colour once.
     */
    private boolean isError = false;
    /**
     * Read only by showUser to choose its hint, so a change takes effect on the next showUser
     * call.
     */
    private boolean isLoginState = true;
    InputChangeListener inputChangeListener;
    CodeResultListener codeResultListener;
    public void setInputChangeListener(InputChangeListener inputChangeListener) {
        this.inputChangeListener = inputChangeListener;
    }

    public void setCodeResultListener(CodeResultListener codeResultListener) {
        this.codeResultListener = codeResultListener;
    }

    public EditTextWithClearAndCodeBtn(Context context) {
        super(context);
        init();
    }

    public EditTextWithClearAndCodeBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.transparent));
        // Runs on every construction of this widget so that the EmojiTextView showing the area
        // code can render emoji.
        EmojiCompat.init(new BundledEmojiCompatConfig(getContext()));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.login_custom_edit_with_clear, this, true);
        mEtEdit = view.findViewById(R.id.et_edit);
        mIvClear = view.findViewById(R.id.iv_clear);
        code = view.findViewById(R.id.ev_code);
        codell = view.findViewById(R.id.code_ll);
        mEtEdit.setHint(getContext().getString(R.string.login_input_user));
        // Sets username mode with a LengthFilter(10), but the setFilters call below replaces the
        // whole filter array. Until showUser or showPhone runs again, the field has the character
        // filter and no length limit.
        showUser();
        mEtEdit.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // Deletions arrive with an empty source, and returning "" keeps them as deletions.
                // Returning null accepts the input unchanged.
                if (TextUtils.isEmpty(source)) {
                    return "";
                } else {
                    boolean chinese = Pattern.matches("^[\u4e00-\u9fa5]+$", source.toString());
                    // Only the first inserted character is tested, so a paste of "ab!" is accepted
                    // because 'a' is a letter, while "!ab" is dropped whole.
                    char c = source.charAt(start);
                    if (Character.isLetterOrDigit(c) && !chinese) {
                        return null;
                    } else {
                        return "";
                    }
                }
            }
        }
        });
        mIvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtEdit.setText("");
            }
        });

        codell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), CountryCodeActivity.class);
                ((Activity) getContext()).startActivityForResult(intent, INTENTCODE);
            }
        });
        mEtEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send-code state only matters while the area-code selector is visible.
                if (codell.getVisibility() == View.VISIBLE) {
                    isSendCode(s.toString());
                }
                // Clears the red colour left by a failed isCorrectFormat as soon as the user
                // edits.
                if (isError) {
                    isError = false;
                    mEtEdit.setTextColor(getContext().getResources().getColor(R.color.gray_3));

                }
                if (inputChangeListener != null) {
                    inputChangeListener.change(s.toString().trim());
                }
                if (s.toString().length() > 0) {
                    mIvClear.setVisibility(VISIBLE);
                } else {
                    mIvClear.setVisibility(GONE);
                }
            }
        });

    }

    public boolean isCorrectFormat() {
        if (codell.getVisibility() == GONE) {
            // A username passes when its trimmed length is 6 to 10. For example, "abc12" has 5
            // characters, so it fails, shows a toast and turns the text red.
            if (getText().length() >= 6 && getText().length() <= 10) {
                return true;
            } else {
                ToastUtils.showShort(getContext().getString(R.string.error_user));
                mEtEdit.setTextColor(getContext().getResources().getColor(R.color.color_ed6542));
                isError = true;
                return false;
            }
        } else {
            // Only the "86" area code is checked against the mobile pattern. Every other code is
            // accepted as is, and the colour is reset.
            if (areaCode.equals("86")) {
                boolean phone = isPhone();
                if (!phone) {
                    ToastUtils.showShort(getContext().getString(R.string.error_phone));
                    mEtEdit.setTextColor(getContext().getResources().getColor(R.color.color_ed6542));
                    isError = true;
                }
                return phone;
            } else {
                mEtEdit.setTextColor(getContext().getResources().getColor(R.color.gray_3));
                return true;
            }
        }

    }


    public boolean isPhone() {
        // Matches exactly 11 digits: a leading 1, a second digit and an allowed third digit from
        // the groups listed, then 8 more digits. It tests the trimmed text, not the raw field.
        Pattern pattern = Pattern.compile("^((13[0-9])|(14[0,1,4-9])|(15[0-3,5-9])|(16[2,5,6,7])|(17[0-8])|(18[0-9])|(19[0-3,5-9]))\\d{8}$");
        Matcher matcher = pattern.matcher(getText());
        return matcher.matches();
    }

    public void setLoginState(boolean isLoginState) {
        this.isLoginState = isLoginState;

    }

    public void isSendCode(String s) {
        // setText here fires the text watcher again with 11 characters. That nested call does the
        // send-click evaluation, and the selection moves the cursor to the end.
        if (s.length() > 11) {
            //若字符个数大于11，则截取前11个字符
            mEtEdit.setText(s.substring(0, 11));
            //设置新的光标所在位置
            mEtEdit.setSelection(11);
        } else {
            if ("86".equals(areaCode)) {
                // For the "86" code, sending is allowed only when the text has exactly 11
                // characters and matches isPhone, so "1381234567" (10 digits) reports false.
                if (s.length() == 11) {
                    if (isPhone()) {
                        if (inputChangeListener != null) {
                            inputChangeListener.isSendClick(true);
                        }
                    } else {
                        if (inputChangeListener != null) {
                            inputChangeListener.isSendClick(false);
                        }
                    }

                } else {
                    if (inputChangeListener != null) {
                        inputChangeListener.isSendClick(false);
                    }
                }
            } else {
                // For any other area code, 6 or more characters are enough to enable sending.
                if (s.length() >= 6) {
                    if (inputChangeListener != null) {
                        inputChangeListener.isSendClick(true);
                    }
                } else {
                    if (inputChangeListener != null) {
                        inputChangeListener.isSendClick(false);
                    }
                }

            }
        }
    }

    public String getText() {
        if (mEtEdit != null) {
            return mEtEdit.getText().toString().trim();
        }
        return "";
    }


    /**
     * Clears the text and replaces the character filter with LengthFilter(11), so phone input is
     * limited only by length and by the phone keyboard.
     */
    public void showPhone() {
        codell.setVisibility(VISIBLE);
        mEtEdit.setText("");
        mEtEdit.setHint(getContext().getString(R.string.login_input_phone));
        mEtEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    public void showUser() {
        codell.setVisibility(GONE);
        mEtEdit.setText("");
        mEtEdit.setHint(isLoginState ? getContext().getString(R.string.login_input_user) :
                getContext().getString(R.string.login_input_user2));
        mEtEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        // Username mode also drops the letter-or-digit filter that init installed, keeping only
        // the 10-character limit.
        mEtEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    public EditText getEdit() {
        if (mEtEdit != null) {
            return mEtEdit;
        }
        return null;
    }


    public void setPhoneCode(String text) {
        if (code != null) {
            code.setText(text);
        }
    }

    public interface CodeResultListener {
        void result(String s, String showCode);
    }

    public interface InputChangeListener {
        void change(String change);

        void isSendClick(boolean isClick);
    }


    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Ignores any result that is not RESULT_OK or not from this view's request code, so the host
     * can forward every result here. After a new area code is stored, the current text is checked
     * again because the send rules depend on the code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == INTENTCODE) {
                if (data != null) {
                    areaCode = data.getStringExtra("code");
                    String s = data.getStringExtra("show");
                    code.setText(s);
                    isSendCode(getText());
                    if (codeResultListener != null) {
                        codeResultListener.result(areaCode, s);
                    }
                }
            }
        }
    }

    /**
     * Only toggles the selector's visibility. It also switches the rules used by the text watcher
     * and by isCorrectFormat, but leaves the hint, input type and filters unchanged.
     */
    public void setShowCode(boolean show) {
        codell.setVisibility(show ? VISIBLE : GONE);
    }
}

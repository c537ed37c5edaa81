/*
 * Builds a password input from an inflated layout with a visibility toggle and a clear button.
 * Typing is limited to the characters listed in a string resource. Each edit resets the text
 * color, shows or hides the clear button and tells an InputChangeListener whether the field is
 * empty. isCorrectFormat and isError switch the text to the error color, which stays until the
 * next edit.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvera.base.R;
import com.blankj.utilcode.util.ToastUtils;

public class EditTextShowAndHideBtn extends LinearLayout {


    private InputChangeListener inputChangeListener;
    /**
     * False until the first toggle tap; each tap flips it together with the icon and the
     * transformation method.
     */
    private boolean isShow = false;

    private EditText password;
    private ImageView show, clear;

    public EditTextShowAndHideBtn(Context context) {
        super(context);
        init();

    }

    public EditTextShowAndHideBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ImageView getShow() {
        return show;
    }

    public void setInputChangeListener(InputChangeListener inputChangeListener) {
        this.inputChangeListener = inputChangeListener;
    }


    private void init() {
        // 设置背景为透明
        setBackgroundColor(getResources().getColor(R.color.transparent));

        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_show_hide, this, true);
        password = view.findViewById(R.id.et_password);
        password.setHint(getContext().getString(R.string.login_input_password));
        // DigitsKeyListener accepts only the characters in the given string, so any other typed
        // character is rejected.
        password.setKeyListener(DigitsKeyListener.getInstance(getContext().getString(R.string.password_input_type)));
        show = view.findViewById(R.id.show);
        clear = view.findViewById(R.id.iv_clear);
        clear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                password.setText("");
            }
        });
        show.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A shown password is masked again with PasswordTransformationMethod, and a masked
                // one is revealed with HideReturnsTransformationMethod; either way the cursor is
                // then moved to the end of the text.
                if (isShow) {
                    isShow = false;
                    show.setImageResource(R.drawable.password_hide);
                    password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isShow = true;
                    show.setImageResource(R.drawable.password_show);
                    password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // 获取 EditText 的 Editable 对象
                Editable editable = password.getText();

                // 将光标移动到文本末尾
                password.setSelection(editable.toString().length());
            }
        });

        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Resetting to the normal color on every change clears the error color left by
                // isCorrectFormat or isError as soon as the user edits.
                password.setTextColor(getContext().getResources().getColor(R.color.gray_3));
                // The clear button is visible only while the text is non-empty, and change(true)
                // means the field is empty.
                if (s.toString().length() > 0) {
                    clear.setVisibility(VISIBLE);
                    if (inputChangeListener != null) {
                        inputChangeListener.change(false);
                    }
                } else {
                    clear.setVisibility(GONE);
                    if (inputChangeListener != null) {
                        inputChangeListener.change(true);
                    }
                }
            }
        });
    }

    /**
     * Returns trimmed text, so leading and trailing spaces never count toward the length check in
     * isCorrectFormat.
     */
    public String getPassword() {
        if (password != null) {
            return password.getText().toString().trim();
        }
        return "";
    }

    /**
     * Setting empty text fires the watcher, which hides the clear button and reports change(true).
     */
    public void clear() {
        password.setText("");
    }

    public void setHint(String hint) {
        if (password != null) {
            password.setHint(hint);
        }
    }

    public boolean isCorrectFormat() {
        // Accepts 6 to 16 characters of the trimmed text, any characters except line terminators,
        // e.g. " abc12 " trims to five characters and fails; a failure shows a toast and sets the
        // error color until the next edit.
        boolean correct = getPassword().matches("^.{6,16}$");
        if (!correct) {
            ToastUtils.showShort(getContext().getString(R.string.error_password));
            password.setTextColor(getContext().getResources().getColor(R.color.color_ed6542));
        }
        return correct;
    }

    public void isError() {
        // Applies the same error color as a failed format check, without a toast; the next edit
        // clears it.
        password.setTextColor(getContext().getResources().getColor(R.color.color_ed6542));
    }

    public interface InputChangeListener {
        void change(boolean empty);
    }
}

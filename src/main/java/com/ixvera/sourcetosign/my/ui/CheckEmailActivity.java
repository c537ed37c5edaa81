/*
 * Rebinds the user's email or phone: the "flag" intent extra picks the mode, and onInitView adapts
 * titles, hints and input type to it. A code is requested through CommonUtils when the send-code
 * button is pressed. submit checks both fields before passing the value and code to the presenter.
 * handleSuccess then stores the new value in full and in a masked form in the shared UserInfoBean
 * before closing.
 */
package com.ixvera.sourcetosign.my.ui;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.utils.AccountUtil;
import com.ixvera.base.widget.EditTextSendCodeBtn;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.base.IResultListener;
import com.ixvera.sourcetosign.databinding.ActivityCheckPhoneBinding;
import com.ixvera.sourcetosign.my.presenter.CheckEmailPresenter;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.blankj.utilcode.util.ToastUtils;

public class CheckEmailActivity extends BaseActivity<CheckEmailPresenter, ActivityCheckPhoneBinding> implements ICheckEmailView {
    private String email;
    private int flag; //0 是验证邮件修改绑定用户邮箱 1是验证用户手机修改绑定用户手机

    @Override
    public CheckEmailPresenter setPresenter() {
        return new CheckEmailPresenter();
    }


    @Override
    protected void onInitView() {
        // A missing extra defaults to 0, so the screen opens in email mode.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 0) {
            mTvCenterTitle.setText(R.string.check_bind_email);
            mBinding.etPhone.setHint(getString(R.string.input_new_email));
            // Only email mode changes the input type and caps input at 100 characters; phone mode
            // keeps the layout's settings.
            mBinding.etPhone.setInputType(EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mBinding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        } else {
            mTvCenterTitle.setText(R.string.check_bind_Phone);
        }
        mBinding.tvPhone.setText(flag == 0 ? getString(R.string.current_email) : getString(R.string.current_phone));
        mBinding.tvLabel.setText(flag == 0 ? getString(R.string.email_code) : getString(R.string.phone_code));

    }

    @Override
    protected void onEvent() {
        mBinding.tvSubmit.setOnClickListener(view -> {
            submit();
        });
        // The code widget reports taps through this listener, and exchange is left empty because
        // only sendCode matters here.
        mBinding.labEd.setInputChangeListener(new EditTextSendCodeBtn.InputChangeListener() {
            @Override
            public void exchange(boolean isLogin) {

            }

            @Override
            public void sendCode() {
                // An empty value stops the request before the countdown starts, so the button is
                // not locked without a code being sent.
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                    toast(flag == 0 ? R.string.hint_email : R.string.phone_empty);
                    return;
                }
                // The countdown starts before the request is made, and the result callbacks below
                // are empty, so it runs whether or not sending succeeds.
                mBinding.labEd.countDown(60 * 1000);
                CommonUtils.getCode(mPresenter.getCompositeDisposable(), CheckEmailActivity.this, 4, mBinding.etPhone.getText().toString().trim(),
                        new IResultListener() {
                            @Override
                            public void success(Object object) {

                            }

                            @Override
                            public void onError(Object data) {

                            }
                        });
            }
        });
    }

    /**
     * Validation order is value first, then code, so only the first missing field is reported.
     */
    private void submit() {
        if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
            toast(flag == 0 ? R.string.hint_email : R.string.phone_empty);
            return;
        }
        String code = mBinding.labEd.getCode();
        if (TextUtils.isEmpty(code)) {
            toast(R.string.register_code_input);
            return;
        }
        // The trimmed value is kept in the field because handleSuccess needs it after the
        // presenter replies.
        email = mBinding.etPhone.getText().toString().trim();
        mPresenter.submit(email, code, flag);
    }

    @Override
    public void handleSuccess() {
        ToastUtils.showShort(R.string.remake_success);
        String tempEmail = "";
        UserInfoBean userInfoBean = AccountUtil.getInstance().getUserInfo();
        if (flag == 0) {
            // The full address is stored first, then a masked copy for display.
            userInfoBean.set_user_email(email);
            if (email.length() > 8) {
                tempEmail = email.substring(0, 3) + "***" + email.substring(email.length() - 5, email.length());
            } else {
                tempEmail = email.substring(0, 3) + "***";
            }
            userInfoBean.setUser_email(tempEmail);
        } else {
            // In phone mode the same field holds the number, stored in full before masking.
            userInfoBean.set_mobile(email);
            if (email.length() > 7) {
                // Numbers longer than 7 characters keep the first 3 and last 4: "12345678901"
                // becomes "123***8901".
                tempEmail = email.substring(0, 3) + "***" + email.substring(email.length() - 4, email.length());
            } else {
                tempEmail = email.substring(0, 3) + "***";
            }
            userInfoBean.setMobile(tempEmail);
        }
        // Writing the bean back to AppApplication makes other screens see the new value once this
        // screen finishes.
        AppApplication.getInstance().setUserInfoBean(userInfoBean);
        finish();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_check_phone;
    }
}

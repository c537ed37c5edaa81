/*
 * Signs a user in by phone with either a password (mode 1) or a verification code (mode 2),
 * toggled by tvSwitch. Submit checks the phone, then the active credential, then the agreement
 * checkbox, and passes phone, password and code to LoginPresenter. The result comes back through
 * setData, which routes on the user's ischeck value to the main screen or an audit screen. Links
 * here open the agreement and privacy pages, registration and the password-reset screen.
 */
package com.ixvera.sourcetosign.my.ui;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.model.RouterPaths;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.utils.GsonUtils;
import com.ixvera.base.widget.EditTextSendCodeBtn;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.databinding.ActivityLoginUserBinding;
import com.ixvera.sourcetosign.my.presenter.LoginPresenter;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

@Route(path = RouterPaths.ROUTER_PATH_Login)
public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginUserBinding> implements LoginView {
    /**
     * Login mode: 1 is password and 2 is verification code. It starts at 1.
     */
    private int type = 1;
    @Override
    protected int onLayoutId() {
        return R.layout.activity_login_user;
    }

    @Override
    public LoginPresenter setPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onInitView() {
        mBinding.inputUser.showPhone();
        mBinding.inputUser.setShowCode(false);
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvSwitch, o -> {
            // Flips between 1 and 2. The label then names the other mode, and only the active
            // mode's input row stays visible.
            type = type == 1 ? 2 :1;
            if (type == 2) {
                mBinding.tvSwitch.setText(getString(R.string.to_login_pass));
            }else {
                mBinding.tvSwitch.setText(getString(R.string.to_login_code));
            }
            mBinding.llPassword.setVisibility(type == 1? View.VISIBLE : View.GONE);
            mBinding.llCode.setVisibility(type == 2? View.VISIBLE : View.GONE);
        });
        mBinding.tvAgreement.setOnClickListener(view -> {
            Goto.goCommonWebView(this, 1, getString(R.string.login_user_agreement));
        });
        mBinding.tvPrivacy.setOnClickListener(view -> {
            Goto.goCommonWebView(LoginActivity.this, 2, getString(R.string.login_privacy) );
        });
        click(mBinding.registered, o -> {Goto.goRegister(this, 0); });
        // Tapping the llAgree row toggles cb's checked state.
        click(mBinding.llAgree, o -> {
            if (mBinding.cb.isChecked()){
                mBinding.cb.setChecked(false);
            }else {
                mBinding.cb.setChecked(true);
            }
        });
        click(mBinding.llLogin, o -> {
            // The phone check comes first in both modes; the agreement checkbox is checked last,
            // after the credential.
            if (TextUtils.isEmpty(mBinding.inputUser.getText().toString())) {
                ToastUtils.showShort(R.string.login_input_phone);
            } else {
                // In password mode the code field's current value is also passed, even though its
                // row is hidden.
                if (type == 1) {
                    if (TextUtils.isEmpty(mBinding.edPassword.getPassword())) {
                        ToastUtils.showShort(R.string.login_input_password);
                    } else {
                        if (!mBinding.cb.isChecked()) {
                            toast(R.string.read_and_check_agreement);
                        } else {
                            // Password mode passes the password; code mode passes no password, so
                            // the code endpoint is used.
                            mPresenter.login(mBinding.inputUser.getText().toString(), mBinding.edPassword.getPassword(), mBinding.escCode.getCode());
                        }
                    }
                }else {
                    if (TextUtils.isEmpty(mBinding.escCode.getCode())){
                        ToastUtils.showShort(R.string.please_enter_the_mobile_phone_verification_code);
                    }else{
                        if (!mBinding.cb.isChecked()) {
                            toast(R.string.read_and_check_agreement);
                        } else {
                            mPresenter.login(mBinding.inputUser.getText().toString(), "", mBinding.escCode.getCode());
                        }
                    }
                }
            }
        });
        mBinding.escCode.setInputChangeListener(new EditTextSendCodeBtn.InputChangeListener() {
            @Override
            public void sendCode() {
                if (TextUtils.isEmpty(mBinding.inputUser.getText().toString())) {
                    ToastUtils.showShort(R.string.login_input_phone);
                } else {
                    // The 60-second countdown starts before the code request is handed over, and
                    // the request carries no mode value.
                    mBinding.escCode.countDown(60000);
                   mPresenter.getCode(mBinding.inputUser.getText());
                }
            }

            @Override
            public void exchange(boolean change) {

            }
        });

        // Passes 0 to Goto.goForgerPassword; ForgetPasswordActivity treats any type other than 2
        // as a password reset.
        click(mBinding.retrievePassword, o -> {Goto.goForgerPassword(this, 0); });
    }

    @Override
    public void setData(UserInfoBean userinfo) {
        // An ischeck of 1 stores the user in AppApplication and goes to the main screen, then
        // finishes the open activities, this one included.
        if (userinfo.getIscheck() == 1) {
            AppApplication.getInstance().setUserInfoBean(userinfo);
            Goto.goMain(LoginActivity.this);
            ActivityUtils.finishAllActivities();
            finish();
        }else {
            // Any other status first saves the user as JSON under source_login. A status of 0
            // opens the audit screen with 0, and 2 also stores the user and opens it with 1. Other
            // values only save and stay on this screen.
            SPUtils.getInstance().put("source_login", GsonUtils.getInstance().toJson(userinfo));
            if (userinfo.getIscheck() == 0) {
                Goto.goAudit(LoginActivity.this, 0);
            }
            if (userinfo.getIscheck() == 2) {
                AppApplication.getInstance().setUserInfoBean(userinfo);
                Goto.goAudit(LoginActivity.this, 1);
            }
        }
    }


    /**
     * Left empty; the send-code handler starts its countdown without waiting for this callback.
     */
    @Override
    public void codeSuccess() {

    }
}

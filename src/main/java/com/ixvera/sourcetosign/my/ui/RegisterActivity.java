/*
 * Collects company and user details for a new account and sends them to the presenter. The intent
 * extra "type" picks the call: 0, which is also the default, calls register, and any other value
 * calls apply. The enterprise type is kept in isProduction and shown through the enabled state of
 * two images. When register or apply succeeds, its callback shows a toast, opens the audit screen
 * with 0 and finishes.
 */
package com.ixvera.sourcetosign.my.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityRegisterBinding;
import com.ixvera.sourcetosign.my.presenter.RegisterPresenter;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.ToastUtils;

public class RegisterActivity extends BaseActivity<RegisterPresenter, ActivityRegisterBinding> implements RegisterView {
    int type,registerType;
    boolean isProduction=true;

    @Override
    public RegisterPresenter setPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void onInitView() {
        // Read once at startup; a missing extra gives 0, so register is used.
        registerType=getIntent().getIntExtra("type",0);
        // The coloured span covers the last 2 characters when the language type is 1 and the last
        // 4 otherwise. For a 10-character string, that is 8..10 or 6..10. A string shorter than
        // the span makes setSpan throw.
        SpannableString string = new SpannableString(getString(R.string.login_alarm2));
        if (CommonUtils.getLanguageType() == 1) {
            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_0081ff)),
                    string.length() - 2, string.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_0081ff)),
                    string.length() - 4, string.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBinding.login.setText(string);
        // The chosen option's image is disabled and the other is enabled; this starting state
        // matches isProduction=true.
        mBinding.ivNoProductionEnterprise.setEnabled(true);
        mBinding.ivProductionEnterprise.setEnabled(false);

    }

    @Override
    protected void onEvent() {
        mBinding.llAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the agreement row flips the checkbox.
                if (mBinding.cb.isChecked()) {
                    mBinding.cb.setChecked(false);
                } else {
                    mBinding.cb.setChecked(true);
                }
            }
        });
        mBinding.tvAgreement.setOnClickListener(view -> {
            Goto.goCommonWebView(this, 1, getString(R.string.login_user_agreement));
        });
        mBinding.tvPrivacy.setOnClickListener(view -> {
            Goto.goCommonWebView(this, 2, getString(R.string.login_privacy));
        });
        click(mBinding.productionEnterprise,o->{
            // Both handlers keep isProduction and the two images in step; changing one without the
            // other shows the wrong choice.
            isProduction=true;
            mBinding.ivNoProductionEnterprise.setEnabled(true);
            mBinding.ivProductionEnterprise.setEnabled(false);
        });
        click(mBinding.noProductionEnterprise,o->{
            isProduction=false;
            mBinding.ivNoProductionEnterprise.setEnabled(false);
            mBinding.ivProductionEnterprise.setEnabled(true);
        });
        click(mBinding.llSubmit, o -> {
            submit();
        });
        // The login text returns to the previous screen by finishing this one, rather than
        // starting a new login screen.
        click(mBinding.login,o->{
            finish();
        });
    }

    @Override
    protected int getCenterTitleText() {
        return R.string.register_title;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_register;
    }


    public void submit() {
        // Every field is trimmed, so input of only spaces counts as empty.
        String companyName = mBinding.etCompanyName.getText().toString().trim();
        String socialCreditCode = mBinding.etSocialCreditCode.getText().toString().trim();
        String city = mBinding.etCity.getText().toString().trim();
        String userName = mBinding.etUserName.getText().toString().trim();
        String userNameEn = mBinding.etUserNameEn.getText().toString().trim();
        String phone = mBinding.etPhone.getText().toString().trim();
        String mail = mBinding.etEmail.getText().toString().trim();
        String password = mBinding.etPassword.getText().toString().trim();
        boolean checked = mBinding.cb.isChecked();
        // Production is sent as 1 and non-production as 2; PersonalDataActivity reads attribute 1
        // back as production.
        int enterpriseType =isProduction?1:2;
        // Checks run in order: company, user name, email, phone, password, agreement. The social
        // credit code is sent even when empty; the city is not sent.
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShort(R.string.empty_company_name);
            return;
        }
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShort(R.string.empty_username);
            return;
        }
        if (CommonUtils.isUserName(userName)) {
            ToastUtils.showShort(R.string.error_user);

            return;
        }
        if (TextUtils.isEmpty(mail)) {
            ToastUtils.showShort(R.string.empty_email);

            return;
        }
        if (!CommonUtils.isEmail(mail)) {
            ToastUtils.showShort(R.string.empty_email_input);

            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.empty_phone);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.empty_password);
            return;
        }
        if (!CommonUtils.isPassword(password)) {
            ToastUtils.showShort(R.string.error_password);
            return;
        }
        if (!checked) {
            ToastUtils.showShort(R.string.read_and_check_agreement);
            return;
        }
       // Both presenter calls receive the same nine values; only which method runs depends on
       // registerType.
       if (registerType==0){
           mPresenter.register(companyName, socialCreditCode, city,userName,
                   userNameEn, phone,
                   mail,
                   password,enterpriseType);

       }else {
           mPresenter.apply(companyName, socialCreditCode, city,userName,
                   userNameEn, phone,
                   mail,
                   password,enterpriseType);

       }

    }

    @Override
    public void registerSuccess() {
        ToastUtils.showShort(R.string.register_success);
        // Both outcomes lead to the same audit screen; they differ only in the toast text.
        Goto.goAudit(this,0);
        finish();
    }

    @Override
    public void auditSuccess() {
        ToastUtils.showShort(R.string.submit_success);
        Goto.goAudit(this,0);
        finish();
    }
}

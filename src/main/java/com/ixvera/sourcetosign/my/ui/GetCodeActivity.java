/*
 * Asks for a code sent to the user's current contact before changing the email (flag 0), the phone
 * (flag 1) or the password (any other flag). The code is requested with the flag and captured when
 * the OTP input completes. It is then checked through GetCodeActivityPresenter, and checkSuccess
 * sends the user to the matching next screen.
 */
package com.ixvera.sourcetosign.my.ui;

import android.text.TextUtils;
import android.view.View;

import com.al.open.OnInputListener;
import com.ixvera.base.activity.BaseActivity;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.databinding.ActivityGetcodeBinding;
import com.ixvera.sourcetosign.my.presenter.GetCodeActivityPresenter;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.ToastUtils;

public class GetCodeActivity extends BaseActivity<GetCodeActivityPresenter, ActivityGetcodeBinding> implements GetCodeView {
    /**
     * Read from the intent with a default of 0. A flag of 0 shows the stored email; any other
     * value shows the stored mobile number.
     */
    private int flag;
    private String code;
    @Override
    protected int onLayoutId() {
        return R.layout.activity_getcode;
    }

    @Override
    public GetCodeActivityPresenter setPresenter() {
        return new GetCodeActivityPresenter();
    }

    @Override
    protected void onInitView() {
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 0) {
            mBinding.tvAlarm.setText(R.string.bind_alarm);
        }else {
            mBinding.tvAlarm.setText(R.string.bind_phohe_alarm);
        }
       mTvCenterTitle.setText(flag == 0 ? getString(R.string.upadte_email_title) : (flag == 1? getString(R.string.update_phone) :getString(R.string.update_password )));
        mBinding.tvPhone.setText(flag == 0 ? AppApplication.getInstance().getUserInfoBean().getUser_email() : AppApplication.getInstance().getUserInfoBean().getMobile());
    }

    @Override
    protected void onEvent() {
        mBinding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code request carries the same flag, and the 60-second countdown starts
                // without waiting for the reply.
                mPresenter.getCode(flag);
                mBinding.tvCode.countDown(60000);
            }
        });
        mBinding.password.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String strOTP) {
                    // code is set only when the OTP field reports completion. Before the first
                    // completion it stays null, and submit then shows input_code.
                    code = strOTP;
            }
        });
        click(mBinding.tvSubmit, o ->{
            if (TextUtils.isEmpty(code)){
                ToastUtils.showShort(R.string.input_code);
            }else {
                mPresenter.checkCode(code);
            }
        });
    }

    @Override
    public void codeSuccess() {

    }

    @Override
    public void checkSuccess() {
        // Flags 0 and 1 both go to the bind screen with the flag passed on. finish() removes this
        // step from the back stack.
        if (flag == 0 || flag ==1) {
            Goto.goBindPhoneAndEmail(GetCodeActivity.this, flag);
        }else {
            Goto.goUpdatePassword(GetCodeActivity.this);
        }
        finish();
    }
}

/*
 * Runs two phone-and-code flows chosen by the "type" extra. A value of 2 checks the user's
 * identity and then sends the presenter's cancellation request. Any other value resets the
 * password. onInitView shapes the layout for the mode, and onEvent validates the inputs and hands
 * them to ForgetPresenter. The result arrives through forgetPassword or cancellationSuccess, and
 * both return to LoginActivity and close the other screens. The mode is read once in onInitView
 * and used again by the submit and send-code handlers.
 */
package com.ixvera.sourcetosign.my.ui;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.dialog.OperatingHintsDialog;
import com.ixvera.base.widget.EditTextSendCodeBtn;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.databinding.ActivityForgetPasswordBinding;
import com.ixvera.sourcetosign.my.presenter.ForgetPresenter;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.ixvera.sourcetosign.utils.DialogConfigUtils;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ForgetPasswordActivity extends BaseActivity<ForgetPresenter, ActivityForgetPasswordBinding> implements ForgerPasswordView {

    /**
     * Mode read from the launching intent. Only 2 selects the cancellation flow; any other value,
     * including a missing extra (read as 0), gives the reset flow.
     */
    int type;
    @Override
    protected int onLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public ForgetPresenter setPresenter() {
        return new ForgetPresenter();
    }

    @Override
    protected void onInitView() {
        type = getIntent().getIntExtra("type", 0);
        // Cancellation needs no new password, so the password row is hidden and the action bar is
        // kept to show the identity-check title.
        if (type == 2) {
            mBinding.llPassword.setVisibility(View.GONE);
            mBinding.tvAlarm.setVisibility(View.VISIBLE);
            mBinding.tvSubmit.setText(getString(R.string.next));
            mTvCenterTitle.setText(getString(R.string.Verify_identidy));
        }else {
            hideActionBar();
            mBinding.password.setHint(getString(R.string.imput_new_password));
        }
        mBinding.inputUser.showPhone();
        mBinding.inputUser.setShowCode(false);
    }

    @Override
    protected void onEvent() {
        click(mBinding.llLogin, o -> {
          // Checks run in order: phone, then code, then the password (reset only). The first
          // failure shows its toast and stops the submit.
          if (TextUtils.isEmpty(mBinding.inputUser.getText())){
              ToastUtils.showShort(R.string.login_input_phone);
          } else if (TextUtils.isEmpty(mBinding.code.getCode())){
              ToastUtils.showShort(R.string.please_enter_the_mobile_phone_verification_code);
          }else {
              if (type == 2) {
                  // The cancellation request is sent only from the dialog's right button; the left
                  // button sends nothing.
                  OperatingHintsDialog dialog = new OperatingHintsDialog(this, DialogConfigUtils.getCancellationDialog());
                  dialog.setOnClickListener(new OperatingHintsDialog.OnClickListener() {
                      @Override
                      public void leftOnClick() {
                      }

                      @Override
                      public void rightOnClick() {
                          mPresenter.cancellation(mBinding.inputUser.getText(), mBinding.code.getCode());
                      }
                  });
                  dialog.show();
              } else {
                  // The new password must be non-empty and pass CommonUtils.isPassword before the
                  // reset request carries phone, code and password.
                  if (TextUtils.isEmpty(mBinding.password.getPassword())) {
                      ToastUtils.showShort(R.string.login_input_password);
                  } else if (!CommonUtils.isPassword(mBinding.password.getPassword())) {
                      ToastUtils.showShort(R.string.error_password);
                  } else {
                      mPresenter.forgetPassword(mBinding.inputUser.getText(), mBinding.code.getCode(), mBinding.password.getPassword());
                  }
              }

          }

        });
        mBinding.code.setInputChangeListener(new EditTextSendCodeBtn.InputChangeListener() {
            @Override
            public void sendCode() {
                if (TextUtils.isEmpty(mBinding.inputUser.getText())){
                    ToastUtils.showShort(R.string.login_input_phone);
                }else {
                    // The code request carries 7 in cancellation mode and 2 in reset mode, so each
                    // flow asks for its code with its own value.
                    if (type == 2) {
                        mPresenter.getCode(mBinding.inputUser.getText(), 7);
                    }else {
                        mPresenter.getCode(mBinding.inputUser.getText(), 2);
                    }
                    // The 60000 ms (60 s) countdown starts right after the request is handed to
                    // the presenter, without waiting for its result.
                    mBinding.code.countDown(60000);
                }
            }

            @Override
            public void exchange(boolean change) {

            }
        });
    }

    @Override
    public void forgetPassword() {
        ToastUtils.showShort(R.string.forgetpassword);
        Goto.goLogin(ForgetPasswordActivity.this);
        // finishOtherActivities keeps only LoginActivity instances, so this screen and any behind
        // it close once the login screen is started.
        ActivityUtils.finishOtherActivities(LoginActivity.class);
    }

    @Override
    public void cancellationSuccess() {
        // Same exit as a reset, but without a toast; the removed account is signed out first, as a
        // log out does, so the next start does not open the main screen as it.
        AppApplication.getInstance().clearUserInfo();
        Goto.goLogin(ForgetPasswordActivity.this);
        ActivityUtils.finishOtherActivities(LoginActivity.class);
    }

}

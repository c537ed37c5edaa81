/*
 * Password-change screen with two password fields whose visibility toggles are hidden. On submit,
 * the checks run in order: new password empty, confirmation empty, the two differ, then
 * CommonUtils.isPassword rejects the value. The first check that fails shows a short toast and
 * stops the chain. Only input that passes all of them reaches the presenter's updatePassword.
 */
package com.ixvera.sourcetosign.my.ui;

import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityUpdatePasswordBinding;
import com.ixvera.sourcetosign.my.presenter.UpdatePasswordPresenter;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @ExplainCN 更改密码类
 */
public class UpdatePasswordActivity extends BaseActivity<UpdatePasswordPresenter, ActivityUpdatePasswordBinding> implements IUpdatePasswordView {
    @Override
    public UpdatePasswordPresenter setPresenter() {
        return new UpdatePasswordPresenter();
    }

    @Override
    protected void onInitView() {
        // 隐藏眼睛
        mBinding.etPhone.getShow().setVisibility(View.GONE);
        mBinding.labEd.getShow().setVisibility(View.GONE);

    }

    @Override
    protected void onEvent() {
        // 提交
        click(mBinding.tvSubmit, o -> {
            // Order decides the message: an empty first field with a filled second reports the
            // new-password prompt, not the mismatch.
            if (TextUtils.isEmpty(mBinding.etPhone.getPassword())) {
                // 新密码为空
                ToastUtils.showShort(R.string.input_new_password);
            } else if (TextUtils.isEmpty(mBinding.labEd.getPassword())) {
                // 重复新密码为空
                ToastUtils.showShort(R.string.input_new_password2);
            } else if (!mBinding.etPhone.getPassword().equals(mBinding.labEd.getPassword())) {
                // 两个密码不同
                ToastUtils.showShort(R.string.password_error);
            } else if (!CommonUtils.isPassword(mBinding.labEd.getPassword())) {
                // The format rule is checked on the confirmation field, which by now equals the
                // first field.
                ToastUtils.showShort(R.string.error_password);
            } else {
                // Both values are passed, though at this point they are identical.
                mPresenter.updatePassword(mBinding.etPhone.getPassword(), mBinding.labEd.getPassword());
            }
        });
    }

    @Override
    protected int getCenterTitleText() {
        return R.string.update_password;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_update_password;
    }
}

/*
 * Shows the result of an audit: a type extra of 0 means success, and any other value means
 * failure. On failure it reads the stored user info from the source_login preference and shows its
 * reason. Cancel sends that user info to AuditPresenter, whose success callback shows a toast and
 * closes the screen. Return opens registration and closes this screen.
 */
package com.ixvera.sourcetosign.home.ui;

import android.view.View;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.utils.GsonUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityAuditBinding;
import com.ixvera.sourcetosign.home.presenter.AuditPresenter;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

public class AuditActivity extends BaseActivity<AuditPresenter, ActivityAuditBinding> implements AuditView {

    int type;
    UserInfoBean userInfoBean;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_audit;
    }

    @Override
    protected void onInitView() {
        type = getIntent().getIntExtra("type", 0);
        // On success the return and cancel buttons are hidden, so no visible button needs
        // userInfoBean, which is set only in the failure branch.
        if (type == 0) {
            mBinding.tvReturn.setVisibility(View.GONE);
            mBinding.tvCancel.setVisibility(View.GONE);
            mTvCenterTitle.setText(getString(R.string.audit_success));
        } else {
            mBinding.logo.setImageResource(R.mipmap.ic_audit_failed);
            mBinding.tvState.setText(getString(R.string.audit_failed));
            mTvCenterTitle.setText(getString(R.string.audit_failed));
            // The preference must hold JSON for a UserInfoBean, since its reason is read right
            // after.
            userInfoBean = GsonUtils.getInstance().fromJson(SPUtils.getInstance().getString("source_login"), UserInfoBean.class);
            mBinding.tvAlarm.setText(userInfoBean.getReason());
        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvService, v -> Goto.goService(this));
        click(mBinding.tvCancel, v -> {
            mPresenter.cancel(userInfoBean);
        });
        click(mBinding.tvReturn, v -> {
            Goto.goRegister(this, 1);
            finish();
        });
    }

    @Override
    public AuditPresenter setPresenter() {
        return new AuditPresenter();
    }

    @Override
    public void cancelSuccess() {
        ToastUtils.showShort(R.string.cancel_apply_success);
        finish();
    }
}

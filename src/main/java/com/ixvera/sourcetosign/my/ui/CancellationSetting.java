/*
 * Entry screen for cancelling the account: it shows the phone number from the app-wide user info
 * and opens the cancellation screen when the email row is tapped.
 */
package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.databinding.ActivityCancellationSettingBinding;
import com.ixvera.sourcetosign.my.presenter.CancellationSettingPresenter;
import com.ixvera.sourcetosign.utils.Goto;

public class CancellationSetting extends BaseActivity<CancellationSettingPresenter, ActivityCancellationSettingBinding> {
    @Override
    public CancellationSettingPresenter setPresenter() {
        return new CancellationSettingPresenter();
    }

    @Override
    protected void onInitView() {
        // The number is read from AppApplication's cached user info, so it must be loaded before
        // this screen starts.
        mBinding.tvPhone.setText(AppApplication.getInstance().getUserInfoBean().get_mobile());
        mTvCenterTitle.setText(getString(R.string.cancellation_account));
    }

    @Override
    protected void onEvent() {
        // Only the email row is wired, and it goes to the cancellation screen through
        // Goto.goCancellation.
        click(mBinding.llEmail,v -> {
            Goto.goCancellation(this);
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_cancellation_setting;
    }
}

/*
 * Account cancellation screen, whose submit button opens the forgot-password flow with mode 2. It
 * keeps no state of its own.
 */
package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityCancellationBinding;
import com.ixvera.sourcetosign.my.presenter.CancellationPresenter;
import com.ixvera.sourcetosign.utils.Goto;

public class CancellationActivity extends BaseActivity<CancellationPresenter, ActivityCancellationBinding> {


    @Override
    public CancellationPresenter setPresenter() {
        return new CancellationPresenter();
    }

    @Override
    protected void onInitView() {
        mTvCenterTitle.setText(getString(R.string.cancellation_account));
    }

    @Override
    protected void onEvent() {
        // click is the base-activity helper, so the handler is registered there rather than
        // through setOnClickListener.
        click(mBinding.tvSubmit, o -> {
            Goto.goForgerPassword(this, 2);
        });
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_cancellation;
    }
}

package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityAboutUsBinding;
import com.ixvera.sourcetosign.my.model.AboutUsBean;
import com.ixvera.sourcetosign.my.presenter.AboutUsPresenter;
import com.blankj.utilcode.util.AppUtils;

public class AboutUsActivity extends BaseActivity<AboutUsPresenter, ActivityAboutUsBinding> implements IAboutUsView {


    @Override
    public AboutUsPresenter setPresenter() {
        return new AboutUsPresenter();
    }

    @Override
    protected void onInitView() {
        mTvCenterTitle.setText(R.string.about_us);

    }

    @Override
    protected void onEvent() {
        mBinding.tvCopyright.setText(getString(R.string.copy_right) + getString(R.string.app_name));
        // The version name from AppUtils fills the placeholder in current_version.
        mBinding.tvName.setText(String.format(getString(R.string.current_version), AppUtils.getAppVersionName()));
    }

    @Override
    public void handleData(AboutUsBean data) {
        GlideUtils.loadPortraitImage(this,mBinding.ivLogo,data.getLogo());
        // This overwrites the version text set in onEvent with the project name.
        mBinding.tvName.setText(data.getProjectName());
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_about_us;
    }
}

/*
 * Shows contact details from a ServiceBean that the presenter passes to setData. The WeChat number
 * and email are formatted into string resources, and the WeChat image is loaded into the logo
 * view. The two copy buttons put the matching value on the clipboard and show a toast, but only
 * once setData has stored the bean; before that, a tap does nothing.
 */
package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivityServiceBinding;
import com.ixvera.sourcetosign.my.model.ServiceBean;
import com.ixvera.sourcetosign.my.presenter.ServicePresenter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ServiceActivity extends BaseActivity<ServicePresenter, ActivityServiceBinding>implements ServiceView {
    ServiceBean data;
    @Override
    protected int onLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    public ServicePresenter setPresenter() {
        return new ServicePresenter();
    }

    @Override
    protected void onInitView() {
        mTvCenterTitle.setText(getString(R.string.contact_us));
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvCopyWx, o->{
            if (data!=null){
                ClipboardUtils.copyText(data.getWechat_num());
                ToastUtils.showShort(R.string.copy_success);
            }
        });
        click(mBinding.tvCopyEmail, o->{
            if (data!=null){
                ClipboardUtils.copyText(data.getEmail());
                ToastUtils.showShort(R.string.copy_success);
            }
        });
    }

    @Override
    public void setData(ServiceBean data) {
        this.data=data;
        // setData reads the bean without a null check, so it must be given a non-null ServiceBean.
        mBinding.tvWx.setText(String.format(getString(R.string.wx),data.getWechat_num()));
        mBinding.tvEmail.setText(String.format(getString(R.string.copy_email),data.getEmail()));
        GlideUtils.loadTransverseImage(this,mBinding.ivLogo,data.getWechat_img());
    }
}

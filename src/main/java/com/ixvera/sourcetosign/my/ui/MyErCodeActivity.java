/*
 * Shows the user's share code image and opens a ShareDialog with it. The presenter supplies a
 * ShareBean through setData, which stores it and loads share_img into the erCode view. Until then,
 * the share button returns without doing anything. Results of activities started while sharing are
 * forwarded to UMShareAPI.
 */
package com.ixvera.sourcetosign.my.ui;

import android.content.Intent;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.base.dialog.ShareDialog;
import com.ixvera.sourcetosign.databinding.ActivityErCodeBinding;
import com.ixvera.sourcetosign.my.model.ShareBean;
import com.ixvera.sourcetosign.my.presenter.MyErCodePresenter;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

public class MyErCodeActivity extends BaseActivity<MyErCodePresenter, ActivityErCodeBinding> implements IMyErCodeView {

    @Override
    protected boolean isShowActionBar() {
        return false;
    }

    private ShareBean data;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_er_code;
    }

    @Override
    public MyErCodePresenter setPresenter() {
        return new MyErCodePresenter();
    }

    @Override
    protected void onInitView() {
        setViewHeight(mBinding.ll);
        GlideUtils.loadHeadImage(this,mBinding.rvHead,AppApplication.getInstance().getUserInfoBean().getHead_img());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back to the foreground, any dialog left open through the base
        // class is dismissed.
        dismissDialog();
    }

    @Override
    protected void onEvent() {
        click(mBinding.back, o->{
            finish();
        });
        click(mBinding.tvShare, o->{
            // share data not loaded yet
            if (data == null) {
                return;
            }
            ShareDialog dialog = new ShareDialog(this);
            // The URL and image come from the same bean that setData stored, so the dialog always
            // matches the image on screen.
            dialog.setUrl(data.getShare_url());
            dialog.setImageUrl(data.getShare_img());
            dialog.show();
        });
    }


    @Override
    public void share(File file) {


    }

    @Override
    public void setData(ShareBean data) {
        this.data = data;
        GlideUtils.loadTransverseImage(this, mBinding.erCode,data.getShare_img());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to UMShareAPI so the share library can handle results of
        // screens it launched.
        UMShareAPI.get(MyErCodeActivity.this).onActivityResult(requestCode, resultCode, data);
    }



}

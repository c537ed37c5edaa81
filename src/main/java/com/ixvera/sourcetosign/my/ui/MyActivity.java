/*
 * Shows the signed-in user's settings screen. The header is filled from the user info held by
 * AppApplication, and each row opens another screen or dialog through Goto. onInitView fills the
 * fields and registers with EventBus, and onDestroy unregisters. In between, refresh reloads only
 * the head image whenever a MinEvent arrives. Clearing the cache and logging out both go through
 * an OperatingHintsDialog and act only on its right button; the left button does nothing.
 */
package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.dialog.OperatingHintsDialog;
import com.ixvera.base.model.OperatingHintsDialogConfig;
import com.ixvera.base.utils.CleanDataUtils;
import com.ixvera.base.utils.GlideUtils;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.base.dialog.WatermarkSelectorDialog;
import com.ixvera.sourcetosign.databinding.ActivityMineBinding;
import com.ixvera.sourcetosign.my.model.MinEvent;
import com.ixvera.sourcetosign.my.presenter.MyPresenter;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.ixvera.sourcetosign.utils.DialogConfigUtils;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.ActivityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyActivity extends BaseActivity<MyPresenter, ActivityMineBinding> implements IMyView {

    @Override
    protected boolean isShowActionBar() {
        return false;
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public MyPresenter setPresenter() {
        return new MyPresenter();
    }

    @Override
    protected void onInitView() {
        setViewHeight(mBinding.llBack);
        GlideUtils.loadHeadImage(this,mBinding.ivHead,AppApplication.getInstance().getUserInfoBean().getHead_img());
        // This registration is paired with the unregister in onDestroy. Without it, refresh never
        // receives a MinEvent. Without the unregister, the bus keeps a reference to this activity
        // after it is destroyed.
        EventBus.getDefault().register(this);
        mBinding.tvName.setText(String.format(getString(R.string.user_name2),AppApplication.getInstance().getUserNickName()));
        mBinding.tvNum.setText(String.format(getString(R.string.user_name3), AppApplication.getInstance().getUserInfoBean().getSource_num()));
        // Language type 1 shows the language_cn1 label; every other value shows language_en1.
        mBinding.tvContent.setText(CommonUtils.getLanguageType()==1? getString(R.string.language_cn1): getString(R.string.language_en1));
        // If reading the cache size throws, the trace is printed and tvCache keeps the text from
        // the layout.
        try{
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(this);
            mBinding.tvCache.setText(totalCacheSize);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onEvent() {
        click(mBinding.llLanguage, o->{
            Goto.goLanguage(this,1);
        });
        click(mBinding.llWatermark, o->{

            WatermarkSelectorDialog dialog = new WatermarkSelectorDialog(this);
            dialog.setWaterMarkListener(new WatermarkSelectorDialog.WaterMarkListener() {
                @Override
               public void cancel() {
                   dialog.dismiss();
               }

                @Override
                public void clickWater(int type) {
                    dialog.dismiss();
                    // Type 1 opens watermark settings with 0 as the first argument and any other
                    // type with 1; the second argument is 4 in both cases. The dialog is dismissed
                    // before navigating either way.
                    if (type == 1){
                        Goto.goWatermarkSetting(MyActivity.this,0,4);
                    }else {
                        Goto.goWatermarkSetting(MyActivity.this,1,4);
                    }
                }
            });
            dialog.show();
        });
        click(mBinding.llUserAgreement, o->{
            Goto.goCommonWebView(this,1,getString(R.string.login_user_agreement));
        });
        click(mBinding.llLoginPrivacy, o->{
            Goto.goCommonWebView(this,2,getString(R.string.login_privacy));
        });
        click(mBinding.llFeedback, o->{
            Goto.goFeedBack(this);
        });
        click(mBinding.llAboutUser, o->{
            Goto.goCommonWebView(this,3,getString(R.string.about_us));

        });
        click(mBinding.llContactUs, o->{
            Goto.goService(this);
        });
        click(mBinding.llRecommendedUse, o->{
            Goto.goErCode(this);
        });
        click(mBinding.llCancellation, o->{
            Goto.goCancellationSetting(this);
        });
        click(mBinding.llClearCache, o->{
            showClearCacheDialog();
        });
        click(mBinding.llCheckVersion, o->{
            // The check itself is left to the presenter; this screen only forwards the tap.
            mPresenter.checkVersion();
        });
        click(mBinding.btLogin, o->{
            OperatingHintsDialog dialog = new OperatingHintsDialog(this, DialogConfigUtils.getLoginOutDialog());
            dialog.setOnClickListener(new OperatingHintsDialog.OnClickListener() {
                @Override
                public void rightOnClick() {
                    // Order matters: user info is cleared before the login screen starts.
                    // finishOtherActivities then closes every activity except LoginActivity, this
                    // one included.
                    AppApplication.getInstance().clearUserInfo();
                    Goto.goLogin(MyActivity.this);
                    ActivityUtils.finishOtherActivities(LoginActivity.class);
                }

                @Override
                public void leftOnClick() {

                }
            });
            dialog.show();
        });
        click(mBinding.ivHead, o->{
            Goto.goPersonData(this);
        });
        click(mBinding.llBack, o->{
            finish();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showClearCacheDialog(){
        OperatingHintsDialogConfig closeConfig = DialogConfigUtils.getCloseConfig();
        OperatingHintsDialog dialog = new OperatingHintsDialog(this, closeConfig);
        dialog.setOnClickListener(new OperatingHintsDialog.OnClickListener() {
            @Override
            public void rightOnClick() {
                // tvCache is blanked first, so if measuring again after clearing fails, it shows
                // empty rather than the old size.
                mBinding.tvCache.setText("");
                CleanDataUtils.clearAllCache(MyActivity.this);
                try{
                    String totalCacheSize = CleanDataUtils.getTotalCacheSize(MyActivity.this);
                    mBinding.tvCache.setText(totalCacheSize);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void leftOnClick() {

            }
        });
        dialog.show();

    }


    /**
     * Runs on the main thread because it touches views. Only the head image is reloaded, so the
     * name, count and language stay as onInitView set them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MinEvent event) {
        GlideUtils.loadHeadImage(this, mBinding.ivHead, AppApplication.getInstance().getUserInfoBean().getHead_img());

    }


}

/*
 * Splash screen that decides where the app goes at launch. A logged-in user goes straight to the
 * main screen; otherwise a five-second countdown runs, and the handler's message sets isStart when
 * it ends. Moving on also needs the agreement flag saved in preferences. Whichever of the timer,
 * the agreement dialog or handleUserData comes last moves on, and isStart and isGetData record
 * what has already happened.
 */
package com.ixvera.sourcetosign.home.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.dialog.OperatingHintsDialog;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.utils.AccountUtil;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.databinding.ActivityStartBinding;
import com.ixvera.sourcetosign.home.presenter.StartPresenter;
import com.ixvera.sourcetosign.utils.DialogConfigUtils;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.SPUtils;

/**
 * 启动
 */
public class StartActivity extends BaseActivity<StartPresenter, ActivityStartBinding> implements IStartView {
    private boolean isGetData;

    private boolean isStart;

    /**
     * Its delayed message marks the end of the wait and moves on only if the agreement is already
     * saved.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            isStart = true;
            if (SPUtils.getInstance().getBoolean("SourceSign_First") && isGetData){
                toStart(AppApplication.getInstance().getUserInfoBean());
            }
        }
    };

    @Override
    public StartPresenter setPresenter() {
        return new StartPresenter();
    }

    @Override
    protected void onInitView() {
        // When launched while the task already has other screens below it, this copy closes at
        // once and nothing else runs.
        if(!isTaskRoot()){
            finish();
            return;
        }
        // Read with a false default, so a first launch shows the dialog. The steps below still run
        // while it is open.
        if (!SPUtils.getInstance().getBoolean("SourceSign_First", false)) {
            showAgreeDialog();
        }
        if (!TextUtils.isEmpty(AccountUtil.getInstance().getUserInfo().getId())) {
            Goto.goMain(StartActivity.this);
            finish();
            return;
        }
        // Set here already, so once the user has agreed, the timer alone can end the wait.
        isGetData = true;
        handler.sendEmptyMessageDelayed(1, 5 * 1000);
        mBinding.time.countDownAnimation(5);
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected boolean isShowActionBar() {
        return false;
    }

    /**
     * 显示同意对话框
     */
    private void showAgreeDialog() {
        OperatingHintsDialog dialog = new OperatingHintsDialog(StartActivity.this, DialogConfigUtils.getAgreeDialog());
        dialog.setOnClickListener(new OperatingHintsDialog.OnClickListener() {

            @Override
            public void rightOnClick() {
                SPUtils.getInstance().put("SourceSign_First", true);
                AppApplication.getInstance().initOtherSDK();
                // Agreeing before the countdown ends only saves the flag. Agreeing after it goes
                // straight to the language page.
                if (isStart) {
                    Goto.goLanguage(StartActivity.this, 0);
                    finish();
                }
            }

            @Override
            public void leftOnClick() {

            }
        });
        dialog.show();
    }

    @Override
    public void handleUserData(UserInfoBean data) {
        AppApplication.getInstance().setUserInfoBean(data);
        isGetData = true;
        if (SPUtils.getInstance().getBoolean("SourceSign_First") && isStart) {
            toStart(data);
        }
    }

    @Override
    public void onError() {
        // A failed load still counts as done, so the flow can go on with whatever user info the
        // application holds.
        isGetData = true;

    }

    /**
     * 跳转到首页或语言页
     */
    private void toStart(UserInfoBean userInfoBean) {
        // A missing user, an empty id or an ischeck other than 1 leads to the language page; only
        // ischeck 1 opens the main screen.
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.getId())) {
            Goto.goLanguage(StartActivity.this, 0);
        } else if (userInfoBean.getIscheck() == 1) {
            Goto.goMain(StartActivity.this);
        } else {
            Goto.goLanguage(StartActivity.this, 0);
        }
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left during the wait opens nothing afterwards.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_start;
    }
}

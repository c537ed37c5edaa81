/*
 * Shows a splash screen with a three-second countdown, then routes the user onward. onInitView
 * saves the current language type to shared preferences and starts the timer. Each tick writes the
 * remaining seconds into the skip label, and either the timer finishing or a tap on skip calls
 * toMain. toMain opens login when the application holds no token. Otherwise it asks the presenter
 * for user info and opens the main screen, and handleUserInfo stores the delivered data on the
 * application.
 */
package com.ixvera.sourcetosign.my.ui;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import com.ixvera.base.activity.BaseActivity;
import com.ixvera.base.app.BaseApplication;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.databinding.ActivitySplashBinding;
import com.ixvera.sourcetosign.my.presenter.SplashPresenter;
import com.ixvera.sourcetosign.utils.CommonUtils;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.SPUtils;

public class SplashActivity extends BaseActivity<SplashPresenter, ActivitySplashBinding> implements SplashView {
    Handler handler;

    private CountDownTimer timer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 2999 ms left shows as 2.
            int second = (int) (millisUntilFinished / 1000);
            mBinding.tvSkip.setText(String.format(getString(R.string.skip), second));
        }

        @Override
        public void onFinish() {
            toMain();
        }
    };
    private SPUtils spUtils ;

    @Override
    public SplashPresenter setPresenter() {
        return new SplashPresenter();
    }

    @Override
    protected void onInitView() {
        handler = new Handler();
        spUtils = SPUtils.getInstance() ;
        int languageType = CommonUtils.getLanguageType() ;
        spUtils.put("LANGUAGE_TYPE" ,languageType) ;
        timer.start();
    }

    private void toMain() {

        if (TextUtils.isEmpty(BaseApplication.getInstance().getToken())) {
            // 进入登录页
            Goto.goLogin(SplashActivity.this);
        } else {
            // The request is started without waiting for it, and navigation follows at once.
            mPresenter.getUserInfo(this);
            // 进入主页
            Goto.goMain(SplashActivity.this);
        }
    }

    @Override
    protected void onEvent() {
        mBinding.tvSkip.setOnClickListener(view -> {
            // Cancelling first keeps onFinish from calling toMain a second time.
            timer.cancel();
            toMain();
        });
    }

    @Override
    public void handleUserInfo(UserInfoBean data) {
        BaseApplication.getInstance().setUserInfoBean(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing to the skip label after the activity is destroyed.
        if (null != timer) {
            timer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_splash;
    }
}

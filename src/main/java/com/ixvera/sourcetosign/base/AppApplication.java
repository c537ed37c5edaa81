package com.ixvera.sourcetosign.base;

import com.ixvera.base.app.BaseApplication;
import com.ixvera.base.model.Constants;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.utils.AccountUtil;
import com.ixvera.base.utils.BaseCommentUtils;
import com.ixvera.sourcetosign.home.ui.MainActivity;
import com.ixvera.sourcetosign.my.ui.SplashActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * The app object: keeps the signed-in user (stored through AccountUtil, with its token), names the
 * main and splash screens, starts the outside SDKs and points the app at its API host.
 */
public class AppApplication extends BaseApplication {

    private UserInfoBean userInfoBean;

    public static AppApplication getInstance() {
        return (AppApplication) BaseApplication.getInstance();
    }

    @Override
    public void initOtherSDK() {
        UMConfigure.init(this, Constants.UM_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(Constants.WX_APP_KEY, Constants.WX_SECRET);
    }

    /**
     * The API host: the system property "api.host" (e.g. http://127.0.0.1:8080) when set, else the
     * given one. The upload and download hosts follow the same setting.
     */
    @Override
    public String getHostName() {
        return System.getProperty("api.host", super.getHostName());
    }

    @Override
    public String getUploadHostName() {
        return System.getProperty("api.host", super.getUploadHostName());
    }

    @Override
    public String getDownHostName() {
        return System.getProperty("api.host", super.getDownHostName());
    }

    /**
     * Keeps the user and stores it, with its user_token, through AccountUtil. Null only drops the
     * kept user, so the next read comes from storage again.
     */
    @Override
    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
        if (userInfoBean != null) {
            AccountUtil.getInstance().saveUserInfo(userInfoBean);
        }
    }

    @Override
    public UserInfoBean getUserInfoBean() {
        if (userInfoBean == null) {
            userInfoBean = AccountUtil.getInstance().getUserInfo();
        }
        return userInfoBean;
    }

    @Override
    public String getUserID() {
        return getUserInfoBean().getId();
    }

    /**
     * The English nickname when the app is in English, else the Chinese one.
     */
    @Override
    public String getUserNickName() {
        return BaseCommentUtils.getLanguageType() == 2 ? getUserInfoBean().getUser_nickname_en() : getUserInfoBean().getUser_nickname();
    }

    @Override
    public Class<?> getMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    public Class getSplashActivityClass() {
        return SplashActivity.class;
    }

    // The app keeps no online state and does nothing on going to or coming back from the background.
    @Override
    protected void saveOffLineTime() {
    }

    @Override
    protected void onAppBack() {
    }

    @Override
    protected void onAppFront() {
    }

    @Override
    public void setOnLine(boolean isLine) {
    }
}

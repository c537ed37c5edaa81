/*
 * View callback that receives the user info requested from the splash screen.
 */
package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.base.model.UserInfoBean;

public interface SplashView extends BaseView {
    void handleUserInfo(UserInfoBean data);
}

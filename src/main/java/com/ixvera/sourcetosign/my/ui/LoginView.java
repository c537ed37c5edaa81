/*
 * Callbacks LoginActivity implements: setData routes on the user's check status, and codeSuccess
 * does nothing.
 */
package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.base.model.UserInfoBean;

public interface LoginView extends BaseView {
    void setData(UserInfoBean userinfo);
    void codeSuccess();
}

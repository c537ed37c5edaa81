/*
 * Wraps the userinfo object of a login response; LoginPresenter hands getUserinfo() directly to
 * its view.
 */
package com.ixvera.sourcetosign.my.model;

import com.ixvera.base.model.UserInfoBean;

public class UserData {
    UserInfoBean userinfo;

    public UserInfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserInfoBean userinfo) {
        this.userinfo = userinfo;
    }
}

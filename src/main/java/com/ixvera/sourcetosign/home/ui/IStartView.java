/*
 * View contract receiving either an error signal or the loaded user info.
 */
package com.ixvera.sourcetosign.home.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.base.model.UserInfoBean;

public interface IStartView extends BaseView {
    void onError();

    void handleUserData(UserInfoBean data);
}

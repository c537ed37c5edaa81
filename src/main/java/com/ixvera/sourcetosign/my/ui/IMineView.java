package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.base.model.UserInfoBean;

/**
 * View contract that receives a UserInfoBean through handleUserData.
 */
public interface IMineView extends BaseView {
    void handleUserData(UserInfoBean data);
}

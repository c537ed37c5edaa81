package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;
import com.ixvera.base.model.UserInfoBean;

/**
 * View contract receiving a UserInfoBean and a separate success callback, handleSuccess.
 */
public interface IPersonalDataView extends BaseView {
    void handleUserData(UserInfoBean data);
    void handleSuccess();
}

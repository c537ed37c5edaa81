/*
 * Success callbacks that ForgetPasswordActivity implements for its reset and cancellation
 * requests.
 */
package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;

public interface ForgerPasswordView extends BaseView {
    void forgetPassword();
    void cancellationSuccess();

}

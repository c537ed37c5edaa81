/*
 * Success callbacks for the registration screen; RegisterActivity handles both the same way.
 */
package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;

public interface RegisterView extends BaseView {


    void registerSuccess();

    void auditSuccess();
}

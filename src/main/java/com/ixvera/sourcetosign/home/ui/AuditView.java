/*
 * View contract that is told when an audit cancellation succeeded.
 */
package com.ixvera.sourcetosign.home.ui;

import com.ixvera.base.activity.BaseView;

public interface AuditView extends BaseView {
    void cancelSuccess();
}

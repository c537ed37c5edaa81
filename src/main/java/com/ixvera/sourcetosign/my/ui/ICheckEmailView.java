package com.ixvera.sourcetosign.my.ui;

import com.ixvera.base.activity.BaseView;

/**
 * View contract with one success callback, handleSuccess, beyond BaseView.
 */
public interface ICheckEmailView extends BaseView {
    void handleSuccess();
}

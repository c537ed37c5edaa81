package com.ixvera.base.activity;

/**
 * What every screen offers its presenter: the loading dialog and its end states, and release.
 */
public interface BaseView {

    void onDataFailure(String msg, int code);

    void showNotCancelLoadingDialog(String msg);

    void showLoadingDialog(String msg);

    void changeFailureDialog(String msg);

    void changeSuccessfulDialog(String msg);

    void dismissDialog();

    void release();
}

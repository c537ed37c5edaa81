/*
 * Raw-typed BasePresenter subclass whose load step performs no action.
 */
package com.ixvera.sourcetosign.my.presenter;

import com.ixvera.base.presenter.BasePresenter;

public class CancellationSettingPresenter extends BasePresenter {


    @Override
    public void onLoadData() {

    }


}

/*
 * Presenter with a raw type and no view type, whose load step does nothing.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.presenter.BasePresenter;

public class LocationPresenter extends BasePresenter {
    @Override
    public void onLoadData() {
    }
}

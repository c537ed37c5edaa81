package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.presenter.BasePresenter;

/**
 * Presenter with a raw type and no view type, whose load step does nothing.
 */
public class VideoBigPresenter extends BasePresenter {
    @Override
    public void onLoadData() {
    }
}

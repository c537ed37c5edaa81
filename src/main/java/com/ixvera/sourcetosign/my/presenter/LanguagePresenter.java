package com.ixvera.sourcetosign.my.presenter;

import com.ixvera.base.presenter.BasePresenter;

public class LanguagePresenter extends BasePresenter{
    @Override
    public void onLoadData() {

    }
}

/*
 * Presenter for the add screen that loads nothing. Its save passes neither the title nor the name
 * argument on and only calls the view's save.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.home.ui.IAddView;

public class AddPresenter extends BasePresenter<IAddView> {
    public AddPresenter() {
    }

    @Override
    public void onLoadData() {

    }

    public void save(String title, String name) {
        mBaseView.save();
    }
}

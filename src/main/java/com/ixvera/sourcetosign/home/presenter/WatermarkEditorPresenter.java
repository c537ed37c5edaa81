/*
 * Presenter with no view type and an empty load hook; it adds nothing to the base presenter.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.presenter.BasePresenter;

public class WatermarkEditorPresenter extends BasePresenter {


    @Override
    public void onLoadData() {

    }

}

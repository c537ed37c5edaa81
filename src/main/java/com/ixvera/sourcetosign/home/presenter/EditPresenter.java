/*
 * Presenter bound to the photo edit view, with an empty load step.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.home.ui.EditPhotoView;

public class EditPresenter extends BasePresenter<EditPhotoView> {
    @Override
    public void onLoadData() {

    }
}

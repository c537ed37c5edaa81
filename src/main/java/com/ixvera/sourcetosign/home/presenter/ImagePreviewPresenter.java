/*
 * Presenter typed to the IMyErCodeView interface from the my package, with nothing to load.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.my.ui.IMyErCodeView;

public class ImagePreviewPresenter extends BasePresenter<IMyErCodeView> {
    public ImagePreviewPresenter() {}

    @Override
    public void onLoadData() {
    }
}

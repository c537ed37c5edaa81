/*
 * Presenter for the splash screen, where onLoadData calls getSplash and a separate getUserInfo
 * takes a Context.
 */
package com.ixvera.sourcetosign.my.presenter;

import android.content.Context;

import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.my.ui.SplashView;

public class SplashPresenter extends BasePresenter<SplashView> {
    @Override
    public void onLoadData() {
        getSplash();
    }

    private void getSplash(){
    }

    public void getUserInfo(Context context) {

    }
}

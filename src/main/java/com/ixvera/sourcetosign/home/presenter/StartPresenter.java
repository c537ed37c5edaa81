/*
 * Fetches the current user's profile for the start screen and hands the view either the profile or
 * a failure signal. onLoadData does nothing, so the caller has to trigger getUserData.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.home.ui.IStartView;

import java.util.HashMap;
import java.util.Map;

public class StartPresenter extends BasePresenter<IStartView> {
    public StartPresenter() {
    }

    @Override
    public void onLoadData() {

    }

    /**
     * The request is keyed by the user ID from AppApplication, and no loading dialog is shown.
     */
    public void getUserData() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", AppApplication.getInstance().getUserID());
        addSubscription(HttpHelper.getInstance().getUserInfo(map)
                .subscribeWith(new BaseNetCallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(NewBaseData<UserInfoBean> t) {
                        // The profile goes only to handleUserData. Unlike
                        // MainPresenter.getUserData, this does not store it in AppApplication
                        // here.
                        mBaseView.handleUserData(t.getData());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // After the base callback's handling, the view's onError is called, so the
                        // start screen hears about the failure.
                        mBaseView.onError();
                    }
                }));
    }
}

/*
 * Sends a cancel request for a registration check, built from the fields of a user profile. A
 * loading dialog shows while it runs, and success is reported back to the audit view. The
 * subscription is registered through addSubscription on the base presenter.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.home.ui.AuditView;

import java.util.HashMap;
import java.util.Map;

public class AuditPresenter extends BasePresenter<AuditView> {
    @Override
    public void onLoadData() {

    }
    /**
     * userInfoBean must be non-null. Each profile field is copied under the server's key name, and
     * a null field value is put into the HashMap as it is.
     */
    public void cancel(UserInfoBean userInfoBean){
        mBaseView.showLoadingDialog("");
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("mobile",userInfoBean.get_mobile());
        requestMap.put("attribute",userInfoBean.getAttribute());
        requestMap.put("user_email",userInfoBean.get_user_email());
        requestMap.put("user_name",userInfoBean.getUser_name());
        requestMap.put("user_nickname",userInfoBean.getUser_nickname());
        requestMap.put("user_nickname_en",userInfoBean.getUser_nickname_en());
        requestMap.put("usc_code",userInfoBean.getUsc_code());
        requestMap.put("record",userInfoBean.getRecord());
        // dismissDialog runs first on both the success path and the error path, so the dialog
        // opened at the start is always closed.
        addSubscription(HttpHelper.getInstance().getRegisterCheckCancel(requestMap).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(NewBaseData<String> t) {
                mBaseView.dismissDialog();
                mBaseView.cancelSuccess();
            }

            // The base callback handles the error first and then the dialog closes. The view gets
            // no failure call.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mBaseView.dismissDialog();
            }
        }));
    }
}

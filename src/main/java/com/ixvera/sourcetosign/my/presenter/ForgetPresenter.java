/*
 * Handles three verification-code flows for a mobile number: requesting a code, sending a
 * cancellation request and resetting the password. The two server calls follow one pattern: show
 * the loading dialog, build a map with mobile, code and a numeric type, send it through HttpHelper
 * under addSubscription, then dismiss the dialog. Only on success is the view notified.
 */
package com.ixvera.sourcetosign.my.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.base.IResultListener;
import com.ixvera.sourcetosign.my.ui.ForgerPasswordView;
import com.ixvera.sourcetosign.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPresenter extends BasePresenter<ForgerPasswordView> {
    @Override
    public void onLoadData() {

    }

    public void cancellation(String mobile, String code) {

        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        // Type 7 marks the cancellation request; forgetPassword sends type 2 with the same mobile
        // and code keys.
        map.put("type", 7);
        addSubscription(HttpHelper.getInstance().cancellation(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(NewBaseData<String> t) {
                mBaseView.dismissDialog();

                mBaseView.cancellationSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mBaseView.dismissDialog();
            }
        }));
    }

    public void getCode(String mobile, int type) {
        // Delegates to CommonUtils.getCode, passing the caller's type and this presenter's
        // CompositeDisposable so the request is tied to this presenter.
        CommonUtils.getCode(getCompositeDisposable(), mBaseView, type, mobile, new IResultListener() {
            @Override
            public void success(Object data) {

            }

            @Override
            public void onError(Object data) {

            }
        });
    }

    public void forgetPassword(String phone, String code, String password) {
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        // The new password is sent in the same request as the mobile and code, under type 2.
        map.put("password", password);
        map.put("type", 2);
        addSubscription(HttpHelper.getInstance().forgerPassword(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(NewBaseData<String> t) {
                mBaseView.dismissDialog();

                mBaseView.forgetPassword();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mBaseView.dismissDialog();
            }
        }));
    }
}

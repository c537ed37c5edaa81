/*
 * Logs a user in by mobile number with either a password or a verification code, and requests such
 * codes. login builds one map, chooses the endpoint by whether a password was given, and on
 * success hands the returned user info to the view before dismissing the dialog.
 */
package com.ixvera.sourcetosign.my.presenter;

import android.text.TextUtils;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.base.IResultListener;
import com.ixvera.sourcetosign.my.model.UserData;
import com.ixvera.sourcetosign.my.ui.LoginView;
import com.ixvera.sourcetosign.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginView> {
    @Override
    public void onLoadData() {

    }


    public void login(String phone, String password, String code) {
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        // A null or empty password or code is left out of the map rather than sent as an empty
        // string.
        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }
        if (!TextUtils.isEmpty(code)) {
            map.put("code", code);
        }

        // A non-empty password selects the password endpoint even when a code is also given; e.g.
        // password "" with code "1234" sends {mobile, code} to verifyLogin instead.
        if (!TextUtils.isEmpty(password)) {
            addSubscription(HttpHelper.getInstance().login(map).subscribeWith(new BaseNetCallback<UserData>() {
                @Override
                public void onSuccess(NewBaseData<UserData> t) {
                    // setData receives the userinfo exactly as returned, which can be null.
                    mBaseView.setData(t.getData().getUserinfo());
                    mBaseView.dismissDialog();
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    mBaseView.dismissDialog();
                }
            }));
        } else {
            addSubscription(HttpHelper.getInstance().verifyLogin(map).subscribeWith(new BaseNetCallback<UserData>() {
                @Override
                public void onSuccess(NewBaseData<UserData> t) {
                    mBaseView.setData(t.getData().getUserinfo());
                    mBaseView.dismissDialog();
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    mBaseView.dismissDialog();
                }
            }));
        }
    }

    public void getCode(String phone) {
        // Requests a code with type 3 for the given phone; only a successful request reaches the
        // view, through codeSuccess.
        CommonUtils.getCode(getCompositeDisposable(), mBaseView, 3, phone, new IResultListener() {
            @Override
            public void success(Object data) {
                mBaseView.codeSuccess();
            }

            @Override
            public void onError(Object data) {

            }
        });
    }
}

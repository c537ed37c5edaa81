/*
 * Confirms a verification code and binds either an email address or a mobile number to the
 * account. submit shows a loading dialog, sends one request through HttpHelper, registers it with
 * addSubscription, and dismisses the dialog on both success and error. Only success calls
 * handleSuccess.
 */
package com.ixvera.sourcetosign.my.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.my.ui.ICheckEmailView;

import java.util.HashMap;
import java.util.Map;

public class CheckEmailPresenter extends BasePresenter <ICheckEmailView>{
    @Override
    public void onLoadData() {

    }

    /**
     * The email argument carries whichever contact is being bound: with isEmail 0 it is sent as
     * user_email to bindEmail, and with any other value it is sent as mobile to bindPhone.
     */
    public void submit(String email,String code,int isEmail) {
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        // Step 5 and type 4 are sent in both branches, together with the code.
        map.put("step", 5);
        map.put("code", code);
        map.put("type", 4);
        if (isEmail == 0) {
            map.put("user_email", email);
            addSubscription(HttpHelper.getInstance().bindEmail(map).subscribeWith(new BaseNetCallback<String>() {
                @Override
                public void onSuccess(NewBaseData<String> t) {
                    mBaseView.dismissDialog();
                    mBaseView.handleSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    mBaseView.dismissDialog();
                }
            }));
        } else {
            map.put("mobile", email);
            addSubscription(HttpHelper.getInstance().bindPhone(map).subscribeWith(new BaseNetCallback<String>() {
                @Override
                public void onSuccess(NewBaseData<String> t) {
                    mBaseView.dismissDialog();
                    mBaseView.handleSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    mBaseView.dismissDialog();
                }
            }));
        }
    }
}

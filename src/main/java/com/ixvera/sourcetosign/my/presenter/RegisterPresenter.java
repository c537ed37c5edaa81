package com.ixvera.sourcetosign.my.presenter;

import android.text.TextUtils;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.my.ui.RegisterView;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    @Override
    public void onLoadData() {

    }

    /**
     * Sends the form to the register endpoint; the subscription is handed to addSubscription so it
     * belongs to this presenter's disposables.
     */
    public void register(String name, String code, String city, String userName, String userNameEN, String phone, String email, String password, int type) {
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);//手机号
        map.put("password", password);//密码
        map.put("user_email", email);//邮箱
        map.put("user_name", name);//姓名
        // The English name key is left out entirely when the value is null or "", so the server
        // never receives an empty user_nickname_en.
        if(!TextUtils.isEmpty(userNameEN)){
            map.put("user_nickname_en", userNameEN);//英文名字
        }
        map.put("user_nickname", userName);//用户名
        map.put("usc_code", code);
        map.put("attribute", type);
        addSubscription(HttpHelper.getInstance().register(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(NewBaseData<String> t) {
                mBaseView.dismissDialog();
               mBaseView.registerSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                // The base callback's error handling runs first; the dialog is dismissed
                // afterwards so it closes even on failure.
                super.onError(code, msg);
                mBaseView.dismissDialog();
            }
        }));
    }

    /**
     * Builds the identical map but posts it to the restart-check endpoint, and success calls
     * auditSuccess instead of registerSuccess.
     */
    public void apply(String name, String code, String city, String userName, String userNameEN, String phone, String email, String password, int type) {
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);//手机号
        map.put("password", password);//密码
        map.put("user_email", email);//邮箱
        map.put("user_name", name);//姓名
        if(!TextUtils.isEmpty(userNameEN)){
            map.put("user_nickname_en", userNameEN);//英文名字
        }
        map.put("user_nickname", userName);//用户名
        map.put("usc_code", code);
        map.put("attribute", type);
        addSubscription(HttpHelper.getInstance().getRegisterCheckRestart(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(NewBaseData<String> t) {
                mBaseView.dismissDialog();
                mBaseView.auditSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                // Same error order as register: the base handler runs, then the loading dialog is
                // closed.
                super.onError(code, msg);
                mBaseView.dismissDialog();
            }
        }));
    }
}

/*
 * Sends a verification code to the logged-in user's stored email or mobile, then checks the code
 * the user enters. Both target values are read at call time from the UserInfoBean held by
 * AppApplication. getCode reports delivery through codeSuccess, and checkCode reports a verified
 * code through checkSuccess.
 */
package com.ixvera.sourcetosign.my.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.base.IResultListener;
import com.ixvera.sourcetosign.my.ui.GetCodeView;
import com.ixvera.sourcetosign.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

public class GetCodeActivityPresenter extends BasePresenter<GetCodeView> {
    @Override
    public void onLoadData() {

    }


    /**
     * A flag of 0 sends the code to the stored user email, and any other value sends it to the
     * stored mobile. Both use type 4.
     */
    public void getCode(int flag) {
        CommonUtils.getCode(getCompositeDisposable(), mBaseView, 4, flag == 0 ? AppApplication.getInstance().getUserInfoBean().get_user_email() : AppApplication.getInstance().getUserInfoBean().get_mobile(), new IResultListener() {

            @Override
            public void success(Object data) {
                mBaseView.codeSuccess();
            }

            @Override
            public void onError(Object data) {

            }
        });

    }

    public void checkCode(String code) {
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        // The check sends the stored mobile with type 4, the same type getCode requests with.
        map.put("mobile", AppApplication.getInstance().getUserInfoBean().get_mobile());
        map.put("code", code);
        map.put("type", 4);
        addSubscription(HttpHelper.getInstance().verifyCode(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(NewBaseData<String> t) {
                // checkSuccess runs before the dialog is dismissed; on error, only the base
                // handling and the dismissal run.
                mBaseView.checkSuccess();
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

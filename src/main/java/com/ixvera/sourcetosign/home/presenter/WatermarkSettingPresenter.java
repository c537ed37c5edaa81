/*
 * Loads the current user's profile and then builds the watermark entries for the settings screen.
 * getUserData shows a loading dialog and requests user info with the user ID held by
 * AppApplication. It stores the result back into AppApplication, and only then asks CommonUtils
 * for the entries of the given type and hands them to the view. On error the view gets no list;
 * the dialog is closed on both paths.
 */
package com.ixvera.sourcetosign.home.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.home.model.WaterMarkBean;
import com.ixvera.sourcetosign.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WatermarkSettingPresenter extends BasePresenter<WatermarkSettingView> {


    @Override
    public void onLoadData() {
    }

    public void getUserData(int type){
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", AppApplication.getInstance().getUserID());

        addSubscription(HttpHelper.getInstance().getUserInfo(map).subscribeWith(new BaseNetCallback<UserInfoBean>() {
            @Override
            public void onSuccess(NewBaseData<UserInfoBean> t) {
                AppApplication.getInstance().setUserInfoBean(t.getData());
                List<WaterMarkBean> list = CommonUtils.getWatermarkData(type);
                // An extra entry built from 1 is appended after the type's entries, so it is
                // always the last item the view receives.
                list.add(new WaterMarkBean(1));
                mBaseView.setData(list);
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

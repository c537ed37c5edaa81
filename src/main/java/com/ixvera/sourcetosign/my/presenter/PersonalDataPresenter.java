/*
 * Loads the current user's profile and updates the avatar. getUserData runs on screen load with
 * the stored user ID and passes the returned UserInfoBean to the view. updateUserData sends a new
 * head image path; once the server accepts it, the method updates the cached profile and posts a
 * MinEvent so subscribers learn of the change.
 */
package com.ixvera.sourcetosign.my.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.model.UserInfoBean;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.base.AppApplication;
import com.ixvera.sourcetosign.my.model.MinEvent;
import com.ixvera.sourcetosign.my.ui.IPersonalDataView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PersonalDataPresenter extends BasePresenter<IPersonalDataView> {
    @Override
    public void onLoadData() {
        getUserData();
    }

    public void getUserData() {
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", AppApplication.getInstance().getUserID());

        // handleUserData runs before the dialog is dismissed; on error the view receives no data,
        // and only the base handling and the dismissal run.
        addSubscription(HttpHelper.getInstance().getUserInfo(map).subscribeWith(new BaseNetCallback<UserInfoBean>() {
            @Override
            public void onSuccess(NewBaseData<UserInfoBean> t) {
                mBaseView.handleUserData(t.getData());
                mBaseView.dismissDialog();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mBaseView.dismissDialog();
            }
        }));
    }

    public void updateUserData(String path) {
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("head_img", path);
        addSubscription(HttpHelper.getInstance().updateUserInfo(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(NewBaseData<String> t) {
                // The cached UserInfoBean in AppApplication is changed only after success, so a
                // failed request leaves the old head image in place locally; the event is posted
                // after this write, so subscribers read the new path.
                AppApplication.getInstance().getUserInfoBean().setHead_img(path);
                EventBus.getDefault().post(new MinEvent());
                ToastUtils.showShort(R.string.update_success);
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

/*
 * Sends a new password and its repeat to the server, and on success logs the user out locally and
 * returns to the login screen. It extends the raw BasePresenter, so mBaseView is used only through
 * the dialog methods.
 */
package com.ixvera.sourcetosign.my.presenter;

import com.ixvera.base.http.BaseNetCallback;
import com.ixvera.base.http.HttpHelper;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.presenter.BasePresenter;
import com.ixvera.base.utils.AccountUtil;
import com.ixvera.sourcetosign.R;
import com.ixvera.sourcetosign.my.ui.LoginActivity;
import com.ixvera.sourcetosign.utils.Goto;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class UpdatePasswordPresenter extends BasePresenter{
    @Override
    public void onLoadData() {

    }

    public void updatePassword(String password, String repeatPassword) {
        mBaseView.showLoadingDialog("");
        Map<String, Object> map = new HashMap<>();
        map.put("password", password);
        // The repeated password travels under the password_code key.
        map.put("password_code", repeatPassword);

        addSubscription(HttpHelper.getInstance().updatePassword(map).subscribeWith(new BaseNetCallback<String>() {
            @Override
            public void onSuccess(NewBaseData<String> t) {
                mBaseView.dismissDialog();
                ToastUtils.showShort(R.string.remake_success);
                // Stored account data is cleared before navigating, so the login screen does not
                // find the old session.
                AccountUtil.getInstance().clearUserInfo();
                // Login is opened from whatever activity is currently on top, since this callback
                // holds no activity of its own.
                Goto.goLogin(ActivityUtils.getTopActivity());
                // Closes every activity except LoginActivity, leaving the login screen as the only
                // one in the stack.
                ActivityUtils.finishOtherActivities(LoginActivity.class);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mBaseView.dismissDialog();
            }
        }));
    }
}

/*
 * Keeps the signed-in user in the "user_info" preferences file through SPUtils. saveUserInfo
 * stores the user bean as JSON and its token under a separate key, and getUserInfo parses the JSON
 * back. clearUserInfo empties the stored JSON and the application's in-memory user. A single
 * shared instance is created lazily under a class lock.
 */
package com.ixvera.base.utils;

import android.text.TextUtils;

import com.ixvera.base.app.BaseApplication;
import com.ixvera.base.model.UserInfoBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

public class AccountUtil {

    String name = "user_info";
    String userKey = "data_user";
    String userToken = "user_token";

    private static AccountUtil mInstance;

    private AccountUtil() {
    }

    public static AccountUtil getInstance() {
        synchronized (AccountUtil.class) {
            if (null == mInstance) {
                mInstance = new AccountUtil();
            }
            return mInstance;
        }
    }

    public void saveUserInfo(UserInfoBean userinfo) {
        SPUtils.getInstance(name).put(userKey, GsonUtils.toJson(userinfo));
        // An empty token in the new bean leaves the previously saved token in place.
        if (!TextUtils.isEmpty(userinfo.getUser_token())){
            saveToken(userinfo.getUser_token());
        }
    }

    public void clearUserInfo() {
        // Only the user JSON is emptied; the token key is not touched here.
        SPUtils.getInstance(name).put(userKey, "");
        BaseApplication.getInstance().setUserInfoBean(null);
    }

    public UserInfoBean getUserInfo() {
        String str = SPUtils.getInstance(name).getString(userKey);

        UserInfoBean data;
        if (!TextUtils.isEmpty(str)) {
            data = GsonUtils.fromJson(str, UserInfoBean.class);
        } else {
            // With nothing stored, callers get an empty UserInfoBean rather than null.
            data = new UserInfoBean();
        }
        return data;
    }

    public void saveToken( String str) {
        SPUtils.getInstance(name).put(userToken, str);
    }

    public String getUserToken() {
        return SPUtils.getInstance(name).getString(userToken);
    }
}

/*
 * Subscribes to a Retrofit response stream, reads each HTTP body as JSON and routes the outcome to
 * onSuccess or to onError(int, String), which subclasses override. An instance is built from a
 * TypeToken, from a Class that is wrapped into a TypeToken, or with no arguments from the generic
 * argument its subclass fixes; that type then drives NewBaseData parsing. Non-200 statuses, stream
 * errors and parse exceptions all end in onError with state -1, while a JSON code of 2 first shows
 * a login dialog.
 */
package com.ixvera.base.http;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.R;
import com.ixvera.base.app.BaseApplication;
import com.ixvera.base.dialog.OperatingHintsDialog;
import com.ixvera.base.model.NewBaseData;
import com.ixvera.base.model.RouterPaths;
import com.ixvera.base.utils.BaseDialogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public abstract class BaseNetCallback<T> extends ResourceSubscriber<Response<ResponseBody>> {
    /**
     * Set by the TypeToken and Class constructors; the no-argument constructor leaves it null.
     */
    private TypeToken<T> typeToken;
    /**
     * Resolved only by the no-argument constructor and left null by the others, so each instance
     * parses through just one of the two branches in onNext.
     */
    public Type mType;

    public BaseNetCallback(TypeToken<T> typeToken) {
        this.typeToken = typeToken;
    }

    public BaseNetCallback(Class<T> clazz) {
        this(TypeToken.get(clazz));
    }

    /**
     * Needs a subclass that names T: new BaseNetCallback<User>() { ... } resolves User, while a
     * raw subclass makes getSuperclassTypeParameter throw.
     */
    public BaseNetCallback() {
        mType = getSuperclassTypeParameter(getClass());
    }

    /**
     * Reads the first type argument of the direct generic superclass; a plain Class there means no
     * argument was given, so it throws. canonicalize turns the type into Gson's own form for
     * deserialization.
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    /**
     * Runs on whatever thread the upstream delivers on, which for HttpHelper's Flowables is set by
     * RxThread.applySchedulers.
     */
    @Override
    public void onNext(Response<ResponseBody> responseBody) {
        // Only status 200 is read; any other status, including another 2xx, gets state -1 and the
        // network message.
        if (responseBody.code() == 200) {
            NewBaseData baseData = null;
            try {
                // string() consumes the body, so the text is kept in json and reused by both the
                // code check and the parsers.
                String json = responseBody.body().string();
                Log.d("aaa", json);
                JSONObject object = new JSONObject(json);
                 // code 2: the session is no longer valid, ask the user to log in again
                 if (object.optInt("code") == 2) {
                  // The dialog attaches to the current top activity; its right button opens the
                  // login route with isStart false, and its left button does nothing here.
                  Activity ac = ActivityUtils.getTopActivity();
                 OperatingHintsDialog hintsDialog = new OperatingHintsDialog(ac, BaseDialogUtils.getLoginDialog());
                 hintsDialog.setOnClickListener(new OperatingHintsDialog.OnClickListener() {
                     @Override
                     public void leftOnClick() {

                     }

                     @Override
                     public void rightOnClick() {
                         ARouter.getInstance().build(RouterPaths.ROUTER_PATH_Login).withBoolean("isStart", false).navigation();
                     }
                 });
                 hintsDialog.show();
                 // An empty message makes the default onError show no toast, and the return skips
                 // parsing entirely.
                 onError(object.optInt("code"), "");
                 return;
                 }

                if (null !=typeToken) {
                    baseData = NewBaseData.parse(responseBody, json, typeToken);
                }
                if (null != mType) {
                    baseData = NewBaseData.parse(json, mType);
                }
                // A server code other than NewBaseData.CODE_SUCCESS passes the server's own code
                // and message to onError.
                if (null != baseData&&baseData.getCode() == NewBaseData.CODE_SUCCESS) {
                    onSuccess(baseData);
                } else {
                    onError(baseData.getCode(), baseData.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
                onError(-1, "请求失败");
            }
        } else {
            onError(-1, BaseApplication.getInstance().getString(R.string.the_program_network_is_getting_worse));
        }
    }

    /**
     * The default only shows a toast; the empty message of the session-expired path shows none, as
     * its dialog tells the user. State -1 means a local failure rather than a server code.
     */
    public void onError(int state, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
        }
    }

    public static void pushSoftNewVersion( String versionCode, String versionDesc, String newVersionLink) {
        Activity ac = ActivityUtils.getTopActivity();
        if (null !=ac) {
            ac.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });

        }
    }

    public static void lock(String errorMsg) {
    }

    /**
     * Transport and upstream errors get the same state -1 and network message as a non-200 status.
     */
    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        onError(-1, BaseApplication.getInstance().getString(R.string.the_program_network_is_getting_worse));
    }

    @Override
    public void onComplete() {

    }

    /**
     * Called only with a parsed body whose code equals NewBaseData.CODE_SUCCESS.
     */
    public abstract void onSuccess(NewBaseData<T> baseData);

}

/*
 * Builds the app's API requests. Each public instance method stamps the shared parameters onto the
 * caller's map, hands it to the matching HttpService call and applies RxThread's schedulers. The
 * result is a Flowable whose item type matches what BaseNetCallback subscribes to. The helper is a
 * lazily created singleton wrapping one HttpService; getCommonHeader and handlerNewRequestData are
 * static helpers for headers and JSON bodies.
 */
package com.ixvera.base.http;

import com.ixvera.base.app.BaseApplication;
import com.ixvera.base.utils.BaseCommentUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.rxjava3.core.Flowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * @Description 网络请求
 */

public class HttpHelper {

    /**
     * Created once in the constructor from HttpUtils and shared by every request method.
     */
    HttpService mLiteService;
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    private static volatile HttpHelper mHttpHelper;

    /**
     * Builds a new map on each call, holding only the "version" header from the app's version
     * code, so callers may add to it freely.
     */
    public static Map<String, String> getCommonHeader() {
        Map<String, String> headers = new HashMap<>();
        headers.put("version", BaseApplication.getInstance().getAppVersionCode());
        return headers;
    }

    /**
     * The outer check avoids the lock once the instance exists; the inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static HttpHelper getInstance() {
        if (null == mHttpHelper) {
            synchronized (HttpHelper.class) {
                if (null == mHttpHelper) {
                    mHttpHelper = new HttpHelper();
                }
            }
        }
        return mHttpHelper;
    }

    private HttpHelper() {
        mLiteService = HttpUtils.getHttpServerAPi();
    }

    /**
     * Adds timestamp (epoch milliseconds), data and sign to the caller's own map and serializes it
     * with GsonUtils. Unlike addPublicData it adds no client or languageType. If anything throws,
     * for example a null or unmodifiable map, it falls back to an empty body of the same JSON
     * media type.
     */
    public static RequestBody handlerNewRequestData(Map<String, Object> parameter) {
        try {
            parameter.put("timestamp", System.currentTimeMillis());
            parameter.put("data", "3t7ChK6/n/ojNaNUDv+wbw==");
            parameter.put("sign", "faacc7e0cef11af5f99068494e4dfeca");
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(parameter));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");
    }

    /**
     * 公共参数
     */
    public Map<String, Object> addPublicData(Map<String, Object> paramsMap) {
        // Writes into the caller's map and returns it, overwriting any caller values for these
        // five keys: client is always 1, timestamp is the current time in milliseconds, and
        // languageType comes from BaseCommentUtils. A null map throws NullPointerException before
        // any request is built.
        paramsMap.put("client", 1);
        paramsMap.put("timestamp", TimeUtils.getNowMills());
        paramsMap.put("data", "3t7ChK6/n/ojNaNUDv+wbw==");
        paramsMap.put("sign", "faacc7e0cef11af5f99068494e4dfeca");
        paramsMap.put("languageType", BaseCommentUtils.getLanguageType());
        return paramsMap;
    }


    /**
     * Each method below follows one pattern: add the public fields, build the call, then apply the
     * schedulers. Retrofit's Flowable sends nothing until it is subscribed, and form values are
     * sent as text, so the Long timestamp becomes decimal digits.
     */
    public Flowable<Response<ResponseBody>> register(Map<String, Object> paramsMap) {
        return mLiteService.register(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> login(Map<String, Object> paramsMap) {
        return mLiteService.login(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> verifyLogin(Map<String, Object> paramsMap) {
        return mLiteService.verifyLogin(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }

    /**
     * The matching HttpService method is a GET, so this map, shared fields included, travels in
     * the URL query string instead of a form body.
     */
    public Flowable<Response<ResponseBody>> getVerifyCode(Map<String, Object> paramsMap) {
        return mLiteService.getVerifyCode(addPublicData(paramsMap)).
                compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> forgerPassword(Map<String, Object> paramsMap) {
        return mLiteService.forgerPassword(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> getWebData(Map<String, Object> paramsMap) {
        return mLiteService.getWebData(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> getRegisterCheckCancel(Map<String, Object> paramsMap) {
        return mLiteService.getRegisterCheckCancel(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> getRegisterCheckRestart(Map<String, Object> paramsMap) {
        return mLiteService.getRegisterCheckRestart(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> getVideoList(Map<String, Object> paramsMap) {
        return mLiteService.getVideoList(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> getPhotoList(Map<String, Object> paramsMap) {
        return mLiteService.getPhotoList(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> addLike(Map<String, Object> paramsMap) {
        return mLiteService.addLike(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> checkVersion(Map<String, Object> paramsMap) {
        return mLiteService.checkVersion(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> getUserInfo(Map<String, Object> paramsMap) {
        return mLiteService.getUserInfo(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> verifyCode(Map<String, Object> paramsMap) {
        return mLiteService.verifyCode(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> bindEmail(Map<String, Object> paramsMap) {
        return mLiteService.bindEmail(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> bindPhone(Map<String, Object> paramsMap) {
        return mLiteService.bindPhone(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> updatePassword(Map<String, Object> paramsMap) {
        return mLiteService.updatePassword(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> share(Map<String, Object> paramsMap) {
        return mLiteService.share(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> contactUS(Map<String, Object> paramsMap) {
        return mLiteService.contactUS(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> cancellation(Map<String, Object> paramsMap) {
        return mLiteService.cancellation(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> updateUserInfo(Map<String, Object> paramsMap) {
        return mLiteService.updateUserInfo(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> feedbackList(Map<String, Object> paramsMap) {
        return mLiteService.feedbackList(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> addFeedback(Map<String, Object> paramsMap) {
        return mLiteService.addFeedback(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    public Flowable<Response<ResponseBody>> feedbackRecordList(Map<String, Object> paramsMap) {
        return mLiteService.feedbackRecordList(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }
    /**
     * Like the rest, this mutates the map passed in, so a map reused for a second request already
     * holds the previous timestamp until it is overwritten.
     */
    public Flowable<Response<ResponseBody>> pageStart(Map<String, Object> paramsMap) {
        return mLiteService.pageStart(addPublicData(paramsMap))
                .compose(RxThread.applySchedulers());
    }

}

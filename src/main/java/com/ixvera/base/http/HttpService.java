/*
 * Declares the app's JSON API endpoints; every method returns a Flowable of the raw Response, so
 * the caller sees the HTTP status and reads the body itself, as BaseNetCallback does. Most
 * endpoints post the map as a form-encoded body under the version prefix. getVerifyCode and
 * getUserData use GET with the map as query parameters, and getUserData has its own full path with
 * no HttpHelper wrapper. Paths begin with "/", so Retrofit resolves them against the host of the
 * base URL and drops any path the base URL carries.
 */
package com.ixvera.base.http;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface HttpService {

    /**
     * Changing this moves every endpoint here but not those in HttpUploadService, which keeps its
     * own copy.
     */
    String version ="/api/v1/";

    @FormUrlEncoded
    @POST(version + "user/registerUser")
    Flowable<Response<ResponseBody>> register(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "user/user_name_login")
    Flowable<Response<ResponseBody>> login(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "user/user_mobile_login")
    Flowable<Response<ResponseBody>> verifyLogin(@FieldMap Map<String, Object> parameter);

    /**
     * As a GET, every entry, including the sign and data fields, appears in the request URL.
     */
    @GET(version + "GetVerifyCode/get_code")
    Flowable<Response<ResponseBody>> getVerifyCode(@QueryMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "user/forgetPassword")
    Flowable<Response<ResponseBody>> forgerPassword(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "operation/get_column")
    Flowable<Response<ResponseBody>> getWebData(@FieldMap Map<String, Object> parameter);

    /**
     * Some paths are fixed identifier strings rather than words; they must match the server's
     * routes character for character.
     */
    @FormUrlEncoded
    @POST(version + "6100c8f05f7cb")
    Flowable<Response<ResponseBody>> getRegisterCheckCancel(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "6100c888a94be")
    Flowable<Response<ResponseBody>> getRegisterCheckRestart(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "operation/get_column_video_list")
    Flowable<Response<ResponseBody>> getVideoList(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "operation/get_column_article_list")
    Flowable<Response<ResponseBody>> getPhotoList(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "operation/like_do")
    Flowable<Response<ResponseBody>> addLike(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "systems/get_version")
    Flowable<Response<ResponseBody>> checkVersion(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "5c78c4772da97")
    Flowable<Response<ResponseBody>> getUserInfo(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "user/check_verify_code")
    Flowable<Response<ResponseBody>> verifyCode(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "user/bind_email")
    Flowable<Response<ResponseBody>> bindEmail(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "user/bind_mobile")
    Flowable<Response<ResponseBody>> bindPhone(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "user/reset_password")
    Flowable<Response<ResponseBody>> updatePassword(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "index/share")
    Flowable<Response<ResponseBody>> share(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "index/aboutUs")
    Flowable<Response<ResponseBody>> contactUS(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "user/user_cancel")
    Flowable<Response<ResponseBody>> cancellation(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "5cb54af125f1c")
    Flowable<Response<ResponseBody>> updateUserInfo(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "5d63ba953ee01")
    Flowable<Response<ResponseBody>> feedbackList(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "5cc3f28296cf0")
    Flowable<Response<ResponseBody>> addFeedback(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "5cb97ad30ea88")
    Flowable<Response<ResponseBody>> feedbackRecordList(@FieldMap Map<String, Object> parameter);

    @FormUrlEncoded
    @POST(version + "61334b58e12eb")
    Flowable<Response<ResponseBody>> pageStart(@FieldMap Map<String, Object> parameter);

    //获取账户信息
    @GET("/cg-app/api/v1/user/queryUser")
    Flowable<Response<ResponseBody>> getUserData(@QueryMap Map<String, Object> parameter);

}

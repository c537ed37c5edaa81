/*
 * Declares multipart uploads: each map entry is sent as a part named by its key, plus one prebuilt
 * file part. Both methods post to the same path under a version prefix kept apart from
 * HttpService's.
 */
package com.ixvera.base.http;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 文件上传
 */
public interface HttpUploadService {

    String version ="/api/v1/";

    @Multipart
    @POST(version+"upload/upload_img")
    Flowable<Response<ResponseBody>> uploadPhotoFile(@PartMap() Map<String, RequestBody> params,
                                                     @Part() MultipartBody.Part parts);

    /**
     * Same path as uploadPhotoFile; in requests built by HttpUploadHelper only the file part's
     * content type differs.
     */
    @Multipart
    @POST(version+"upload/upload_img")
    Flowable<Response<ResponseBody>> uploadVideoFile(@PartMap() Map<String, RequestBody> params,
                                                     @Part() MultipartBody.Part parts);
}

/*
 * The full URL is passed with each call and the headers come from a map; @Streaming lets the body
 * be read as a stream instead of being buffered whole in memory.
 */
package com.ixvera.base.http;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * @Description 文件下载
 */

public interface HttpDownService {

    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url, @HeaderMap Map<String, String> headerMap);

}

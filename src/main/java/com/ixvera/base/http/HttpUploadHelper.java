/*
 * Uploads one image or video file as a multipart POST. The file part travels with text parts
 * carrying the same shared fields that HttpHelper adds to form requests. A lazily created
 * singleton owns the upload service, and release clears both so the next getInstance creates a new
 * one. Unlike HttpHelper, the returned Flowables have no schedulers applied, so the caller picks
 * the threads.
 */
package com.ixvera.base.http;

import com.ixvera.base.utils.BaseCommentUtils;
import com.blankj.utilcode.util.TimeUtils;

import io.reactivex.rxjava3.core.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * @Description 图片上传
 */

public class HttpUploadHelper {

    private static final String TAG = "HttpUploadHelper";
    /**
     * Read and written under the class lock in getInstance; release clears it without that lock.
     */
    private static HttpUploadHelper mInstance;

    public static HttpUploadHelper getInstance() {
        synchronized (HttpUploadHelper.class) {
            if (mInstance == null) {
                mInstance = new HttpUploadHelper();
            }
            return mInstance;
        }

    }

    private HttpUploadService mLiteUploadService;

    private HttpUploadHelper() {
        mLiteUploadService = HttpUtils.getHttpUploadServerApi();
    }

    public void release() {
        mInstance = null;
        mLiteUploadService = null;
    }

    /**
     * keyName becomes the file name of the form part, while the part name is always "file"; the
     * video method differs only in the content type it passes.
     */
    public Flowable<Response<ResponseBody>> uploadPhotoFile(String keyName, File file) {

        MapPart imgParams = handlerUploadImageFile(keyName, file, false);
        return mLiteUploadService.uploadPhotoFile(imgParams.getPar(), imgParams.getPart());
    }

    public Flowable<Response<ResponseBody>> uploadVideoFile(String keyName, File file) {

        MapPart imgParams = handlerUploadImageFile(keyName, file, true);
        return mLiteUploadService.uploadVideoFile(imgParams.getPar(), imgParams.getPart());
    }

    private MapPart handlerUploadImageFile(String keyname, File file, boolean isVideo) {
        //创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse(isVideo ? "video/*" : "image/png"), file);
        //MultipartBody.Part  和后端约定好Key，这里的partName是用file
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", keyname, requestFile);
        Map<String, RequestBody> map = new HashMap<>();
        // Each shared field goes as its own text/plain part; client "1" and the languageType text
        // match the values addPublicData puts into form requests.
        map.put("client", RequestBody.create("1", MediaType.parse("text/plain")));
        map.put("timestamp", RequestBody.create(TimeUtils.getNowMills() + "", MediaType.parse("text/plain")));
        map.put("data", RequestBody.create("3t7ChK6/n/ojNaNUDv+wbw==", MediaType.parse("text/plain")));
        map.put("sign", RequestBody.create("faacc7e0cef11af5f99068494e4dfeca", MediaType.parse("text/plain")));
        map.put("languageType", RequestBody.create(BaseCommentUtils.getLanguageType() + "", MediaType.parse("text/plain")));
        return new MapPart(map, part);
    }

    /**
     * Pairs the text-part map with the file part so one builder can supply both arguments of
     * either service method.
     */
    public static class MapPart {

        private Map<String, RequestBody> par;
        private MultipartBody.Part mPart;

        public MapPart(Map<String, RequestBody> par, MultipartBody.Part part) {
            this.par = par;
            this.mPart = part;
        }

        public Map<String, RequestBody> getPar() {
            return par;
        }

        public void setPar(Map<String, RequestBody> par) {
            this.par = par;
        }

        public MultipartBody.Part getPart() {
            return mPart;
        }

        public void setPart(MultipartBody.Part part) {
            this.mPart = part;
        }
    }


}

/*
 * Downloads a URL straight to a file through the streaming download service, blocking the caller,
 * and reports the outcome as a boolean. A lazily created singleton holds the service. release
 * clears both the singleton and the service, so the next getInstance builds a fresh one.
 * writeFile2Disk is static and copies any Retrofit response body to a file.
 */
package com.ixvera.base.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @Description 文件下载
 */

public class HttpDownHelper {

    private HttpDownService mLiteDownService;
    private static HttpDownHelper mInantce;

    /**
     * The whole check runs under the class lock, so concurrent first calls still create a single
     * instance.
     */
    public static HttpDownHelper getInstance() {
        synchronized (HttpDownHelper.class) {
            if (mInantce == null) {
                mInantce = new HttpDownHelper();
            }
            return mInantce;
        }

    }


    private HttpDownHelper() {
        mLiteDownService = HttpUtils.getHttpDownLoadService();
    }

    public void release() {
        mInantce = null;
        mLiteDownService = null;
    }


    /**
     * Blocks the calling thread because execute() is synchronous. Returns false when the request
     * throws, the server answers an error status (no body) or the write fails.
     */
    public boolean downLoadVideoFile(String videoUrl, File file) {
        // Each request carries the common header map, which holds the app version code.
        Call<ResponseBody> call = mLiteDownService.downloadFile(videoUrl, HttpHelper.getCommonHeader());
        try {
            return writeFile2Disk(call.execute(), file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Copies the body into file, overwriting it, and closes both streams in finally. It returns
     * false for a null body, for any read or write failure, and for a failed close of either
     * stream.
     */
    public static boolean writeFile2Disk(Response<ResponseBody> response, File file) {

        OutputStream os = null;
        if (response.body() == null) {
            return false;
        }
        InputStream is = response.body().byteStream();
        response.body().contentLength();
        boolean result = true;
        try {
            os = new FileOutputStream(file);
            int len = 0;
            byte[] buff = new byte[1024];
            // read returns -1 at end of stream; the last chunk may be shorter than 1024 bytes, so
            // only len bytes are written each time.
            while (-1 != (len = is.read(buff))) {
                os.write(buff, 0, len);
            }
        } catch (IOException e) {
            result = false;
            e.printStackTrace();
        } finally {
            // a failed close also counts as a failed write
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    result = false;
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    result = false;
                }
            }
        }
        return result;
    }

}

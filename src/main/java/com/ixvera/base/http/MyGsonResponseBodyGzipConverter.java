/*
 * Retrofit response converter that accepts gzip or plain bodies. convert reads the whole body,
 * uncompress inflates it when it is gzip, and the resulting JSON text goes to the Gson adapter.
 */
package com.ixvera.base.http;

import com.ixvera.base.model.NewBaseData;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public  class MyGsonResponseBodyGzipConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    MyGsonResponseBodyGzipConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * The bytes are decoded with the platform default charset. On any parse failure this returns a
     * NewBaseData with code -1 and null data in place of T, and the finally block closes the body
     * on every path.
     */
    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = new String(uncompress(value.bytes()));
        try {
            return adapter.fromJson(response);
        } catch (Exception e) {
            e.printStackTrace();
            NewBaseData newBaseData = new NewBaseData();
            newBaseData.setCode(-1);
            newBaseData.setData(null);
            return (T) newBaseData;
        } finally {
            value.close();
        }
    }

    /**
     * 解压gzip 数据，不是gzip时返回原数据
     */
    public static byte[] uncompress(byte[] data) {
        // Null or empty input is returned as it is.
        if (data == null || data.length == 0) {
            return data;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        try {
            // The constructor reads the header and throws when the gzip magic bytes are absent, so
            // plain JSON lands in the catch and comes back unchanged. A stream that breaks midway
            // also returns the original input rather than the partial output.
            GZIPInputStream ungzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            while ((n = ungzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            LogUtils.e("gzip uncompress error.", e);
            return data;
        }
        return out.toByteArray();
    }
}

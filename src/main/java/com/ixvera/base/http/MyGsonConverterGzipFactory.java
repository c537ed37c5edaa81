/*
 * Retrofit asks this factory for a response converter per return type. It gets the shared Gson and
 * a type adapter for that type, both passed to MyGsonResponseBodyGzipConverter.
 */
package com.ixvera.base.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvera.base.utils.GsonUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory whose response converter unpacks gzip bodies before Gson reads them.
 */
public class MyGsonConverterGzipFactory extends Converter.Factory {
    private final Gson gson;

    private MyGsonConverterGzipFactory(Gson gson) {
        this.gson = gson;
    }

    public static MyGsonConverterGzipFactory create() {
        return new MyGsonConverterGzipFactory(GsonUtils.getInstance());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Request bodies are not handled here: the inherited requestBodyConverter returns null, so
        // Retrofit uses the other factories for them.
        return new MyGsonResponseBodyGzipConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}

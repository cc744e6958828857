/*
 * Gives Retrofit a reply converter built on the Gson passed to create(). Api.getDefault registers
 * the factory with a new Gson for each host. It supplies no request-body converter, and
 * ApiService's form calls do not need one.
 */
package com.dortanor.assistant.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands every reply to GsonResponseBodyConverter, which checks the server's code before Gson
 * reads it.
 */
public final class GsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit asks for a converter once per method's reply type. For getLoginInfo, for
        // example, this wraps Gson's adapter for BaseDataListBean.
        return new GsonResponseBodyConverter<>(gson.getAdapter(TypeToken.get(type)));
    }
}

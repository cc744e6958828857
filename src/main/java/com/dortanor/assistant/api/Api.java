package com.dortanor.assistant.api;

import android.util.SparseArray;

import com.dortanor.assistant.R;
import com.dortanor.assistant.global.MyApplication;
import com.dortanor.assistant.net.GsonConverterFactory;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * The server's two hosts: 1 serves settings, texts and users, 3 serves app reports, updates and
 * payment. Both sit under the address in the string resource server_host.
 */
public class Api {
    private static final int TIME_OUT = 60;
    private static final SparseArray<ApiService> services = new SparseArray<>();

    public static synchronized ApiService getDefault(int hostType) {
        ApiService service = services.get(hostType);
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .build();
            service = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(getHost(hostType))
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            services.put(hostType, service);
        }
        return service;
    }

    private static String getHost(int hostType) {
        String host = MyApplication.context.getString(R.string.server_host);
        return hostType == 3 ? host + "app/" : host + "api/";
    }

    /**
     * Every call is a fresh POST, so replies are never served from a cache.
     */
    public static String getCacheControl() {
        return "no-cache";
    }
}

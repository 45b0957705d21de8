/*
 * Builds one Retrofit for the current BASE_URL and makes both service proxies from it. Both
 * getters go through build, so the two services always share the same base URL. They are cached
 * until the setting changes.
 */
package com.norvotec.eazyloan91.net;

import com.norvotec.eazyloan91.base.AppConfig;
import com.norvotec.eazyloan91.wuyou91.net.ApiWuyouService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services on AppConfig.BASE_URL, made again when the setting changes.
 */
public class ApiClient {

    /**
     * The URL the cached services were built for. It is null until the first build, so the first
     * getter call always builds.
     */
    private static String baseUrl;
    private static ApiWuyouService wuyouService;
    private static ApiService plainService;

    public static ApiWuyouService getInstance() {
        build();
        return wuyouService;
    }

    public static ApiService getPlainInstance() {
        build();
        return plainService;
    }

    /**
     * Runs under the class lock, so two threads cannot build at the same time.
     */
    private static synchronized void build() {
        if (AppConfig.BASE_URL.equals(baseUrl)) {
            return;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConfig.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        wuyouService = retrofit.create(ApiWuyouService.class);
        plainService = retrofit.create(ApiService.class);
        // Stored last, so if Retrofit rejects the URL with an exception, baseUrl keeps its old
        // value and the next call tries again.
        baseUrl = AppConfig.BASE_URL;
    }
}

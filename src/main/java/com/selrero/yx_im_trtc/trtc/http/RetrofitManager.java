/*
 * Builds each side's Retrofit lazily on first request and keeps it in a static field. All three
 * share the timeouts and logging level from ApiConfig.
 */
package com.selrero.yx_im_trtc.trtc.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit per side of the video API (ApiConstants, set up by TrtcManager.init), with Gson
 * answers and RxJava 2 calls.
 */
public class RetrofitManager {

    private static Retrofit base;
    private static Retrofit extra;
    private static Retrofit decode;

    /**
     * The URL and log level are read only here, so ApiConfig.init and ApiConstants.init must run
     * before the first getter; later changes do not reach an instance already built.
     */
    private static Retrofit create(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(ApiConfig.logLevel);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(ApiConfig.TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(ApiConfig.TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * synchronized so two threads asking at once cannot build two instances; Retrofit rejects a
     * base URL not ending in "/".
     */
    public static synchronized Retrofit getBaseRetrofit() {
        if (base == null) {
            base = create(ApiConstants.BASE_URL);
        }
        return base;
    }

    public static synchronized Retrofit getExtraRetrofit() {
        if (extra == null) {
            extra = create(ApiConstants.EXTRA_URL);
        }
        return extra;
    }

    public static synchronized Retrofit getDecodeRetrofit() {
        if (decode == null) {
            decode = create(ApiConstants.DECODE_URL);
        }
        return decode;
    }
}

package com.lorvizo.onlinehospital.http;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * The Retrofit instances of the older screens, built on HttpClient: the api and IM services on the
 * main server, the art, v and ask services on the ApiPaths servers that SignInterceptor signs.
 */
public class RetrofitHolder {

    private static final Map<String, Retrofit> instances = new HashMap<>();

    private static synchronized Retrofit retrofit(String baseUrl) {
        Retrofit retrofit = instances.get(baseUrl);
        if (retrofit == null) {
            HttpClient client = HttpClient.getInstance();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.getOkHttpClient())
                    .addConverterFactory(client.getGsonConverterFactory())
                    .addCallAdapterFactory(client.getRxJavaCallAdapterFactory())
                    // enqueued calls answer on the main thread, as Retrofit does on Android itself
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            instances.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    public static Retrofit getApiRetrofit() { return retrofit(ApiUrls.ihsBaseUrl); }
    public static Retrofit getInstance() { return getApiRetrofit(); }
    public static Retrofit getImRetrofit() { return getApiRetrofit(); }
    public static Retrofit getArtRetrofit() { return retrofit(ApiPaths.artBaseUrl); }
    public static Retrofit getVRetrofit() { return retrofit(ApiPaths.vBaseUrl); }
    public static Retrofit getAskRetrofit() { return retrofit(ApiPaths.askBaseUrl); }
}

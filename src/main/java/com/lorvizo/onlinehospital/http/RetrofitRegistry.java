/*
 * Builds and caches one Retrofit per base URL and offers it under many getter names, grouped by
 * server. Every getter ends in the package-private retrofit method, which creates the instance the
 * first time an address is asked for and returns that same instance afterwards. RetrofitManager's
 * dpsClient also calls retrofit directly, for the drug store address. The aliases delegate instead
 * of holding instances of their own, so pointing getRetrofitBase at another address moves every
 * main-server alias with it.
 */
package com.lorvizo.onlinehospital.http;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * The Retrofit instances that the API services are created on, one per server address (ApiUrls
 * holds the addresses). Each is built on ApiClient's OkHttp client with its sign interceptors,
 * scalar and Gson converters and RxJava 2 calls. The many getters are the names the callers use
 * for a server; those of one server share its instance.
 */
public class RetrofitRegistry {

    /**
     * Keyed by the exact base URL string. Entries are never removed, so each address builds its
     * Retrofit only once per process.
     */
    private static final Map<String, Retrofit> instances = new HashMap<>();

    /**
     * The method is synchronized, so two threads that ask for a new address at the same moment
     * cannot both build and store an instance. The map is only read or written inside it.
     */
    static synchronized Retrofit retrofit(String baseUrl) {
        Retrofit retrofit = instances.get(baseUrl);
        if (retrofit == null) {
            ApiClient client = ApiClient.getInstance();
            // Retrofit.Builder rejects a base URL whose path does not end in a slash, so each
            // address must end with one. Converter factories are tried in the order they are
            // added: the string converter takes the types it accepts before Gson sees them.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.getClient())
                    .addConverterFactory(client.getStringConverterFactory())
                    .addConverterFactory(client.getGsonConverterFactory())
                    .addCallAdapterFactory(client.getRxAdapterFactory())
                    // enqueued calls answer on the main thread, as Retrofit does on Android itself
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
            // The instance is stored under the key it was looked up by, so later calls for this
            // address return it.
            instances.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    // ---- the main (IHS) server ----
    public static Retrofit getRetrofitBase() { return retrofit(ApiUrls.ihsBaseUrl); }
    public static Retrofit getRetrofit() { return getRetrofitBase(); }
    public static Retrofit getInstance() { return getRetrofitBase(); }
    public static Retrofit getClient() { return getRetrofitBase(); }
    public static Retrofit getIhsRetrofit() { return getRetrofitBase(); }
    public static Retrofit IHS() { return getRetrofitBase(); }
    public static Retrofit getMcRetrofit() { return getRetrofitBase(); }
    /**
     * Goes through getMcRetrofit rather than getRetrofitBase, so redirecting getMcRetrofit also
     * moves MEDICAL_CHAIN_API and the Kotlin function of the same name.
     */
    public static Retrofit MEDICAL_CHAIN_API() { return getMcRetrofit(); }
    public static Retrofit getTouTiaoRetrofit() { return getRetrofitBase(); }
    public static Retrofit getNewsRetrofit() { return getRetrofitBase(); }
    public static Retrofit getTrackFlowRetrofit() { return getRetrofitBase(); }
    /**
     * The numbered names and the uncached names all return the shared main-server instance. They
     * use exactly the same OkHttp client and settings as getRetrofitBase.
     */
    public static Retrofit getRetrofit01() { return getRetrofitBase(); }
    public static Retrofit getRetrofit03() { return getRetrofitBase(); }
    public static Retrofit getRetrofit04() { return getRetrofitBase(); }
    public static Retrofit getRetrofit05() { return getRetrofitBase(); }
    public static Retrofit getRetrofit06() { return getRetrofitBase(); }
    public static Retrofit getRetrofit07() { return getRetrofitBase(); }
    public static Retrofit getRetrofit08() { return getRetrofitBase(); }
    public static Retrofit getRetrofit09() { return getRetrofitBase(); }
    public static Retrofit getRetrofit10() { return getRetrofitBase(); }
    public static Retrofit getRetrofit12() { return getRetrofitBase(); }
    public static Retrofit getRetrofit13() { return getRetrofitBase(); }
    public static Retrofit getRetrofit14() { return getRetrofitBase(); }
    public static Retrofit getRetrofit16() { return getRetrofitBase(); }
    public static Retrofit getRetrofit17() { return getRetrofitBase(); }
    public static Retrofit getRetrofit18() { return getRetrofitBase(); }
    public static Retrofit getUncachedRetrofit01() { return getRetrofitBase(); }
    public static Retrofit getUncachedRetrofit02() { return getRetrofitBase(); }
    public static Retrofit getUncachedRetrofit03() { return getRetrofitBase(); }
    public static Retrofit getUncachedRetrofit05() { return getRetrofitBase(); }
    public static Retrofit getUncachedRetrofit06() { return getRetrofitBase(); }
    public static Retrofit getUncachedRetrofit07() { return getRetrofitBase(); }

    // ---- the live server ----
    public static Retrofit getLiveRetrofit() { return retrofit(ApiUrls.liveApiBaseUrl); }
    /**
     * getRetrofit11, getUncachedRetrofit04 and getDataRetrofit point at the live server, not the
     * main server like the other numbered names.
     */
    public static Retrofit getRetrofit11() { return getLiveRetrofit(); }
    public static Retrofit getUncachedRetrofit04() { return getLiveRetrofit(); }
    public static Retrofit getDataRetrofit() { return getLiveRetrofit(); }

    // ---- the forum server ----
    public static Retrofit getRetrofit15() { return retrofit(ApiUrls.forumBaseUrl); }

    // ---- the task server ----
    public static Retrofit getCditRetrofit() { return retrofit(ApiUrls.cditApiBaseUrl); }
    /**
     * An alias of getCditRetrofit, so both task-server names share one instance.
     */
    public static Retrofit getRetrofitTask() { return getCditRetrofit(); }
}

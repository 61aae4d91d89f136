package com.lorvizo.onlinehospital.http;

import retrofit2.Retrofit;

/**
 * Another set of names for the Retrofit instances of RetrofitRegistry: the drug store client goes
 * to its own server (ApiUrls.dpSpsBaseUrl), the rest to the main server.
 */
public class RetrofitManager {

    public static Retrofit getInstance() { return RetrofitRegistry.getRetrofitBase(); }
    public static Retrofit getAuthInstance() { return RetrofitRegistry.getRetrofitBase(); }
    public static Retrofit getShareInstance() { return RetrofitRegistry.getRetrofitBase(); }
    public static Retrofit getMallInstance() { return RetrofitRegistry.getRetrofitBase(); }
    public static Retrofit getClient() { return RetrofitRegistry.getRetrofitBase(); }
    public static Retrofit getDoctorClient() { return RetrofitRegistry.getRetrofitBase(); }
    public static Retrofit defaultClient() { return RetrofitRegistry.getRetrofitBase(); }
    public static Retrofit ihsClient() { return RetrofitRegistry.getIhsRetrofit(); }
    public static Retrofit IHS() { return RetrofitRegistry.IHS(); }
    public static Retrofit dpsClient() { return RetrofitRegistry.retrofit(ApiUrls.dpSpsBaseUrl); }
}

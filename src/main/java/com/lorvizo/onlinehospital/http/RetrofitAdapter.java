package com.lorvizo.onlinehospital.http;

import retrofit2.Retrofit;

/**
 * An older name for RetrofitRegistry's main server instance.
 */
public class RetrofitAdapter {

    public static Retrofit getRetrofitBase() { return RetrofitRegistry.getRetrofitBase(); }
}

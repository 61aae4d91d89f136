/*
 * Declares a Retrofit GET endpoint that sends the given query parameters and emits, as an RxJava
 * Observable, the wrapped blacklist status response.
 */
package com.lorvizo.onlinehospital.app.blacklist.api;

import com.lorvizo.onlinehospital.app.blacklist.bean.BlackListBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BlackListApi {

    /** 判断是否在黑名单 */
    @GET("/other/blacklist/in-blacklist")
    Observable<HttpResponse<BlackListBean>> checkInBlacklist(@QueryMap HashMap<String, String> params);
}

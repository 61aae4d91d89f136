/*
 * Declares a Retrofit API for product and store lookups. Each of the four GET methods sends the
 * caller's map as query parameters to a fixed relative path. Each returns an RxJava Observable
 * that emits the HttpResponse wrapper around the parsed body. The base URL and body converter come
 * from whichever Retrofit instance builds this interface.
 */
package com.lorvizo.onlinehospital.app.myoptimization;

import com.lorvizo.onlinehospital.app.myoptimization.bean.DoctorYxStoreInfo;
import com.lorvizo.onlinehospital.app.myoptimization.bean.OptimizationProductResult;
import com.lorvizo.onlinehospital.app.myoptimization.bean.YXShareInfo;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface OptimizationService {

    @GET("miniprogram/search/doctoryxlist")
    Observable<HttpResponse<OptimizationProductResult>> getDoctorYxList(@QueryMap Map<String, String> options);

    @GET("miniprogram/search/searchproductnew")
    Observable<HttpResponse<OptimizationProductResult>> searchProducts(@QueryMap Map<String, String> options);

    @GET("miniprogram/search/getyxinfo")
    Observable<HttpResponse<DoctorYxStoreInfo>> getYxInfo(@QueryMap Map<String, String> options);

    @GET("miniprogram/search/shareinfo")
    Observable<HttpResponse<YXShareInfo>> getShareInfo(@QueryMap Map<String, String> options);
}

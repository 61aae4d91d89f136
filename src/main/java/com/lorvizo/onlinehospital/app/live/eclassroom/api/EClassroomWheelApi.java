/*
 * Declares the Retrofit call that fetches the carousel banners: a GET request with caller-supplied
 * query parameters, returning an RxJava Observable of the wrapped bean list.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.api;

import com.lorvizo.onlinehospital.app.live.eclassroom.bean.EClassroomWheelBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface EClassroomWheelApi {
    /**
     * Each map entry becomes one query parameter of the request.
     */
    @GET("/v1/advert/homemessageinfo")
    Observable<HttpResponse<List<EClassroomWheelBean>>> getWheelMessages(@QueryMap Map<String, String> queryMap);
}

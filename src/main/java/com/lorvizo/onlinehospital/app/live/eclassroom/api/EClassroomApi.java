/*
 * Declares one Retrofit GET endpoint for wheel messages. Each map entry is sent as a query
 * parameter, and the wrapped list is emitted as an Observable.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom.api;

import com.lorvizo.onlinehospital.app.live.eclassroom.bean.EClassroomWheelBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface EClassroomApi {

    @GET("/v1/advert/homemessageinfo")
    Observable<HttpResponse<List<EClassroomWheelBean>>> loadWheelMessages(@QueryMap Map<String,String> queryData);
}

/*
 * Declares the Retrofit endpoints for the visit information list, each returning an RxJava
 * Observable wrapped in HttpResponse. getHospitalShow posts its parameters form-encoded and gets a
 * String payload. getVisitScheduling sends its map as query parameters and gets a list of
 * VisitInfoDetailBean.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.api;

import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.visitinfolist.bean.VisitInfoDetailBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface VisitInfoApi {
    @FormUrlEncoded
    @POST("/v1/visithospital/hospitalshow")
    Observable<HttpResponse<String>> getHospitalShow(@FieldMap Map<String, String> paramMap);

    @GET("/v1/visit/visitscheduling")
    Observable<HttpResponse<List<VisitInfoDetailBean>>> getVisitScheduling(@QueryMap Map<String, String> paramMap);
}

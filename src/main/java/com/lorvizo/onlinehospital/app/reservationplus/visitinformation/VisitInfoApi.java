/*
 * Declares the Retrofit GET endpoints for a doctor's visit information. Each one takes its query
 * from the caller's map and parses the body into a VisitInfomationBean inside an HttpResponse.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation;

import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface VisitInfoApi {

    @GET("/v1/visit/checkdoctorvisit")
    Observable<HttpResponse<VisitInfomationBean>> checkDoctorVisit(@QueryMap Map<String, String> map);

    /**
     * 加号专属
     */
    @GET("/v1/openbooking/plussignshow")
    Call<HttpResponse<VisitInfomationBean>> getPlusSignShow(@QueryMap Map<String, String> map);

    /**
     * 电话问诊
     */
    @GET("/v1/call/openstatus")
    Observable<HttpResponse<VisitInfomationBean>> getCallOpenStatus(@QueryMap Map<String, String> map);
}

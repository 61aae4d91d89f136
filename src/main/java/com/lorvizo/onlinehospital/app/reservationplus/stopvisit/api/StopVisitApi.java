/*
 * Declares the Retrofit endpoints behind the stop-visit screens: a form-encoded POST that saves a
 * stop-visit setting, and two GETs whose map entries become query parameters. One GET lists the
 * doctor's visit hospitals; the other returns the number of already-booked patients as a string,
 * which the presenter parses as an integer.
 */
package com.lorvizo.onlinehospital.app.reservationplus.stopvisit.api;

import com.lorvizo.onlinehospital.app.reservationplus.plussetup.bean.VisitHospitalListBean;
import com.lorvizo.onlinehospital.app.reservationplus.stopvisit.bean.SetStopVisitBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface StopVisitApi {

    /**
     * 门诊停诊
     */
    @FormUrlEncoded
    @POST("/v1/visitstop/setvisitstop")
    Observable<HttpResponse<SetStopVisitBean>> setStopVisit(@FieldMap Map<String,String> map);

    /**
     * 出诊医院列表
     */
    @GET("/v1/openbooking/visithospital")
    Observable<HttpResponse<List<VisitHospitalListBean>>> getVisitHospitals(@QueryMap Map<String,String> map);

    /**
     * 停诊期间已预约的患者人数
     */
    @GET("/v1/visitstop/getvisitstopnums")
    Observable<HttpResponse<String>> getStopVisitNums(@QueryMap Map<String,String> map);

}

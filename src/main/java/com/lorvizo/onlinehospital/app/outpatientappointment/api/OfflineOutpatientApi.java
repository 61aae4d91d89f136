/*
 * Declares the Retrofit endpoints for visit-hospital records, visit scheduling and visit stops.
 * Every call is an HTTP GET that takes all its parameters from a query map. Each returns an RxJava
 * Observable of HttpResponse wrapping the parsed body, and no request is sent until that
 * Observable is subscribed.
 */
package com.lorvizo.onlinehospital.app.outpatientappointment.api;

import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientManageBean;
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientSchedulingGvBean;
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientSchedulingSettingBean;
import com.lorvizo.onlinehospital.app.outpatientappointment.bean.OfflineOutpatientSchedulingSettingDetailBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface OfflineOutpatientApi {

    /**
     * The only endpoint here whose body is parsed as a list, each element an
     * OfflineOutpatientManageBean.
     */
    @GET("/yl/visithospital/index")
    Observable<HttpResponse<List<OfflineOutpatientManageBean>>> listVisitHospital(@QueryMap Map<String, String> options);

    @GET("/yl/visithospital/add")
    Observable<HttpResponse<Object>>addVisitHospital(@QueryMap Map<String, String> options);

    @GET("/yl/visithospital/set")
    Observable<HttpResponse<Object>>setVisitHospital(@QueryMap Map<String, String> options);

    /**
     * Shares its path with deleteVisitHospital; the two differ only in whether the body is parsed
     * as Object or as OfflineOutpatientSchedulingSettingBean.
     */
    @GET("/yl/visithospital/del")
    Observable<HttpResponse<Object>>deleteVisitHospitalRecord(@QueryMap Map<String, String> options);

    @GET("/yl/visithospital/del")
    Observable<HttpResponse<OfflineOutpatientSchedulingSettingBean>>deleteVisitHospital(@QueryMap Map<String, String> options);


    @GET("/yl/visitscheduling/index")
    Observable<HttpResponse<OfflineOutpatientSchedulingGvBean>> listScheduling(@QueryMap Map<String, String> options);

    /**
     * Shares its path with addSchedulingRecord, which parses the same response as Object instead.
     */
    @GET("/yl/visitscheduling/add")
    Observable<HttpResponse<OfflineOutpatientSchedulingSettingBean>>addScheduling(@QueryMap Map<String, String> options);

    @GET("/yl/visitscheduling/add")
    Observable<HttpResponse<Object>>addSchedulingRecord(@QueryMap Map<String, String> options);

    @GET("/yl/visitscheduling/detail")
    Observable<HttpResponse<OfflineOutpatientSchedulingSettingDetailBean>>getSchedulingDetail(@QueryMap Map<String, String> options);

    @GET("/yl/visitstop/add")
    Observable<HttpResponse<OfflineOutpatientSchedulingSettingBean>>addVisitStop(@QueryMap Map<String, String> options);

    @GET("/yl/visitstop/del")
    Observable<HttpResponse<Object>>deleteVisitStop(@QueryMap Map<String, String> options);

    /**
     * The body is left untyped as Object, so callers read the HttpResponse wrapper rather than a
     * bean.
     */
    @GET("/yl/visitscheduling/check-scheduling")
    Observable<HttpResponse<Object>>checkScheduling(@QueryMap Map<String, String> options);

}

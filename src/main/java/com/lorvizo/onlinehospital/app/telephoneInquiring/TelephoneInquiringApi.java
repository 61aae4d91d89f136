/*
 * Retrofit interface for the telephone consultation feature, each method returning an RxJava
 * Observable of HttpResponse. The POST calls send their map as form-encoded fields and the GET
 * calls send it as query parameters; the keys themselves are chosen by the callers. Payload types
 * differ per call, ranging from a raw ArrayList for openInquiry to lists of beans and a single
 * bean.
 */
package com.lorvizo.onlinehospital.app.telephoneInquiring;

import com.lorvizo.onlinehospital.app.telephoneInquiring.appointment.telephoneReservationlist.bean.TelephoneReservationBean;
import com.lorvizo.onlinehospital.app.telephoneInquiring.list.bean.TelephoeInquiringBean;
import com.lorvizo.onlinehospital.app.telephoneInquiring.open.bean.TelephoneInquiringRealOpenBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TelephoneInquiringApi {

    /**
     * 开通电话咨询
     */
    @FormUrlEncoded
    @POST("/v1/call/openset")
    Observable<HttpResponse<ArrayList>> openInquiry(@FieldMap Map<String, String> dataMap);

    /**
     * 查询医生列表(获取医生已开通列表)
     */
    @GET("/v1/call/doctorlist")
    Observable<HttpResponse<ArrayList<TelephoeInquiringBean>>> getDoctorList(@QueryMap Map<String,String>dataMap);

    /**
     * 电话预约开通列表删除
     */
    @FormUrlEncoded
    @POST("/v1/call/calldel")
    Observable<HttpResponse<TelephoeInquiringBean>>deleteCall(@FieldMap Map<String, String> paramMap );

    /**
     * 电话预约列表
     */
    @GET("/v1/call/userlist")
    Observable<HttpResponse<List<TelephoneReservationBean>>>getUserList(@QueryMap Map<String, String> paramMap);

    /**
     * 拨号
     */
    @FormUrlEncoded
    @POST("/v1/call/callup")
    Observable<HttpResponse<TelephoneInquiringRealOpenBean>>startCall( @FieldMap Map<String, String> dataMap);

    /**
     * 电话开通状态查询
     */
    @FormUrlEncoded
    @POST("/v1/call/call-open")
    Observable<HttpResponse<List<Object>>> getCallOpenStatus(@FieldMap Map<String, String> dataMap);
}

/*
 * Retrofit endpoints for a doctor's message center: listing messages, checking for new ones,
 * marking them read and dismissing them, all sent as form-encoded POSTs keyed by doctor_id. Each
 * method returns a cold RxJava Observable, so nothing is sent until something subscribes, and each
 * subscription sends a fresh request.
 */
package com.lorvizo.onlinehospital.data.api;

import com.lorvizo.onlinehospital.data.bean.MsgCenterBusinessBean;
import com.lorvizo.onlinehospital.data.bean.MsgCenterList;
import com.lorvizo.onlinehospital.data.bean.MsgCenterNewBean;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageApi {

    /**
     * Shares its path with listMessages; this variant also sends business_id, and the reply is
     * decoded as a list of MsgCenterBusinessBean instead of a MsgCenterList.
     */
    @FormUrlEncoded
    @POST("/app/message/list")
    Observable<HttpResponse<List<MsgCenterBusinessBean>>> listBusinessMessages(@Field("doctor_id") String doctor_id,
                                                                       @Field("type") String type,
                                                                       @Field("business_id") String business_id,
                                                                       @Field("reg_date") String regdate);
    @FormUrlEncoded
    @POST("/app/message/list")
    Observable<HttpResponse<MsgCenterList>> listMessages(@Field("doctor_id") String doctor_id,
                                                 @Field("type") String type,
                                                 @Field("reg_date") String regdate);

    /**
     * The reply data is typed as Object, so callers can rely only on the HttpResponse wrapper, not
     * on a parsed payload.
     */
    @FormUrlEncoded
    @POST("/app/message/read")
    Observable<HttpResponse<Object>> markMessageRead(@Field("doctor_id") String doctor_id,
                                                 @Field("type") String type,
                                                 @Field("business_id") String businessId);

    @FormUrlEncoded
    @POST("/app/message/new")
    Observable<HttpResponse<MsgCenterNewBean>> getNewMessages(@Field("doctor_id") String doctor_id,
                                                      @Field("reg_date") String regdate);


    @FormUrlEncoded
    @POST("/app/message/overlook")
    Observable<HttpResponse<Object>> dismissMessages(@Field("doctor_id") String doctorID);
}

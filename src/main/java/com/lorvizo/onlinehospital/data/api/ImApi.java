/*
 * Declares the consultation IM endpoints that ConsultRepository wraps: a form post of the doctor's
 * first reply, the consult order lookup and a template message push.
 */
package com.lorvizo.onlinehospital.data.api;

import com.lorvizo.onlinehospital.app.newim.bean.OrderInfo;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getConsultOrderInfo fills user_id from a parameter named type. pushTemplateMessages sends four
 * form fields, and ConsultRepository takes the doctor's id and name for them from LoginInfoHolder.
 */
public interface ImApi {

    /**
     * 首次医生回复信息
     */
    @FormUrlEncoded
    @POST("/v1/consult/doctorfirstrespondquestions")
    Observable<HttpResponse<String>> sendDoctorFirstRespond(@FieldMap Map<String, String> options);

    /**
     * 获取问诊订单信息
     */
    @GET("/v1/consult/getconsultorderinfo")
    Observable<HttpResponse<OrderInfo>> getConsultOrderInfo(@Query("doctor_id") String doctor_id, @Query("user_id") String type);

    /**
     * 推送模板消息
     */
    @FormUrlEncoded
    @POST("/v1/imsystem/pushtemplatemessages")
    Observable<HttpResponse<String>> pushTemplateMessages(@Field("doctor_id") String doctor_id,
                                                  @Field("user_id") String user_id,
                                                  @Field("doctor_name") String doctor_name,
                                                  @Field("user_name") String user_name);
}

/*
 * Declares the chat module's Retrofit endpoints: a form POST that pushes a template message from
 * doctor and user ids and names, a GET that fetches consult order info for a doctor and user pair,
 * and a form POST of a doctor's first reply. Each returns an Observable of HttpResponse, and
 * ImRepository builds the proxy that calls them.
 */
package com.lorvizo.onlinehospital.app.im.api;

import com.lorvizo.onlinehospital.app.im.bean.OrderInfo;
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
 *
 * <聊天模块网络请求接口>
 *
 * */

public interface ImApi {

    /**
     * 推送消息模板
     *
     * @param doctorId 医生ID
     * @param userId 用户ID
     * @param doctorName 医生名字
     * @param userName 用户名字
     */
    @FormUrlEncoded
    @POST("/v1/imsystem/pushtemplatemessages")
    Observable<HttpResponse<String>> pushTemplateMessages(
            @Field("doctor_id") String doctorId,
            @Field("user_id") String userId,
            @Field("doctor_name") String doctorName,
            @Field("user_name") String userName
    );

    /**
     * 获取咨询订单相关信息
     *
     * @param doctorId 医生 ID
     * @param userId 用户 ID
     */
    @GET("/v1/consult/getconsultorderinfo")
    Observable<HttpResponse<OrderInfo>> getConsultOrderInfo(
            @Query("doctor_id") String doctorId,
            @Query("user_id") String userId
    );

    /**
     * Field names and values come entirely from the caller's map, so its keys must match what the
     * server expects.
     */
    @FormUrlEncoded
    @POST("/v1/consult/doctorfirstrespondquestions")
    Observable<HttpResponse<String>> firstRespondQuestions(@FieldMap Map<String, String> map);

}

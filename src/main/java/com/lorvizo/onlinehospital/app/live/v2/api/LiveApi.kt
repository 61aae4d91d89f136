/*
 * Retrofit declaration of the live-broadcast endpoints: applying for a broadcast, listing
 * invitations page by page, fetching a doctor's room detail, starting and stopping a broadcast,
 * and accepting the live-room agreement. Every call is a suspend function returning an
 * HttpResponse wrapper, and every parameter is passed as a string.
 */
package com.lorvizo.onlinehospital.app.live.v2.api

import com.lorvizo.onlinehospital.app.live.v2.entity.LSDetailBean
import com.lorvizo.onlinehospital.app.live.v2.entity.LSListBean
import com.lorvizo.onlinehospital.app.live.v2.entity.LiveStreamingStartBean
import com.lorvizo.onlinehospital.http.HttpResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths begin with a slash, so Retrofit resolves them against the host root of whichever base URL
 * built the service, dropping any base path. Only applyLive sends form fields; the other calls
 * send query parameters.
 */
interface LiveApi {
    // 申请直播
    @FormUrlEncoded
    @POST("/api/live/apply-live")
    suspend fun applyLive(
        @Field("user_access_token") user_access_token: String,
        @Field("title") title: String,
        @Field("live_start_time") live_start_time: String,
        @Field("crowd_type") crowd_type: String
    ): HttpResponse<Any>

    // 受邀直播列表
    @GET("/api/live/invite-list")
    suspend fun getInviteList(
        @Query("page") page: String,
        @Query("pagesize") pagesize: String,
    ): HttpResponse<LSListBean>

    // 医生直播间详情
    @GET("/api/live/get-doctor-live-detail")
    suspend fun getDoctorLiveDetail(
        @Query("live_id") live_id: String,
        @Query("is_stop") is_stop: String
    ): HttpResponse<LSDetailBean>

    // 开始直播
    @GET("/api/user/start-live")
    suspend fun startLive(
        @Query("user_access_token") user_access_token: String,
        @Query("live_id") live_id: String
    ): HttpResponse<LiveStreamingStartBean>

    // 停止直播
    @GET("/api/user/stop-live")
    suspend fun stopLive(
        @Query("user_access_token") user_access_token: String,
        @Query("live_id") live_id: String
    ): HttpResponse<Any>

    //同意直播间协议
    @GET("/consult/serve-info/set-live-agreement")
    suspend fun setLiveAgreement(@Query("is_agree_agreement") is_agree_agreement: String): HttpResponse<Any>
}

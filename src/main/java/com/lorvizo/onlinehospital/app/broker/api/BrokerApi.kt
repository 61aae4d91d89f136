/*
 * Declares the Retrofit endpoints for the broker screens: check status, the bound-doctor list,
 * team detail and team creation. Suspend methods return the HttpResponse directly to coroutine
 * callers, while Observable methods hand it to RxJava callers. Team detail has both forms on the
 * same path. GET calls send their arguments as a query map, and form-encoded POSTs send them as
 * fields.
 */
package com.lorvizo.onlinehospital.app.broker.api

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.broker.model.DoctorListBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.bean.MyCheckStatus
import com.lorvizo.onlinehospital.app.team.bean.MyTeamDetailBean
import com.lorvizo.onlinehospital.http.HttpResponse
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface BrokerApi {

    /**
     * When the caller leaves out the token, the default is read from UserPrefs loginKey at that
     * call, so MSApplication.mContext must already be set.
     */
    @FormUrlEncoded
    @POST("/ucenter/ucenter/check-status")
    suspend fun getCheckStatus(
        @Field("user_access_token") user_access_token: String
        = UserPrefs.getInstance(MSApplication.mContext).loginKey
    ): HttpResponse<MyCheckStatus>

    /**
     * 获取我的医生列表
     */
    @GET("/bdservice/doctor/get-bind-doctor-list")
    suspend fun getBindDoctorList(
        @QueryMap map: Map<String, String>
    ): HttpResponse<DoctorListBean>

    /**
     * 获取团队选中医生详情
     */
    @GET("/consult/doctor-team/get-doctor-team-detail")
    fun getDoctorTeamDetailObservable(
        @QueryMap paramMap: Map<String, String>
    ): Observable<HttpResponse<MyTeamDetailBean>>

    /**
     * 获取团队选中医生详情
     */
    @GET("/consult/doctor-team/get-doctor-team-detail")
    suspend fun getDoctorTeamDetail(
        @QueryMap paramMap: Map<String, String>
    ): HttpResponse<MyTeamDetailBean>

    /**
     * 创建医生团队
     */

    @FormUrlEncoded
    @POST("/consult/doctor-team/doctor-create-team")
    fun createDoctorTeam(
        @FieldMap map: Map<String, String>
    ): Observable<HttpResponse<Any>>

}

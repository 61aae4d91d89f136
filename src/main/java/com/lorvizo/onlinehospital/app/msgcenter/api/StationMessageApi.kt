/*
 * Declares the message center's Retrofit endpoints: each suspend GET returns an HttpResponse
 * wrapper, and the list and read-marking calls take caller-built query maps.
 */
package com.lorvizo.onlinehospital.app.msgcenter.api

import com.lorvizo.onlinehospital.app.msgcenter.bean.DoctorStationBean
import com.lorvizo.onlinehospital.app.mydata.bean.NewsMessageBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface StationMessageApi {
    @GET("/other/station-message/station-list")
    suspend fun getStationList(@QueryMap params: Map<String, String>): HttpResponse<List<NewsMessageBean>>

    /**
     * Each map entry becomes one query parameter, and the response body stays untyped.
     */
    @GET("/other/station-message/set-read")
    suspend fun setRead(@QueryMap params: Map<String, String>): HttpResponse<Any>

    /**
     * 查询消息中心医生工作站消息列表
     */
    @GET("/other/station-message/doctor-station")
    suspend fun getDoctorStation(@Query("user_access_token") token:String,@Query("cdit") cdit:String):HttpResponse<List<DoctorStationBean>>
}

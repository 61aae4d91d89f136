/*
 * Retrofit GET endpoints for achievement data, both suspending and returning an HttpResponse
 * wrapper.
 */
package com.lorvizo.onlinehospital.app.practice.api

import com.lorvizo.onlinehospital.app.practice.bean.PracticeAchieveBean
import com.lorvizo.onlinehospital.app.practice.bean.PracticeAchieveIsShowBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 执业成就相关的网络请求接口
 */
interface PracticeApi {

    /**
     * Each map entry becomes one query parameter, so callers must put every filter and the token
     * into the map.
     */
    @GET("/consult/doctor/get-achieve-info")
    suspend fun getAchieveInfo(@QueryMap params: Map<String, String>): HttpResponse<PracticeAchieveBean>

    @GET("/consult/doctor/is-achieve-show")
    suspend fun getAchieveIsShow(): HttpResponse<PracticeAchieveIsShowBean>

}

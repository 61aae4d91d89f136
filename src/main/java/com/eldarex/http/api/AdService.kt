/*
 * Declares the advertising HTTP endpoints as Retrofit GET calls. Every id or filter travels as a
 * query parameter, and the click and view endpoints type their payload as Any.
 */
package com.eldarex.http.api

import com.eldarex.http.data.AdData
import com.eldarex.http.data.BannerDataBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths start with a slash, so Retrofit resolves them against the host of the base URL and drops
 * any path segment the base URL carries.
 */
interface AdService {
    //全屏广告
    @GET("/other/fullscreenad/list")
    fun listFullscreenAds(): Call<HttpResponse<List<AdData>>>

    //运营位—点击
    @GET("/other/fullscreenad/click")
    fun clickFullscreenAd(@Query("fullscreen_ad_id") adId: String): Call<HttpResponse<Any>>

    // 运营位—曝光
    @GET("/other/fullscreenad/view")
    fun viewFullscreenAd(@Query("fullscreen_ad_id") adId: String): Call<HttpResponse<Any>>

    //提醒广告
    @GET("/other/fullscreenad/alert-list")
    fun listAlertAds(): Call<HttpResponse<List<AdData>>>

    // 资源位—列表
    @GET("/other/resource/list")
    fun listResources(
        @Query("type") type: String,
        @Query("skid") skid: String,
        @Query("limit") limit: String,
    ): Call<HttpResponse<List<BannerDataBean>>>

    // 资源位—点击
    @GET("/other/resource/click")
    fun clickResource(@Query("resource_id") adId: String): Call<HttpResponse<Any>>

    // 资源位—曝光
    @GET("/other/resource/view")
    fun viewResource(@Query("resource_id") adId: String): Call<HttpResponse<Any>>
}

/*
 * Declares the suspend Retrofit endpoints for content search, channel content, ad-space banners
 * and track-flow posting. Every path begins with a slash, so it resolves against the host of
 * whichever Retrofit instance creates the proxy. Each endpoint wraps its payload in HttpResponse.
 */
package com.lorvizo.onlinehospital.app.college.api

import com.lorvizo.onlinehospital.app.college.bean.TrackFlowBean
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean
import com.lorvizo.onlinehospital.app.mydata.bean.NewsListBean
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CollegeApi {
    /**
     * 搜索内容列表数据
     */
    @GET("/content/search")
    suspend fun searchContent(
        @Query("content_type_en") contentTypeEn: String,
        @Query("order")           order: String,
        @Query("page")            page: String,
        @Query("pagesize")        pageSize: String,
        @Query("login_user_id")   loginUserId: String
    ): HttpResponse<NewsListBean>

    /**
     * Returns the channel items as a list, whereas searchContent returns a single NewsListBean.
     */
    @GET("/yike/course/get-channel-content")
    suspend fun fetchChannelContent(
        @Query("channel_id")          channelId: String,
        @Query("doctor_id")           doctorId: String,
        @Query("page")                page: String,
        @Query("limit")               limit: String
    ): HttpResponse<List<ChannelContentBean>>

    @GET("/v1/resource/ad-space")
    suspend fun fetchBanners(
        @Query("skid")                skid: String,
        @Query("type")                type: String
    ): HttpResponse<List<BannerBean>>


    /**
     * Same root-path post as TrackFlowApi, but this one suspends and parses the reply into
     * HttpResponse of Any.
     */
    @POST("/")
    suspend fun postTrackFlow(@Body bean: TrackFlowBean): HttpResponse<Any>

}

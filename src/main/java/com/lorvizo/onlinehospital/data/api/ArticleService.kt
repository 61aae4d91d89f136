/*
 * Declares the doctor article endpoints as a Retrofit interface in two styles. Some methods return
 * a nullable Call, which the caller must execute or enqueue. The suspend methods return the parsed
 * HttpResponse directly. The cancel-authorization and confirm-authorization endpoints exist in
 * both styles on the same paths. GET methods send their arguments as query parameters, and POST
 * methods send a form-encoded body built from a map.
 */
package com.lorvizo.onlinehospital.data.api

import com.lorvizo.onlinehospital.data.bean.ArticleClaimListBean
import com.lorvizo.onlinehospital.data.bean.ArticleListBean
import com.lorvizo.onlinehospital.data.bean.ArticleNum
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths with a leading slash resolve from the host root of the Retrofit base URL, dropping any
 * path segment that base URL carries.
 */
interface ArticleService {
    /**
     * 取消授权文章
     * @param doctor_id 医生ID
     * @param article_id 文章ID
     */
    @GET("/doctor/cancle-auth-article")
    fun cancelAuthArticleCall(
        @Query("doctor_id") doctor_id: String,
        @Query("article_id") article_id: String
    ): Call<HttpResponse<Any>>?

    /**
     * 确认授权文章
     * @param params 授权参数
     */
    @FormUrlEncoded
    @POST("/doctor/confirm-auth-article")
    fun confirmAuthArticleCall(@FieldMap params: Map<String, String>): Call<HttpResponse<Any>>?

    /**
     * 获取文章数量
     * @param doctor_id 医生ID
     */
    @GET("/doctor/article-num")
    fun getArticleNum(@Query("doctor_id") doctor_id: String): Call<HttpResponse<ArticleNum>>?

    /**
     * 删除文章
     */
    @GET("/doctor/delete-article")
    suspend fun deleteArticle(
        @Query("doctor_id") doctor_id: String,
        @Query("article_id") article_id: String
    ): HttpResponse<Any>

    /**
     * Sends the same request as cancelAuthArticleCall, but as a suspend function. A non-2xx status
     * arrives as a thrown HttpException rather than a Response to inspect.
     */
    @GET("/doctor/cancle-auth-article")
    suspend fun cancelAuthArticle(
        @Query("doctor_id") doctor_id: String,
        @Query("article_id") article_id: String
    ): HttpResponse<Any>

    /**
     * Each map entry becomes one query parameter, so the caller chooses every paging and filter
     * key.
     */
    @GET("/doctor/article-claim-list")
    suspend fun getArticleClaimList(@QueryMap params: Map<String, String>): HttpResponse<ArticleClaimListBean>

    @GET("/doctor/article-list")
    suspend fun getArticleList(@QueryMap params: Map<String, String>): HttpResponse<ArticleListBean>

    /**
     * Uses the same path and form-encoded map body as confirmAuthArticleCall, but suspends instead
     * of returning a Call.
     */
    @FormUrlEncoded
    @POST("/doctor/confirm-auth-article")
    suspend fun confirmAuthArticle(@FieldMap params: Map<String, String>): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/doctor/update-article")
    suspend fun updateArticle(@FieldMap params: Map<String, String>): HttpResponse<Any>


}

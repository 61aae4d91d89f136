/*
 * Declares the Retrofit service for the friend-circle (moments) feature. Its suspend functions are
 * called from coroutines and return each payload wrapped in HttpResponse. Writes (posting,
 * deleting, praising, cancelling praise, commenting, deleting a comment) are form-encoded POSTs
 * whose fields come from a map the caller builds, so the field names are chosen by the caller, not
 * here. Reads are GETs with named query parameters, all passed as strings. getMomentList and
 * getMomentListById call the same moments-list path and differ only in their parameters: page and
 * page_size for paging versus moments_id for one entry; both return
 * DoctorFriendCircleDynamiceBean.
 */
package com.lorvizo.onlinehospital.app.friendcircle.api

import com.lorvizo.onlinehospital.app.friendcircle.bean.CommentListBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleCommentBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicItemBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicVideoSignBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamiceBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface FriendCircleApi {
    /**
     * 发表朋友圈内容
     */
    @FormUrlEncoded
    @POST("/other/moments/moments-add")
    suspend fun addMoment(
        @FieldMap params: Map<String, String?>
    ): HttpResponse<Any>

    /**
     * 删除朋友圈
     */
    @FormUrlEncoded
    @POST("/other/moments/moments-del")
    suspend fun deleteMoment(
        @FieldMap params: Map<String, String?>
    ): HttpResponse<Any>

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("/other/moments/praise")
    suspend fun praise(
        @FieldMap params: Map<String, String?>
    ): HttpResponse<Any>

    /**
     * 取消点赞
     */
    @FormUrlEncoded
    @POST("/other/moments/cancel-praise")
    suspend fun cancelPraise(
        @FieldMap params: Map<String, String?>
    ): HttpResponse<Any>

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("/other/moments/del-comment")
    suspend fun deleteComment(
        @FieldMap params: Map<String, String?>
    ): HttpResponse<Int>

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("/other/moments/comment")
    suspend fun addComment(
        @FieldMap params: Map<String, String?>
    ): HttpResponse<CommentListBean>

    /**
     * 获取朋友圈列表
     */
    @GET("/other/moments/moments-list")
    suspend fun getMomentList(
        @Query("page_size") pageSize: String?,
        @Query("page") page: String?,
        @Query("user_access_token") user_access_token: String?
    ): HttpResponse<DoctorFriendCircleDynamiceBean>

    /**
     * 获取朋友圈评论列表
     */
    @GET("/other/moments/moments-comment-list")
    suspend fun getCommentList(
        @Query("user_access_token") user_access_token: String?,
        @Query("moments_id") moments_id: String?,
        @Query("page_size") pageSize: String?,
        @Query("page") page: String?,
    ): HttpResponse<DoctorFriendCircleCommentBean>

    /**
     * 根据id获取朋友圈列表
     */
    @GET("/other/moments/moments-list")
    suspend fun getMomentListById(
        @Query("moments_id") moments_id: String?,
        @Query("user_access_token") user_access_token: String?
    ): HttpResponse<DoctorFriendCircleDynamiceBean>

    /**
     * 根据id获取朋友圈详情
     */
    @GET("/other/moments/moments-detail")
    suspend fun getMomentDetail(
        @Query("moments_id") moments_id: String?,
    ): HttpResponse<DoctorFriendCircleDynamicItemBean>

    /**
     * 朋友圈视频上传凭证获取
     */
    @GET("/other/moments/create-video-sign")
    suspend fun createVideoSign(
        @Query("user_access_token") user_access_token: String?
    ): HttpResponse<DoctorFriendCircleDynamicVideoSignBean>
}

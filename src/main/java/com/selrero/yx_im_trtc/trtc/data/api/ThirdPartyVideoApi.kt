package com.selrero.yx_im_trtc.trtc.data.api

import com.selrero.yx_im_trtc.trtc.data.bean.PatientVideoSendResult
import com.selrero.yx_im_trtc.trtc.data.bean.VideoAcceptResult
import com.selrero.yx_im_trtc.trtc.http.HttpResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

// 第三方视频通话 API
interface ThirdPartyVideoApi {
    
    // 接听视频通话
    @GET("/consult/video/patient-accept-video")
    fun acceptVideo(
        @Query("consult_id") consultId: String,
        @Query("user_access_token") authParam: String
    ): Observable<HttpResponse<VideoAcceptResult>>
    
    // 获取视频发送信息
    @GET("/consult/video/patient-trtc-video")
    fun getVideoSendInfo(
        @Query("consult_id") consultId: String,
        @Query("user_access_token") authParam: String
    ): Observable<HttpResponse<PatientVideoSendResult>>
    
    // 结束视频通话
    @GET("/consult/video/patient-end-video")
    fun endVideo(
        @Query("consult_id") consultId: String,
        @Query("stop_way") stopWay: String,
        @Query("is_system") isSystem: String,
        @Query("time_expend") timeExpend: String,
        @Query("user_access_token") authParam: String
    ): Observable<HttpResponse<List<String>>>
}

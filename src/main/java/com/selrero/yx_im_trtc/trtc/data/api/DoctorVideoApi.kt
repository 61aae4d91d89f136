package com.selrero.yx_im_trtc.trtc.data.api

import com.selrero.yx_im_trtc.trtc.data.bean.DoctorVideoSendResult
import com.selrero.yx_im_trtc.trtc.data.bean.VideoAcceptResult
import com.selrero.yx_im_trtc.trtc.http.HttpResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

// 医生端视频通话 API
interface DoctorVideoApi {
    
    // 接听视频通话
    @GET("v1/consult-video/accept-video")
    fun acceptVideo(@Query("order_id") orderId: String): Observable<HttpResponse<VideoAcceptResult>>
    
    // 获取视频发送信息
    @GET("v1/consult-video/trtc")
    fun getVideoSendInfo(@Query("order_id") orderId: String): Observable<HttpResponse<DoctorVideoSendResult>>
    
    // 结束视频通话
    @GET("v1/consult-video/end-video")
    fun endVideo(
        @Query("order_id") orderId: String,
        @Query("stop_way") stopWay: String,
        @Query("is_system") isSystem: String,
        @Query("time_expend") timeExpend: String
    ): Observable<HttpResponse<List<String>>>
}

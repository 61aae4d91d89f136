package com.selrero.yx_im_trtc.trtc.ui

// 视频通话网络接口
// 封装视频通话相关的网络请求操作
interface VideoNetApi {

    // 结束视频通话
    fun endVideo(orderId: String, stopWay: String, isSystem: String, timeExpend: String, callback: VideoRequestCallback?)

    // 接听视频通话
    fun acceptVideo(orderId: String, callback: VideoRequestCallback)

    // 获取视频发送信息
    fun fetchVideoSendInfo(orderId: String, callback: VideoRequestCallback)

    // 上报用户信息
    fun reportUsers(userIds: List<String>)
}

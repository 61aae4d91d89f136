package com.selrero.yx_im_trtc.trtc.ui

// 视频通话请求回调接口
// 用于视频通话接听、结束等操作的回调
interface VideoRequestCallback {

    // 时间更新回调
    fun onTimeUpdate(code: Int, elapsed: Long, remaining: Long)

    // 状态更新回调
    fun onStateUpdate(code: Int, elapsed: Long, remaining: Long)

    // 网络变化回调
    fun onNetworkChanged(isRed: Boolean)

    // 请求结束回调
    fun onRequestEnd()
}

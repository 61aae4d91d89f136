package com.selrero.yx_im_trtc.trtc.model.sdk

// SDK 就绪监听器
interface SdkReadyListener {

    // SDK 就绪回调
    fun onReady()
}

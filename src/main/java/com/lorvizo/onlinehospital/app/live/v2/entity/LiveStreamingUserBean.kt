package com.lorvizo.onlinehospital.app.live.v2.entity

/**
 * Toggling any var flag changes equals and hashCode, since a data class compares all fields. Don't
 * keep instances as hash keys while mutating them.
 */
data class LiveStreamingUserBean(

    // 用户 ID
    val userId : String = "",

    // 用户昵称
    val userName : String = "",

    // 用户头像
    val userAvatar : String = "",

    // 摄像头打开
    var isOpenCamera : Boolean = false,

    // 喇叭打开
    var isOpenSpeaker : Boolean = false,

    // 麦克风打开
    var isOpenMicrophone : Boolean = false,

    // 视频流可用
    var isVideoAvailable : Boolean = false,

    // 音频流可用
    var isAudioAvailable : Boolean = false,

    // 上传本地流
    var isOnSeat : Boolean = false,

    // 禁止音频
    var isMute : Boolean = false
)

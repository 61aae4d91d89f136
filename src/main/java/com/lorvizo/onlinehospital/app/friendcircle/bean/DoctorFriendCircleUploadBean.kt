package com.lorvizo.onlinehospital.app.friendcircle.bean

/**
 * 医生朋友圈上传数据Bean
 */
data class DoctorFriendCircleUploadBean(
    var fileUrl: String = "",
    var videoThumb: String = "",
    var fileName: String = "",
    var isVideo: Boolean = false
)

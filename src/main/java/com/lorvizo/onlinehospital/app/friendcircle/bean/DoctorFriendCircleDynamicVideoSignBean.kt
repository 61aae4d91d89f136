/*
 * Holds a signature and a video path, mapped by Gson from JSON.
 */
package com.lorvizo.onlinehospital.app.friendcircle.bean

import com.google.gson.annotations.SerializedName

data class DoctorFriendCircleDynamicVideoSignBean(
    @SerializedName("signature")
    var signature: String,
    @SerializedName("videoPath")
    var videoPath: String
)

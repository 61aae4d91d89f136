/*
 * Pairs a video's cover URL and video URL, each defaulting to an empty string.
 */
package com.lorvizo.onlinehospital.app.friendcircle.bean

import com.google.gson.annotations.SerializedName

data class DoctorFriendCircleDynamicVideoBean(


    @SerializedName("cover_url")
    var coverUrl:String = "",//封面

    @SerializedName("video_url")
    var videoUrl:String = ""//视频
)

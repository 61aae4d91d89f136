/*
 * Describes one image or video of a dynamic, with isVideo telling which. Only coverUrl is renamed
 * for JSON.
 */
package com.lorvizo.onlinehospital.app.friendcircle.bean

import com.google.gson.annotations.SerializedName

data class DoctorFriendCircleDynamicImageVideoBean(
    @SerializedName("cover_url")
    var coverUrl: String="",
    var videoUrl: String="",
    var height: Int=0,
    var width: Int=0,
    var isVideo: Boolean=false,
)

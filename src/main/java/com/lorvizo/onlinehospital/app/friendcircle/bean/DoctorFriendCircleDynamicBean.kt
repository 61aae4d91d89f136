/*
 * Pairs a dynamic's id with an Int position. Both have defaults, so an empty instance can be
 * built.
 */
package com.lorvizo.onlinehospital.app.friendcircle.bean

import com.google.gson.annotations.SerializedName

data class DoctorFriendCircleDynamicBean(
    @SerializedName("dynamicId")
    var dynamicId: String="",
    @SerializedName("position")
    var position: Int=0
)

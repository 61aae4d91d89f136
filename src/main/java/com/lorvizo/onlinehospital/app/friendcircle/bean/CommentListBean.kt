/*
 * Holds one comment on a circle post as parsed by Gson, with each field filled from the JSON key
 * named in its annotation. DoctorFriendCircleCommentBean carries a list of these.
 */
package com.lorvizo.onlinehospital.app.friendcircle.bean

import com.google.gson.annotations.SerializedName

/**
 * Flags such as isMyself and type stay raw strings, so callers must compare text values.
 */
data class CommentListBean(
    @SerializedName("content")
    var content: String,
    @SerializedName("create_time")
    var createTime: String,
    @SerializedName("doctor_title")
    var doctorTitle: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("is_myself")
    var isMyself: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("user_id")
    var userId: String,
    @SerializedName("user_string")
    var userString: String,
    @SerializedName("name")
    var name: String,
    //自定义跳转的位置
    @SerializedName("dynamicPosition")
    var dynamicPosition: Int,
    //自定义朋友圈的id
    @SerializedName("momentsId")
    var momentsId: String
)

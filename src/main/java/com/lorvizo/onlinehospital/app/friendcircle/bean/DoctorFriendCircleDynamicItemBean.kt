/*
 * Holds one dynamic entry from a doctor's friend circle as Gson maps it from JSON, including its
 * nested comment list, with every count, flag, timestamp and identifier kept as a string.
 */
package com.lorvizo.onlinehospital.app.friendcircle.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has no default and a non-null type, but Gson can bypass Kotlin constructors, so
 * a field whose key is missing may still arrive as null.
 */
data class DoctorFriendCircleDynamicItemBean(

    @SerializedName("comment_list")
    var commentList: List<CommentListBean>,
    @SerializedName("comments_num")
    var commentsNum: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("content_attach")
    var contentAttach: String,
    @SerializedName("create_time")
    var createTime: String,
    @SerializedName("doctor_id")
    var doctorId: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("is_focus")
    var isFocus: String,
    @SerializedName("is_praise")
    var isPraise: String,
    @SerializedName("praise_num")
    var praiseNum: String,
    @SerializedName("praise_text")
    var praiseText: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("type_attach")
    var typeAttach: String,
    @SerializedName("views")
    var views: String,
    @SerializedName("praise_name")
    var praiseName: String,

    @SerializedName("status")
    var status: String,
    @SerializedName("failed_reason")
    var failedReason: String
)

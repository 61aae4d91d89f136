/*
 * Wraps one page of comments from a paged response. The paging counts arrive as strings and must
 * be parsed before any arithmetic.
 */
package com.lorvizo.onlinehospital.app.friendcircle.bean

import com.google.gson.annotations.SerializedName

data class DoctorFriendCircleCommentBean (
    @SerializedName("currentpage")
    var currentpage: String,
    @SerializedName("list")
    var list: List<CommentListBean>,
    @SerializedName("page_size")
    var pageSize: String,
    @SerializedName("totalcount")
    var totalcount: String,
    @SerializedName("totalpage")
    var totalpage: String
)

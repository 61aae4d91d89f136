/*
 * Wraps one page of friend-circle dynamic entries with its paging details (current page, page
 * size, total count and total pages), all kept as strings.
 */
package com.lorvizo.onlinehospital.app.friendcircle.bean

import com.google.gson.annotations.SerializedName

data class DoctorFriendCircleDynamiceBean (
    @SerializedName("currentpage")
    var currentpage: String,
    @SerializedName("list")
    var list: List<DoctorFriendCircleDynamicItemBean>,
    @SerializedName("page_size")
    var pageSize: String,
    @SerializedName("totalcount")
    var totalcount: String,
    @SerializedName("totalpage")
    var totalpage: String
)

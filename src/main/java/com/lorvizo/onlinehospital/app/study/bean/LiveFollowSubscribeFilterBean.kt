/*
 * Gson-mapped paged result: a list of LiveFollowSubscribeBean items plus current page, page size,
 * total count and total page counters.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

data class LiveFollowSubscribeFilterBean(
    @SerializedName("currentpage")
    var currentpage: Int,
    @SerializedName("list")
    var list: List<LiveFollowSubscribeBean>,
    @SerializedName("pagesize")
    var pagesize: Int,
    @SerializedName("totalcount")
    var totalcount: Int,
    @SerializedName("totalpage")
    var totalpage: Int
) {
}

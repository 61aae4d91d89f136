/*
 * Holds one page of live-session results mapped by Gson from JSON, with the paging counters kept
 * as strings and that page's entries in list.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

data class LiveDataBean(
    @SerializedName("currentpage")
    var currentpage: String? = "",
    @SerializedName("list")
    var list: List<LiveListItem>? = listOf(),
    @SerializedName("pagesize")
    var pagesize: String? = "",
    @SerializedName("totalcount")
    var totalcount: String? = "",
    @SerializedName("totalpage")
    var totalpage: String? = ""
)

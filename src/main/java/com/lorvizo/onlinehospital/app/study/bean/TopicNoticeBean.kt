/*
 * Holds one page of topic notices with the same keys as StudySpecialDataBean, but its paging
 * counters are strings and need parsing before arithmetic.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

data class TopicNoticeBean(
        @SerializedName("currentpage")
        var currentpage: String? = "",
        @SerializedName("list")
        var list: List<TopicNoticeItem>? = listOf(),
        @SerializedName("pagesize")
        var pagesize: String? = "",
        @SerializedName("totalcount")
        var totalcount: String? = "",
        @SerializedName("totalpage")
        var totalpage: String? = ""
)

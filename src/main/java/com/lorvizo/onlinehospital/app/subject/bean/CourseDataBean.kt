/*
 * Describes one page of course results from JSON: the current page as an Int, its items, and the
 * page size, total count and total pages as strings.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

data class CourseDataBean(
    @SerializedName("currentpage")
    var currentpage: Int = 0,
    @SerializedName("list")
    var list: List<CourseListItem> = emptyList(),
    @SerializedName("pagesize")
    var pagesize: String? = "",
    @SerializedName("totalcount")
    var totalcount: String? = "",
    @SerializedName("totalpage")
    var totalpage: String? = ""
)

/*
 * One page of paged results from JSON: currentpage and pagesize place this page, totalcount and
 * totalpage size the whole result set, and list holds this page's items.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

data class StudyLSListBean(
    @SerializedName("currentpage")
    val currentpage: Int? = 0,
    @SerializedName("list")
    val list: List<StudyLSListItemBean>? = arrayListOf(),
    @SerializedName("pagesize")
    val pagesize: Int? = 0,
    @SerializedName("totalcount")
    val totalcount: Int? = 0,
    @SerializedName("totalpage")
    val totalpage: Int? = 0
)

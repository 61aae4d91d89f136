/*
 * Holds one Gson-parsed page of special entries plus its paging counters, with zeros and an empty
 * list as constructor defaults.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

data class StudySpecialDataBean(
        @SerializedName("currentpage") val currentpage: Int? = 0,
        @SerializedName("list") val list: MutableList<StudySpecialListBean>? = mutableListOf(),
        @SerializedName("pagesize") val pagesize: Int? = 0,
        @SerializedName("totalcount") val totalcount: Int? = 0,
        @SerializedName("totalpage") val totalpage: Int? = 0
)

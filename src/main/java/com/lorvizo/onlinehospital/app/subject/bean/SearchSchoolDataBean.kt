package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

/**
 * Groups SchoolListItem entries under one initial string, both read from JSON keys.
 */
data class SearchSchoolDataBean(
    @SerializedName("initial")
    var initial:String?="",
    @SerializedName("list")
    var list: List<SchoolListItem>? = listOf()
)

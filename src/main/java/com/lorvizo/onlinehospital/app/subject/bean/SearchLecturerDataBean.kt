package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

/**
 * Groups LectureListItem entries under one initial string, both read from JSON keys.
 */
data class SearchLecturerDataBean(
    @SerializedName("initial")
    var initial:String?="",
    @SerializedName("list")
    var list: List<LectureListItem>? = listOf()
)

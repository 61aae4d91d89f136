package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

/**
 * 搜索主题
 */
data class SearchThemesListBean(
    @SerializedName("sort_id")
    var sortId:String?="",
    @SerializedName("sort_type")
    var sortType:String?="",
    @SerializedName("sort_name")
    var sortName:String?="",
    @SerializedName("select")
    var select : Boolean
)

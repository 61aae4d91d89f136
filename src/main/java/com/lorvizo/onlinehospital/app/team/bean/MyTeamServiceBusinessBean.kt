package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Desc:团队-统计月份获得的业务统计集合
 */
data class MyTeamServiceBusinessBean(
    //日期
    @SerializedName("date")
    var date: String,
    //每天业务列表
    @SerializedName("list")
    var list: List<MyTeamServiceBean>
) : Serializable

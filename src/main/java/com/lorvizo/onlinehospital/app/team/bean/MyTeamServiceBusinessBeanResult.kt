package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Desc:团队-统计月份获得的业务统计集合
 */
data class MyTeamServiceBusinessBeanResult(
    //当前页数
    @SerializedName("currentpage")
    var currentpage: String,
    //统计月份获得的业务统计集合
    @SerializedName("list")
    var list: List<MyTeamServiceBusinessBean>,
    //每页数量
    @SerializedName("pagesize")
    var pagesize: String,
    //总数
    @SerializedName("totalcount")
    var totalcount: String,
    //总页数
    @SerializedName("totalpage")
    var totalpage: String
) : Serializable

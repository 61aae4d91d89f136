package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Desc:团队-开药管理确认处方-参数实体
 */
data class MyTeamPrescriptionConfirmBean(
    //列表集合
    @SerializedName("list")
    var list: List<PrescriptionConfirmBean>,
    //当前页数
    @SerializedName("page")
    var page: String,
    //每页数量
    @SerializedName("pagesize")
    var pagesize: String,
    //总数
    @SerializedName("total")
    var total: String
) : Serializable

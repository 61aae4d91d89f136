package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 用途：创建团队列表返回的bean
 */
data class MyTeamCreateListBean(
    @SerializedName("doctor_id")
    var doctorId: String,
    // 团队ID
    @SerializedName("id")
    var id: String,
    // 团队人数
    @SerializedName("member_num")
    var memberNum: String,
    // 业务状态
    @SerializedName("status")
    var status: String,
    @SerializedName("team_name")
    var teamName: String,
    // 团队类型
    @SerializedName("team_type")
    var teamType: String,
    @SerializedName("create_type")
    var createType: String,
    @SerializedName("create_user")
    var createUser: String,
    @SerializedName("operator_id")
    var operatorId: String,
    @SerializedName("operator_time")
    var operatorTime: String,
    @SerializedName("create_time")
    var createTime: String,
    @SerializedName("update_time")
    var updateTime: String,
    @SerializedName("avatar")
    var avatar: String
) : Serializable

package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 用途：创建团队说明内容返回的bean
 */
data class MyTeamCreateTipsBean(
    @SerializedName("purpose")
    var purpose: List<String>,
    @SerializedName("role_labor")
    var roleLabor: RoleLabor
) : Serializable

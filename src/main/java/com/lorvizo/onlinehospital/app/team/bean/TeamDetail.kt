/*
 * Holds one team record that Gson builds from JSON, with each snake_case key bound to a Kotlin
 * property through @SerializedName. Serializable lets the whole record go through Java
 * serialization.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All thirteen fields are String, including member_num and the times, so any caller doing
 * arithmetic or date handling must parse the text first.
 */
data class TeamDetail(
    @SerializedName("create_time")
    var createTime: String,
    @SerializedName("create_type")
    var createType: String,
    @SerializedName("create_user")
    var createUser: String,
    @SerializedName("doctor_id")
    var doctorId: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("member_num")
    var memberNum: String,
    @SerializedName("operator_id")
    var operatorId: String,
    @SerializedName("operator_time")
    var operatorTime: String,
    @SerializedName("operator_type")
    var operatorType: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("team_name")
    var teamName: String,
    @SerializedName("team_type")
    var teamType: String,
    @SerializedName("update_time")
    var updateTime: String
):Serializable

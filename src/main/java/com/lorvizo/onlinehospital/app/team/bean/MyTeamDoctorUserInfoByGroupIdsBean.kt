/*
 * Gson maps JSON keys group_id, realname and avatar onto this holder, and Serializable allows Java
 * serialization of it.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyTeamDoctorUserInfoByGroupIdsBean(
    @SerializedName("group_id")
    var groupId: String,
    @SerializedName("realname")
    var realName: String,
    @SerializedName("avatar")
    var avatar: String,
) : Serializable

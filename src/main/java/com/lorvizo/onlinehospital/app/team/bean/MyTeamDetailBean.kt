/*
 * Holds one team detail response as Gson fills it: the chief doctor, the team info, two member
 * lists and a jump flag.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also serializes the nested ChiefDoctorBean, TeamDetail and
 * TeamMember objects, so each of those types must be Serializable as well.
 */
data class MyTeamDetailBean(
    //主任
    @SerializedName("chief_doctor")
    var chiefDoctor: ChiefDoctorBean,
    //团队信息
    @SerializedName("team_detail")
    var teamDetail: TeamDetail,
    //团队成员
    @SerializedName("team_member")
    var teamMember: List<TeamMember>,
    @SerializedName("other_member")
    var otherMember: List<TeamMember>,
    @SerializedName("is_jump")
    var isJump: String
) : Serializable

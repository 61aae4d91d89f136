/*
 * Models a group membership reply: an optional chief doctor, group and patient records, and team
 * doctors keyed by the JSON object's own string keys.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import com.google.gson.annotations.SerializedName

data class GroupMembersInfo(

    @SerializedName("chief_doctor")
    val chiefDoctor: GroupDoctorInfo? = null,

    @SerializedName("group")
    val group: Group? = Group(),

    @SerializedName("patient")
    val patient: Patient? = Patient(),

    @SerializedName("team_member")
    val teamMember: Map<String, GroupDoctorInfo>? = null
)

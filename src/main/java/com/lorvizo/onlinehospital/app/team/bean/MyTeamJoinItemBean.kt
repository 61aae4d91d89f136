/*
 * Holds one team entry that Gson decodes from JSON and that can be passed as Serializable. Each
 * server key maps through SerializedName to a String that defaults to empty, and two authorization
 * strings become booleans by comparing them with "1".
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists; the three unannotated
 * trailing fields match keys by their own names and stay 0 or false when absent.
 */
data class MyTeamJoinItemBean(
    @SerializedName("team_type")
    var teamType: String = "",
    @SerializedName("team_id")
    var teamId: String = "",
    @SerializedName("team_name")//团队名称
    var teamName: String = "",
    @SerializedName("member_num")
    var memberNum: String = "",
    @SerializedName("chief_doctor_id")
    var chiefDoctorId: String = "",
    @SerializedName("realname")
    var realname: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("hospital")
    var hospital: String = "",
    @SerializedName("skeshi_text")
    var skeshiText: String = "",
    @SerializedName("keshi")
    var keshi: String = "",
    @SerializedName("service_auth")
    var serviceAuth: String = "",
    @SerializedName("receive_safeguard_auth")
    var receiveSafeguardAuth: String = "",
    @SerializedName(    "patient_manage_auth")
    var patientManageAuth: String = "",
    @SerializedName(    "business_ndata_auth")
    var businessNDataAuth: String = "",
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("time")
    var time: String = "",
    @SerializedName("patient_num")
    var patientNum: String = "",
    var unReadCount: Int = 0,//未读计数
    var unReplyCount: Int = 0,//未答复
    var isHasMore: Boolean = false,
) : Serializable {


    /**
     * Only the exact string "1" returns true; empty, "0" or any other text returns false.
     */
    fun isPatientManageAuth(): Boolean {
        return patientManageAuth == "1"
    }
    /**
     * Same exact "1" test, applied to receiveSafeguardAuth instead.
     */
    fun isReceiveSafeguardAuthAuth(): Boolean {
        return receiveSafeguardAuth == "1"
    }

}

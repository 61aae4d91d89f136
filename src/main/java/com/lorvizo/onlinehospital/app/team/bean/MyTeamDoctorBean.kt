/*
 * Describes one doctor record in a team, filled from JSON by Gson through the @SerializedName
 * keys. Renaming a Kotlin property leaves parsing unchanged, but editing a key string breaks its
 * match with the JSON.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All 25 properties are non-null Strings. Gson's String reader also accepts JSON numbers and
 * booleans, so an id sent as 12 arrives as "12". Gson fills fields without calling this
 * constructor, so a key missing from the JSON leaves a null behind a non-null type. No
 * serialVersionUID is declared, so adding or removing a property changes the computed one.
 */
data class MyTeamDoctorBean(
    @SerializedName("avatar")
    var avatar: String,
    @SerializedName("doctor_id")
    var doctorId: String,
    @SerializedName("doctor_type")
    var doctorType: String,
    @SerializedName("hospital")
    var hospital: String,
    @SerializedName("invite_id")
    var inviteId: String,
    @SerializedName("keshi_text")
    var keshiText: String,
    @SerializedName("kid")
    var kid: String,
    @SerializedName("realname")
    var realname: String,
    @SerializedName("remark")
    var remark: String,
    @SerializedName("skeshi_text")
    var skeshiText: String,
    @SerializedName("skid")
    var skid: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("status_name")
    var statusName: String,
    @SerializedName("team_id")
    var teamId: String,
    @SerializedName("create_time")
    var createTime: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("doctor_name")
    var doctorName: String,
    @SerializedName("gender")
    var gender: String,
    @SerializedName("good")
    var good: String,
    @SerializedName("hospital_name")
    var hospitalName: String,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("service_auth")
    var serviceAuth: String,
    @SerializedName("receive_safeguard")
    var receiveSafeguard: String,
    @SerializedName("patient_manage")
    var patientManage: String,
    @SerializedName("business_ndata")
    var businessNData: String
):Serializable

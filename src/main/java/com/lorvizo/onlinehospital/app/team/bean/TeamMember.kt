/*
 * Models one team member record parsed by Gson, with each @SerializedName mapping a snake_case
 * JSON key onto a camelCase property. Every property is a mutable String, including ids, times and
 * the auth fields, so any numeric or flag meaning must be parsed by callers. Serializable lets an
 * instance be written through Java serialization, for example into a Bundle.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals compares all 23 properties, so two records sharing one id but differing
 * only in update_time are not equal.
 */
data class TeamMember(
    //头像
    @SerializedName("avatar") var avatar: String,
    @SerializedName("business_ndata_auth") var businessNdataAuth: String,
    @SerializedName("chief_doctor_id") var chiefDoctorId: String,
    //创建时间
    @SerializedName("create_time") var createTime: String,
    @SerializedName("doctor_name") var doctorName: String,
    @SerializedName("doctor_nurse_id") var doctorNurseId: String,
    @SerializedName("doctor_type") var doctorType: String,
    //医院
    @SerializedName("hospital") var hospital: String,
    @SerializedName("id") var id: String,

    //科室
    @SerializedName("keshi_text") var keshiText: String,
    @SerializedName("operator_id") var operatorId: String,
    @SerializedName("operator_time") var operatorTime: String,
    @SerializedName("patient_manage_auth") var patientManageAuth: String,
    @SerializedName("receive_safeguard_auth") var receiveSafeguardAuth: String,
    @SerializedName("remove_time") var removeTime: String,
    @SerializedName("role_type") var roleType: String,
    @SerializedName("service_auth") var serviceAuth: String,
    //副科室
    @SerializedName("skeshi_text") var skeshiText: String,
    //状态
    @SerializedName("status") var status: String,
    @SerializedName("team_id") var teamId: String,
    @SerializedName("title") var title: String,
    //更新时间
    @SerializedName("update_time") var updateTime: String,
    //职称
    @SerializedName("doctor_type_desc") var doctorTypeDesc: String
) : Serializable

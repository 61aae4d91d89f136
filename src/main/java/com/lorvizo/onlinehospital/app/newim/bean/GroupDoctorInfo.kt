/*
 * Holds one doctor's profile and group permission fields as Gson maps them from snake_case JSON
 * keys. Every field is a nullable String, so id-like, level and auth values all arrive as text.
 * GroupMembersInfo reuses this type for the chief doctor and for each team member.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. A key missing
 * from the JSON keeps its empty-string default, while an explicit JSON null still sets the field
 * to null.
 */
data class GroupDoctorInfo(
    @SerializedName("doctor_avatar")
    val doctorAvatar: String? = "",

    @SerializedName("doctor_fkid")
    val doctorFkid: String? = "",

    @SerializedName("doctor_fkname")
    val doctorFkname: String? = "",

    @SerializedName("doctor_funs")
    val doctorFuns: String? = "",

    @SerializedName("doctor_goodat")
    val doctorGoodat: String? = "",

    @SerializedName("doctor_hospital")
    val doctorHospital: String? = "",

    @SerializedName("doctor_id")
    val doctorId: String? = "",

    @SerializedName("doctor_name")
    val doctorName: String? = "",

    @SerializedName("doctor_name_capitalize")
    val doctorNameCapitalize: String? = "",

    @SerializedName("doctor_qrcode")
    val doctorQrcode: String? = "",

    @SerializedName("doctor_skid")
    val doctorSkid: String? = "",

    @SerializedName("doctor_skname")
    val doctorSkname: String? = "",

    @SerializedName("doctor_title")
    val doctorTitle: String? = "",

    @SerializedName("group_role_id")
    val groupRoleId: String? = "",

    @SerializedName("hoslevel_text")
    val hoslevelText: String? = "",

    @SerializedName("hospital_level")
    val hospitalLevel: String? = "",

    @SerializedName("service_auth")
    val serviceAuth: String? = "",

    @SerializedName("receive_safeguard_auth")
    val receiveSafeguardAuth: String? = "",

    @SerializedName("patient_manage_auth")
    val patientManageAuth: String? = "",

    @SerializedName("business_ndata_auth")
    val businessNdataAuth: String? = ""
)

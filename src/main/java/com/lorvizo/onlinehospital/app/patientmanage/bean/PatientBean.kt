/*
 * Models a patient record whose JSON keys map to Kotlin properties through Gson's SerializedName.
 * The JSONCreator annotation marks the primary constructor for fastjson. Every property is a
 * mutable var, and the class implements Serializable so instances can travel through Java
 * serialization.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

import com.alibaba.fastjson.annotation.JSONCreator
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The key "doctor_id" fills chiefDoctorId, while the separate key "doctorId" fills doctorId.
 * Properties without ? such as avatar or name are non-nullable in Kotlin.
 */
data class PatientBean @JSONCreator constructor(
        @SerializedName("patient_source") var patientSource: String?,
        @SerializedName("city") var city: String?,
        @SerializedName("age") var age: String?,
        @SerializedName("avatar") var avatar: String,
        @SerializedName("check_in_status") var checkInStatus: String,
        @SerializedName("doctor_id") var chiefDoctorId: String,
        @SerializedName("doctorId") var doctorId: String,
        @SerializedName("gender") var gender: String,
        @SerializedName("id") var _id: String,
        @SerializedName("initial") var initial: String,
        @SerializedName("mobile") var mobile: String?,
        @SerializedName("name") var name: String,
        @SerializedName("remark_name") var remark_name: String?,
        @SerializedName("uid") var uid: String,
        @SerializedName("updated_at") var updatedAt: String,
        @SerializedName("created_at") var created_at: String,
        @SerializedName("userpy") var userpy: String?,
        @SerializedName("type_id") var typeId: String,
        @SerializedName("source") var source: String,
        @SerializedName("is_cancel_account") var cancelAccount: String,
        @SerializedName("tag") var tag: String?,
        @SerializedName("select") var select: Boolean,
        @SerializedName("is_display") var display: String,
        @SerializedName("diagnosis_tag") var diagnosisTag: String?
) : Serializable{
        /**
         * Fills all 24 parameters by position: 21 empty strings, then select false, display "1"
         * and diagnosisTag "". Reordering the primary parameters would shift these defaults.
         */
        constructor() : this("", "", "", "", "",
                "", "", "", "", "",
                "", "", "", "", ""
                , "", "", "", "", "",
                "", false,"1","")
}

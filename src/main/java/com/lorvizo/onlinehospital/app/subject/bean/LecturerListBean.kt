/*
 * Holds one lecturer record as Gson reads it from JSON. Each snake_case key maps to a camelCase
 * property through @SerializedName, so renaming a property keeps the mapping, but editing an
 * annotation string breaks it. Every property is a nullable String, including ids, timestamps and
 * the is_attention and is_autonym_auth flags, so callers compare text rather than numbers or
 * booleans.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses.
 * Keys missing from the response therefore stay "", while a key sent as JSON null still sets its
 * property to null.
 */
data class LecturerListBean(
        @SerializedName("lecturer_id")
        var lecturerId : String? = "",
        @SerializedName("lecturer_hash_id")
        var lecturerHashId : String? = "",
        @SerializedName("lecturer_type")
        var lecturerType : String? = "",
        @SerializedName("doctor_id")
        var doctorId : String? = "",
        @SerializedName("realname")
        var realname : String? = "",
        @SerializedName("role_id")
        var roleId : String? = "",
        @SerializedName("company_id")
        var companyId : String? = "",
        @SerializedName("title_id")
        var titleId : String? = "",
        @SerializedName("job_id")
        var jobId : String? = "",
        @SerializedName("fkid")
        var fkid : String? = "",
        @SerializedName("skid")
        var skid : String? = "",
        @SerializedName("initial")
        var initial : String? = "",
        @SerializedName("lecturer_intro")
        var lecturerIntro : String? = "",
        @SerializedName("lecturer_avatar")
        var lecturerAvatar : String? = "",
        @SerializedName("create_time")
        var createTime : String? = "",
        @SerializedName("update_time")
        var updateTime : String? = "",
        @SerializedName("role_name")
        var roleName : String? = "",
        @SerializedName("lecturer_hospital")
        var lecturerHospital : String? = "",
        @SerializedName("title_name")
        var titleName : String? = "",
        @SerializedName("job_name")
        var jobName : String? = "",
        @SerializedName("fkname")
        var fkname : String? = "",
        @SerializedName("skname")
        var skname : String? = "",
        @SerializedName("is_attention")
        var isAttention : String? = "",
        @SerializedName("lecturer_hoslevel")
        var lecturerHoslevel : String? = "",
        @SerializedName("is_autonym_auth")
        var isAutonymAuth : String? = ""
)

/*
 * Gson maps lecturer JSON onto mutable fields; select has no default, so no no-arg constructor
 * exists and missing keys give null, not empty.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

data class StudyLiveLecturerBean(
        @SerializedName("doctor_id")
        var doctorId: String? = "",
        @SerializedName("doctor_name")
        var doctorName: String? = "",
        @SerializedName("avatar")
        var avatar: String? = "",
        @SerializedName("select")
        var select: Boolean
)

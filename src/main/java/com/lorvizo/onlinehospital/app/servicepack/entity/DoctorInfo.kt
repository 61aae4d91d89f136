/*
 * Carries doctor fields that Gson maps from snake_case JSON keys. All four are non-null Strings,
 * and the class is Serializable so it can be passed whole.
 */
package com.lorvizo.onlinehospital.app.servicepack.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DoctorInfo(

    @SerializedName("doctor_id")
    var doctorId: String, @SerializedName("keshi_text")
    var keshiText: String, @SerializedName("realname")
    var realname: String, @SerializedName("title")
    var title: String
) : Serializable

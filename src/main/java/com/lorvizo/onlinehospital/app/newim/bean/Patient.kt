/*
 * Maps a JSON user record onto an immutable Kotlin value through Gson, one property per snake_case
 * key named in its SerializedName annotation. Every field is a nullable String, so values that
 * look numeric or flag-like, such as age, status and the verified markers, arrive as text and
 * callers must parse them.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a parameterless constructor that Gson
 * can call, so a key missing from the JSON leaves its field as an empty string. A key sent as
 * explicit JSON null still sets the field to null, so callers must handle both empty and null.
 */
data class Patient(
        @SerializedName("age")
        val age: String? = "",
        @SerializedName("avatar")
        val avatar: String? = "",
        @SerializedName("client_version")
        val clientVersion: String? = "",
        @SerializedName("email")
        val email: String? = "",
        @SerializedName("email_verified")
        val emailVerified: String? = "",
        @SerializedName("gender")
        val gender: String? = "",
        @SerializedName("group_role_id")
        val groupRoleId: String? = "",
        @SerializedName("invite_code")
        val inviteCode: String? = "",
        @SerializedName("invited_by")
        val invitedBy: String? = "",
        @SerializedName("invited_lorvizo_id")
        val invitedLorvizoId: String? = "",
        @SerializedName("ip")
        val ip: String? = "",
        @SerializedName("is_cancel_account")
        val isCancelAccount: String? = "",
        @SerializedName("location")
        val location: String? = "",
        @SerializedName("login_time")
        val loginTime: String? = "",
        @SerializedName("lorvizo_id")
        val lorvizoId: String? = "",
        @SerializedName("mobile")
        val mobile: String? = "",
        @SerializedName("mobile_located_city")
        val mobileLocatedCity: String? = "",
        @SerializedName("mobile_located_province")
        val mobileLocatedProvince: String? = "",
        @SerializedName("mobile_verified")
        val mobileVerified: String? = "",
        @SerializedName("new_source")
        val newSource: String? = "",
        @SerializedName("nickname")
        val nickname: String? = "",
        @SerializedName("realname")
        val realname: String? = "",
        @SerializedName("reg_time")
        val regTime: String? = "",
        @SerializedName("source")
        val source: String? = "",
        @SerializedName("status")
        val status: String? = "",
        @SerializedName("type")
        val type: String? = "",
        @SerializedName("uid")
        val uid: String? = "",
        @SerializedName("user_photo")
        val userPhoto: String? = "",
        @SerializedName("username")
        val username: String? = ""
)

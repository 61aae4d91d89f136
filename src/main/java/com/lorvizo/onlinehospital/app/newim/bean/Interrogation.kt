/*
 * Holds age, ID card number, real name and sex, all as strings.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so JSON keys that are absent stay empty.
 */
data class Interrogation(
    @SerializedName("age")
    var age: String = "",
    @SerializedName("id_card")
    var idCard: String = "",
    @SerializedName("realname")
    var realname: String = "",
    @SerializedName("sex")
    var sex: String = ""
)

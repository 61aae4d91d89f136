/*
 * Variant of Access whose access_text holds structured AccessText objects instead of strings,
 * under the same keys.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccessX(
    @SerializedName("access_text")
    var accessText: List<AccessText>,
    @SerializedName("access_title")
    var accessTitle: String
) : Serializable

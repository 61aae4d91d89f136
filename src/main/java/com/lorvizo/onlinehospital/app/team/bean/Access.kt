/*
 * Gson-mapped Serializable holder pairing an access_title with its access_text lines as plain
 * strings.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Access(
    @SerializedName("access_text")
    var accessText: List<String>,
    @SerializedName("access_title")
    var accessTitle: String
) : Serializable

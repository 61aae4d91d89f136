/*
 * Same fields as Acces without permiss_type; Gson fills these from the objects in AccessX's
 * access_text list.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccessText(
    @SerializedName("attention")
    var attention: String,
    @SerializedName("detail")
    var detail: String,
    @SerializedName("other")
    var other: Other,
    @SerializedName("title")
    var title: String
) : Serializable

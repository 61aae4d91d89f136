/*
 * Gson fills this from JSON "title" and "detail": one heading with its list of text lines.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Introduce(
    @SerializedName("detail")
    var detail: List<String>,
    @SerializedName("title")
    var title: String
):Serializable

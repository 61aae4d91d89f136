/*
 * Gson fills this from JSON "ps_title" and "ps_content": one title with its list of text lines.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HasPs(
    @SerializedName("ps_content")
    var psContent: List<String>,
    @SerializedName("ps_title")
    var psTitle: String
):Serializable

/*
 * Holds a title and its list of content strings, which Gson maps from the JSON keys ps_title and
 * ps_content.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NoPs(
    @SerializedName("ps_content") var psContent: List<String>,
    @SerializedName("ps_title") var psTitle: String
) : Serializable

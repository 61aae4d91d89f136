/*
 * Holds invite tip text as Gson maps it: title, detail, attention and the permiss_type string,
 * plus a nested Other value stored alongside them.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyTeamInviteTipsBean(
    @SerializedName("attention")
    var attention: String,
    @SerializedName("detail")
    var detail: String,
    @SerializedName("other")
    var other: Other,
    @SerializedName("permiss_type")
    var permissType: String,
    @SerializedName("title")
    var title: String
) : Serializable

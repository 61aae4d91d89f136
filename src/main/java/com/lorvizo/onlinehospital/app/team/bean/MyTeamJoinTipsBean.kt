/*
 * Holds a Gson-decoded tips payload with an access list, an Introduce object and a title; no
 * parameter has a default.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyTeamJoinTipsBean(
    @SerializedName("access")
    var access: List<Acces>,
    @SerializedName("introduce")
    var introduce: Introduce,
    @SerializedName("title")
    var title: String
):Serializable

/*
 * Holds one page of invite records as Gson maps it: a mutable doctor list, plus page, pagesize and
 * total kept as strings that need parsing before numeric use.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyTeamInviteRecordBean(
    @SerializedName("list")
    var list: MutableList<MyTeamDoctorBean>,
    @SerializedName("page")
    var page: String,
    @SerializedName("pagesize")
    var pagesize: String,
    @SerializedName("total")
    var total: String
) : Serializable

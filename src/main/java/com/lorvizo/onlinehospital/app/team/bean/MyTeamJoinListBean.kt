/*
 * Holds one Gson-decoded page of team entries: the item list plus page, pagesize and total, all
 * kept as strings rather than numbers.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyTeamJoinListBean(
    @SerializedName("list")
    var list: List<MyTeamJoinItemBean>,
    @SerializedName("page")
    var page: String,
    @SerializedName("pagesize")
    var pagesize: String,
    @SerializedName("total")
    var total: String
):Serializable

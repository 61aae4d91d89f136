/*
 * Holds one page of group messages parsed by Gson, with the current page, page size and total
 * count kept as strings, just as the JSON keys supply them.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PatientGroupMsgResultBean(
    @SerializedName("list")
    var list: List<PatientGroupMsgBean>,
    @SerializedName("currentpage")
    var currentpage: String,
    @SerializedName("pagesize")
    var pagesize: String,
    @SerializedName("total_count")
    var total_count: String
) : Serializable

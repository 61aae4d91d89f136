/*
 * Gson model of the invite-record response: a check time, an is_check flag and the records the
 * adapter lists.
 */
package com.lorvizo.onlinehospital.app.newim.report

import com.google.gson.annotations.SerializedName

data class InvitePatientRecordBean(
    @SerializedName("check_time")
    val checkTime: String? = "",
    @SerializedName("is_check")
    val isCheck: Int? = 0,
    @SerializedName("list")
    val list: List<InvitePatientRecordListBean>? = listOf()
)

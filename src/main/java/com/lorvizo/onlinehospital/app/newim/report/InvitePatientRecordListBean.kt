/*
 * Gson model of one invitation: its creation timestamp and read flag, kept as strings.
 */
package com.lorvizo.onlinehospital.app.newim.report

import com.google.gson.annotations.SerializedName

data class InvitePatientRecordListBean(
    @SerializedName("create_at")
    val createAt: String? = "",
    @SerializedName("is_read")
    val isRead: String? = ""
)

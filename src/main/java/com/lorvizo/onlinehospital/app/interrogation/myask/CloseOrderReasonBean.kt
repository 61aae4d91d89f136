/*
 * Gson-mapped close reason; the dialog matches and shows content and passes the whole bean to its
 * callback.
 */
package com.lorvizo.onlinehospital.app.interrogation.myask

import com.google.gson.annotations.SerializedName

data class CloseOrderReasonBean(
    @SerializedName("content") val content: String? = "",
    @SerializedName("is_need_summary") val isNeedSummary: String? = "",
    @SerializedName("type") val type: String = "",
)

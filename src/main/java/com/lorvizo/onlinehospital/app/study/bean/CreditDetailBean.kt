/*
 * Credit detail response decoded by Gson from the /v1/jifen/index call.
 */
package com.lorvizo.onlinehospital.app.study.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, so LogBean must be parcelable too.
 */
@Parcelize
data class CreditDetailBean(
    @SerializedName("jf_sum")
    var jfSum: String? = "",
    @SerializedName("log")
    var log: List<LogBean>? = emptyList(),
    @SerializedName("past_jf")
    var pastJf: String? = "",
    @SerializedName("point")
    var point: Int? = 0
) : Parcelable

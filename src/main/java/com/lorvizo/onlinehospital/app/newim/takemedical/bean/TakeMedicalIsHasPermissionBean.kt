/*
 * Gson-mapped response holding a flag that decides whether to show the take-medicine entry, plus
 * the user's mobile number.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical.bean

import com.google.gson.annotations.SerializedName

data class TakeMedicalIsHasPermissionBean(
    @SerializedName("is_show_take_medicine")
    var isShowTakeMedicine: String? = "",
    @SerializedName("mobile")
    var mobile: String? = "" // 用户手机号
)

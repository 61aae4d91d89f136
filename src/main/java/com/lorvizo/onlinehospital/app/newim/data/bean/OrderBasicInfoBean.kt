/*
 * Carries one order field, which Gson fills from the JSON key initiation_method.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

import com.google.gson.annotations.SerializedName

data class OrderBasicInfoBean(
    @SerializedName("initiation_method") var initiationMethod: String? = ""
)

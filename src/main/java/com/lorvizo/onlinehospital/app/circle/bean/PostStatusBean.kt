/*
 * Post status read by Gson from the JSON key status.
 */
package com.lorvizo.onlinehospital.app.circle.bean

import com.google.gson.annotations.SerializedName

data class PostStatusBean(
    @SerializedName("status")
    val status: String? = ""
)

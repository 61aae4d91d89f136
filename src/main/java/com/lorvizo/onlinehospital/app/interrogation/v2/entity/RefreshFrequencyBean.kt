/*
 * Gson model carrying the server's refresh_frequency value as a nullable string.
 */
package com.lorvizo.onlinehospital.app.interrogation.v2.entity

import com.google.gson.annotations.SerializedName

data class RefreshFrequencyBean(
    @SerializedName("refresh_frequency")
    val refreshFrequency: String? = ""
)

/*
 * Gson model for device details; each field serializes under its snake_case key and defaults to an
 * empty string.
 */
package com.lorvizo.onlinehospital.app.college.bean

import com.google.gson.annotations.SerializedName

data class DeviceInfo(

    @SerializedName("device_model")
    var deviceModel: String = "",

    @SerializedName("device_version")
    var deviceVersion: String = "",

    @SerializedName("os")
    var os: String = "",

)

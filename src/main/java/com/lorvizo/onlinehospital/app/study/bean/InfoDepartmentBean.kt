/*
 * Department entry decoded from the getKeshi response list.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

/**
 * Without defaults, Gson can leave these non-null fields null when a key is absent.
 */
data class InfoDepartmentBean(
    @SerializedName("kid")
    var kid: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("level")
    var level: String
)

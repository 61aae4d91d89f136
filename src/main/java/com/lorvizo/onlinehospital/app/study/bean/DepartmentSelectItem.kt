/*
 * Gson-mapped pair of fkid and skid values.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

/**
 * No defaults: Gson may leave the fields null.
 */
data class DepartmentSelectItem(
    @SerializedName("fkid")
    var fkid: String,
    @SerializedName("skid")
    var skid: String
)

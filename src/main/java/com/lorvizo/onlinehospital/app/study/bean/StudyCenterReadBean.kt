/*
 * Holds one nullable string that Gson fills from the is_new key.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

data class StudyCenterReadBean(
    @SerializedName("is_new")
    val isNew: String? = ""
)

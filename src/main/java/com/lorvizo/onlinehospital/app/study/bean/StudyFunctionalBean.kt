/*
 * Feature entry read from JSON by Gson, where the keys is_new and img fill new and image, and
 * origin maps by its own name.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

data class StudyFunctionalBean(
    val origin: String? = "",
    @SerializedName("is_new")
    val new: String? = "",
    @SerializedName("img")
    val image: String? = "",
    @SerializedName("name")
    val name: String? = ""
)

/*
 * Gson body of an upload reply, carrying the url field, which defaults to empty and may be null.
 */
package com.lorvizo.onlinehospital.app.uploadimg.bean

import com.google.gson.annotations.SerializedName

data class UploadImageBean(
    @SerializedName("url")
    val url: String? = ""
)

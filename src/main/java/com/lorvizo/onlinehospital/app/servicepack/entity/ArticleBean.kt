/*
 * Holds a title and a content string read by Gson, both nullable and defaulting to empty.
 */
package com.lorvizo.onlinehospital.app.servicepack.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ArticleBean(

    @SerializedName("title")
    var title: String? = "", @SerializedName("content")
    var content: String? = ""
) : Serializable

/*
 * Gson-mapped Serializable permission entry: snake_case JSON keys such as permiss_type fill
 * camelCase properties, including a nested Other object.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Acces(
    @SerializedName("permiss_type")
    var permissType: String,
    @SerializedName("attention")
    var attention: String,
    @SerializedName("detail")
    var detail: String,
    @SerializedName("other")
    var other: Other,
    @SerializedName("title")
    var title: String
) : Serializable

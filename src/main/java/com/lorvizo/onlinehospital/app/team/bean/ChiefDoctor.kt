/*
 * Gson-mapped Serializable record grouping a title with an Access block and a Role object.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChiefDoctor(
    @SerializedName("access")
    var access: Access,
    @SerializedName("role")
    var role: Role,
    @SerializedName("title")
    var title: String
) : Serializable

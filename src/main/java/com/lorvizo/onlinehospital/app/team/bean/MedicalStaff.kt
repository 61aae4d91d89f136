/*
 * Gson builds this from JSON "access", "role" and "title". Java serialization succeeds only if the
 * nested AccessX and Role are Serializable too.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MedicalStaff(
    @SerializedName("access")
    var access: AccessX,
    @SerializedName("role")
    var role: Role,
    @SerializedName("title")
    var title: String
):Serializable

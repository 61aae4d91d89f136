/*
 * Serializable Gson model with JSON keys matching property names; every field defaults, so Kotlin
 * also generates a no-argument constructor.
 */
package com.lorvizo.onlinehospital.app.home.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HomeOfficeNumBean(
        @SerializedName("officeNum") var officeNum: String = "",
        //医生科室名称
        @SerializedName("officeName") var officeName: String = "",
        //部门数据标签
        @SerializedName("officeTeamTag") var officeTeamTag: Boolean = false
) : Serializable

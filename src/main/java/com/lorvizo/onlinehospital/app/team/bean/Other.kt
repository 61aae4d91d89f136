/*
 * Gson maps the JSON keys has_ps, no_ps and title onto these camelCase properties.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Other(
@SerializedName("has_ps") var hasPs: HasPs,
@SerializedName("no_ps") var noPs: NoPs,
@SerializedName("title") var title: String
) : Serializable

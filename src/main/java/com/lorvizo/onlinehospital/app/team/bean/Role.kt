/*
 * Gson maps the JSON keys role_text and role_title into a role's text and title.
 */
package com.lorvizo.onlinehospital.app.team.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Role(
@SerializedName("role_text") var roleText: String,
@SerializedName("role_title") var roleTitle: String
) : Serializable

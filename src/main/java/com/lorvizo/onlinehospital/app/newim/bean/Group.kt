/*
 * Holds one group record as Gson maps it from JSON, binding each property to its key through
 * @SerializedName.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property, counts and timestamps included, is a nullable String defaulting to empty, so
 * callers must parse numbers such as maxMemberCount themselves and handle null when the JSON sends
 * an explicit null.
 */
data class Group(

    @SerializedName("apply_join_option")
    val applyJoinOption: String? = "",

    @SerializedName("created")
    val created: String? = "",

    @SerializedName("faceUrl")
    val faceUrl: String? = "",

    @SerializedName("group_id")
    val groupId: String? = "",

    @SerializedName("id")
    val id: String? = "",

    @SerializedName("introduction")
    val introduction: String? = "",

    @SerializedName("lob_id")
    val lobId: String? = "",

    @SerializedName("max_member_count")
    val maxMemberCount: String? = "",

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("notification")
    val notification: String? = "",

    @SerializedName("status")
    val status: String? = "",

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("updated")
    val updated: String? = ""
)

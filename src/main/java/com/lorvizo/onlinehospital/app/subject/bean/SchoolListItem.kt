/*
 * Holds a channel's name, initial and hash id from JSON, plus three fields with no SerializedName
 * that Gson would match by their own names.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

data class SchoolListItem(
    @SerializedName("channel_name")
    var channelName: String? = "",
    @SerializedName("channel_initial")
    var channelInitial: String? = "",
    @SerializedName("channel_hash_id")
    var channelHashId: String? = "",

    var controlUIInitials: String = "",
    var hasChanged: Boolean = false,
    var select : Boolean = false
)

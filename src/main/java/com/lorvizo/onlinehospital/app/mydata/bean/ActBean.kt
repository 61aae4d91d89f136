/*
 * Holds one item parsed by Gson, with every value kept as a String, counts and times included.
 * JSON keys match the property names, except is_read, which fills isRead.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

import com.google.gson.annotations.SerializedName

/**
 * isRead is the only var, so it alone can be reassigned after parsing while the other values stay
 * fixed.
 */
data class ActBean (
    val id: String,
    val name: String,
    val describe: String,
    val thumb: String,
    val type: String,
    val user_num: String,
    val content: String,
    val start_time: String,
    val end_time: String,
    val file_id: String,
    val browse_num: String,
    val publish_time: String,
    val status: String,
    val hash_id: String,
    val like_status: String,
    val like_num: String,
    val comment_num: String,
    val thumb_url: String,
    val time_status: String,
    @SerializedName("is_read")
    var isRead: String
)

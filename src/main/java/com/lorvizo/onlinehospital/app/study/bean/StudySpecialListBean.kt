/*
 * One special entry as read by Gson; only h5Url maps to a differently named key, so other names
 * must match theirs.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

data class StudySpecialListBean(
        val id: String? = "",
        val hash_id: String? = "",
        val special_name: String? = "",
        val cover_url: String? = "",
        @SerializedName("h5_url")
        val h5Url: String? = ""
)

/*
 * Models one live session entry that Gson fills from snake_case JSON keys, carrying its links,
 * timing, subscription and status fields and its lecturers.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields default to empty strings, zero or an empty list when a key is absent.
 */
data class LiveListItem(
    @SerializedName("live_hash_id") var hashId: String? = "",
    @SerializedName("is_subscribe") var subscribe: String? = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("live_status") var liveStatus: String? = "",
    @SerializedName("title") var title: String? = "",
    @SerializedName("cover_url") var coverUrl: String? = "",
    @SerializedName("h5_url") var h5Url: String? = "",
    @SerializedName("live_start_time") var liveStartTime: Long = 0,
    @SerializedName("live_end_time") var liveEndTime: Long = 0,
    @SerializedName("doctor_id") var doctorId: String? = "",
    @SerializedName("lecturers") var lecturers: List<Lecturers>? = listOf()
)

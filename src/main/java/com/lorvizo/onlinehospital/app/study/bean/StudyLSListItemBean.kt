/*
 * Holds one entry of a study live or playback list as Gson reads it from JSON, each property bound
 * to its snake_case key by @SerializedName. All properties are val, so an item does not change
 * once parsed. It carries schedule times, counters and status codes, plus lecturer and zone data
 * both as nested lists and as ready-made name text and avatar URL lists, along with playback,
 * cover and H5 links.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName
import com.lorvizo.onlinehospital.app.live.v2.entity.Lecturer

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor that Gson uses: a key
 * missing from the JSON keeps its default (0, an empty string or an empty list), while a key sent
 * as JSON null stores null, which is why every type is nullable. Counters such as view_nums and
 * play_nums are strings, not numbers.
 */
data class StudyLSListItemBean(
        @SerializedName("channel_id")
        val channelId: Int? = 0,
        @SerializedName("category_id")
        val categoryId: Int? = 0,
        @SerializedName("special_id")
        val specialId: Int? = 0,
        @SerializedName("hash_id")
        val hashId: String? = "",
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("live_person_type")
        val livePersonType: String? = "",
        @SerializedName("play_setting")
        val playSetting: String? = "",
        @SerializedName("playback_url")
        val playbackUrl: String? = "",
        @SerializedName("cover_url")
        val coverUrl: String? = "",
        @SerializedName("view_nums")
        val viewNums: String? = "",
        @SerializedName("total_nums")
        val totalNums: String? = "",
        @SerializedName("play_nums")
        val playNums: String? = "",
        @SerializedName("status")
        val status: Int? = 0,
        @SerializedName("show_status")
        val showStatus: Int? = 0,
        @SerializedName("audit_status")
        val auditStatus: Int? = 0,
        @SerializedName("live_start_time")
        val liveStartTime: String? = "",
        @SerializedName("live_end_time")
        val liveEndTime: String? = "",
        @SerializedName("create_time")
        val createTime: String? = "",
        @SerializedName("update_time")
        val updateTime: String? = "",
        @SerializedName("lecturers")
        val lecturerList: List<Lecturer?>? = listOf(),
        @SerializedName("live_status")
        val liveStatus: Int? = 0,
        @SerializedName("is_subscribe")
        val subscribe: String? = "",
        @SerializedName("zone_list")
        val zoneList: List<ZoneBean?>? = listOf(),
        @SerializedName("lecturers_name_txt")
        val lecturersName: String? = "",
        @SerializedName("lecturers_avatar_list")
        val lecturersAvatarList: List<String?>? = listOf(),
        @SerializedName("zone_name_txt")
        val zoneName: String? = "",
        @SerializedName("zone_avatar_list")
        val zoneAvatarList: List<String?>? = listOf(),
        @SerializedName("h5_url")
        val h5Url: String? = ""

)

/*
 * One entry of that paged list, mapped by Gson from snake_case keys: cover, ids, title, start
 * time, person type and integer status codes.
 */
package com.lorvizo.onlinehospital.app.live.v2.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; only trtcStatus is var, so it alone can change on a parsed item without
 * copying.
 */
data class LSListItemBean(
    @SerializedName("cover_url")
    val coverUrl: String? = "",
    @SerializedName("group_id")
    val groupId: String? = "",
    @SerializedName("hash_id")
    val hashId: String? = "",
    @SerializedName("meeting_audit_status")
    val meetingAuditStatus: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("live_start_time")
    val liveStartTime: String? = "",
    @SerializedName("live_id")
    val liveId: String? = "",
    @SerializedName("live_person_type")
    val livePersonType: String? = "",
    @SerializedName("trtc_status")
    var trtcStatus: Int? = 0
)

/*
 * Holds the same keys as Zone, but every value is a nullable string, so the ids need converting
 * before building a Zone.
 */
package com.lorvizo.onlinehospital.app.study.bean

import com.google.gson.annotations.SerializedName

data class ZoneBean(
        @SerializedName("live_id")
        val liveId: String? = "",
        @SerializedName("zone_id")
        val zoneId: String? = "",
        @SerializedName("zone_name")
        val zoneName: String? = "",
        @SerializedName("zone_image")
        val zoneImage: String? = ""
)

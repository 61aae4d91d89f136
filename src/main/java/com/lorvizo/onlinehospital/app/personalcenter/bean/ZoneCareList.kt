/*
 * Holds one zone entry read from JSON by Gson and passed between Android components as a
 * Parcelable.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and fields missing
 * from the JSON keep their defaults. Parcelize writes all constructor properties, including the
 * mutable status, and maps h5Url from zone_detail_url.
 */
@Parcelize
data class ZoneCareList(
    @SerializedName("create_time")
    val createTime: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("live_status")
    val liveStatus: Int? = 0,
    @SerializedName("origin_id")
    val originId: String? = "",
    @SerializedName("origin_type")
    val originType: Int? = 0,
    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("uid")
    val uid: Int? = 0,
    @SerializedName("update_time")
    val updateTime: Int? = 0,
    @SerializedName("zone_image")
    val zoneImage: String? = "",
    @SerializedName("zone_name")
    val zoneName: String? = "",
    @SerializedName("zone_intro")
    val zoneIntro: String? = "",
    @SerializedName("zone_detail_url")
    val h5Url: String? = ""
): Parcelable

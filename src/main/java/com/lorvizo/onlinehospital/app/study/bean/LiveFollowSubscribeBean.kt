/*
 * Holds one live-session entry whose JSON keys are mapped by the Gson @SerializedName annotations,
 * and lets it pass through an Android Parcel. writeToParcel writes every field in a fixed
 * sequence, and CREATOR.createFromParcel reads them back in that same sequence, handing them to
 * the constructor by position. The writer, the reader and the constructor's parameter order must
 * therefore stay in step. The nested LecturerBean and Zone lists are handled by each item's own
 * writeToParcel and CREATOR.
 */
package com.lorvizo.onlinehospital.app.study.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The constructor parameter order is the order createFromParcel relies on, so reordering
 * parameters silently shifts values into the wrong fields. A null string written to the parcel
 * reads back as null, not as the "" default.
 */
data class LiveFollowSubscribeBean (
        @SerializedName("audit_status")
        var auditStatus:Int,
        @SerializedName("category_id")
        var categoryId:Int,
        @SerializedName("channel_id")
        var channelId:Int,
        @SerializedName("cover_url")
        var coverUrl:String? = "",
        @SerializedName("create_time")
        var createTime:String? = "",
        @SerializedName("hash_id")
        var hashId:String? = "",
        @SerializedName("is_subscribe")
        var isSubscribe:Int,
        @SerializedName("lecturers")
        var lecturers:List<LecturerBean>? = emptyList(),
        @SerializedName("live_end_time")
        var liveEndTime:Int,
        @SerializedName("live_person_type")
        var livePersonType:Int,
        @SerializedName("live_recommended_platform")
        var liveRecommendedPlatform:Int,
        @SerializedName("live_start_time")
        var liveStartTime:String? = "",
        @SerializedName("live_status")
        var liveStatus:Int,
        @SerializedName("play_nums")
        var playNums:Int,
        @SerializedName("play_setting")
        var playSetting:Int,
        @SerializedName("playback_url")
        var playbackUrl:String? = "",
        @SerializedName("show_status")
        var showStatus:Int,
        @SerializedName("special_id")
        var specialId:Int,
        @SerializedName("status")
        var status: Int,
        @SerializedName("title")
        var title:String? = "",
        @SerializedName("total_nums")
        var totalNums:Int,
        @SerializedName("update_time")
        var updateTime:Int,
        @SerializedName("view_nums")
        var viewNums:Int,
        @SerializedName("zone_list")
        var zoneList:List<Zone>? = emptyList(),
        @SerializedName("lecturers_name_txt")
        var lecturersNameTxt:String? = "",
        @SerializedName("zone_name_txt")
        var zoneNameTxt:String? = "",
        @SerializedName("h5_url")
        var h5Url:String? = "") : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveFollowSubscribeBean> = object : Parcelable.Creator<LiveFollowSubscribeBean> {
            // Lists are read as a null flag, then the size and the items
            override fun createFromParcel(parcel: Parcel) = LiveFollowSubscribeBean(
                    parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { LecturerBean.CREATOR.createFromParcel(parcel) },
                    parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else List(parcel.readInt()) { Zone.CREATOR.createFromParcel(parcel) },
                    parcel.readString(), parcel.readString(), parcel.readString())
            // The array starts with every slot null, and the framework fills it in.
            override fun newArray(size: Int) = arrayOfNulls<LiveFollowSubscribeBean>(size)
        }
    }

    // Zero declares no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(auditStatus)
        parcel.writeInt(categoryId)
        parcel.writeInt(channelId)
        parcel.writeString(coverUrl)
        parcel.writeString(createTime)
        parcel.writeString(hashId)
        parcel.writeInt(isSubscribe)
        // A local copy is needed because a var property cannot be smart-cast after the null check.
        val lecturers = this.lecturers
        if (lecturers == null) {
            // The flag 0 marks null and matches the reader's readInt() == 0 test. For example, two
            // lecturers are written as 1, 2 and then each lecturer's fields, while an empty list
            // is written as 1, 0 and reads back as empty rather than null.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lecturers.size)
            for (bean in lecturers) {
                // Each lecturer writes its fields inline, so LecturerBean's writer and its CREATOR
                // must agree as well.
                bean.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(liveEndTime)
        parcel.writeInt(livePersonType)
        parcel.writeInt(liveRecommendedPlatform)
        // This is a string even though liveEndTime is an Int, so the reader calls readString at
        // this position.
        parcel.writeString(liveStartTime)
        parcel.writeInt(liveStatus)
        parcel.writeInt(playNums)
        parcel.writeInt(playSetting)
        parcel.writeString(playbackUrl)
        parcel.writeInt(showStatus)
        parcel.writeInt(specialId)
        parcel.writeInt(status)
        parcel.writeString(title)
        parcel.writeInt(totalNums)
        parcel.writeInt(updateTime)
        parcel.writeInt(viewNums)
        // Zones use the same null flag, size and items layout as lecturers.
        val zoneList = this.zoneList
        if (zoneList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(zoneList.size)
            for (zone in zoneList) {
                zone.writeToParcel(parcel, flags)
            }
        }
        // The final three strings are read by the last three readString calls. Any new field must
        // be added at the same position in both the writer and the reader.
        parcel.writeString(lecturersNameTxt)
        parcel.writeString(zoneNameTxt)
        parcel.writeString(h5Url)
    }
}

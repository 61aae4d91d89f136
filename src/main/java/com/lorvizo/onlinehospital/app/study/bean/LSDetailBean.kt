/*
 * Holds the details of one live session as Gson decodes them from the JSON keys named in
 * @SerializedName, and lets the whole object pass between Android components as a Parcel.
 * writeToParcel flattens every field in declaration order. The secondary constructor, reached
 * through CREATOR.createFromParcel, reads that same sequence back into the primary constructor.
 * Nullable Int fields and the two lists carry a leading 0 or 1 presence marker, while strings rely
 * on Parcel's own null handling. Nested Lecturer and PptItemBean values are written by their own
 * writeToParcel and rebuilt by their own CREATOR, so their formats must also agree on both sides.
 */
package com.lorvizo.onlinehospital.app.study.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LSDetailBean(
    @SerializedName("audit_status")
    val auditStatus: Int? = 0,
    @SerializedName("category_id")
    val categoryId: Int? = 0,
    @SerializedName("channel_id")
    val channelId: Int? = 0,
    @SerializedName("cover_url")
    val coverUrl: String? = "",
    @SerializedName("crowd_type")
    val crowdType: Int? = 0,
    @SerializedName("flv_pull_url")
    val flvPullUrl: String? = "",
    @SerializedName("group_id")
    val groupId: String? = "",
    @SerializedName("hls_pull_url")
    val hlsPullUrl: String? = "",
    @SerializedName("is_delete")
    val isDelete: Int? = 0,
    @SerializedName("lecturer_list")
    val lecturerList: List<Lecturer>? = emptyList(),

    val lecturer: Lecturer? = null,/*主播详情*/
    @SerializedName("live_end_time")
    val liveEndTime: Int? = 0,
    @SerializedName("live_id")
    val liveId: String? = "",
    @SerializedName("live_mode")
    val liveMode: Int? = 0,
    @SerializedName("live_start_time")
    val liveStartTime: Int? = 0,
    @SerializedName("live_status")
    val liveStatus: Int? = 0, /* 直播状态 */
    @SerializedName("notice")
    val notice: String? = "",
    @SerializedName("playback_url")
    val playbackUrl: String? = "",
    @SerializedName("pptList")
    val pptList: List<PptItemBean>? = emptyList(),
    @SerializedName("room_id")
    val roomId: String? = "",
    @SerializedName("rtmp_pull_url")
    val rtmpPullUrl: String? = "",
    @SerializedName("rtmp_push_url")
    val rtmpPushUrl: String? = "",
    @SerializedName("show_status")
    val showStatus: Int? = 0,
    @SerializedName("special_id")
    val specialId: Int? = 0,
    @SerializedName("srt_pull_url")
    val srtPullUrl: String? = "",
    @SerializedName("srt_push_url")
    val srtPushUrl: String? = "",

    @SerializedName("status")
    var status: Int? = 0,
    @SerializedName("trtc_status")
    var trtcStatus: Int? = 0,/* trtc用户讲座状态 */
    @SerializedName("stream_id")
    val streamId: String? = "",
    @SerializedName("template_cover_url")
    val templateCoverUrl: String? = "",
    @SerializedName("template_poster_url")
    val templatePosterUrl: String? = "",
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("webrtc_pull_url")
    val webrtcPullUrl: String? = "",
    @SerializedName("webrtc_push_url")
    val webrtcPushUrl: String? = "",
    @SerializedName("play_nums")
    val playNums: String? = "",
    @SerializedName("comment_nums")
    val commentNums: String? = "",
    @SerializedName("live_person_type")
    val livePersonType: String? = "",//角色类型
    @SerializedName("live_trtc_start_time")
    var liveTrtcStartTime: String? = "",//主讲人进入trtc的时间
    @SerializedName("live_trtc_end_time")
    val liveTrtcEndTime: String? = "",//主讲人退出trtc的时间
    @SerializedName("live_duration")
    var liveDuration: String? = ""

) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value, matching writeToParcel
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            // A 0 marker means the list was null when written, and no size follows it.
            null
        } else {
            // The size comes right after the 1 marker. An empty list was written as 1 then 0 and
            // comes back as an empty ArrayList rather than null.
            val size = parcel.readInt()
            ArrayList<Lecturer>(size).apply {
                for (index in 0 until size) {
                    // Each element consumes exactly the values Lecturer wrote for itself, so the
                    // cursor lands on the next element or on the marker for the single lecturer
                    // field.
                    add(Lecturer.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else Lecturer.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // This list has the same layout as lecturerList: a marker, then the size, then each
            // PptItemBean in turn.
            val size = parcel.readInt()
            ArrayList<PptItemBean>(size).apply {
                for (index in 0 until size) {
                    add(PptItemBean.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // The write sequence must mirror the secondary constructor one to one. Inserting, removing or
    // reordering a field on only one side shifts every later read and misassigns or misparses
    // values. For example, auditStatus = 3 writes 1 then 3, and auditStatus = null writes only 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (auditStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(auditStatus)
        }
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        if (channelId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(channelId)
        }
        // Strings need no marker, since writeString and readString carry null themselves.
        parcel.writeString(coverUrl)
        if (crowdType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(crowdType)
        }
        parcel.writeString(flvPullUrl)
        parcel.writeString(groupId)
        parcel.writeString(hlsPullUrl)
        if (isDelete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDelete)
        }
        // A list of two lecturers writes 1, then 2, then the first lecturer's fields followed by
        // the second's. Items get no marker of their own.
        if (lecturerList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lecturerList.size)
            lecturerList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The single lecturer is written with a marker but no size, matching the plain
        // createFromParcel read.
        if (lecturer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lecturer.writeToParcel(parcel, flags)
        }
        if (liveEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(liveEndTime)
        }
        parcel.writeString(liveId)
        if (liveMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(liveMode)
        }
        if (liveStartTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(liveStartTime)
        }
        if (liveStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(liveStatus)
        }
        parcel.writeString(notice)
        parcel.writeString(playbackUrl)
        if (pptList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pptList.size)
            pptList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(roomId)
        parcel.writeString(rtmpPullUrl)
        parcel.writeString(rtmpPushUrl)
        if (showStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showStatus)
        }
        if (specialId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialId)
        }
        parcel.writeString(srtPullUrl)
        parcel.writeString(srtPushUrl)
        // status is a var, so Kotlin cannot smart-cast it after the null check, hence the !! on
        // the write.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        // trtcStatus is also a var, so it needs the same check followed by !!.
        if (trtcStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trtcStatus!!)
        }
        parcel.writeString(streamId)
        parcel.writeString(templateCoverUrl)
        parcel.writeString(templatePosterUrl)
        parcel.writeString(title)
        parcel.writeString(webrtcPullUrl)
        parcel.writeString(webrtcPushUrl)
        parcel.writeString(playNums)
        parcel.writeString(commentNums)
        parcel.writeString(livePersonType)
        // liveTrtcStartTime and liveDuration are var, so whatever they hold at write time is what
        // the receiver gets.
        parcel.writeString(liveTrtcStartTime)
        parcel.writeString(liveTrtcEndTime)
        parcel.writeString(liveDuration)
    }

    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR makes Kotlin expose it as a static CREATOR field on
    // LSDetailBean, which is where Android looks when unmarshalling this type.
    companion object CREATOR : Parcelable.Creator<LSDetailBean> {
        override fun createFromParcel(parcel: Parcel): LSDetailBean {
            return LSDetailBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested length for the caller to fill.
         */
        override fun newArray(size: Int): Array<LSDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}

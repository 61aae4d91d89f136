/*
 * Holds the details of one live session, parsed from the JSON keys named in the SerializedName
 * annotations, and carries it between Android components by flattening it into a Parcel.
 * writeToParcel writes the fields in constructor order. CREATOR.createFromParcel reads them back
 * and passes them positionally to the constructor, so the two sequences must stay in lockstep.
 * Nullable Ints, the two lists and the single lecturer are each preceded by a 0/1 presence marker,
 * while strings go through writeString, which records null on its own. Nested Lecturer and
 * PptItemBean values are written and read by their own parcel routines.
 */
package com.lorvizo.onlinehospital.app.live.v2.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a default, and status, trtcStatus, liveTrtcStartTime, liveDuration
 * and the share fields are var, so they can be changed after parsing. The parameter order is part
 * of the parcel format, because createFromParcel calls this constructor positionally: a new field
 * has to go into the constructor, writeToParcel and createFromParcel at the same position.
 */
data class LSDetailBean(
    @SerializedName("audit_status")
    val auditStatus:Int? = 0,
    @SerializedName("category_id")
    val categoryId:Int? = 0,
    @SerializedName("channel_id")
    val channelId:Int? = 0,
    @SerializedName("cover_url")
    val coverUrl:String? = "",
    @SerializedName("crowd_type")
    val crowdType:Int? = 0,
    @SerializedName("flv_pull_url")
    val flvPullUrl:String? = "",
    @SerializedName("group_id")
    val groupId:String? = "",
    @SerializedName("hls_pull_url")
    val hlsPullUrl:String? = "",
    @SerializedName("is_delete")
    val isDelete:Int? = 0,
    @SerializedName("lecturer_list")
    val lecturerList:List<Lecturer>? = emptyList(),
    val lecturer:Lecturer? =null,
    @SerializedName("live_end_time")
    val liveEndTime:Int? = 0,
    @SerializedName("live_id")
    val liveId:String? = "",
    @SerializedName("live_mode")
    val liveMode:Int? = 0,
    @SerializedName("live_start_time")
    val liveStartTime:Int? = 0,
    @SerializedName("live_status")
    val liveStatus:Int? = 0,
    @SerializedName("notice")
    val notice:String ? = "",
    @SerializedName("playback_url")
    val playbackUrl:String? = "",
    @SerializedName("pptList")
    val pptList:List<PptItemBean>? = emptyList(),

    @SerializedName("room_id")
    val roomId:String? = "",
    @SerializedName("rtmp_pull_url")
    val rtmpPullUrl:String? = "",
    @SerializedName("rtmp_push_url")
    val rtmpPushUrl:String? = "",
    @SerializedName("show_status")
    val showStatus:Int? = 0,
    @SerializedName("special_id")
    val specialId:Int? = 0,
    @SerializedName("srt_pull_url")
    val srtPullUrl:String? = "",
    @SerializedName("srt_push_url")
    val srtPushUrl:String? = "",
    @SerializedName("status")
    var status:Int? = 0,
    @SerializedName("trtc_status")
    var trtcStatus:Int? = 0,
    @SerializedName("stream_id")
    val streamId:String? = "",
    @SerializedName("template_cover_url")
    val templateCoverUrl:String? = "",
    @SerializedName("template_poster_url")
    val templatePosterUrl:String? = "",
    @SerializedName("title")
    val title:String? = "",
    @SerializedName("webrtc_pull_url")
    val webrtcPullUrl:String? = "",
    @SerializedName("webrtc_push_url")
    val webrtcPushUrl:String? = "",
    @SerializedName("play_nums")
    val playNums:String? = "",
    /**
     * 评论数
     */
    @SerializedName("comment_nums")
    val commentNums:String? = "",
    @SerializedName("live_person_type")
    val livePersonType:String? = "",
    @SerializedName("live_trtc_start_time")
    var liveTrtcStartTime:String? = "",
    @SerializedName("live_trtc_end_time")
    val liveTrtcEndTime:String? = "",
    @SerializedName("live_duration")
    var liveDuration:String? = "",
    @SerializedName("share_title")
    var shareTitle:String? = "",
    @SerializedName("share_desc")
    var shareDesc:String? = "",
    @SerializedName("share_pic")
    var sharePic:String? = "",
    @SerializedName("h5_url")
    var shareUrl:String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence-marker pattern used for every nullable Int: null writes only 0, and a value
        // writes 1 followed by the number. For example, auditStatus 3 becomes 1,3 and null becomes
        // 0. The reader consumes the marker first and reads a number only when the marker is not
        // 0.
        if (auditStatus == null) {
            parcel.writeInt(0)

        }else{
            parcel.writeInt(1)
            parcel.writeInt(auditStatus)
        }
        if (categoryId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        if (channelId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(channelId)
        }
        // Strings need no marker because writeString records null and readString returns it. A
        // null string therefore comes back as null, not as the empty-string default.
        parcel.writeString(coverUrl)
        if (crowdType == null) {
            parcel.writeInt(0)

        }else{
            parcel.writeInt(1)
            parcel.writeInt(crowdType)
        }
        parcel.writeString(flvPullUrl)
        parcel.writeString(groupId)
        parcel.writeString(hlsPullUrl)
        if (isDelete == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(isDelete)
        }
        // Lists are written as the marker, then the size, then each element. An empty list becomes
        // 1,0 and reads back as an empty list, while null becomes 0 and reads back as null, so the
        // two cases stay distinct.
        if (lecturerList == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(lecturerList.size)
            // Each Lecturer writes its own fields inline. Their count and order must match what
            // Lecturer.createFromParcel consumes, or every field after this one shifts.
            lecturerList.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        // The single lecturer is separate from lecturerList and gets its own marker, so a bean can
        // carry one, both or neither.
        if (lecturer == null) {
            parcel.writeInt(0)

        }else{
            parcel.writeInt(1)
            lecturer.writeToParcel(parcel,flags)
        }
        if (liveEndTime == null) {
            parcel.writeInt(0)

        }else{
            parcel.writeInt(1)
            parcel.writeInt(liveEndTime)
        }
        parcel.writeString(liveId)
        if (liveMode == null) {
            parcel.writeInt(0)

        }else{
            parcel.writeInt(1)
            parcel.writeInt(liveMode)
        }
        if (liveStartTime == null) {
            parcel.writeInt(0)

        }else{
            parcel.writeInt(1)
            parcel.writeInt(liveStartTime)
        }
        if (liveStatus == null) {
            parcel.writeInt(0)

        }else{
            parcel.writeInt(1)
            parcel.writeInt(liveStatus)
        }
        parcel.writeString(notice)
        parcel.writeString(playbackUrl)
        // Uses the same marker, size and elements layout as lecturerList, and is read back element
        // by element with PptItemBean.createFromParcel.
        if (pptList == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(pptList.size)
            pptList.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(roomId)
        parcel.writeString(rtmpPullUrl)
        parcel.writeString(rtmpPushUrl)
        if (showStatus == null) {
            parcel.writeInt(0)

        }else{
            parcel.writeInt(1)
            parcel.writeInt(showStatus)
        }
        if (specialId == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(specialId)
        }
        parcel.writeString(srtPullUrl)
        parcel.writeString(srtPushUrl)
        // status is a var, so Kotlin cannot smart-cast the property after a null check. Copying it
        // into a local gives writeInt a non-null Int, and trtcStatus below follows the same
        // pattern.
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        val trtcStatus = this.trtcStatus
        if (trtcStatus == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(trtcStatus)
        }
        parcel.writeString(streamId)
        parcel.writeString(templateCoverUrl)
        parcel.writeString(templatePosterUrl)
        parcel.writeString(title)
        parcel.writeString(webrtcPullUrl)
        parcel.writeString(webrtcPushUrl)
        // playNums and commentNums are strings in the JSON mapping, so they travel here as strings
        // rather than behind an Int marker.
        parcel.writeString(playNums)
        parcel.writeString(commentNums)
        parcel.writeString(livePersonType)
        parcel.writeString(liveTrtcStartTime)
        parcel.writeString(liveTrtcEndTime)
        parcel.writeString(liveDuration)
        parcel.writeString(shareTitle)
        parcel.writeString(shareDesc)
        parcel.writeString(sharePic)
        // shareUrl maps to the h5_url key and is the last value written, matching the final
        // readString in createFromParcel.
        parcel.writeString(shareUrl)
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so it is emitted as the static CREATOR field that Parcel
    // looks up when rebuilding instances.
    companion object CREATOR : Parcelable.Creator<LSDetailBean> {
        override fun createFromParcel(parcel: Parcel): LSDetailBean {
            return with(parcel) {
                // Arguments are positional, and each readInt or readString advances the parcel, so
                // this list must mirror writeToParcel exactly. In if (readInt() == 0) null else
                // readInt(), the first call reads the marker and the second reads the value. Lists
                // are rebuilt as an Array of the read size, filled by the element creator, then
                // wrapped with asList.
                LSDetailBean (
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else Array<Lecturer>(readInt()) { Lecturer.createFromParcel(this) }.
                    asList() ,
                    if (readInt() == 0) null else Lecturer.createFromParcel(this),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else Array<PptItemBean>(readInt()) { PptItemBean.createFromParcel(this) }.
                    asList() ,
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        /**
         * Supplies an array of the requested size with every slot null, which is used when reading
         * typed arrays of this bean.
         */
        override fun newArray(size: Int): Array<LSDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}

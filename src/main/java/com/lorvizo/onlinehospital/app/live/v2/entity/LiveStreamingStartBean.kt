/*
 * Carries a live id, hash id and start-time string mapped by Gson, and implements Parcelable by
 * hand so it can be passed between Android components.
 */
package com.lorvizo.onlinehospital.app.live.v2.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LiveStreamingStartBean(
    @SerializedName("live_id")
    val liveId: Int? = 0,
    @SerializedName("live_hash_id")
    val liveHashId: String? = "",
    @SerializedName("live_trtc_start_time")
    val liveTrtcStartTime: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether liveId is present
        if (liveId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(liveId)
        }
        // writeString accepts null, so the two strings need no presence flag.
        parcel.writeString(liveHashId)
        parcel.writeString(liveTrtcStartTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveStreamingStartBean> {
        override fun createFromParcel(parcel: Parcel): LiveStreamingStartBean {
            // Reads in write order, so it must change whenever writeToParcel does: with a null
            // liveId the flag 0 is read and no int follows, while flag 1 means the next int is the
            // id.
            return LiveStreamingStartBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveStreamingStartBean?> {
            return arrayOfNulls(size)
        }
    }
}

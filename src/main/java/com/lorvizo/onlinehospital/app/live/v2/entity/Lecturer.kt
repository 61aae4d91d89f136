package com.lorvizo.onlinehospital.app.live.v2.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A lecturer of a live room: who they are and their role (1 presenter, 3 text live; both may start
 * and end the live), and the room's current state of their audio, video, seat and volume, which
 * the streaming room sets from TRTC's callbacks.
 */
data class Lecturer(
    @SerializedName("doctor_id")
    val doctorId: String? = "",
    @SerializedName("doctor_name")
    val doctorName: String? = "",
    @SerializedName("avatar")
    val avatar: String? = "",
    @SerializedName("role_type")
    val roleType: Int? = 0,
    var userAudioAvailable: Boolean = false,
    var userVideoAvailable: Boolean = false,
    var userEnterRoom: Boolean = false,
    var volume: Int = 0
) : Parcelable {
    override fun describeContents(): Int = 0

    /** Must stay in step with createFromParcel. */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(doctorId)
        out.writeString(doctorName)
        out.writeString(avatar)
        out.writeInt(if (roleType == null) -1 else roleType)
    }

    companion object CREATOR : Parcelable.Creator<Lecturer> {
        override fun createFromParcel(parcel: Parcel): Lecturer {
            return Lecturer(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt().let { if (it == -1) null else it })
        }

        override fun newArray(size: Int): Array<Lecturer?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Being a data class, it gets equals, hashCode and copy over all ten fields. The Parcelable code
 * is written by hand, so an instance can be put into a Bundle or Intent. The default values apply
 * only when constructor arguments are left out. Values read from a parcel keep any null as null.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One followed doctor or live (originType 1 live, 4 doctor): who it is, whether a live is on
 * (liveStatus 1 on, 2 off) and the follow state (status 1 followed, 2 not). Parcel order is the
 * field order, ints written as a presence flag and the value.
 */
data class DoctorCareList(
    @SerializedName("origin_id")
    val originId: String? = "",
    @SerializedName("origin_type")
    val originType: Int? = 0,
    @SerializedName("doctor_name")
    val doctorName: String? = "",
    @SerializedName("doctor_title")
    val doctorTitle: String? = "",
    @SerializedName("doctor_hospital")
    val doctorHospital: String? = "",
    @SerializedName("doctor_avatar")
    val doctorAvatar: String? = "",
    @SerializedName("lecturer_hash_id")
    val lecturerHashId: String? = "",
    @SerializedName("h5_url")
    val h5Url: String? = "",
    @SerializedName("live_status")
    val liveStatus: Int? = 0,
    @SerializedName("status")
    var status: Int? = 0
) : Parcelable {
    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The read order in createFromParcel must match this order: a string, an int, six strings,
     * then two ints. Adding or moving a field means changing both sides.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(originId)
        writeInt(dest, originType)
        dest.writeString(doctorName)
        dest.writeString(doctorTitle)
        dest.writeString(doctorHospital)
        dest.writeString(doctorAvatar)
        dest.writeString(lecturerHashId)
        dest.writeString(h5Url)
        writeInt(dest, liveStatus)
        writeInt(dest, status)
    }

    companion object {
        /**
         * Writes an int as a flag followed by its value. For example, originType 4 writes 1 then
         * 4, and a null writes only 0, with no value after it.
         */
        private fun writeInt(dest: Parcel, value: Int?) {
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(value)
            }
        }

        /**
         * Reads the flag first and reads a value only when the flag is not 0, which is the reverse
         * of writeInt.
         */
        private fun readInt(source: Parcel): Int? = if (source.readInt() == 0) null else source.readInt()

        @JvmField
        val CREATOR: Parcelable.Creator<DoctorCareList> = object : Parcelable.Creator<DoctorCareList> {
            // The constructor arguments follow the field order, so each readString and readInt
            // matches the value written in writeToParcel.
            override fun createFromParcel(source: Parcel) = DoctorCareList(
                source.readString(), readInt(source), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(), source.readString(),
                readInt(source), readInt(source)
            )

            // Returns an empty array of the requested size, as the Parcelable contract asks.
            override fun newArray(size: Int): Array<DoctorCareList?> = arrayOfNulls(size)
        }
    }
}

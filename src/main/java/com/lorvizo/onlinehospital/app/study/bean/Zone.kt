/*
 * Carries a zone's live and zone ids, image and name, and passes through an Android Parcel by
 * writing these fields and rebuilding them via CREATOR.
 */
package com.lorvizo.onlinehospital.app.study.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Zone(@SerializedName(value = "live_id") var liveId: Int,
                @SerializedName(value = "zone_id") var zoneId: Int,
                @SerializedName(value = "zone_image") var zoneImage: String? = "", @SerializedName(value = "zone_name") var zoneName: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes two ints, then two strings; createFromParcel reads in this exact order, so changing
     * one side alone mixes up the values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(liveId)
        out.writeInt(zoneId)
        out.writeString(zoneImage)
        out.writeString(zoneName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Zone> = object : Parcelable.Creator<Zone> {
            override fun createFromParcel(parcel: Parcel): Zone {
                // Arguments follow the written order, and readString may return null, which the
                // nullable image and name accept.
                return Zone(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Zone?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Maps one channel sort entry from JSON through Gson and makes it Parcelable so it can travel in
 * an Intent or Bundle. The three strings are written and read back in the same order: id, name,
 * then image.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChannelSortData(
    @SerializedName("channel_sort_id")
    var channelSortId: String? = "",
    @SerializedName("channel_sort_name")
    var channelSortName: String? = "",
    @SerializedName("channel_sort_image")
    var channelSortImage: String? = ""
) : Parcelable {

    /**
     * This order must match the constructor argument order used in createFromParcel, because a
     * parcel holds values by position and carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelSortId)
        parcel.writeString(channelSortName)
        parcel.writeString(channelSortImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelSortData> {
        override fun createFromParcel(parcel: Parcel): ChannelSortData {
            return ChannelSortData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChannelSortData?> {
            return arrayOfNulls(size)
        }
    }
}

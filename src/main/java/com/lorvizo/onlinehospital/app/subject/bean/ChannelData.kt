/*
 * Describes one medical school channel, parsed by Gson from its snake_case keys and passed between
 * Android components through the Parcelable methods below.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 课程医学院Bean
 */
data class ChannelData(
    @SerializedName("channel_hash_id")
    var channelHashId: String? = "",
    @SerializedName("channel_name")
    var channelName: String? = "",
    @SerializedName("channel_initial")
    var channelInitial: String? = "",
    @SerializedName("channel_home_image")
    var channelHomeImage: String? = "",
    @SerializedName("channel_list_image")
    var channelListImage: String? = "",
    @SerializedName("intro")
    var intro: String? = ""
): Parcelable{
    /**
     * The write order here matches the constructor order, and createFromParcel relies on that
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelHashId)
        parcel.writeString(channelName)
        parcel.writeString(channelInitial)
        parcel.writeString(channelHomeImage)
        parcel.writeString(channelListImage)
        parcel.writeString(intro)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR is compiled to the static CREATOR field that the Parcelable
     * framework requires.
     */
    companion object CREATOR : Parcelable.Creator<ChannelData> {
        override fun createFromParcel(parcel: Parcel): ChannelData {
            // Each readString fills the next constructor parameter, from channelHashId through
            // intro, and a string written as null comes back as null.
            return ChannelData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChannelData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one channel's data as Gson reads it from snake_case JSON keys, and lets it pass between
 * Android components as a Parcelable. writeToParcel and createFromParcel work as a pair: the first
 * writes the nine strings in a fixed order, and the second reads them back by position into the
 * constructor, so both must keep the same order.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChannelInfoBean(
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
    var intro: String? = "",
    @SerializedName("weight")
    var weight: String? = "",
    @SerializedName("channel_qr_code")
    var channelQrCode: String? = "",
    @SerializedName("jump_url")
    var jumpUrl: String? = ""
) : Parcelable {

    /**
     * Each field is written as a nullable string in constructor order. Adding, removing or
     * reordering a field here without the same change in createFromParcel shifts every later value
     * into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelHashId)
        parcel.writeString(channelName)
        parcel.writeString(channelInitial)
        parcel.writeString(channelHomeImage)
        parcel.writeString(channelListImage)
        parcel.writeString(intro)
        parcel.writeString(weight)
        parcel.writeString(channelQrCode)
        parcel.writeString(jumpUrl)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChannelInfoBean> {
        override fun createFromParcel(parcel: Parcel): ChannelInfoBean {
            return ChannelInfoBean(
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
        }

        override fun newArray(size: Int): Array<ChannelInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}

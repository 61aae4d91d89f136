package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * What each inquiry service includes: messages of the picture-text service, minutes of the call
 * and video services, and how long an order stays valid.
 */
data class ServeDetailBean(
    var pic_text: ServeItemBean?,
    var call: ServeItemBean?,
    var video: ServeItemBean?
) : Parcelable {

    data class ServeItemBean(
        var message_number: String?,
        var service_time_number: String?,
        var format_order_text: String?
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        for (item in arrayOf(pic_text, call, video)) {
            parcel.writeInt(if (item == null) 0 else 1)
            if (item != null) {
                parcel.writeString(item.message_number)
                parcel.writeString(item.service_time_number)
                parcel.writeString(item.format_order_text)
            }
        }
    }

    companion object {
        private fun readItem(parcel: Parcel): ServeItemBean? =
            if (parcel.readInt() == 0) null
            else ServeItemBean(parcel.readString(), parcel.readString(), parcel.readString())

        @JvmField
        val CREATOR: Parcelable.Creator<ServeDetailBean> = object : Parcelable.Creator<ServeDetailBean> {
            override fun createFromParcel(parcel: Parcel) =
                ServeDetailBean(readItem(parcel), readItem(parcel), readItem(parcel))

            override fun newArray(size: Int): Array<ServeDetailBean?> = arrayOfNulls(size)
        }
    }
}

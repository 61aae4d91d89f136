/*
 * Carries four nullable strings mapped by Gson and implements Parcelable by hand so they can pass
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order: content, createdTime, number, symbol.
 */
package com.lorvizo.onlinehospital.app.study.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LogBean(
    @SerializedName("content")
    var content: String? = "",
    @SerializedName("created_time")
    var createdTime: String? = "",
    @SerializedName("number")
    var number: String? = "",
    @SerializedName("symbol")
    var symbol: String? = ""
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createdTime)
        parcel.writeString(number)
        parcel.writeString(symbol)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogBean> {
        /**
         * Reads the strings back in constructor order, which matches the write order; a string
         * written as null reads back as null.
         */
        override fun createFromParcel(parcel: Parcel): LogBean {
            return LogBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LogBean?> {
            return arrayOfNulls(size)
        }
    }
}

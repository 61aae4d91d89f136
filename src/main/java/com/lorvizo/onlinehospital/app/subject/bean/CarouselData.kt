/*
 * Holds one carousel entry that Gson parses from the snake_case JSON keys and that can be passed
 * between Android components as a Parcelable, with all seven fields as nullable strings.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 课程轮播图Bean
 */
data class CarouselData(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("image_url")
    var imageUrl: String? = "",
    @SerializedName("link")
    var link: String? = "",
    @SerializedName("start_time")
    var startTime: String? = "",
    @SerializedName("end_time")
    var endTime: String? = "",
    @SerializedName("store_home_weight")
    var storeHomeWeight: String? = ""
): Parcelable{
    /**
     * The fields are written in constructor order, and createFromParcel reads them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(link)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(storeHomeWeight)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field the Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<CarouselData> {
        override fun createFromParcel(parcel: Parcel): CarouselData {
            // The reads are positional, so changing the write order or the constructor order
            // silently swaps values between fields.
            return CarouselData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The array starts filled with nulls, and the framework fills in its entries.
         */
        override fun newArray(size: Int): Array<CarouselData?> {
            return arrayOfNulls(size)
        }
    }
}

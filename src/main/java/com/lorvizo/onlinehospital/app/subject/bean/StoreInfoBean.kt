/*
 * Holds one store record that Gson maps from JSON through the serialized names, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the seven strings in
 * constructor order, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoreInfoBean(
        @SerializedName("store_hash_id")  var storeHashId: String? = "",
        @SerializedName("store_name")  var storeName: String? = "",
        @SerializedName("store_image")  var storeImage: String? = "",
        @SerializedName("intro")  var intro: String? = "",
        @SerializedName("weight")  var weight: String? = "",
        @SerializedName("status")  var status: String? = "",
        @SerializedName("jump_url")  var jumpUrl:String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror the positional reads in createFromParcel. A null field is
     * written as null and comes back as null, not as the empty default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeHashId)
        parcel.writeString(storeName)
        parcel.writeString(storeImage)
        parcel.writeString(intro)
        parcel.writeString(weight)
        parcel.writeString(status)
        parcel.writeString(jumpUrl)

    }

    companion object CREATOR : Parcelable.Creator<StoreInfoBean> {
        override fun createFromParcel(parcel: Parcel): StoreInfoBean {
            return StoreInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoreInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}

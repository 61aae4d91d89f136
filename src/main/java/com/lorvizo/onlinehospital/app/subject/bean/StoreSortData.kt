/*
 * Carries a store sort entry's id, name and image, which Gson maps from JSON and which passes
 * between Android components as a Parcelable.
 */
package com.lorvizo.onlinehospital.app.subject.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoreSortData(
        @SerializedName("store_sort_id")  var storeSortId: String? = "",
        @SerializedName("store_sort_name")  var storeSortName: String? = "",
        @SerializedName("store_sort_image")  var storeSortImage: String? = ""
) :Parcelable {

    /**
     * Fields are written as id, name, image, and createFromParcel reads them by position, so
     * reordering either side swaps values without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeSortId)
        parcel.writeString(storeSortName)
        parcel.writeString(storeSortImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreSortData> {
        override fun createFromParcel(parcel: Parcel): StoreSortData {
            return StoreSortData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns size null slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<StoreSortData?> {
            return arrayOfNulls(size)
        }
    }

}

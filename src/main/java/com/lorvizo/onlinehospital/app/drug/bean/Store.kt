/*
 * Holds a store's address, name, cover URL and type as Gson fills them from the listed JSON keys.
 * It crosses Android component boundaries by writing those four strings into a Parcel and reading
 * them back.
 */
package com.lorvizo.onlinehospital.app.drug.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Store(
    @SerializedName("address")
    var address: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("store_cover_url")
    var storeCoverUrl: String? = "",
    @SerializedName("store_type")
    var storeType: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(storeCoverUrl)
        parcel.writeString(storeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Store> {
        override fun createFromParcel(parcel: Parcel): Store {
            // Reads the strings in the same order writeToParcel wrote them, so changing either
            // side alone shifts values into the wrong fields. A null written stays null, because
            // the empty-string defaults only apply to omitted arguments.
            return Store(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Store?> {
            return arrayOfNulls(size)
        }
    }

}

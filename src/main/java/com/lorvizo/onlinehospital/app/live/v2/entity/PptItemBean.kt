/*
 * Pairs a resource name with a list of strings, filled by Gson from the JSON keys "list" and
 * "resource_name", and carried between Android components as a Parcelable.
 */
package com.lorvizo.onlinehospital.app.live.v2.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PptItemBean(

    @SerializedName("list")
    val list: List<String>? = listOf(),

    @SerializedName("resource_name")
    val resourceName : String? = "",

) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(list)
        out.writeString(resourceName)
    }

    companion object CREATOR : Parcelable.Creator<PptItemBean> {
        override fun createFromParcel(parcel : Parcel) : PptItemBean {
            // Reads the list and then the name, the same order writeToParcel writes them; changing
            // the order on only one side breaks the round trip.
            return PptItemBean(parcel.createStringArrayList(), parcel.readString())
        }
        override fun newArray(size : Int): Array<PptItemBean?> {
            return arrayOfNulls(size)
        }
    }
}

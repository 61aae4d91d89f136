/*
 * Holds a named resource with its list of strings, which Gson fills from the list and
 * resource_name keys. It can be passed through a Parcel.
 */
package com.lorvizo.onlinehospital.app.study.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PptItemBean(
    @SerializedName("list")
    val list: List<String>? = listOf(),
    @SerializedName("resource_name")
    val resourceName: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel rebuilds the list with createStringArrayList before it reads the name,
        // so the list must stay written first.
        parcel.writeStringList(list)
        parcel.writeString(resourceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PptItemBean> {
        override fun createFromParcel(parcel: Parcel): PptItemBean {
            return PptItemBean(
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PptItemBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds eight nullable text fields about a board manager and implements Parcelable, so instances
 * can be flattened into a Parcel and rebuilt from it.
 */
package com.lorvizo.onlinehospital.app.circle.boards.data

import android.os.Parcel
import android.os.Parcelable

data class BoardsOwnerBean(
    val type: String?,
    val doctor_name:String?,
    val title:String?,
    val keshi_text:String?,
    val skeshi_text:String?,
    val hospital:String?,
    val avatar:String?,
    val type_name:String?
):Parcelable{
    /**
     * Reads eight strings in the order writeToParcel writes them, from type through type_name; a
     * new field must go at the same position in both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(doctor_name)
        parcel.writeString(title)
        parcel.writeString(keshi_text)
        parcel.writeString(skeshi_text)
        parcel.writeString(hospital)
        parcel.writeString(avatar)
        parcel.writeString(type_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable mechanism can find it; newArray returns an array of
     * nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<BoardsOwnerBean> {
        override fun createFromParcel(parcel: Parcel): BoardsOwnerBean {
            return BoardsOwnerBean(parcel)
        }

        override fun newArray(size: Int): Array<BoardsOwnerBean?> {
            return arrayOfNulls(size)
        }
    }
}

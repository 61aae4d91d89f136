/*
 * Carries five nullable doctor text fields and implements Parcelable, so an instance can be
 * written into a Parcel and rebuilt from it.
 */
package com.lorvizo.onlinehospital.app.circle.boards.data

import android.os.Parcel
import android.os.Parcelable

data class BoardsDoctorItemBean(
    val doctorPic:String?,
    val doctorName:String?,
    val standingBoards:String?,
    val doctorClass:String?,
    val doctorTitle:String?
) :Parcelable{
    /**
     * Reads the strings in the same order writeToParcel writes them; changing only one of the two
     * orders would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctorPic)
        parcel.writeString(doctorName)
        parcel.writeString(standingBoards)
        parcel.writeString(doctorClass)
        parcel.writeString(doctorTitle)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BoardsDoctorItemBean> {
        override fun createFromParcel(parcel: Parcel): BoardsDoctorItemBean {
            return BoardsDoctorItemBean(parcel)
        }

        override fun newArray(size: Int): Array<BoardsDoctorItemBean?> {
            return arrayOfNulls(size)
        }
    }
}

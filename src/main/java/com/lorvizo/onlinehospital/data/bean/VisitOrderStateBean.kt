/*
 * Holds the id, pay status and see status of a visit order as three nullable strings. It
 * implements Parcelable so it can be written to and rebuilt from a Parcel, for example when passed
 * between Android components.
 */
package com.lorvizo.onlinehospital.data.bean

import android.os.Parcel
import android.os.Parcelable

data class VisitOrderStateBean(var id: String? = "", var pay_status: String? = "", var see_status: String? = ""):Parcelable{
    /**
     * Reads the fields in the same order writeToParcel writes them (id, pay_status, see_status);
     * changing one order without the other mixes up the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(pay_status)
        parcel.writeString(see_status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VisitOrderStateBean> {
        override fun createFromParcel(parcel: Parcel): VisitOrderStateBean {
            return VisitOrderStateBean(parcel)
        }

        override fun newArray(size: Int): Array<VisitOrderStateBean?> {
            return arrayOfNulls(size)
        }
    }

}

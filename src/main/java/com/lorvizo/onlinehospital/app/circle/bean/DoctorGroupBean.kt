/*
 * Parcelable doctor group with an id, an editable name and a sort order, flattened and rebuilt by
 * hand. The write and read sides must keep the same order: id, name, then sort.
 */
package com.lorvizo.onlinehospital.app.circle.bean

import android.os.Parcel
import android.os.Parcelable

data class DoctorGroupBean (val id:String, var name:String, val sort:Int) :Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoctorGroupBean> {
        override fun createFromParcel(parcel: Parcel): DoctorGroupBean {
            // Both strings are asserted non-null, so a parcel carrying a null string throws here.
            return DoctorGroupBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DoctorGroupBean?> {
            return arrayOfNulls(size)
        }
    }
}

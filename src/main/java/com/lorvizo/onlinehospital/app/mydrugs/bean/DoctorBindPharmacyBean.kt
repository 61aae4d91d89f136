/*
 * Holds a pharmacy bound to a doctor as nullable strings and makes it Parcelable by hand.
 * writeToParcel writes the twelve string fields in declaration order, the Parcel constructor reads
 * them back in that same order, and CREATOR rebuilds instances through that constructor.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import android.os.Parcel
import android.os.Parcelable

data class DoctorBindPharmacyBean(
    val pharmacy_id: String?,
    val bind_at:String?,
    val default_store:String?,
    val name:String?,
    val address:String?,
    val store_cover:String?,
    val mobile:String?,
    val location:String?,
    val erp_orgid:String?,
    var is_insurance:String?,
    var is_coop_store: String?,
    var is_show_store_info:String?,

    var select: Boolean = false,
):Parcelable{
    // select is not written to the parcel, so it always starts as false here
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the read order in the Parcel constructor. Adding, removing or
     * reordering a field in only one place shifts every later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pharmacy_id)
        parcel.writeString(bind_at)
        parcel.writeString(default_store)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(store_cover)
        parcel.writeString(mobile)
        parcel.writeString(location)
        parcel.writeString(erp_orgid)
        parcel.writeString(is_insurance)
        parcel.writeString(is_coop_store)
        parcel.writeString(is_show_store_info)

    }

    /**
     * Zero means no special contents, such as file descriptors, are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoctorBindPharmacyBean> {
        override fun createFromParcel(parcel: Parcel): DoctorBindPharmacyBean {
            return DoctorBindPharmacyBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<DoctorBindPharmacyBean?> {
            return arrayOfNulls(size)
        }
    }

}

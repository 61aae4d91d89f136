/*
 * Holds six nullable strings describing a medicine order's state and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in declaration order. The parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order, so
 * both lists must change together.
 */
package com.lorvizo.onlinehospital.data.bean

import android.os.Parcel
import android.os.Parcelable

data class MedicineOrderStateBean(
    var order_sn: String? = null,
    var order_status: String? = null,
    var status: String? = null,
    var delivery_type: String? = null,
    var status_name: String? = null,
    var dp_recipe_id: String? = null
): Parcelable {
    /**
     * Each readString call takes the next value in write order, and a null written by writeString
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(order_sn)
            writeString(order_status)
            writeString(status)
            writeString(delivery_type)
            writeString(status_name)
            writeString(dp_recipe_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicineOrderStateBean> {
        override fun createFromParcel(parcel: Parcel): MedicineOrderStateBean {
            return MedicineOrderStateBean(parcel)
        }

        override fun newArray(size: Int): Array<MedicineOrderStateBean?> {
            return arrayOfNulls(size)
        }

    }
}

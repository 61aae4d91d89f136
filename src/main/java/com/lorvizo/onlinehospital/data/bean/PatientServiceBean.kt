/*
 * Holds four int counts and three string counts in one Parcelable object. writeToParcel puts the
 * four ints first and then the three strings. The parcel constructor, called from
 * CREATOR.createFromParcel, reads them in that same sequence, so reordering either side would
 * shift values into the wrong fields.
 */
package com.lorvizo.onlinehospital.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 患者服务集合
 */
data class PatientServiceBean(
    var yy_count: Int = 0,
    var yp_count: Int = 0,
    var tw_count: Int = 0,
    var dh_count: Int = 0,
    var new_wz_count: String? = "",
    var new_yp_count: String? = "",
    var new_yy_count: String? = ""): Parcelable {
    /**
     * The int fields can never be null, so they need no presence flag, while a null in any string
     * field survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(yy_count)
            writeInt(yp_count)
            writeInt(tw_count)
            writeInt(dh_count)
            writeString(new_wz_count)
            writeString(new_yp_count)
            writeString(new_yy_count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientServiceBean> {
        override fun createFromParcel(parcel: Parcel): PatientServiceBean {
            return PatientServiceBean(parcel)
        }

        override fun newArray(size: Int): Array<PatientServiceBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Describes a patient group linked to a doctor and a user, with four string fields that default to
 * empty, and makes it Parcelable. writeToParcel and the parcel constructor must list the fields in
 * the same order.
 */
package com.lorvizo.onlinehospital.data.bean

import android.os.Parcel
import android.os.Parcelable

data class PatientGroupV2(
    var gid: String? = "",
    var group_name: String? = "",
    var doctor_id: String? = "",
    var uid: String? = ""
): Parcelable {
    /**
     * The defaults are empty strings, but a null that was written to the parcel is read back as
     * null, not as empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(gid)
            writeString(group_name)
            writeString(doctor_id)
            writeString(uid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PatientGroupV2> {
        override fun createFromParcel(parcel: Parcel): PatientGroupV2 {
            return PatientGroupV2(parcel)
        }

        override fun newArray(size: Int): Array<PatientGroupV2?> {
            return arrayOfNulls(size)
        }
    }
}

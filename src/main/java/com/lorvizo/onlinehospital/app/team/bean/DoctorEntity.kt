/*
 * Carries a doctor's profile fields between Android components as a Parcel. writeToParcel writes
 * the seven strings in constructor order, and the private creator reads them back in that same
 * order, so the two must change together.
 */
package com.lorvizo.onlinehospital.app.team.bean

import android.os.Parcel
import android.os.Parcelable

data class DoctorEntity(
    val doctor_id: String?,
    val realname: String?,
    val title: String?,
    val hospital: String?,
    val keshi_text: String?,
    val skeshi_text: String?,
    val avatar: String?
) : Parcelable {
    /**
     * Reached only through CREATOR, so callers rebuild instances from a Parcel rather than
     * constructing this creator.
     */
    private class DoctorEntityCreator : Parcelable.Creator<DoctorEntity> {
        override fun createFromParcel(parcel: Parcel): DoctorEntity {
            // Each readString fills the next constructor parameter by position, and a null written
            // earlier comes back as null.
            return DoctorEntity(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DoctorEntity?> {
            return arrayOfNulls<DoctorEntity>(size)
        }

    }

    companion object {
        /**
         * Exposes CREATOR as a static field, where the Parcelable mechanism looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DoctorEntity> = DoctorEntityCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctor_id)
        parcel.writeString(realname)
        parcel.writeString(title)
        parcel.writeString(hospital)
        parcel.writeString(keshi_text)
        parcel.writeString(skeshi_text)
        parcel.writeString(avatar)
    }


    /**
     * Returns 0 because only plain strings are written and no special contents are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Holds a certification record as five nullable strings, covering the ID card front and back, a
 * real name and an ID card code, and parcels them in declaration order. createFromParcel reads
 * them back in that same order, so adding or moving a field needs both methods changed together.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable

data class CertifiedInfoBean(
    var doctor_id: String? = "",
    var id_card_front: String? = "",
    var id_card_back: String? = "",
    var realname: String? = "",
    var id_card_code: String? = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(doctor_id)
        dest.writeString(id_card_front)
        dest.writeString(id_card_back)
        dest.writeString(realname)
        dest.writeString(id_card_code)
    }


    companion object CREATOR : Parcelable.Creator<CertifiedInfoBean> {
        override fun createFromParcel(parcel: Parcel): CertifiedInfoBean {
            // The reads are positional, so the first string fills doctor_id and the fifth fills
            // id_card_code.
            return CertifiedInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CertifiedInfoBean?> {
            return arrayOfNulls(size)
        }
    }


}

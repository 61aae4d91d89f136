/*
 * Carries a role id and role name and writes them to a Parcel as two strings. createFromParcel
 * reads them back in the same order, so null values come back as null.
 */
package com.lorvizo.onlinehospital.app.personalcenter.bean

import android.os.Parcel
import android.os.Parcelable

data class IdentityBean(
    var role_id: String?="",
    val role_name : String?=""
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(role_id)
        parcel.writeString(role_name)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentityBean> {
        override fun createFromParcel(parcel: Parcel): IdentityBean {
            return IdentityBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IdentityBean?> {
            return arrayOfNulls(size)
        }
    }
}

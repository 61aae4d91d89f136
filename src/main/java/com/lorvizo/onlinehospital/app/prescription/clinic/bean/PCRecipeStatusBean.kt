/*
 * Holds a prescription status string read from JSON under "status", made Parcelable by writing and
 * reading that single string.
 */
package com.lorvizo.onlinehospital.app.prescription.clinic.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 处方状态
 *
 */
data class PCRecipeStatusBean (
    //处方状态
    @SerializedName("status") val status: String? = "",
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PCRecipeStatusBean> {
        override fun createFromParcel(parcel: Parcel): PCRecipeStatusBean {
            // Reads the single string that writeToParcel wrote, so a null status stays null.
            return PCRecipeStatusBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<PCRecipeStatusBean?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds a risk-check result whose two flags come from the JSON keys "is_risk" and "is_write", both
 * kept as strings, and makes it Parcelable for passing between components.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

//风控检查结果
data class CheckHealthRiskBean(
    @SerializedName("is_risk")
    val risk : String?="",
    @SerializedName("is_write")
    val write : String?="",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(risk)
        parcel.writeString(write)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckHealthRiskBean> {
        override fun createFromParcel(parcel: Parcel): CheckHealthRiskBean {
            // Kotlin evaluates arguments left to right, so the first string read fills risk and
            // the second fills write, matching the order used in writeToParcel.
            return CheckHealthRiskBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CheckHealthRiskBean?> {
            return arrayOfNulls(size)
        }
    }
}

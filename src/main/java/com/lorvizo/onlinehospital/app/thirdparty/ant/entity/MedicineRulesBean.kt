/*
 * Wraps the reminder text for a medicine rule, read from the JSON key "reminders", and makes it
 * Parcelable so it can go into an Intent or Bundle.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 用药规则
 */
data class MedicineRulesBean(
    /**
     * 规则相关提示
     */
    @SerializedName("reminders")
    val reminders: String? = "",
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reminders)
    }

    /**
     * Returns 0 because the object holds only a string and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicineRulesBean> {
        override fun createFromParcel(parcel: Parcel): MedicineRulesBean {
            return MedicineRulesBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<MedicineRulesBean?> {
            return arrayOfNulls(size)
        }
    }
}

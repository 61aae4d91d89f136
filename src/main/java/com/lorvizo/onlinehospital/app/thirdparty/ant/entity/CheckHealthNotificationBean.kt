/*
 * Carries a reminder rule's type, read by Gson from the JSON key "type", and passes it between
 * Android components as a Parcelable.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

//消息提醒规则
data class CheckHealthNotificationBean(
    @SerializedName("type")
    val type : String?="",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null type is written as null and read back as null, so the empty-string default
        // applies only when the constructor omits the argument.
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckHealthNotificationBean> {
        override fun createFromParcel(parcel: Parcel): CheckHealthNotificationBean {
            return CheckHealthNotificationBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<CheckHealthNotificationBean?> {
            return arrayOfNulls(size)
        }
    }
}

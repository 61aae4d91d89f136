/*
 * Holds an order's extension info (channel display name, user level tag and risk tag from the
 * matching JSON keys) as a Parcelable. The three strings are written and read in one fixed order,
 * so adding a field means changing both methods together.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 扩展信息
 */
data class OrderExtendInfoBean(
    @SerializedName("channel_show_name")
    val channelShowName: String? = "",
    @SerializedName("user_level_tag")
    val userLevelTag : String?="",
    @SerializedName("risk_tag")
    val riskTag: String? = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelShowName)
        parcel.writeString(userLevelTag)
        parcel.writeString(riskTag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderExtendInfoBean> {
        override fun createFromParcel(parcel: Parcel): OrderExtendInfoBean {
            // Reads channelShowName, userLevelTag, then riskTag; swapping two reads would silently
            // put one tag's value into another field.
            return OrderExtendInfoBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<OrderExtendInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}

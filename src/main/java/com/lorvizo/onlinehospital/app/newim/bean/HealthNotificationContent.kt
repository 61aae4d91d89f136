/*
 * Carries a health notification's title, content and is_risk value, read from JSON by Gson and
 * passed between Android components through a hand-written Parcelable.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HealthNotificationContent(

    @SerializedName("content")
    val content: String? = "",

    @SerializedName("title")
    val title: String? = "",

    @SerializedName("is_risk")
    val risk: String? = ""
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The write order must match the read order in createFromParcel, or values end up in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(title)
        parcel.writeString(risk)
    }

    companion object CREATOR : Parcelable.Creator<HealthNotificationContent> {
        /**
         * Reads back positionally into content, title and risk; readString can return null, which
         * the nullable fields accept.
         */
        override fun createFromParcel(parcel: Parcel) = HealthNotificationContent(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<HealthNotificationContent?>(size)
    }
}

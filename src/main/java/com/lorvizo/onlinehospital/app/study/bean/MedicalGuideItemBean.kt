/*
 * Holds one medical guide entry that Gson fills from snake_case JSON keys such as publish_time. It
 * can travel between Android components inside a Parcel. writeToParcel and createFromParcel must
 * handle the seven nullable strings in the same order.
 */
package com.lorvizo.onlinehospital.app.study.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MedicalGuideItemBean(
    @SerializedName("authors")
    var authors: String? = "",
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("publish_time")
    var publishTime: String? = "",
    @SerializedName("publish_timestamp")
    var publishTimestamp: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("type_str")
    var typeStr: String? = ""
) : Parcelable {

    /**
     * Writes the fields in constructor order, because createFromParcel reads them back by
     * position. Reordering, adding or removing a field here needs the same change there, or values
     * land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authors)
        parcel.writeString(id)
        parcel.writeString(publishTime)
        parcel.writeString(publishTimestamp)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(typeStr)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalGuideItemBean> {
        override fun createFromParcel(parcel: Parcel): MedicalGuideItemBean {
            return MedicalGuideItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MedicalGuideItemBean?> {
            return arrayOfNulls(size)
        }
    }
}

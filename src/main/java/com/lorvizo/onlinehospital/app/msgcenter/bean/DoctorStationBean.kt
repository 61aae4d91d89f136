/*
 * Holds one doctor-workstation message entry that Gson fills from JSON, and lets it travel between
 * Android components as a Parcelable. writeToParcel and createFromParcel must keep the same field
 * order.
 */
package com.lorvizo.onlinehospital.app.msgcenter.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @function 医生工作站消息列表
 */
data class DoctorStationBean(
        @SerializedName("create_time") var createTime: String? = "",
        @SerializedName("id") var id: String ?="",
        @SerializedName("message_type") var messageType: String ?="",
        @SerializedName("title") var title: String ?="",
        @SerializedName("un_read") var unRead: String ?=""
): Parcelable {
    companion object CREATOR : Parcelable.Creator<DoctorStationBean> {
        override fun createFromParcel(parcel: Parcel): DoctorStationBean {
            // Reads the five strings in the order writeToParcel wrote them: createTime, id,
            // messageType, title, unRead. Reordering either side silently swaps field values.
            return DoctorStationBean(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DoctorStationBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(id)
        parcel.writeString(messageType)
        parcel.writeString(title)
        parcel.writeString(unRead)
    }
}

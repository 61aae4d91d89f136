/*
 * Holds four achievement statistics as strings, filled from JSON through the Gson field names and
 * passed between Android components as a Parcelable; the write and read orders must match.
 */
package com.lorvizo.onlinehospital.app.practice.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PracticeAchieveBean(
    @SerializedName("avg_receive_time") var avgReceiveTime: String? = "",
    @SerializedName("avg_replay_time") var avgReplayTime: String? = "",
    @SerializedName("receive_order_count") var receiveOrderCount: String? = "",
    @SerializedName("refund_rate") var refundRate: String? = ""
) :
    Parcelable {
    /**
     * Writes the fields in constructor order, so a new field must be added here and in
     * createFromParcel at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avgReceiveTime)
        parcel.writeString(avgReplayTime)
        parcel.writeString(receiveOrderCount)
        parcel.writeString(refundRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PracticeAchieveBean> {
        override fun createFromParcel(parcel: Parcel): PracticeAchieveBean {
            // Reads the values back in the order writeToParcel wrote them; the nullable fields
            // accept a null from readString.
            return PracticeAchieveBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PracticeAchieveBean?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries a tele-video consultation order as seventeen nullable strings, defaulting to empty, so
 * it can be passed between Android components as a Parcelable. The secondary constructor reads the
 * fields in the same fixed order that writeToParcel writes them. That shared order is what lets a
 * round trip restore each value to its own property, and CREATOR is how the platform rebuilds
 * instances.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

import android.os.Parcel
import android.os.Parcelable

data class LastTeleVideoOrder(
    var consult_id: String?="",
    var doctor_id: String?="",
    var user_id: String?="",
    var patient_name: String?="",
    var patient_sex: String?="",
    var patient_age: String?="",
    var case_description: String?="",
    var status: String?="",
    var created_at: String?="",
    var fee: String?="",
    var real_pay_fee:String?="",
    var performance: String?="",
    var call_total_time: String?="",
    var call_consume_time: String?="",
    var video_total_time: String?="",
    var video_consume_time: String?="",
    var is_directional: String?=""
) : Parcelable {
    /**
     * Reads positionally in declaration order, so adding, removing or reordering a property must
     * be mirrored in writeToParcel or values land in the wrong fields. Nulls read back are
     * accepted by the nullable types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Android's Parcelable mechanism expects a Creator exposed under the name CREATOR. newArray
     * returns an array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<LastTeleVideoOrder> {
        override fun createFromParcel(parcel: Parcel): LastTeleVideoOrder {
            return LastTeleVideoOrder(parcel)
        }

        override fun newArray(size: Int): Array<LastTeleVideoOrder?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consult_id)
        parcel.writeString(doctor_id)
        parcel.writeString(user_id)
        parcel.writeString(patient_name)
        parcel.writeString(patient_sex)
        parcel.writeString(patient_age)
        parcel.writeString(case_description)
        parcel.writeString(status)
        parcel.writeString(created_at)
        parcel.writeString(fee)
        parcel.writeString(real_pay_fee)
        parcel.writeString(performance)
        parcel.writeString(call_total_time)
        parcel.writeString(call_consume_time)
        parcel.writeString(video_total_time)
        parcel.writeString(video_consume_time)
        parcel.writeString(is_directional)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


}

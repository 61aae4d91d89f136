/*
 * Carries one finished consultation order as a Parcelable so it can be passed between Android
 * components. Gson fills the properties from snake_case JSON keys through the SerializedName
 * annotations. writeToParcel writes all thirteen properties as strings in declaration order.
 * CREATOR rebuilds the object by reading them back in that same order, so the two sequences must
 * stay aligned.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FinishOrderItem(
        @SerializedName("call_consume_time")
        var callConsumeTime: String? = "",
        @SerializedName("case_description")
        var caseDescription: String? = "",
        @SerializedName("consult_id")
        var consultId: String? = "",
        @SerializedName("created_at")
        var createdAt: String? = "",
        @SerializedName("doctor_id")
        var doctorId: String? = "",
        @SerializedName("fee")
        var fee: String? = "",
        @SerializedName("is_directional")
        var isDirectional: String? = "",
        @SerializedName("patient_age")
        var patientAge: String? = "",
        @SerializedName("patient_name")
        var patientName: String? = "",
        @SerializedName("patient_sex")
        var patientSex: String? = "",
        @SerializedName("real_pay_fee")
        var realPayFee: String? = "",
        @SerializedName("user_id")
        var userId: String? = "",
        @SerializedName("video_consume_time")
        var videoConsumeTime: String? = ""
) : Parcelable {

    /**
     * Writes strictly in constructor order. Adding or moving a property without the matching
     * change in createFromParcel shifts every later value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callConsumeTime)
        parcel.writeString(caseDescription)
        parcel.writeString(consultId)
        parcel.writeString(createdAt)
        parcel.writeString(doctorId)
        parcel.writeString(fee)
        parcel.writeString(isDirectional)
        parcel.writeString(patientAge)
        parcel.writeString(patientName)
        parcel.writeString(patientSex)
        parcel.writeString(realPayFee)
        parcel.writeString(userId)
        parcel.writeString(videoConsumeTime)
    }

    /**
     * Zero signals that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FinishOrderItem> {
            // Kotlin evaluates arguments left to right, so each readString lines up with the write
            // at the same position.
            override fun createFromParcel(parcel: Parcel): FinishOrderItem {
                return FinishOrderItem(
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
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<FinishOrderItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

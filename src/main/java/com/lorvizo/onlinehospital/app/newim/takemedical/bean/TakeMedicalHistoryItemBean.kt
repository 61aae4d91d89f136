/*
 * Parcelable record of one medicine-taking history entry: Gson fills its fifteen nullable string
 * fields from snake_case JSON keys. writeToParcel writes the fields in constructor order, and
 * CREATOR reads them back by position in that same order, so the two lists must stay aligned.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TakeMedicalHistoryItemBean(
    @SerializedName("age")
    var age: String? = "",
    @SerializedName("audit_reason")
    var auditReason: String? = "",
    @SerializedName("consult_order_sn")
    var consultOrderSn: String? = "",
    @SerializedName("create_time")
    var createTime: String? = "",
    @SerializedName("doctor_id")
    var doctorId: String? = "",
    @SerializedName("doctor_name")
    var doctorName: String? = "",
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("img")
    var img: String? = "",
    @SerializedName("mobile")
    var mobile: String? = "",
    @SerializedName("order_sn")
    var orderSn: String? = "",
    @SerializedName("patient_name")
    var patientName: String? = "",
    @SerializedName("sex")
    var sex: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("uid")
    var uid: String? = "",
    @SerializedName("update_time")
    var updateTime: String? = ""
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0
    /**
     * The write order must match the positional constructor arguments in createFromParcel. Adding,
     * removing or reordering a field means changing both places; otherwise values land in the
     * wrong properties, such as age ending up in auditReason.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(age)
        writeString(auditReason)
        writeString(consultOrderSn)
        writeString(createTime)
        writeString(doctorId)
        writeString(doctorName)
        writeString(id)
        writeString(img)
        writeString(mobile)
        writeString(orderSn)
        writeString(patientName)
        writeString(sex)
        writeString(status)
        writeString(uid)
        writeString(updateTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TakeMedicalHistoryItemBean> {
            // Each readString returns the next value in write order, and a field written as null
            // comes back as null, not as the "" default.
            override fun createFromParcel(parcel: Parcel): TakeMedicalHistoryItemBean = parcel.run {
                TakeMedicalHistoryItemBean(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

            // Array elements start as null until Android fills them.
            override fun newArray(size: Int): Array<TakeMedicalHistoryItemBean?> = arrayOfNulls(size)
        }
    }
}

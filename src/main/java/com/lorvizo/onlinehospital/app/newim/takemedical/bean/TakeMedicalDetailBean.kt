/*
 * Holds one take-medical detail record that Gson fills from JSON keys such as "order_sn" or
 * "audit_reason", and lets it travel through Android Parcels. Every field is a nullable String
 * defaulting to "". writeToParcel writes the fifteen fields in one fixed order, and
 * CREATOR.createFromParcel reads them back in that same order straight into the constructor.
 */
package com.lorvizo.onlinehospital.app.newim.takemedical.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TakeMedicalDetailBean(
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
     * Field order here is the wire format: each writeString must line up with the matching
     * readString in createFromParcel, which feeds constructor parameters by position. Adding or
     * reordering a field means changing both places, or values shift into the wrong properties. A
     * null field is written as a null string and comes back as null, not "".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(age)
        parcel.writeString(auditReason)
        parcel.writeString(consultOrderSn)
        parcel.writeString(createTime)
        parcel.writeString(doctorId)
        parcel.writeString(doctorName)
        parcel.writeString(id)
        parcel.writeString(img)
        parcel.writeString(mobile)
        parcel.writeString(orderSn)
        parcel.writeString(patientName)
        parcel.writeString(sex)
        parcel.writeString(status)
        parcel.writeString(uid)
        parcel.writeString(updateTime)
    }

    /**
     * 0 declares that the parcel carries no file descriptors, since every field is a plain string.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TakeMedicalDetailBean> {
        override fun createFromParcel(parcel: Parcel): TakeMedicalDetailBean {
            // The fifteen reads follow the constructor's parameter order (age first, updateTime
            // last), which is also the write order in writeToParcel.
            return TakeMedicalDetailBean(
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
            )
        }

        /**
         * Used by the Parcelable framework when it unpacks arrays of this bean; the slots start as
         * null and are filled afterwards.
         */
        override fun newArray(size: Int): Array<TakeMedicalDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}

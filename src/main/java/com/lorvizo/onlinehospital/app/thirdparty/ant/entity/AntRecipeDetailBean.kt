/*
 * Holds a recipe detail record mapped from JSON by Gson that can also travel through Android
 * Parcels. writeToParcel writes the thirteen string fields in declaration order, then the
 * diagnosis list behind null markers. The nested creator must read back in exactly that order, or
 * every later field shifts into the wrong property. CREATOR exposes that creator in the form
 * Android expects for rebuilding instances.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and JSON keys
 * that are absent keep these defaults instead of becoming null.
 */
data class AntRecipeDetailBean(
    @SerializedName("dp_recipe_id")
    val dpRecipeId: String? = "",
    @SerializedName("order_sn")
    val orderSn: String? = "",
    @SerializedName("rx_id")
    val rxId: String? = "",
    @SerializedName("rx_sn")
    val rxSn: String? = "",
    @SerializedName("doctor_id")
    val doctorId: String? = "",
    @SerializedName("doctor_name")
    val doctorName: String? = "",
    @SerializedName("lob_id")
    val lobId: String? = "",
    @SerializedName("uid")
    val uid: String? = "",
    @SerializedName("patient_name")
    val patientName: String? = "",
    @SerializedName("doctor_diagnose")
    val doctorDiagnose: String? = "",
    @SerializedName("consult_order_sn")
    val consultOrderSn: String? = "",
    @SerializedName("consult_order_id")
    val consultOrderId: String? = "",
    @SerializedName("create_time")
    val createTime: String? = "",
    @SerializedName("diagnosis")
    val diagnosis: List<RecipeDiagnose?>? = emptyList()
) : Parcelable {
    internal class AntRecipeDetailBeanCreator : Parcelable.Creator<AntRecipeDetailBean> {
        /**
         * readString can return null, so a field written as null comes back as null here rather
         * than as its default.
         */
        override fun createFromParcel(parcel: Parcel): AntRecipeDetailBean {
            val dpRecipeId = parcel.readString()
            val orderSn = parcel.readString()
            val rxId = parcel.readString()
            val rxSn = parcel.readString()
            val doctorId = parcel.readString()
            val doctorName = parcel.readString()
            val lobId = parcel.readString()
            val uid = parcel.readString()
            val patientName = parcel.readString()
            val doctorDiagnose = parcel.readString()
            val consultOrderSn = parcel.readString()
            val consultOrderId = parcel.readString()
            val createTime = parcel.readString()
            // A leading 0 marks a null list; each element is likewise prefixed by a null marker
            val diagnosis: ArrayList<RecipeDiagnose?>?
            if (parcel.readInt() == 0) {
                diagnosis = null
            } else {
                // The size follows the list marker; for example, the list [a, null] is written as
                // 1, 2, 1, then a's data, then 0, and this loop rebuilds it as two entries, a and
                // null.
                val size = parcel.readInt()
                diagnosis = ArrayList(size)
                for (i in 0 until size) {
                    if (parcel.readInt() == 0) {
                        diagnosis.add(null)
                    } else {
                        // This relies on RecipeDiagnose.CREATOR consuming exactly the data that
                        // RecipeDiagnose.writeToParcel wrote, so the next element's marker lines
                        // up.
                        diagnosis.add(RecipeDiagnose.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return AntRecipeDetailBean(
                dpRecipeId, orderSn, rxId, rxSn, doctorId, doctorName, lobId, uid, patientName,
                doctorDiagnose, consultOrderSn, consultOrderId, createTime, diagnosis
            )
        }

        override fun newArray(size: Int): Array<AntRecipeDetailBean?> {
            // Returns an array of the requested size filled with nulls, which Parcel uses when
            // reading arrays of this type.
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero declares that no special objects such as file descriptors are written into the
        // parcel.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dpRecipeId)
        parcel.writeString(orderSn)
        parcel.writeString(rxId)
        parcel.writeString(rxSn)
        parcel.writeString(doctorId)
        parcel.writeString(doctorName)
        parcel.writeString(lobId)
        parcel.writeString(uid)
        parcel.writeString(patientName)
        parcel.writeString(doctorDiagnose)
        parcel.writeString(consultOrderSn)
        parcel.writeString(consultOrderId)
        parcel.writeString(createTime)
        parcel.apply {
            // Writes the same marker, size and per-element layout that createFromParcel reads, and
            // passes the caller's flags on to each element.
            if (diagnosis == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(diagnosis.size)
                diagnosis.forEach {
                    if (null == it) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        it.writeToParcel(this, flags)
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AntRecipeDetailBean> = AntRecipeDetailBeanCreator()
    }
}

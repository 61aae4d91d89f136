/*
 * Carries 27 text fields describing one medicine entry so Android can pass it between components
 * as a Parcelable. writeToParcel writes every field as a string in constructor order. The private
 * creator rebuilds an instance by reading the same number of strings back in that same order. Both
 * lists must stay aligned: adding, removing or reordering a field in one place but not the other
 * shifts every later value into the wrong property.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import android.os.Parcel
import android.os.Parcelable

//用药提醒药丸信息
class WarmingMedicineInfo(var drug_time: String, var dosage: String,
                          var business_name: String, var isOutOfStock: String,
                          var instructions: String, var cover: String,
                          var name: String, var medicine_freq_name: String,
                          var dosage_unit: String, var m_image: String,
                          var quantity: String, var number: String,
                          var specification: String, var drug_type: String,
                          var usage: String, var line_status: String,
                          var medicine_id: String, var usage_day: String,
                          var drug_form: String, var price: String,
                          var remark: String, var chufang_type: String,
                          var indication: String, var product_code: String,
                          var cn_comm_name: String, var high_warning_level: String,
                          var antibacterial_level: String) : Parcelable {



    /**
     * Returns 0 because no field holds a file descriptor, so no special content flags are
     * reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored. Each field is written as a plain string, and this order is
     * the layout that createFromParcel relies on when reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(drug_time)
        parcel.writeString(dosage)
        parcel.writeString(business_name)
        parcel.writeString(isOutOfStock)
        parcel.writeString(instructions)
        parcel.writeString(cover)
        parcel.writeString(name)
        parcel.writeString(medicine_freq_name)
        parcel.writeString(dosage_unit)
        parcel.writeString(m_image)
        parcel.writeString(quantity)
        parcel.writeString(number)
        parcel.writeString(specification)
        parcel.writeString(drug_type)
        parcel.writeString(usage)
        parcel.writeString(line_status)
        parcel.writeString(medicine_id)
        parcel.writeString(usage_day)
        parcel.writeString(drug_form)
        parcel.writeString(price)
        parcel.writeString(remark)
        parcel.writeString(chufang_type)
        parcel.writeString(indication)
        parcel.writeString(product_code)
        parcel.writeString(cn_comm_name)
        parcel.writeString(high_warning_level)
        parcel.writeString(antibacterial_level)
    }


    /**
     * Kept private, so callers reach it only through CREATOR.
     */
    private class ParcelCreator : Parcelable.Creator<WarmingMedicineInfo> {
        /**
         * Kotlin evaluates arguments left to right, so the n-th readString fills the n-th
         * constructor parameter. A null or missing string falls back to "", so a restored object
         * never holds null in its non-null String properties.
         */
        override fun createFromParcel(parcel: Parcel): WarmingMedicineInfo {
            return WarmingMedicineInfo(
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "",
                parcel.readString() ?: "")
        }

        /**
         * Each slot starts as null, so for example newArray(3) gives three empty slots for the
         * framework to fill.
         */
        override fun newArray(size: Int): Array<WarmingMedicineInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WarmingMedicineInfo> = ParcelCreator()
    }


}

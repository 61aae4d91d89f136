/*
 * Holds one consultation order from the order pool and moves it between Android components as a
 * Parcelable. A few computed properties turn the string codes into flags and into the IM source
 * State. writeToParcel and CREATOR must handle the fields in exactly the same order and with the
 * same types, because the parcel stores only values, not field names.
 */
package com.lorvizo.onlinehospital.app.interrogation.orderpool.bean

import android.os.Parcel
import android.os.Parcelable
import com.lorvizo.onlinehospital.app.thirdparty.im.State

/**
 * Description:  问诊订单
 */
data class OrderPoolItem(
    val case_description: String,
    val cases_img: MutableList<String>,
    val channel_id: String,
    val consult_id: String,
    val hash_consult_id: String,
    val created_at: String,
    val fee: String,
    val first_keshi_id: String,
    val first_keshi_name: String,
    val interrogation_id: String,
    val is_directional: String,
    val is_lock: String,
    val is_lock_at: String,
    val new_source_name: String,
    val order_sn: String,
    val order_type: String,
    val patient_age: String,
    val patient_birthday: String,
    val patient_name: String,
    val patient_sex: String,
    val performance: String,
    val real_pay_fee: String,
    val second_keshi_id: String,
    val second_keshi_name: String,
    val status: String,
    val user_id: String,
    val lob_id: String?,
    val channel_show_name: String?,
    val source_type: String,

    var is_expand: Boolean
) : Parcelable {

    /**
     * 是否蚂蚁电子处方
     */
    val isAntOrder: Boolean
        get() = lob_id == "3"

    /**
     * 是否处方门诊
     */
    val isPrescriptionClinic: Boolean
        get() = is_directional == "10"

    /**
     * 融云来源：source_type 为 1 时为三级云医院，其次按是否处方门诊区分
     */
    val orderIMSource: State
        get() = when {
            // The branches are checked top to bottom, so source_type wins. For example,
            // source_type "1" with is_directional "10" gives Tertiary, and Primary is never
            // reached.
            source_type == "1" -> State.Tertiary
            // This matches isPrescriptionClinic. Changing the code "10" in one place and not the
            // other would make the two disagree.
            is_directional == "10" -> State.Primary
            else -> State.Secondary
        }

    /**
     * The write order follows the constructor's parameter order. Adding, removing or reordering a
     * field here without the same change in createFromParcel shifts every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(case_description)
        // The images are written as a string list so that createStringArrayList can rebuild them
        // on the reading side.
        parcel.writeStringList(cases_img)
        parcel.writeString(channel_id)
        parcel.writeString(consult_id)
        parcel.writeString(hash_consult_id)
        parcel.writeString(created_at)
        parcel.writeString(fee)
        parcel.writeString(first_keshi_id)
        parcel.writeString(first_keshi_name)
        parcel.writeString(interrogation_id)
        parcel.writeString(is_directional)
        parcel.writeString(is_lock)
        parcel.writeString(is_lock_at)
        parcel.writeString(new_source_name)
        parcel.writeString(order_sn)
        parcel.writeString(order_type)
        parcel.writeString(patient_age)
        parcel.writeString(patient_birthday)
        parcel.writeString(patient_name)
        parcel.writeString(patient_sex)
        parcel.writeString(performance)
        parcel.writeString(real_pay_fee)
        parcel.writeString(second_keshi_id)
        parcel.writeString(second_keshi_name)
        parcel.writeString(status)
        parcel.writeString(user_id)
        // lob_id and channel_show_name are nullable. writeString accepts null and readString gives
        // the null back.
        parcel.writeString(lob_id)
        parcel.writeString(channel_show_name)
        parcel.writeString(source_type)
        // The Boolean is stored as an int. On reading, any nonzero value becomes true.
        parcel.writeInt(if (is_expand) 1 else 0)
    }

    /**
     * Returning 0 tells the platform the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which is where the Parcelable framework
         * looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderPoolItem> {
            override fun createFromParcel(parcel: Parcel): OrderPoolItem {
                // The arguments are positional: the 29 strings, the list and the int are read in
                // the same sequence writeToParcel wrote them.
                return OrderPoolItem(
                    parcel.readString(),
                    parcel.createStringArrayList(),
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
                    parcel.readInt() != 0
                )
            }

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<OrderPoolItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one medical case record as eighteen nullable strings and lets Android pass it between
 * components through a Parcel. writeToParcel writes every field in a fixed order, and the
 * secondary constructor reads them back in that same order. CREATOR is the entry point the
 * platform uses to rebuild instances or allocate arrays of them.
 */
package com.lorvizo.onlinehospital.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to an empty string but is still nullable, so callers must handle both null
 * and empty values.
 */
data class CaseDetailBeanV2(
    /**
     * allergic_history
     * auxiliary_checkup
     * birth_time
     * clinical_diagnosis
     * create_time
     * doctor_id
     * family_medical_history
     * health_checkup
     * id
     * medical_history
     * past_history
     * patient_uid
     * person_history
     * primary_describe
     * realname
     * sex
     * suggestion
     * update_time
     */

    /**过敏史*/
    var allergic_history: String? = "",

    /**辅助检查*/
    var auxiliary_checkup: String? = "",

    /**患者生日*/
    var birth_time: String? = "",

    /**临床诊断*/
    var clinical_diagnosis: String? = "",

    /**本条记录创建时间*/
    var create_time: String? = "",

    /**医生ID*/
    var doctor_id: String? = "",

    /**家族病史*/
    var family_medical_history: String? = "",

    /**体格检查*/
    var health_checkup: String? = "",

    /**病历ID*/
    var id: String? = "",

    /**病历内容*/
    var medical_history: String? = "",

    /**既往史*/
    var past_history: String? = "",

    /**患者ID*/
    var patient_uid: String? = "",

    /**个人史*/
    var person_history: String? = "",

    /**主诉*/
    var primary_describe: String? = "",

    /**患者姓名*/
    var realname: String? = "",

    /**患者性别*/
    var sex: String? = "",

    /**建议和指导方案*/
    var suggestion: String? = "",

    /**修改时间*/
    var update_time: String? = ""

): Parcelable {
    /**
     * Reads the 18 strings by position into the primary constructor, so reordering either this
     * list or writeToParcel alone shifts every value into the wrong field. A null that was written
     * comes back as null, not as the empty-string default.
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
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order here must stay identical to the read order in the Parcel constructor. The
     * flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allergic_history)
        parcel.writeString(auxiliary_checkup)
        parcel.writeString(birth_time)
        parcel.writeString(clinical_diagnosis)
        parcel.writeString(create_time)
        parcel.writeString(doctor_id)
        parcel.writeString(family_medical_history)
        parcel.writeString(health_checkup)
        parcel.writeString(id)
        parcel.writeString(medical_history)
        parcel.writeString(past_history)
        parcel.writeString(patient_uid)
        parcel.writeString(person_history)
        parcel.writeString(primary_describe)
        parcel.writeString(realname)
        parcel.writeString(sex)
        parcel.writeString(suggestion)
        parcel.writeString(update_time)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static member with exactly the name CREATOR when unparceling, so the
     * companion keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<CaseDetailBeanV2> {
        override fun createFromParcel(parcel: Parcel): CaseDetailBeanV2 {
            return CaseDetailBeanV2(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the platform to fill.
         */
        override fun newArray(size: Int): Array<CaseDetailBeanV2?> {
            return arrayOfNulls(size)
        }
    }
}

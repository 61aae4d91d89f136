package com.lorvizo.onlinehospital.app.team.bean

import android.os.Parcel
import android.os.Parcelable

//处方详情
data class MedicinesEntity(
    val dosage:                 String?,//剂量
    val business_name:          String?,
    val medicine_freq_name:     String?,
    val drug_time:              String?,
    val medicine_id:            String?,//药品id
    val dosage_unit:            String?,//剂量单位
    val specification:          String?,//规格
    val remark:                 String?,
    val order_time:             String?,
    val drug_form:              String?,
    val number:                 String?,
    val recipe_id:              String?,//处方单id
    val price:                  String?,//单价
    val m_image:                String?,
    val name:                   String?,//药品名称
    val id:                     String?,//订单id
    val indication:             String?,//医嘱
    val status:                 String?,
    val cover:                  String?,
    val drug_type:              Int = 0,
    val usage_day:              String?,//用法用量
    val chufang_type:           String?) : Parcelable {

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     */
    override fun describeContents(): Int = 0

    /**
     * Flatten this object in to a Parcel.
     *
     * @param out  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in constructor order and createFromParcel reads them back by
        // position, so adding, removing or reordering a field means changing both lists together.
        out.writeString(dosage)
        out.writeString(business_name)
        out.writeString(medicine_freq_name)
        out.writeString(drug_time)
        out.writeString(medicine_id)
        out.writeString(dosage_unit)
        out.writeString(specification)
        out.writeString(remark)
        out.writeString(order_time)
        out.writeString(drug_form)
        out.writeString(number)
        out.writeString(recipe_id)
        out.writeString(price)
        out.writeString(m_image)
        out.writeString(name)
        out.writeString(id)
        out.writeString(indication)
        out.writeString(status)
        out.writeString(cover)
        // drug_type is the only Int. It must stay the twentieth value on both sides, or every
        // later field is read misaligned.
        out.writeInt(drug_type)
        out.writeString(usage_day)
        out.writeString(chufang_type)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MedicinesEntity> {
        override fun createFromParcel(parcel: Parcel): MedicinesEntity {
            // A null written by writeString reads back as null, which fits the nullable fields.
            // The drug_type default is never used here.
            return MedicinesEntity(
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
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MedicinesEntity?> {
            return arrayOfNulls(size)
        }
    }
}

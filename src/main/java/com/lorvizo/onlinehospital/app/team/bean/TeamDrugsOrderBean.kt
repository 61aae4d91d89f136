/*
 * Carries one team drug order so it can be passed between Android components as a Parcelable.
 * writeToParcel emits the seventeen strings, the diagnosis list, the doctor and the medicine list
 * in a fixed order, and CREATOR.createFromParcel reads them back in that same order. Any field
 * added, removed or moved must therefore be changed in both places and in the constructor argument
 * order.
 */
package com.lorvizo.onlinehospital.app.team.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * Every field is nullable; status alone is a var, so it can be updated in place while the others
 * stay fixed.
 */
data class TeamDrugsOrderBean(
    val id: String?,
    val user_id: String?,
    val doctor_id: String?,
    val dp_recipe_id: String?,
    val initiator: String?,
    val initiator_user_id: String?,
    val request_source: String?,
    val user_name: String?,
    val gender: String?,
    val age: String?,
    var status: String?,
    val create_time: String?,
    val is_team_recipe: String?,
    val cost: String?,
    val operator_type: String?,
    val advise: String?,
    val order_sn: String?,
    val initial_diagnosis: List<String>?,
    val doctor_detail: DoctorEntity?,
    val medicines_list: List<MedicinesEntity>?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TeamDrugsOrderBean> = object : Parcelable.Creator<TeamDrugsOrderBean> {

            override fun createFromParcel(parcel: Parcel): TeamDrugsOrderBean {
                return TeamDrugsOrderBean(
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


                    parcel.createStringArrayList(),
                    // A leading int flag marks whether the nullable value follows
                    if (parcel.readInt() == 0) null else DoctorEntity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ArrayList<MedicinesEntity>().apply {
                        // The size written before the elements drives the loop; a size of 0 yields
                        // an empty list, not null.
                        val medicinesSize = parcel.readInt()
                        for (index in 0 until medicinesSize) {
                            add(MedicinesEntity.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<TeamDrugsOrderBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(user_id)
        parcel.writeString(doctor_id)
        parcel.writeString(dp_recipe_id)
        parcel.writeString(initiator)
        parcel.writeString(initiator_user_id)
        parcel.writeString(request_source)
        parcel.writeString(user_name)
        parcel.writeString(gender)
        parcel.writeString(age)
        parcel.writeString(status)
        parcel.writeString(create_time)
        parcel.writeString(is_team_recipe)
        parcel.writeString(cost)
        parcel.writeString(operator_type)
        parcel.writeString(advise)
        parcel.writeString(order_sn)

        // writeStringList encodes a null list on its own, which createStringArrayList reads back
        // as null, so no flag int is needed here.
        parcel.writeStringList(initial_diagnosis)
        // Writes 1 then the doctor's fields, or only 0 when doctor_detail is null.
        doctor_detail?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        medicines_list?.let {
            parcel.writeInt(1)
            // With two medicines the parcel gets 1, 2, then each item's fields in turn, which is
            // the layout the read loop expects.
            parcel.writeInt(it.size)
            it.forEach { medicines ->
                medicines.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }
}

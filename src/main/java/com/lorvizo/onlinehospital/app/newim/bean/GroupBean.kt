/*
 * Carries one group entry between Android components through a Parcel, with a mutable isSelected
 * flag beside the server fields.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class GroupBean(

    var  advise_group_id : String? = "",
    var  doctor_id : String ? = "",
    var  group_name : String? = "",
    var  group_type : String? = "",
    var  status : String? = "",
    var  create_time : String? = "",
    var  update_time : String? = "",

    var  isSelected : Boolean = false
) : Parcelable

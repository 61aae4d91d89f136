/*
 * Holds a doctor's display fields as mutable strings, each defaulting to empty, and is
 * Java-Serializable so it can be passed as one object.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import java.io.Serializable

data class CustomInfoV2(
    var doctor_id:String = "",
    var doctor_name:String = "",
    var doctor_avatar:String = "",
    var doctor_title:String = "",
    var doctor_keshi:String = "",
    var doctor_hospital_title:String = "",
    var doctor_good:String = ""
):Serializable

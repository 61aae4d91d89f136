/*
 * Holds one doctor's profile as nullable strings that default to empty; being Serializable, a
 * whole instance can be passed through Java serialization, for example as an Intent or Bundle
 * extra.
 */
package com.selrero.perfectdoc.app.credentials.bean

import java.io.Serializable

data class ServerDoctorBean(
    val doctor_name: String? = "",
    val doctor_title: String? = "",
    val doctor_goodat: String? = "",
    val doctor_hospital: String? = "",
    val doctor_funs: String? = "",
    val doctor_qrcode: String? = "",
    val doctor_avatar: String? = "",
    val doctor_fkid: String? = "",
    val doctor_fkname: String? = "",
    val doctor_skid: String? = "",
    val doctor_skname: String? = "",
    val hospital_level: String? = "",
    val hoslevel_text: String? = "",
    val doctor_id: String? = "",
    val consult_time: String? = ""
) : Serializable

package com.lorvizo.onlinehospital.data.bean

import java.io.Serializable

/**
 * A pennant a patient gave the doctor, as the home screen pops it up.
 */
data class PennantIBean(
    val give_log_id: String? = "",
    val pennant_name: String? = "",
    val pennant_type: String? = "",
    val pennant_img_url: String? = "",
    val pennant_price: String? = "",
    val realname: String? = "",
    val nickname: String? = "",
    val province_name: String? = "",
    val city_name: String? = "",
    val doctor_qrcode_url: String? = ""
) : Serializable

package com.lorvizo.onlinehospital.data.bean

import java.io.Serializable

/**
 * A video consultation waiting to be taken: the patient's case, images and the order it belongs to.
 */
data class SysDispatchTask(
    val id: String? = "",
    val order_sn: String = "",
    val user_id: String = "",
    val case_description: String? = "",
    val cases_img: List<String>? = null,
    val sex: String? = "",
    val age: String? = "",
    val created_at: String? = ""
) : Serializable

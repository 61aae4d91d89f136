/*
 * Holds one prescription record (patient details, diagnosis lines and a medicine list) as an
 * immutable value that can be written with Java serialization.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.selrero.perfectdoc.app.credentials.bean.MedicinesListBean
import java.io.Serializable

/**
 * String fields default to empty but stay nullable, and both lists default to null rather than
 * empty, so readers must check for null.
 */
data class MedicineAdviceBean(
    val recipe_id: String? = "",
    val doctor_id: String? = "",
    val user_id: String? = "",
    val user_name: String? = "",
    val gender: String? = "",
    val age: String? = "",
    val diagnosis_json: List<String>? = null,
    val time: String? = "",
    val id_card: String? = "",
    val sex: String? = "",
    val mobile: String? = "",
    val consult_id: String? = "",
    val medicines_list: List<MedicinesListBean>? = null,
    val dp_recipe_id: String? = "",
    val consult_order_sn: String? = ""
) : Serializable

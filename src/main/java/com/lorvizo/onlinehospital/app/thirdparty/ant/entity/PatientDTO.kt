/*
 * Holds one patient's identity and contact fields as nullable strings, each defaulting to an empty
 * string.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.entity

data class PatientDTO(
    val age: String? = "",
    val gender: String? = "",
    val id_card: String? = "",
    val mobile: String? = "",
    val patient_id: String? = "",
    val user_name: String? = ""
)

/*
 * Holds one diagnosis tag, with every field a nullable string.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

data class DiagnosisTagBean(
    val tag_id: String?,
    val uid: String?,
    val doctor_id: String?,
    val tag_name: String?,
    val create_time: String?
)

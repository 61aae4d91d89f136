/*
 * Holds one sent-questionnaire record with doctor, patient, timing and submission fields, each a
 * nullable String defaulting to empty.
 */
package com.lorvizo.onlinehospital.app.inquirytable.bean

data class SendExamineBean(
    val doctor_id: String? = "",
    val expiration_at: String? = "",
    val patient_id: String? = "",
    val patient_name: String? = "",
    val questionnaire_id: String? = "",
    val send_id: String? = "",
    val send_time: String? = "",
    val submit_status: String? = "",
    val submit_time: String? = "",
    val title: String? = ""
)

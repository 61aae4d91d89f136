/*
 * Holds one follow-up template record as nullable strings, including its author doctor and create
 * and update times.
 */
package com.lorvizo.onlinehospital.app.followup.track_patient.bean

data class TemplateBean(
    val id:String?,
    val type:String?,
    val status:String?,
    val title:String?,
    val content:String?,
    val address:String?,
    val doctor_id:String?,
    val doctor_name:String?,
    val create_time:String?,
    val update_time:String?
)

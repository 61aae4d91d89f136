/*
 * Carries a report's id, doctor_id, msg_num and reply, each stored as a String.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class PatientReportDetailBean(
    val id: String,
    val doctor_id: String,
    val msg_num: String,
    val reply: String
    )

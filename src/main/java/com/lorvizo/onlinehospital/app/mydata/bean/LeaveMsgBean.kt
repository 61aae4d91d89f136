/*
 * Holds eight read-only, non-null String fields; created_at is kept as a String, not a date.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class LeaveMsgBean(
    val content: String,
    val created_at: String,
    val doctor_id: String,
    val id: String,
    val location: String,
    val patient_id: String,
    val type: String,
    val nickname: String

)

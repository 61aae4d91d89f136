/*
 * Holds six nullable strings: an is_ value, a time and a description each for consultation and for
 * operation.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

data class PatientRemindRecord (
    val is_consultation : String?,
    val is_operation : String?,
    val consultation_time : String?,
    val operation_time : String?,
    val consultation_desc : String?,
    val operation_desc : String?,
)

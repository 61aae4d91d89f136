/*
 * Pairs a medical name with a selection flag that starts out false.
 */
package com.lorvizo.onlinehospital.app.newim.bean

data class MedicalHistoryBean(
    var isSelect: Boolean = false,
    var medicalName: String = ""
)

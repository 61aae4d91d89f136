package com.lorvizo.onlinehospital.app.patient.entity

/**
 * Equality and hashCode cover all three fields, not id alone.
 */
data class PatientTagBean(
    val id: String,
    val name: String,
    val type: String
)

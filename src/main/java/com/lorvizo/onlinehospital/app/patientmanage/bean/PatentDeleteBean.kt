/*
 * Pairs a patientId with a lastTime string; both are required and non-null.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

data class PatentDeleteBean constructor(val patientId: String, val lastTime: String)

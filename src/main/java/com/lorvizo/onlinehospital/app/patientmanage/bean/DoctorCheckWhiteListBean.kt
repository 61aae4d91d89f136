/*
 * Carries a single string field, is_white, as a data class with value-based equals and copy.
 */
package com.lorvizo.onlinehospital.app.patientmanage.bean

data class DoctorCheckWhiteListBean constructor(val is_white: String)

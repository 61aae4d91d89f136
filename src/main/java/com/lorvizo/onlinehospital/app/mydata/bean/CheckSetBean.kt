/*
 * Wraps one string field, doctor_check_in, as a value record.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class CheckSetBean(val doctor_check_in: String)

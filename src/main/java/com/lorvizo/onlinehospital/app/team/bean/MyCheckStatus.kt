/*
 * Pairs two non-null status strings; equality and hashing compare both.
 */
package com.lorvizo.onlinehospital.app.team.bean

data class MyCheckStatus (val doctor_status: String,val broker_status: String)

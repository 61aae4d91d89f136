/*
 * Pairs a Scheduling with two Int fields, is_day and time.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class DoctorSchedulingBean(
    val is_day: Int,
    val scheduling: Scheduling,
    val time: Int
)

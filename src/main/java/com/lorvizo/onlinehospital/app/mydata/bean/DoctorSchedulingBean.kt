/*
 * Pairs a Scheduling value with is_day and time, both held as Ints.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class DoctorSchedulingBean(
        val is_day: Int,
        val scheduling: Scheduling,
        val time: Int
) {

}

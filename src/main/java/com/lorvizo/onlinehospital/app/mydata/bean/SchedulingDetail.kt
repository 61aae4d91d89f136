/*
 * Plain value holder of seven Int fields; the data class supplies equals, hashCode and copy.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class SchedulingDetail(
    val count: Int,
    val end_time: Int,
    val form: Int,
    val pay_count: Int,
    val scheduling_id: Int,
    val start_time: Int,
    val status: Int
)

/*
 * Immutable record of seven integer scheduling fields, with start and end times stored as Int.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class SchedulingDetail(val count: Int,
                            val end_time: Int,
                            val form: Int,
                            val pay_count: Int,
                            val scheduling_id: Int,
                            val start_time: Int,
                            val status: Int)

/*
 * Immutable stop record tied to a visit by visit_id; its times and create_at are Strings, unlike
 * SchedulingDetail's Int times.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class Stop(val stop_id: Int,
                val visit_id: String,
                val start_time: String,
                val end_time: String,
                val desc: String,
                val remind: String,
                val create_at: String,
                val status: Int)

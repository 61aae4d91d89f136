/*
 * Nullable String fields describing a close window with its reason and type, a handle time, a
 * consult id and a type; any of them may be null.
 */
package com.lorvizo.onlinehospital.app.interrogation.orderpool.bean

data class LockOrderBean(
    val close_end_time: String?,
    val close_reason: String?,
    val close_start_time: String?,
    val close_type: String?,
    val handle_time: String?,
    val consult_id: String?,
    val type: String?
)

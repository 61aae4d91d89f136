/*
 * Holds one page of reminders with its paging counts.
 */
package com.lorvizo.onlinehospital.app.followup.track_patient.bean

data class RemindListBean(
        val total_count:Int?,
        val currentpage:Int?,
        val totalpage:Int?,
        val list:MutableList<RemindBean>?
)

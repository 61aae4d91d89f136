/*
 * Holds one page of FollowUpRecordBean items with nullable paging counts.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

data class FollowUpRecord (
    val totalcount: Int?,
    val currentpage: Int?,
    val totalpage: Int?,

    val list: MutableList<FollowUpRecordBean>?
)

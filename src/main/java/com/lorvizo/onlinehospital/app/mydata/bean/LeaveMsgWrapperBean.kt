/*
 * Holds one page of LeaveMsgBean items plus its paging counts.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class LeaveMsgWrapperBean(
    val count: Int,
    val list: List<LeaveMsgBean>,
    val page: Int,
    val page_count: Int,
    val page_size: Int
)

/*
 * Holds a page of SendExamineBean records, with page counters kept as Strings.
 */
package com.lorvizo.onlinehospital.app.inquirytable.bean

data class SendExamineListBean(
    val list: List<SendExamineBean>? = listOf(),
    val page: String? = "",
    val pagesize: String? = "",
    val totalpage: String? = ""
)

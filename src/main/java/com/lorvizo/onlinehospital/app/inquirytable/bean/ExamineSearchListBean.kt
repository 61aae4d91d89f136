/*
 * Carries one page of search results, with paging numbers held as strings.
 */
package com.lorvizo.onlinehospital.app.inquirytable.bean

data class ExamineSearchListBean(
    val list: List<TableListBean>? = emptyList(),
    val page: String? = "",
    val pagesize: String? = "",
    val totalpage: String? = ""
)

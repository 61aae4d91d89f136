/*
 * Wraps one page of diagnosis tags with paging counts, all nullable.
 */
package com.lorvizo.onlinehospital.app.newim.data.bean

data class DiagnosisTagListBean(
    val totalcount: Int?,
    val currentpage: Int?,
    val totalpage: Int?,
    val list: MutableList<DiagnosisTagBean>?
)

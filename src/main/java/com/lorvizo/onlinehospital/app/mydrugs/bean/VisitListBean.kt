/*
 * Holds one page of patients with string paging values; list has no default.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

data class VisitListBean(
    val currentcount: String? = "",
    val currentpage: String? = "",
    val pagesize: String? = "",
    val list: List<PatientInfoBean>
)

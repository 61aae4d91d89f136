/*
 * Holds one page of case records plus paging counters, starting at page 1.
 */
package com.lorvizo.onlinehospital.data.bean

data class CaseDetailBeanV2List (

    var list: List<CaseDetailBeanV2>? = null,
    var count: String? = "",
    var page: Int = 1,
    var page_size: Int = 10,
    var page_count: Int = 1

)

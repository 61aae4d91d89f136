/*
 * Holds one page of order pool items; the paging values are non-null Strings and the item list is
 * mutable.
 */
package com.lorvizo.onlinehospital.app.interrogation.orderpool.bean

data class OrderPoolBean(
    val currentpage: String,
    val list: MutableList<OrderPoolItem>,
    val pagesize: String,
    val totalcount: String,
    val totalpage: String
)

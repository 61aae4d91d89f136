/*
 * Holds one page of inquiry order items, with its paging counts as strings, plus other_num.
 */
package com.lorvizo.onlinehospital.app.interrogation.myask

data class MyInquiryOrderBean(
    val currentpage: String,
    val list: MutableList<MyInquiryOrderItemBean>,
    val pagesize: String,
    var totalcount: String,
    val totalpage: String,
    val other_num:String
)

/*
 * Wraps one page of ActBean items together with its paging values, each of which is kept as a
 * String.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class ActBeans(
        val list: List<ActBean>,
        val currentpage: String,
        val pagesize: String,
        val totalcount: String
)

/*
 * Holds one page of NewsBean items plus paging counts, kept as strings.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class NewsListBean(
    val totalcount: String,
    val pagesize: String,
    val totalpage: String,
    val currentpage: String,
    val list: MutableList<NewsBean>
    )

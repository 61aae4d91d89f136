/*
 * Groups NewsBean items under a type; only content_type is nullable.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class HomeNewsBean(
    var content_type: String?,
    val content_type_name: String,
    val list: List<NewsBean>
)

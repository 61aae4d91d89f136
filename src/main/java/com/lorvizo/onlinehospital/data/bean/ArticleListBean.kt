/*
 * Wraps a list of articles with a string total count and four more string fields.
 */
package com.lorvizo.onlinehospital.data.bean

data class ArticleListBean(
    val list: List<ArticleBean>, val totalcount: String,
    val status1: String, val status2: String, val status3: String,
    val claim: String
)

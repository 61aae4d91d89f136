/*
 * Holds one claimable article; check is mutable and still counts toward equality and hashing.
 */
package com.lorvizo.onlinehospital.data.bean

data class ArticleClaimBean(
    val article_id: String, val title: String, val relate_time: String,
    val view_num: String, val preview_url: String, var check: Boolean
)

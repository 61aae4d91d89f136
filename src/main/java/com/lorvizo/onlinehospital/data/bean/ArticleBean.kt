/*
 * Holds one article record whose fields, including times and counts, are all kept as strings.
 */
package com.lorvizo.onlinehospital.data.bean

/**
 * Equality and hashing compare all fourteen fields.
 */
data class ArticleBean(
    val article_id: String, val title: String, val create_time: String,
    val pub_time: String, val status: String, val recover_time: String,
    val recover_status: String, val check_time: String, val update_num: String,
    val is_edit: String, val check_msg: String, val article_url: String,
    val rec_title_id: String, val claim_time: String
)

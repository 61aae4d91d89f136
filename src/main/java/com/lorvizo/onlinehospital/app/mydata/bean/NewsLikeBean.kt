package com.lorvizo.onlinehospital.app.mydata.bean

/**
 * like_count 点赞的总数
 */
data class NewsLikeBean(
    val total_like_num: String?,
    val virtual_like_num: String?,
    val like_num: String?,
    val like_count: String?
)

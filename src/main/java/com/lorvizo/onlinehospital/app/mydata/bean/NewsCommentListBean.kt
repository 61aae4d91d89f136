package com.lorvizo.onlinehospital.app.mydata.bean

/**
 * page 页码
 * pageSize  每页数量
 * totalCount 总数量
 * list 列表
 */
data class NewsCommentListBean(
    val list: List<NewsCommentBean>?,
    val page: String,
    val pageSize: String,
    val totalCount: String,
    val comment_count: String?
)

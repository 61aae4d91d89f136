package com.lorvizo.onlinehospital.app.circle.net_post.comments.bean

/**
 * 评论列表
 */
data class DoctorCommentsListBean(
    val list: List<DoctorCommentsBean>,// 评论
    val count: String?//评论数量
)

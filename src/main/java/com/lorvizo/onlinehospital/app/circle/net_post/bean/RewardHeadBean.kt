package com.lorvizo.onlinehospital.app.circle.net_post.bean

/**
 *  打赏或者点赞 头像列表项
 */
data class RewardHeadBean(
    val id: String?,
    val doctor_id: String?,
    val avatar: String?
)

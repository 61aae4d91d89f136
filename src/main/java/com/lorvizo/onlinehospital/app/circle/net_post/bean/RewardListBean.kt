package com.lorvizo.onlinehospital.app.circle.net_post.bean

/**
 *  打赏或点赞 头像列表
 */
data class RewardListBean(
    val totalcount: String?,
    val list: List<RewardHeadBean>
)

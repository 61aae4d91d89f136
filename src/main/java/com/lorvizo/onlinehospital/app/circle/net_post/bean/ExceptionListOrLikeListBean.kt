package com.lorvizo.onlinehospital.app.circle.net_post.bean

/**
 *  打赏或点赞 列表
 */
data class ExceptionListOrLikeListBean(
    val totalcount: String?,
    val total_amount: String?,
    val amount_total: String?,
    val list: List<ExceptionListBean>
)

package com.lorvizo.onlinehospital.app.circle.net_post.bean

/**
 *  打赏或者点赞 列表项
 */
data class ExceptionListBean(
    val id: String?,
    val doctor_id: String?,
    val reward_amount: String?,
    val reward_message: String?,
    val create_time: String?,
    val doctor_name: String?,
    val realname: String?,
    val title: String?,
    val hospital: String?,
    val keshi_text: String?,
    val skeshi_text: String?,
    val avatar: String?,
    val is_autonym_auth: String?

)

/*
 * Reward request result with reward id, payment url and payment number, all nullable.
 */
package com.lorvizo.onlinehospital.app.circle.boards.exceptional.bean

data class PostRewardBean(
    val reward_id: String?,
    val pay_url: String?,
    val pay_no: String?
)

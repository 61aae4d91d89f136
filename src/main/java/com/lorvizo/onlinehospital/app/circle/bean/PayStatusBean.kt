package com.lorvizo.onlinehospital.app.circle.bean

/**
 * 帖子查询支付状态
 */
data class PayStatusBean(
    val pay_status: String?//支付状态
)

package com.lorvizo.onlinehospital.app.inquirytable.bean

/**
 * 问卷统计数据
 */
data class ExamineStatisticsBean(
    val patient_total: String? = "", //总患者量
    val send_total: String? = "", //派单量
    val submit_total: String? = "", //回复总量
    val no_submit_total: String? = "", //未回复总量
    val expiration_total: String? = "" //过期量
)

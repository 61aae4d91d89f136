package com.lorvizo.onlinehospital.app.inquirytable.bean

/**
 * 问卷派单统计(子list)
 */
data class ExamineStatisticsDetailBean(
    val patient_id: String? = "", //患者id
    val patient_name: String? = "", //患者名称
    val submit_time: String? = "", //提交时间
    val created_at: String? = "", //创建时间
    val avatar: String? = "", //头像
    val status: String? = "", //状态
    val send_id: String? = "", //派单id
    val status_text: String? = "" //状态文案
)

package com.lorvizo.onlinehospital.app.mydata.bean

/**
 * Title: 网络联系当前科室停诊信息
 *
 */
data class Stop(
    val stop_id: Int,
    val visit_id: String,
    val start_time: String,
    val end_time: String,
    val desc: String,
    val remind: String,
    val create_at: String,
    val status: Int
)

package com.lorvizo.onlinehospital.data.bean

/**
 * No field has a default, so every value must be supplied.
 */
data class DoctorStationBean(
    // 主键ID
    val id: String,
    // restful：18
    // realtime：19
    val message_type: String,
    // 信息提示内容
    val title: String,
    // 创建时间
    val create_time: String,
    // 未读数量
    val un_read: String
)

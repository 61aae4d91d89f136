package com.lorvizo.onlinehospital.app.followup.track_patient.bean

/**
 * 随访提醒传递对象的类
 */
data class RemindObjectListBean(
    //对象总数
    val total_count: Int?,
    val currentpage: Int?,
    val totalpage: Int?,
    val list:MutableList<RemindObjectBean>?
)

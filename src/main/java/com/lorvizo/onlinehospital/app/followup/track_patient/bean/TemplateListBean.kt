package com.lorvizo.onlinehospital.app.followup.track_patient.bean

/**
 * 获取随访模板列表返回
 */
data class TemplateListBean(
    val total_count: Int?,
    val currentpage: Int?,
    val totalpage: Int?,
    val list:MutableList<TemplateBean>?
)

package com.lorvizo.onlinehospital.app.followup.track_patient.bean

/**
 * 随访计划待随访列表数据
 */
data class ToBeFollowUpListBean(
    val total_count: Int?,
    val currentpage: Int?,
    val totalpage: Int?,
    val list: MutableList<FollowUpPlanPatientBean>?
)

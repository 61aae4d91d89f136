package com.lorvizo.onlinehospital.app.mydata.bean

/**
 * Title: IM 接诊之 排班医生
 *
 */
data class Visit(
    val charge_type: Int,
    val desc: Int,
    val first_scheduling: FirstSchedulingBean?,
    val hospitalInfo: HospitalInfo,
    val visit_id: Int,
    val stop: Stop?,
    var checked: Boolean = false,//是否被选中了
    var currentMonth: Int = 0,//当前选中的月
    var currentYear: Int = 0,//当前选中的年
    var nextCount: Int = 0,
    var schedulingData: MutableList<DoctorSchedulingBean>? = ArrayList(),
    var mSchedulingDetailBean: SchedulingDetailBean?
)

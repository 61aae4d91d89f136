package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

/**
 * 搜索医生的数据返回对象
 */
data class HomeSearchDoctorBean(
    val totalcount: Int,
    val doctor_list: MutableList<DoctorInfoV2Bean>
)

package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

/**
 * 医生自定义数据
 */
data class DoctorInfo(
    //医生头像
    val avatar: String,
    val high_praise_rate: Int,
    val hospital_name: String,
    val id: Int,
    //科室
    val keshi_text: String,
    //医生名字
    val name: String,
    val service_count: Int,
    val skeshi_text: String,
    //级别
    val title: String
)

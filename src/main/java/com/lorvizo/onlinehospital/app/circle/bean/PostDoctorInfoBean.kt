/*
 * Holds a post's doctor details; every field is nullable, so callers must handle missing values.
 */
package com.lorvizo.onlinehospital.app.circle.bean

data class PostDoctorInfoBean(
    val doctor_name: String?,//名称
    val title: String?,//职称
    val hospital: String?,//医院
    val keshi_text: String?,//一级科室
    val skeshi_text: String?,//二级科室
    val avatar: String?,
    val is_autonym_auth: String?,
)

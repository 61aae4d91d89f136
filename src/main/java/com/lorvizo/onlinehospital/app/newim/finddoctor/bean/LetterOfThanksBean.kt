package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

import java.io.Serializable

/** 感谢信实体类 */
data class LetterOfThanksBean(
    val content: String,      // 内容
    val created_at: String,   // 创建时间
    val doctor_id: String,    // 医生id
    val id: String,           // id
    val location: String,     // 位置
    val patient_id: String,   // 患者id
    val username: String      // 用户名
): Serializable

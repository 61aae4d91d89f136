package com.lorvizo.onlinehospital.app.diagnosedcase.bean

import java.io.Serializable

/**
 * 患者信息
 */
data class PatientInfo(
    var id: String,
    var realname: String,
    var sex: Int,
    var birth_time: String,
    var age: String? = "",
    var id_card: String? = ""

) :Serializable

package com.selrero.perfectdoc.app.credentials.bean

import java.io.Serializable

/**
 * Fields are nullable with empty defaults, so check for both null and empty. is_directional is a
 * string, not a Boolean.
 */
data class CredentialsOrderListBean (

    /**
     * created_at	string	否	创建时间
    patient_name	string	否	病人姓名
    patient_sex	string	否	病人性别
    patient_age	string	否	病人年龄
    directional_name	string	否	医生姓名或原来的医生姓名
    case_description	string	否	病情描述
    is_directional	string	否	是否为定向订单
     */

    val created_at: String? = "",
    val patient_name: String? = "",
    val patient_sex: String? = "",
    val patient_age: String? = "",
    val directional_name: String? = "",
    val case_description: String? = "",
    val is_directional: String? = ""
): Serializable

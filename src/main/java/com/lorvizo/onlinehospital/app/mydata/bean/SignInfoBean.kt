/*
 * Holds seven nullable String fields; flags and counts are typed as String, so numeric or boolean
 * use needs conversion and null checks.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class SignInfoBean(
    val is_sign: String?,
    val is_autonym_auth: String?,
    val is_physician_in_charge: String?,
    val continuation_sign_count: String?,
    val is_open_sign_notice: String?,
    val sign_count: String?,
    val balance: String?
)

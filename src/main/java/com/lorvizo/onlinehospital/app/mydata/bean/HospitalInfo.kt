/*
 * Holds five read-only, non-null String fields for one hospital.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class HospitalInfo(
    val address: String,
    val id: String,
    val level_num: String,
    val name: String,
    val photo: String
)

/*
 * Pairs a totalcount Int with a list of DoctorInfoV2Bean entries.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class HomeSearchDoctorBean(
    val totalcount: Int,
    val doctor_list: List<DoctorInfoV2Bean>
)

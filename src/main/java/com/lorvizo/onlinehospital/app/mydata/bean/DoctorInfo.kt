/*
 * Describes one doctor: id, name, title, hospital and avatar, with praise rate and service count
 * as Ints.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class DoctorInfo(
    val avatar: String,
    val high_praise_rate: Int,
    val hospital_name: String,
    val id: Int,
    val keshi_text: String,
    val name: String,
    val service_count: Int,
    val skeshi_text: String,
    val title: String
) {

}

/*
 * Groups a count, one DoctorInfo and a list of Visit entries into a single value.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

 data class AppointmentHospitalBean(
    val count: Int,
    val doctorInfo: DoctorInfo,
    val visit: List<Visit>
)

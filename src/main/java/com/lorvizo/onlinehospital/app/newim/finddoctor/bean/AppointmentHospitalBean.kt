/*
 * Holds an appointment summary: a count, one doctor's details and a list of visits.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

data class AppointmentHospitalBean(
    val count: Int,
    val doctorInfo: DoctorInfo,
    val visit: List<Visit>
)

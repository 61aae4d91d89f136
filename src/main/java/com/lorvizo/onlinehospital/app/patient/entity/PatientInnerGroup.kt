package com.lorvizo.onlinehospital.app.patient.entity

/**
 * A patient as a member of a group (gid empty when the patient is listed without one), read from
 * patient_v2 and patienttogroup; also the item of the patient list sent to the Flutter pages as JSON.
 */
data class PatientInnerGroup(
    var gid: String? = "",
    var uid: String? = "",
    var name: String? = "",
    var mobile: String? = "",
    var gender: String? = "",
    var age: String? = "",
    var avatar: String? = "",
    var remarkName: String? = ""
)

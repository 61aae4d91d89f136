/*
 * Makes a single updatePatientGroups call with no runInTransaction wrapper. It passes groupId as
 * the patientId argument, the fixed string "2" as groups, and the logged-in doctor's id as
 * doctorId.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder

class AddPatientRelationCoroutine(
    private val viewModel: PatientManageViewModel,
    private val chiefDoctorId: String,
    private val groupId: String
) {
    fun run() {
        viewModel.db.getPatientDao().updatePatientGroups(
            userId = chiefDoctorId,
            doctorId = LoginInfoHolder.getLoginInfo().doctor_id,
            patientId = groupId,
            groups = "2"
        )
    }
}

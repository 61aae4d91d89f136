/*
 * Follows the same flow as the patient-list variant but works from raw id strings: run opens one
 * transaction, and addPatientIds makes one deletePatientFromGroup call per id for the given group
 * and chief doctor.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder

class AddPatientIdsCoroutine(
    private val viewModel: PatientManageViewModel,
    private val patientIds: List<String>,
    private val chiefDoctorId: String,
    private val groupId: String
) {
    fun run() {
        viewModel.db.runInTransaction {
            addPatientIds(patientIds, viewModel, chiefDoctorId, groupId)
        }
    }

    private fun addPatientIds(
        patientIds: List<String>,
        viewModel: PatientManageViewModel,
        chiefDoctorId: String,
        groupId: String
    ) {
        // An empty list skips the loop, so the transaction opens and closes with no writes.
        if (patientIds.isNotEmpty()) {
            // Ids are not de-duplicated, so an id listed twice causes two identical delete calls.
            patientIds.forEach { patientId ->
                viewModel.db
                    .getPatientToGroupDao()
                    .deletePatientFromGroup(
                        chiefDoctorId = chiefDoctorId,
                        doctorId = LoginInfoHolder.getLoginInfo().doctor_id,
                        groupId = groupId,
                        patientId = patientId
                    )
            }
        }
    }
}

/*
 * Removes every patient in the given list from one group: run opens a single runInTransaction
 * block, and addAllPatients calls the patient-to-group DAO's deletePatientFromGroup once for each
 * patient's uid.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder

class AddAllPatientsCoroutine(
    private val viewModel: PatientManageViewModel,
    private val patients: List<PatientBean>,
    private val chiefDoctorId: String,
    private val groupId: String
) {
    fun run() {
        // All of the per-patient deletes run inside this one transaction block rather than each in
        // its own.
        viewModel.db.runInTransaction {
            addAllPatients(patients, viewModel, chiefDoctorId, groupId)
        }
    }

    private fun addAllPatients(
        patients: List<PatientBean>,
        viewModel: PatientManageViewModel,
        chiefDoctorId: String,
        groupId: String
    ) {
        if (patients.isNotEmpty()) {
            // The logged-in doctor id is read again for each patient, so three patients give three
            // deletes that share the same chiefDoctorId and groupId.
            patients.forEach { patient ->
                viewModel.db
                    .getPatientToGroupDao()
                    .deletePatientFromGroup(
                        chiefDoctorId = chiefDoctorId,
                        doctorId = LoginInfoHolder.getLoginInfo().doctor_id,
                        groupId = groupId,
                        patientId = patient.uid
                    )
            }
        }
    }
}

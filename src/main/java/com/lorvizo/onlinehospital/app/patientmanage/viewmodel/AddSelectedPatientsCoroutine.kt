/*
 * Removes only the patients whose select flag is set from one group, running every
 * deletePatientFromGroup call inside the single transaction that run opens.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder

class AddSelectedPatientsCoroutine(
    private val viewModel: PatientManageViewModel,
    private val patients: List<PatientBean>,
    private val chiefDoctorId: String,
    private val groupId: String
) {
    fun run() {
        // The deletes for all chosen patients share this one transaction block.
        viewModel.db.runInTransaction {
            addSelectedPatients(patients, viewModel, chiefDoctorId, groupId)
        }
    }

    private fun addSelectedPatients(
        patients: List<PatientBean>,
        viewModel: PatientManageViewModel,
        chiefDoctorId: String,
        groupId: String
    ) {
        if (patients.isNotEmpty()) {
            patients.forEach { patient ->
                if (patient.select) {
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
}

/*
 * Calls the patient-to-group DAO's updatePatientGroupRelation once for a group, scoped by the
 * chief doctor id and the logged-in doctor's id, inside a transaction opened by run.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder

class RemoveGroupCoroutine(
    private val viewModel: PatientManageViewModel,
    private val chiefDoctorId: String,
    private val groupId: String
) {
    fun run() {
        viewModel.db.runInTransaction {
            removeGroupRecord(viewModel, chiefDoctorId, groupId)
        }
    }

    private fun removeGroupRecord(
        viewModel: PatientManageViewModel,
        chiefDoctorId: String,
        groupId: String
    ) {
        // Only chiefDoctorId, the logged-in doctor id and groupId are passed; no patient id is
        // involved.
        viewModel.db.getPatientToGroupDao().updatePatientGroupRelation(
            chiefDoctorId = chiefDoctorId,
            doctorId = LoginInfoHolder.getLoginInfo().doctor_id,
            groupId = groupId
        )
    }
}

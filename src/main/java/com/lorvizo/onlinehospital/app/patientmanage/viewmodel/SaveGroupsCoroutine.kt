/*
 * Stamps every group with the logged-in doctor's id and the given chief doctor id, then inserts
 * all of them in one transaction.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder

class SaveGroupsCoroutine(
    private val viewModel: PatientManageViewModel,
    private val groups: List<PatientGroupBean>,
    private val chiefDoctorId: String
) {
    fun run() {
        viewModel.db.runInTransaction {
            saveGroups(groups, viewModel, chiefDoctorId)
        }
    }

    private fun saveGroups(
        groups: List<PatientGroupBean>,
        viewModel: PatientManageViewModel,
        chiefDoctorId: String
    ) {
        if (groups.isNotEmpty()) {
            // The beans are changed in place, so the caller's objects carry these ids afterwards.
            groups.forEach { group ->
                group.doctorId = LoginInfoHolder.getLoginInfo().doctor_id
                group.chiefDoctorId = chiefDoctorId
            }
            // The spread operator passes all beans to one vararg insert; for example, three groups
            // become insert(g1, g2, g3).
            viewModel.db.getPatientGroupDao().insert(*groups.toTypedArray())
        }
    }
}

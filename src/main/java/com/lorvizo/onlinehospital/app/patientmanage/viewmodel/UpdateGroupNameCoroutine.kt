/*
 * Within one transaction, deletes rows through the patient search history DAO. It matches the
 * chief doctor as userId, the logged-in doctor id, and the keyword as the type argument.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder

class UpdateGroupNameCoroutine(
    private val viewModel: PatientManageViewModel,
    private val chiefDoctorId: String,
    private val keyword: String
) {
    fun run() {
        // Only one DAO call runs inside this block.
        viewModel.db.runInTransaction {
            updateGroupName(viewModel, chiefDoctorId, keyword)
        }
    }

    private fun updateGroupName(
        viewModel: PatientManageViewModel,
        chiefDoctorId: String,
        keyword: String
    ) {
        viewModel.db.getPatientSearchHistoryDao().deletePatientSearchHistory(
            userId = chiefDoctorId,
            doctorId = LoginInfoHolder.getLoginInfo().doctor_id,
            type = keyword
        )
    }
}

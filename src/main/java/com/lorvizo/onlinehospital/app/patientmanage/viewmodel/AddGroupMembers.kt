/*
 * Adds patient-to-group rows from ready-made beans, skipping any bean whose chief doctor,
 * logged-in doctor, group and patient combination already has a matching row. The internal entry
 * point wraps the private loop in runInTransaction, so every count check and insert happens inside
 * that one block.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientToGroupBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import debug.log.Logger

internal fun PatientManageViewModel.runAddGroupMembers(
    groupMembers: List<PatientToGroupBean>
) = getDatabaseOf(this).runInTransaction {
    addGroupMembers(groupMembers)
}

private fun PatientManageViewModel.addGroupMembers(
    groupMembers: List<PatientToGroupBean>
) {
    if (groupMembers.isNotEmpty()) {
        for (patientToGroupBean in groupMembers) {
            // Null ids in a bean are passed to the count as empty strings; an insert happens only
            // when the count is zero.
            val count = getDatabaseOf(this).getPatientToGroupDao()
                .countPatientInGroup(
                    patientToGroupBean.chiefDoctorId ?: "",
                    LoginInfoHolder.getLoginInfo().doctor_id,
                    patientToGroupBean.gid ?: "",
                    patientToGroupBean.uid ?: ""
                )
            Logger.d("jiang--------->$count")
            if (count == 0) {
                getDatabaseOf(this).getPatientToGroupDao().insert(patientToGroupBean)
            }
        }
    }
}

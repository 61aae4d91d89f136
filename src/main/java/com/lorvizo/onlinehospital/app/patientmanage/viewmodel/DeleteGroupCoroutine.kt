/*
 * Passes the whole group bean straight to the group DAO's deleteGroups, with no transaction and no
 * login lookup.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean

class DeleteGroupCoroutine(
    private val viewModel: PatientManageViewModel,
    private val group: PatientGroupBean
) {
    fun run() {
        viewModel.db.getPatientGroupDao().deleteGroups(group)
    }
}

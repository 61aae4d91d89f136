/*
 * Passes the group id and name to the group DAO's deleteGroup in a single call.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

class UpdateGroupCoroutine(
    private val viewModel: PatientManageViewModel,
    private val groupId: String,
    private val groupName: String
) {
    fun run() {
        viewModel.db.getPatientGroupDao().deleteGroup(groupId, groupName)
    }
}

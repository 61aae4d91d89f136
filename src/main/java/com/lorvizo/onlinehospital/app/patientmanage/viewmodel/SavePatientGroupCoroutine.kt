/*
 * Forwards one group's name and member id list to the group DAO's updateGroupMembers, passing
 * chiefDoctorId as userId. The doctor id comes from the caller, not from the login holder.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

class SavePatientGroupCoroutine(
    private val viewModel: PatientManageViewModel,
    private val doctorId: String,
    private val groupId: String,
    private val chiefDoctorId: String,
    private val groupName: String,
    private val memberIds: kotlin.collections.List<String>
) {
    fun run() {
        viewModel.db.getPatientGroupDao().updateGroupMembers(
            userId = chiefDoctorId,
            doctorId = doctorId,
            groupId = groupId,
            name = groupName,
            patientIds = memberIds
        )
    }
}

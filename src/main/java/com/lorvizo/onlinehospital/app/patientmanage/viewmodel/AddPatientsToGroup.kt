/*
 * Links the patients chosen in a list to one group under a given chief doctor, building a new
 * patient-to-group bean for each chosen patient that is not yet linked. runAddPatientsToGroup
 * wraps the loop in runInTransaction. The doctor id used both in the duplicate check and in each
 * new row comes from the current login info.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientToGroupBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import debug.log.Logger

internal fun PatientManageViewModel.runAddPatientsToGroup(
    selectedPatients: List<PatientBean>,
    chiefDoctorId: String,
    gid: String
) = getDatabaseOf(this).runInTransaction {
    addPatientsToGroup(selectedPatients, chiefDoctorId, gid)
}

private fun PatientManageViewModel.addPatientsToGroup(
    selectedPatients: List<PatientBean>,
    chiefDoctorId: String,
    gid: String
) {
    if (selectedPatients.isNotEmpty()) {
        for (patientBean in selectedPatients) {
            // Only entries flagged select are processed; unselected patients in the list are
            // ignored.
            if (patientBean.select) {
                val count = getDatabaseOf(this).getPatientToGroupDao()
                    .countPatientInGroup(
                        chiefDoctorId,
                        LoginInfoHolder.getLoginInfo().doctor_id,
                        gid,
                        patientBean.uid
                    )
                Logger.d("jiang--------->$count")
                // Zero means no row matches this chief doctor, doctor, group and patient, so a new
                // link is built; otherwise the patient is left as it is.
                if (count == 0) {
                    val patientToGroupBean =
                        PatientToGroupBean().apply {
                            this.chiefDoctorId = chiefDoctorId
                            doctorId = LoginInfoHolder.getLoginInfo().doctor_id
                            this.gid = gid
                            uid = patientBean.uid
                        }
                    getDatabaseOf(this).getPatientToGroupDao()
                        .insert(patientToGroupBean)
                }
            }
        }
    }
}

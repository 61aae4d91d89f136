package com.lorvizo.onlinehospital.app.patient.vm

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientListInfoBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.utils.SharedPrefs

internal class PatientListSyncTask(
    private val viewModel: IMConversationViewModel,
    private val patientListInfo: PatientListInfoBean
) {
    fun run() {
        val preferenceStore = SharedPrefs.getInstance(MSApplication.mContext)
        // The sync time is saved even for an empty list, but only a non-empty list opens a
        // transaction; it is saved after the patients, so a failed save is fetched again.
        if (patientListInfo.patientList.isNotEmpty()) {
            // All patients of this batch are written inside one transaction.
            getDatabase(viewModel).runInTransaction { savePatients(patientListInfo, viewModel) }
        }
        // Remember the sync time of this team's patient list
        preferenceStore.setLongData(
            (LoginInfoHolder.getLoginInfo().doctor_id + "_" + getDoctorId(viewModel)) + "_last_time_team_v2",
            patientListInfo.lastTime
        )
    }

    private fun savePatients(bean: PatientListInfoBean, model: IMConversationViewModel) {
        bean.patientList.forEach { patient ->
            if (patient.name.isNullOrEmpty()) patient.name = "匿名患者"
            if (patient.display.isNullOrEmpty()) patient.display = "1"
            patient.doctorId = LoginInfoHolder.getLoginInfo().doctor_id

            // Patients whose cancelAccount is "1" are updated rather than inserted.
            if (patient.cancelAccount == "1") {
                getDatabase(model).getPatientDao().updatePatient(patient)
            } else {
                getDatabase(model).getPatientDao().insert(patient)
            }
        }
    }
}

/*
 * Fills in defaults on patient beans and then stores or deletes each one under the logged-in
 * doctor, and afterwards runs an optional callback on the main thread. The beans are changed in
 * place, so the caller's objects keep the defaults and the doctor id afterwards.
 */
package com.lorvizo.onlinehospital.app.patientmanage.viewmodel

import android.text.TextUtils
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PatientManageViewModel.savePatientsAndNotify(
    patients: List<PatientBean>,
    doOnFinish: (() -> Unit)?
) {
    // The callback runs only after the whole runInTransaction block has returned, and is skipped
    // when it is null.
    getDatabaseOf(this).runInTransaction {
        savePatients(patients)
    }
    doOnFinish?.let {
        withContext(Dispatchers.Main) {
            it.invoke()
        }
    }
}

private fun PatientManageViewModel.savePatients(
    patients: List<PatientBean>
) {
    if (patients.isNotEmpty()) {
        for (patient in patients) {
            if (patient.name.isNullOrEmpty()) {
                patient.name = "匿名患者"
            }
            if (TextUtils.isEmpty(patient.display)) {
                patient.display = "1"
            }
            // This is set before the branch because the delete below also matches on doctorId.
            patient.doctorId = LoginInfoHolder.getLoginInfo().doctor_id
            // Cancelled accounts are removed instead of stored
            if (patient.cancelAccount == "1") {
                getDatabaseOf(this).getPatientDao().deletePatients(patient.chiefDoctorId, patient.doctorId, patient.uid)
            } else {
                getDatabaseOf(this).getPatientDao().insert(patient)
            }
        }
    }
}

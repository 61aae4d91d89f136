/*
 * Updates the patient's groups in the local database for the current chat. The write runs on the
 * IO dispatcher, so callers on the main thread simply suspend until it finishes.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.db.dao.PatientDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SavePatientCoroutine (val patientInfo: PatientInfoV2, val chatFragment: ChatFragment){
    suspend fun save(){
        withContext(Dispatchers.IO) {
            val patientDao: PatientDao = AppDatabase.getDatabase(
                MSApplication.mContext
            ).getPatientDao()
            // Passes the chief doctor ID from the view model, the logged-in doctor's ID, the
            // fragment's patient ID and the diagnosis tag. A null tag becomes an empty string, and
            // a null view model throws NullPointerException here.
            patientDao.updatePatientGroups(
                chatFragment.viewModel!!.getChiefDoctorID(), LoginInfoHolder.getLoginInfo().getDoctor_id(),
                chatFragment.patientId, patientInfo.diagnosis_tag ?: ""
            )
        }
    }
}

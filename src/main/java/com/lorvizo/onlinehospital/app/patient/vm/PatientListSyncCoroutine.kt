/*
 * Runs PatientListSyncTask on Dispatchers.IO, so its patient transaction and preference write stay
 * off the caller's thread; run suspends until both finish.
 */
package com.lorvizo.onlinehospital.app.patient.vm

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientListInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PatientListSyncCoroutine(
    private val viewModel: IMConversationViewModel,
    private val patientListInfo: PatientListInfoBean
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            PatientListSyncTask(viewModel, patientListInfo).run()
        }
    }
}

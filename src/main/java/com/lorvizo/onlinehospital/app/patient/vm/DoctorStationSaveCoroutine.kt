/*
 * Runs DoctorStationSaveTask on Dispatchers.IO, so its blocking database transaction stays off the
 * caller's thread; run suspends until the save finishes.
 */
package com.lorvizo.onlinehospital.app.patient.vm

import com.lorvizo.onlinehospital.data.bean.DoctorStationBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DoctorStationSaveCoroutine(
    private val viewModel: IMConversationViewModel,
    private val stations: List<DoctorStationBean>
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            DoctorStationSaveTask(viewModel, stations).run()
        }
    }
}

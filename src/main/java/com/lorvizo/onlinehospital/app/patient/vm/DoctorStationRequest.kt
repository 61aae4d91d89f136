/*
 * Requests the DoctorStationBean list from a new ImRepository, reading loginKey from UserPrefs on
 * every call rather than caching it, so the currently stored key is sent.
 */
package com.lorvizo.onlinehospital.app.patient.vm

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.bean.DoctorStationBean
import com.lorvizo.onlinehospital.http.HttpResponse

internal class DoctorStationRequest {
    suspend fun requestDoctorStations(): HttpResponse<MutableList<DoctorStationBean>> {
        val loginKey = UserPrefs.getInstance(MSApplication.mContext).loginKey
        return ImRepository().fetchDoctorStations(loginKey)
    }
}

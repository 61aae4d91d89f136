/*
 * Forwards patient lookups and mobile binding to one HospitalRepository, passing every argument
 * and observer through unchanged.
 */
package com.lorvizo.onlinehospital.data

import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver

/**
 * The chat screen's names for HospitalRepository's patient requests.
 */
class PatientRepository {

    /**
     * Each PatientRepository owns its own HospitalRepository.
     */
    private val repository = HospitalRepository()

    fun getPatientInfo(
        doctorId: String,
        userId: String,
        chiefId: String,
        reqObserver: RxHttpObserver<HttpResponse<PatientInfoV2>>
    ) = repository.loadPatientInfo(doctorId, userId, chiefId, reqObserver)

    /**
     * The mobile comes first, as bindPatientMobile takes it, unlike the doctorId-first order of
     * getPatientInfo.
     */
    fun bindMobile(mobile: String, doctorId: String, reqObserver: RxHttpObserver<HttpResponse<Any>>) =
        repository.bindPatientMobile(mobile, doctorId, reqObserver)
}

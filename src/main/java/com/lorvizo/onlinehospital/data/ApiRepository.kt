/*
 * Gives callers one suspend call per doctor-data request. Each call forwards its arguments to
 * DoctorDataRepository and returns its HttpResponse unchanged, with no caching, mapping or error
 * handling in between. The repository behind it is built on first use and shared by all calls on
 * the same instance.
 */
package com.lorvizo.onlinehospital.data

import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.mydata.bean.ExpertBean
import com.lorvizo.onlinehospital.app.mydata.bean.PatientReportDetailBean
import com.lorvizo.onlinehospital.app.mydata.bean.PopularScienceListBean
import com.lorvizo.onlinehospital.app.mydata.bean.ShareXiaoBean
import com.lorvizo.onlinehospital.app.mydata.bean.patientcase.PatientCaseDetailBean
import com.lorvizo.onlinehospital.app.mydata.bean.patientcase.PatientCaseOutsideBean
import com.lorvizo.onlinehospital.app.newim.bean.MedicalRecordBean
import com.lorvizo.onlinehospital.app.newim.bean.MedicalRecordNumBean
import com.lorvizo.onlinehospital.data.repository.DoctorDataRepository
import com.lorvizo.onlinehospital.http.HttpResponse

class ApiRepository {

    /**
     * by lazy defaults to synchronized initialisation, so concurrent first calls from different
     * coroutines still create only one repository.
     */
    private val service by lazy { DoctorDataRepository() }

    suspend fun getDoctorInfo(params: Map<String, String>): HttpResponse<DoctorInfoV2Bean> =
        service.getDoctorInfo(params)

    /**
     * This is named differently from the call it forwards to, and the same holds for getExpertList
     * and submitMedicalRecord.
     */
    suspend fun getShareInfo(params: Map<String, String>): HttpResponse<ShareXiaoBean> =
        service.getShareXiao(params)

    suspend fun getPopularScienceList(params: Map<String, String>): HttpResponse<PopularScienceListBean> =
        service.getPopularScienceList(params)

    suspend fun getExpertList(params: Map<String, String>): HttpResponse<ExpertBean> =
        service.getExpert(params)

    suspend fun getPatientCaseOutside(params: Map<String, String>): HttpResponse<PatientCaseOutsideBean> =
        service.getPatientCaseOutside(params)

    suspend fun getPatientCaseDetail(params: Map<String, String>): HttpResponse<PatientCaseDetailBean> =
        service.getPatientCaseDetail(params)

    /**
     * This method, submitMedicalRecord and getMedicalRecords take HashMap rather than Map, so
     * callers must pass a HashMap instance.
     */
    suspend fun getPatientReportDetail(params: HashMap<String, String>): HttpResponse<PatientReportDetailBean> =
        service.getPatientReportDetail(params)

    suspend fun submitMedicalRecord(params: HashMap<String, String>): HttpResponse<Any> =
        service.postChainData(params)

    /**
     * This takes a single platform string instead of a parameter map.
     */
    suspend fun getMedicalRecordNum(platform: String): HttpResponse<MedicalRecordNumBean> =
        service.getMedicalRecordNum(platform)

    suspend fun getMedicalRecords(params: HashMap<String, String>): HttpResponse<MedicalRecordBean> =
        service.getMedicalRecordList(params)
}

/*
 * Forwards doctor-profile, patient-case, check-in and consult-summary requests to the MyDataApi
 * interface. It chooses among five clients built from different RetrofitRegistry instances, so
 * each call goes to the backend configuration that serves it. Each public suspend method passes
 * its argument straight through and returns the HttpResponse as received, with no caching, mapping
 * or error handling, so Retrofit exceptions reach the caller. Each client is created on its first
 * use, and every repository instance builds its own set.
 */
package com.lorvizo.onlinehospital.data.repository

import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.mydata.bean.ExpertBean
import com.lorvizo.onlinehospital.app.mydata.bean.PatientReportDetailBean
import com.lorvizo.onlinehospital.app.mydata.bean.PopularScienceListBean
import com.lorvizo.onlinehospital.app.mydata.bean.ShareXiaoBean
import com.lorvizo.onlinehospital.app.mydata.bean.patientcase.PatientCaseDetailBean
import com.lorvizo.onlinehospital.app.mydata.bean.patientcase.PatientCaseOutsideBean
import com.lorvizo.onlinehospital.app.newim.bean.MedicalRecordBean
import com.lorvizo.onlinehospital.app.newim.bean.MedicalRecordNumBean
import com.lorvizo.onlinehospital.data.api.MyDataApi
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class DoctorDataRepository {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still create exactly one
     * proxy. This client is used only by getDoctorInfo.
     */
    private val service: MyDataApi by lazy {
        RetrofitRegistry.getRetrofit03().create(MyDataApi::class.java)
    }
    /**
     * Used only by getPopularScienceList.
     */
    private val bapiService: MyDataApi by lazy {
        RetrofitRegistry.getRetrofit05().create(MyDataApi::class.java)
    }
    /**
     * Used only by getExpert.
     */
    private val ihsGsonService: MyDataApi by lazy {
        RetrofitRegistry.getRetrofitBase().create(MyDataApi::class.java)
    }
    /**
     * Serves both patient-case calls, the outside search and the detail lookup.
     */
    private val patientCaseService: MyDataApi by lazy {
        RetrofitRegistry.getRetrofit13().create(MyDataApi::class.java)
    }
    /**
     * Serves five of the methods below: the share info, the check-in read and write, and both
     * consult-summary calls.
     */
    private val chainService: MyDataApi by lazy {
        RetrofitRegistry.getRetrofit14().create(MyDataApi::class.java)
    }

    suspend fun getDoctorInfo(param: Map<String, String>): HttpResponse<DoctorInfoV2Bean>
     = service.getDoctorInfo(param)

    suspend fun getShareXiao(param: Map<String, String>): HttpResponse<ShareXiaoBean>
     = chainService.getShareInfo(param)

    suspend fun getPopularScienceList(param: Map<String, String>): HttpResponse<PopularScienceListBean>
     = bapiService.getKepuListByDoctorId(param)

    suspend fun getExpert(param: Map<String, String>): HttpResponse<ExpertBean>
     = ihsGsonService.checkYouxuan(param)

    suspend fun getPatientCaseOutside(param: Map<String, String>): HttpResponse<PatientCaseOutsideBean>
     = patientCaseService.searchPatientCase(param)

    suspend fun getPatientCaseDetail(param: Map<String, String>): HttpResponse<PatientCaseDetailBean>
     = patientCaseService.getPatientCaseDetail(param)

    suspend fun getPatientReportDetail(param: Map<String, String>): HttpResponse<PatientReportDetailBean>
     = chainService.getCheckInInfo(param)

    suspend fun postChainData(param: Map<String, String>): HttpResponse<Any>
     = chainService.addCheckIn(param)

    /**
     * Takes a bare doctor ID instead of a parameter map, unlike the other methods here.
     */
    suspend fun getMedicalRecordNum(doctorId: String): HttpResponse<MedicalRecordNumBean>
     = chainService.getConsultSummaryTotal(doctorId)

    /**
     * Requires a HashMap rather than a read-only Map, so callers holding a plain Map must copy it
     * first.
     */
    suspend fun getMedicalRecordList(params: HashMap<String, String>): HttpResponse<MedicalRecordBean>
     = chainService.getConsultSummaryList(params)
}

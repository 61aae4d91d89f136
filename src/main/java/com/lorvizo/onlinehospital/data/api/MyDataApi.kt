/*
 * Declares Retrofit endpoints for the doctor's own data: consult summaries, share info, kepu
 * lists, case search and detail, check-ins and doctor info. Each suspend method returns an
 * HttpResponse holding the named bean. GET methods send their parameters in the query string, and
 * POST methods send them as form fields. The interface holds no state between calls.
 */
package com.lorvizo.onlinehospital.data.api

import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.mydata.bean.ExpertBean
import com.lorvizo.onlinehospital.app.mydata.bean.PatientReportDetailBean
import com.lorvizo.onlinehospital.app.mydata.bean.PopularScienceListBean
import com.lorvizo.onlinehospital.app.mydata.bean.ShareXiaoBean
import com.lorvizo.onlinehospital.app.mydata.bean.patientcase.PatientCaseDetailBean
import com.lorvizo.onlinehospital.app.mydata.bean.patientcase.PatientCaseOutsideBean
import com.lorvizo.onlinehospital.app.newim.bean.MedicalRecordBean
import com.lorvizo.onlinehospital.app.newim.bean.MedicalRecordNumBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MyDataApi {


    /**
     * Only user_id is sent, as one URL-encoded query parameter.
     */
    @GET("/consult/consult-summary/total")
    suspend fun getConsultSummaryTotal(@Query("user_id") userId: String): HttpResponse<MedicalRecordNumBean>
    @GET("/consult/consult-summary/list")
    suspend fun getConsultSummaryList(@QueryMap map: HashMap<String, String>): HttpResponse<MedicalRecordBean>
    @GET("/other/doctor/shareinfo")
    suspend fun getShareInfo(@QueryMap map: Map<String, String>): HttpResponse<ShareXiaoBean>
    /**
     * This path and the next lack a leading slash, so Retrofit appends them to the base URL's
     * path, while the slash-prefixed paths resolve from the host root.
     */
    @FormUrlEncoded
    @POST("kepu/get-list-by-doctorid")
    suspend fun getKepuListByDoctorId(@FieldMap map: Map<String, String>): HttpResponse<PopularScienceListBean>
    @GET("v1/doctor/is-youxuan")
    suspend fun checkYouxuan(@QueryMap map: Map<String, String>): HttpResponse<ExpertBean>
    /**
     * This method and getPatientCaseDetail below both pass their map as query parameters. They
     * return different case beans.
     */
    @GET("/case/search")
    suspend fun searchPatientCase(@QueryMap map: Map<String, String>): HttpResponse<PatientCaseOutsideBean>
    @GET("/case/detail")
    suspend fun getPatientCaseDetail(@QueryMap map: Map<String, String>): HttpResponse<PatientCaseDetailBean>
    @GET("/consult/check-in/check-in-info")
    suspend fun getCheckInInfo(@QueryMap map: Map<String, String>): HttpResponse<PatientReportDetailBean>
    /**
     * Form POST whose data is typed Any, so callers only get status from it.
     */
    @FormUrlEncoded
    @POST("/consult/check-in/add-check-in")
    suspend fun addCheckIn(@FieldMap map: Map<String, String>): HttpResponse<Any>
    @GET("/yl/doctor/info")
    suspend fun getDoctorInfo(@QueryMap map: Map<String, String>): HttpResponse<DoctorInfoV2Bean>


}

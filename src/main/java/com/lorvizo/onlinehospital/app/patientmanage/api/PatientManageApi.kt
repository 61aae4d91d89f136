/*
 * Declares Retrofit endpoints for patient groups, patient lists, mass messages, the mass-message
 * whitelist check and pending items. Every method is a suspend function whose reply is
 * deserialized into an HttpResponse of the named bean type. The group calls, including add, edit
 * and delete, send their inputs as URL query parameters of GET requests. The last five methods
 * instead post a form-encoded body that the caller builds from a map. The interface holds no
 * state; PatientManageService creates clients from it on two Retrofit instances and supplies
 * doctor and token values.
 */
package com.lorvizo.onlinehospital.app.patientmanage.api

import com.lorvizo.onlinehospital.app.patientmanage.bean.DoctorCheckWhiteListBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupAddBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupMsgResultBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupResult
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientListInfoBean
import com.lorvizo.onlinehospital.data.bean.HomePendingObtainBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path begins with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path that URL carries. Which server answers depends only on the Retrofit instance the proxy
 * was created from.
 */
interface PatientManageApi {

    @GET("/yl/patient-group/list")
    suspend fun listGroups(
        @Query("chief_doctor_id") chiefDoctorId: String?,
        @Query("doctor_id") doctorId: String,
        @Query("last_date") lastDate: String?
    ): HttpResponse<PatientGroupResult>

    /**
     * The parameter order here is doctorId first, then chiefDoctorId, the reverse of the
     * neighbouring methods, so positional callers must follow this order.
     */
    @GET("/yl/patient-group/list-often")
    suspend fun listOftenGroups(
        @Query("doctor_id") doctorId: String,
        @Query("chief_doctor_id") chiefDoctorId: String?
    ): HttpResponse<List<PatientGroupBean>>

    @GET("/yl/patient-group/add")
    suspend fun addGroup(
        @Query("chief_doctor_id") chiefDoctorId: String?,
        @Query("doctor_id") doctorId: String,
        @Query("name") name: String?
    ): HttpResponse<PatientGroupAddBean>

    @GET("/yl/patient-group/edit")
    suspend fun editGroup(
        @Query("chief_doctor_id") chiefDoctorId: String?,
        @Query("doctor_id") doctorId: String,
        @Query("name") name: String?,
        @Query("group_id") groupId: String?
    ): HttpResponse<Any>

    @GET("/yl/patient-group/del")
    suspend fun deleteGroup(
        @Query("chief_doctor_id") chiefDoctorId: String?,
        @Query("doctor_id") doctorId: String,
        @Query("group_id") groupId: String?
    ): HttpResponse<Any>

    /**
     * uids travels as one string; how several patient ids are joined into it is decided by the
     * caller.
     */
    @GET("/yl/patient-group/addpatient")
    suspend fun addPatientToGroup(
        @Query("chief_doctor_id") chiefDoctorId: String?,
        @Query("doctor_id") doctorId: String,
        @Query("group_id") groupId: String?,
        @Query("uids") uids: String?
    ): HttpResponse<Any>

    @GET("/yl/patient-group/delpatient")
    suspend fun removePatientFromGroup(
        @Query("chief_doctor_id") chiefDoctorId: String?,
        @Query("doctor_id") doctorId: String,
        @Query("group_id") groupId: String?,
        @Query("uids") uids: String?
    ): HttpResponse<Any>

    /**
     * This call lives under /v1/group instead of /yl/patient-group and is the only group call with
     * a nullable doctorId, so doctor_id can be omitted. It carries both the new and the old group
     * ids for a single uid.
     */
    @GET("/v1/group/addgroups")
    suspend fun addGroups(
        @Query("chief_doctor_id") chiefDoctorId: String?,
        @Query("doctor_id") doctorId: String?,
        @Query("uid") uid: String?,
        @Query("group_ids") groupIds: String?,
        @Query("old_group_ids") oldGroupIds: String?
    ): HttpResponse<Any>

    @GET("/patient/patient/patient-list")
    suspend fun getPatientList(
        @Query("chief_doctor_id") chiefDoctorId: String?,
        @Query("doctor_id") doctorId: String,
        @Query("last_date") lastDate: String?,
        @Query("user_ids") userIds: String?
    ): HttpResponse<PatientListInfoBean>

    /**
     * user_access_token is non-null and always sent; page and pagesize are strings passed through
     * unchanged and omitted when null.
     */
    @GET("/consult/mass-message/message-list")
    suspend fun getMassMessageList(
        @Query("user_access_token") userAccessToken: String,
        @Query("page") page: String?,
        @Query("pagesize") pageSize: String?,
        @Query("chief_doctor_id") chiefDoctorId: String?
    ): HttpResponse<PatientGroupMsgResultBean>

    @GET("/consult/doctor-mass-white/is-white")
    suspend fun checkWhiteList(
        @Query("chief_doctor_id") chiefDoctorId: String?,
        @Query("user_access_token") userAccessToken: String
    ): HttpResponse<DoctorCheckWhiteListBean>

    @GET("/yl/pending/obtain")
    suspend fun getPendingObtain(
        @Query("doctor_id") doctorId: String?
    ): HttpResponse<HomePendingObtainBean>

    @FormUrlEncoded
    @POST("/consult/mass-message/delete-message")
    suspend fun deleteMassMessage(@FieldMap args: Map<String, String?>): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/yl/pending/checkin")
    suspend fun checkInPending(@FieldMap args: Map<String, String?>): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/other/patientagentinvite/set-patient-hide")
    suspend fun setPatientHidden(@FieldMap args: Map<String, String?>): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/consult/sendmsg/more")
    suspend fun sendMoreMessage(@FieldMap args: Map<String, String?>): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/consult/patient-group/set-group-sort")
    suspend fun setGroupSort(@FieldMap args: Map<String, String?>): HttpResponse<Any>
}

/*
 * Declares the follow-up backend's endpoints for Retrofit, which FollowUpRepository turns into an
 * implementation with create. Reads are GET with @QueryMap, so map entries become URL query
 * parameters. Writes are POST with @FormUrlEncoded and @FieldMap, so entries become an
 * application/x-www-form-urlencoded body. Each path starts with "/", so Retrofit resolves it from
 * the host root of the base URL and drops any path segment the base URL carries. Each method is
 * suspend and returns HttpResponse, typed to a bean for reads and to Any for writes.
 */
package com.lorvizo.onlinehospital.app.followup.api

import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindDetailBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindListBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindNumBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindObjectListBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.TemplateListBean
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.ToBeFollowUpListBean
import com.lorvizo.onlinehospital.app.newim.data.bean.DiagnosisTagListBean
import com.lorvizo.onlinehospital.app.newim.data.bean.FollowUpRecord
import com.lorvizo.onlinehospital.app.newim.data.bean.PatientRemindRecord
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface FollowUpService {

    @GET("/follow-remind/wait-remind-list")
    suspend fun fetchToBeFollowUpList(
        @QueryMap map: Map<String, String>
    ): HttpResponse<ToBeFollowUpListBean>

    @GET("/follow-template/template-list")
    suspend fun fetchTemplateList(
        @QueryMap map: Map<String, String>
    ): HttpResponse<TemplateListBean>

    @FormUrlEncoded
    @POST("/follow-template/create-template")
    suspend fun createTemplate(
        @FieldMap map: Map<String, String>
    ): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/follow-template/delete-template")
    suspend fun deleteTemplate(
        @FieldMap map: Map<String, String>
    ): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/follow-template/update-template")
    suspend fun updateTemplate(
        @FieldMap map: Map<String, String>
    ): HttpResponse<Any>

    /**
     * Sending and cancelling reminders both post form fields to the follow-remind paths.
     */
    @FormUrlEncoded
    @POST("/follow-remind/send-remind")
    suspend fun sendRemind(
        @FieldMap map: Map<String, String>
    ): HttpResponse<Any>

    @GET("/follow-remind/remind-list")
    suspend fun fetchRemindList(
        @QueryMap map: Map<String, String>
    ): HttpResponse<RemindListBean>

    /**
     * Single reminder detail; which reminder is chosen is decided entirely by the query map.
     */
    @GET("/follow-remind/remind-detail")
    suspend fun fetchRemindDetail(
        @QueryMap map: Map<String, String>
    ): HttpResponse<RemindDetailBean>

    @GET("/follow-remind/remind-record-list")
    suspend fun fetchRemindRecordList(
        @QueryMap map: Map<String, String>
    ): HttpResponse<RemindObjectListBean>

    @FormUrlEncoded
    @POST("/follow-remind/cancel-remind")
    suspend fun cancelRemind(
        @FieldMap map: Map<String, String>
    ): HttpResponse<Any>

    /**
     * Returns a RemindNumBean from remind-stat, not a list.
     */
    @GET("/follow-remind/remind-stat")
    suspend fun fetchRemindStat(
        @QueryMap map: Map<String, String>
    ): HttpResponse<RemindNumBean>

    /**
     * Follow-up record list from the follow-record service.
     */
    @GET("/follow-record/get-follow-list")
    suspend fun fetchFollowUpRecord(
        @QueryMap map: Map<String, String>
    ): HttpResponse<FollowUpRecord>

    /**
     * Tag lookup keyed by doctor id; add-tag and delete-tag below modify the same tag set.
     */
    @GET("/follow-record/get-tags-by-doctor-id")
    suspend fun fetchDiagnosisTags(
        @QueryMap map: Map<String, String>
    ): HttpResponse<DiagnosisTagListBean>

    @FormUrlEncoded
    @POST("/follow-record/delete-tag")
    suspend fun deleteTag(
        @FieldMap map: Map<String, String>
    ): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/follow-record/add-tag")
    suspend fun addTag(
        @FieldMap map: Map<String, String>
    ): HttpResponse<Any>

    /**
     * Medical records use their own /medical-record paths for create, update and delete.
     */
    @FormUrlEncoded
    @POST("/medical-record/create")
    suspend fun createMedicalRecord(
        @FieldMap map: Map<String, String>
    ): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/medical-record/update")
    suspend fun updateMedicalRecord(
        @FieldMap map: Map<String, String>
    ): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/medical-record/delete")
    suspend fun deleteMedicalRecord(
        @FieldMap map: Map<String, String>
    ): HttpResponse<Any>

    /**
     * Reminder record for one patient, looked up by uid.
     */
    @GET("/follow-record/get-remind-record-by-uid")
    suspend fun fetchRemindRecord(
        @QueryMap map: Map<String, String>
    ): HttpResponse<PatientRemindRecord>
}

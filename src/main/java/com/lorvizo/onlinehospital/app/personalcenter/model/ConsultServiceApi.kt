/*
 * Declares the Retrofit suspend endpoints for consultation service settings. Five GETs with no
 * parameters return lists of strings, one GET reads the current settings for a chief doctor, and
 * four form-encoded POSTs save the telephone, video, consult and apply settings. Every call
 * returns an HttpResponse wrapper and must run inside a coroutine. Callers get an instance from
 * createService, which builds the proxy through MEDICAL_CHAIN_API.
 */
package com.lorvizo.onlinehospital.app.personalcenter.model

import com.lorvizo.onlinehospital.app.personalcenter.bean.InquirySettingsBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.MEDICAL_CHAIN_API
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConsultServiceApi {

    /**
     * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path segment the base URL carries.
     */
    @GET("/consult/serve-info/consult-price")
    suspend fun getConsultPrice(): HttpResponse<List<String>>

    @GET("/consult/serve-info/consult-telephone-price")
    suspend fun getTelephonePrice(): HttpResponse<List<String>>

    @GET("/consult/serve-info/consult-video-price")
    suspend fun getVideoPrice(): HttpResponse<List<String>>

    @GET("/consult/serve-info/consult-order-num")
    suspend fun getConsultOrderNum(): HttpResponse<List<String>>

    @GET("/consult/serve-info/consult-time-slice")
    suspend fun getConsultTimeSlice(): HttpResponse<List<String>>

    /**
     * Token and doctor id go in the query string here, while the set calls send the same values as
     * form fields.
     */
    @GET("/consult/serve-info/details")
    suspend fun getInquirySettings(
        @Query("user_access_token") userAccessToken: String,
        @Query("chief_doctor_id") chiefDoctorId: String
    ): HttpResponse<InquirySettingsBean>

    @FormUrlEncoded
    @POST("/consult/serve-info/set-telephone")
    suspend fun setTelephone(
        @Field("user_access_token") userAccessToken: String,
        @Field("is_telephone_diagnosis") isTelephoneDiagnosis: String,
        @Field("telephone_fee") telephoneFee: String,
        @Field("telephone_questionnaire_id") telephoneQuestionnaireId: String,
        @Field("telephone_questionnaire_title") telephoneQuestionnaireTitle: String,
        @Field("telephone_order_number") telephoneOrderNumber: String,
        @Field("telephone_started_at") telephoneStartedAt: String,
        @Field("telephone_ended_at") telephoneEndedAt: String,
        @Field("chief_doctor_id") chiefDoctorId: String
    ): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/consult/serve-info/set-video")
    suspend fun setVideo(
        @Field("user_access_token") userAccessToken: String,
        @Field("is_video_power") isVideoPower: String,
        @Field("video_fee") videoFee: String,
        @Field("video_questionnaire_id") videoQuestionnaireId: String,
        @Field("video_questionnaire_title") videoQuestionnaireTitle: String,
        @Field("video_order_number") videoOrderNumber: String,
        @Field("video_started_at") videoStartedAt: String,
        @Field("video_ended_at") videoEndedAt: String,
        @Field("chief_doctor_id") chiefDoctorId: String
    ): HttpResponse<Any>

    @FormUrlEncoded
    @POST("/consult/serve-info/set-consult")
    suspend fun setConsult(
        @Field("user_access_token") userAccessToken: String,
        @Field("is_consult_fee") isConsultFee: String,
        @Field("consult_fee") consultFee: String,
        @Field("consult_questionnaire_id") consultQuestionnaireId: String,
        @Field("consult_questionnaire_title") consultQuestionnaireTitle: String,
        @Field("chief_doctor_id") chiefDoctorId: String
    ): HttpResponse<Any>

    /**
     * Unlike the other setters, this one sends doctor_id and carries no user access token.
     */
    @FormUrlEncoded
    @POST("/consult/serve-info/set-apply")
    suspend fun setApply(
        @Field("doctor_id") doctorId: String,
        @Field("is_visit_prescribe") isVisitPrescribe: String,
        @Field("msg_num") msgNum: String
    ): HttpResponse<Any>

    companion object {

        // MEDICAL_CHAIN_API() and create run on every call, so each call returns a new proxy. Keep
        // the result where it is reused.
        fun createService(): ConsultServiceApi =
            MEDICAL_CHAIN_API().create(ConsultServiceApi::class.java)
    }
}

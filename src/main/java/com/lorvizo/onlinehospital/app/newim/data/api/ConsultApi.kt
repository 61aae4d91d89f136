/*
 * Declares the Retrofit endpoints behind the consultation chat: doctor orders, close reasons,
 * prescription applications, consult summaries, IM groups, medicine orders, doctor stations and
 * patient invites. The older calls return RxJava Observables wrapping an HttpResponse, so they run
 * inside a subscription. The later ones are suspend functions that return the HttpResponse
 * directly, so they run inside a coroutine. Several calls take a caller-built map instead of named
 * parameters, so the keys they send are decided at the call site, not here.
 */
package com.lorvizo.onlinehospital.app.newim.data.api

import com.lorvizo.onlinehospital.app.home.order.bean.CloseOrderReasonBean
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderDetailsBean
import com.lorvizo.onlinehospital.app.home.order.bean.DrugsOrderBean
import com.lorvizo.onlinehospital.app.newim.bean.AutoCreateGroupBean
import com.lorvizo.onlinehospital.app.newim.bean.ConsultSummaryDetailBean
import com.lorvizo.onlinehospital.app.newim.bean.DefaultConsultNumBean
import com.lorvizo.onlinehospital.app.newim.bean.GroupMembersInfo
import com.lorvizo.onlinehospital.app.newim.data.bean.CheckChiefWaitAuditBean
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.newim.data.bean.LastTeleVideoOrderResult
import com.lorvizo.onlinehospital.app.newim.report.InvitePatientRecordBean
import com.lorvizo.onlinehospital.data.bean.DoctorStationBean
import com.lorvizo.onlinehospital.data.bean.MedicineOrderStateBean
import com.lorvizo.onlinehospital.http.HttpResponse

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit generates the implementation at runtime, one HTTP call per method. Every path starts
 * with a slash, so it resolves against the host of the base URL and drops any path part the base
 * URL has.
 */
interface ConsultApi {

    /**
     * The three values are appended to the URL as query parameters. All are non-null Strings, so
     * the caller must supply a string for each id.
     */
    @GET("/consult/doctor-order/ongoing-order")
    fun getOngoingOrder(
        @Query("user_access_token") userAccessToken: String,
        @Query("user_id") userId: String,
        @Query("chief_doctor_id") chiefDoctorId: String
    ): Observable<HttpResponse<LastOrderResultV2>>

    /**
     * type is passed through as any string; nothing here limits which values the server may
     * receive.
     */
    @GET("/consult/doctor-order/get-chat-info")
    fun getChatInfo(
        @Query("user_access_token") userAccessToken: String,
        @Query("user_id") userId: String,
        @Query("type") type: String
    ): Observable<HttpResponse<LastTeleVideoOrderResult>>

    /**
     * Sends only the token and chief_doctor_id. The list in the response may be empty.
     */
    @GET("/consult/doctor-order/get-close-reason")
    fun getCloseReasons(
        @Query("user_access_token") userAccessToken: String,
        @Query("chief_doctor_id") chiefDoctorId: String
    ): Observable<HttpResponse<List<CloseOrderReasonBean>>>

    /**
     * In the returned ConsultRxResult, both order parts are nullable, so callers must handle
     * either one being absent.
     */
    @GET("/consult/prescription-apply/ongoing-wait-audit-recipe")
    fun getOngoingWaitAuditRecipe(
        @Query("user_access_token") userAccessToken: String,
        @Query("user_id") userId: String
    ): Observable<HttpResponse<ConsultRxResult>>

    /**
     * Looks up a single prescription application by order_sn and parses it as a DrugsOrderBean.
     */
    @GET("/consult/prescription-apply/prescription-apply-detail")
    fun getPrescriptionApplyDetail(
        @Query("user_access_token") userAccessToken: String,
        @Query("order_sn") orderSn: String
    ): Observable<HttpResponse<DrugsOrderBean>>

    @FormUrlEncoded
    @POST("/consult/consult-summary/add")
    fun addConsultSummary(
        @Field("user_access_token") userAccessToken: String,
        @Field("user_id") userId: String,
        @Field("chief_doctor_id") chiefDoctorId: String,
        @Field("consult_id") consultId: String,
        @Field("case_desc") caseDesc: String,
        @Field("consult_result") consultResult: String,
        @Field("advise") advise: String
    ): Observable<HttpResponse<Any>>

    /**
     * All query keys come from queryMap, and an empty map sends no query at all.
     */
    @GET("/consult/doctor-order/get-detail")
    fun getConsultOrderDetail(
        @QueryMap queryMap: Map<String, String>
    ): Observable<HttpResponse<ConsultOrderDetailsBean>>

    /**
     * The response data is parsed as a flat map from string keys to string values.
     */
    @GET("/consult/doctor-order/get-channel-set")
    fun getChannelSet(
        @QueryMap queryMap: MutableMap<String, String>
    ): Observable<HttpResponse<HashMap<String, String>>>

    /**
     * Posts under a different path prefix from the consult summary calls and identifies the order
     * by order_id. Retrofit leaves out any form field whose value is null, so a null
     * case_description or suggestion is not sent.
     */
    @FormUrlEncoded
    @POST("/kymz/prescribe/add-summary")
    fun addPrescribeSummary(
        @Field("order_id") orderId: String,
        @Field("case_description") caseDescription: String?,
        @Field("consult_result") consultResult: String,
        @Field("suggestion") suggestion: String?
    ): Observable<HttpResponse<Any>>

    /**
     * The close request is a GET, so reason_type and consult_id travel in the query string of the
     * URL.
     */
    @GET("/consult/doctor-order/close-order")
    fun closeOrder(
        @Query("user_access_token") userAccessToken: String,
        @Query("chief_doctor_id") chiefDoctorId: String,
        @Query("reason_type") reasonType: String,
        @Query("consult_id") consultId: String
    ): Observable<HttpResponse<Any>>

    /**
     * As a suspend method, this call hands back the HttpResponse directly, and network or non-2xx
     * failures are thrown to the calling coroutine instead. lob_id is sent as 2 unless the caller
     * passes another value. A null userId leaves patient_id out of the query.
     */
    @GET("/dpim/im/get-group")
    suspend fun getGroup(
        @Query("doctor_id") doctorId: String,
        @Query("patient_id") userId: String?,
        @Query("lob_id") lob_id: String = "2"
    ): HttpResponse<AutoCreateGroupBean>

    /**
     * Takes the same identifying values as closeOrder, but without reason_type.
     */
    @GET("/consult/doctor-order/update-sender")
    suspend fun updateSender(
        @Query("user_access_token") userAccessToken: String,
        @Query("chief_doctor_id") chiefDoctorId: String,
        @Query("consult_id") consultId: String
    ): HttpResponse<Any>

    /**
     * A form POST that sends user_id together with both doctor_id and chief_doctor_id.
     */
    @FormUrlEncoded
    @POST("/consult/doctor-order/recommend-doctor")
    suspend fun recommendDoctor(
        @Field("user_access_token") userAccessToken: String,
        @Field("user_id") userId: String,
        @Field("doctor_id") doctorId: String,
        @Field("chief_doctor_id") chiefDoctorId: String
    ): HttpResponse<Any>

    /**
     * Map-based like getConsultOrderDetail, so the caller chooses the query keys.
     */
    @GET("/consult/consult-summary/get-detail")
    suspend fun getConsultSummaryDetail(
        @QueryMap queryMap: Map<String, String>
    ): HttpResponse<ConsultSummaryDetailBean>

    //发送消息
    @FormUrlEncoded
    @POST("/consult/sendmsg/sendmsg")
    suspend fun sendMessage(@FieldMap map: Map<String, String>): HttpResponse<Any>

    //获取订单状态列表
    @GET("/recipe/order/order-status-list")
    suspend fun getOrderStatusList(@QueryMap map: Map<String, String>): HttpResponse<MutableList<MedicineOrderStateBean>>

    /**
     * Hits the same path as the Observable addConsultSummary above. This suspend overload takes
     * every form field from the map, and Kotlin tells the two apart by their parameter lists.
     */
    @FormUrlEncoded
    @POST("/consult/consult-summary/add")
    suspend fun addConsultSummary(@FieldMap map: Map<String, String>): HttpResponse<Any>

    //取消用药处方订单
    @FormUrlEncoded
    @POST("/recipe/order/cancel-order")
    suspend fun cancelOrder(@FieldMap fieldMap: Map<String, String>): HttpResponse<Any>

    /**
     * Only the access token is sent, and the result is a mutable list of stations.
     */
    @GET("/other/station-message/doctor-station")
    suspend fun getDoctorStations(
        @Query("user_access_token") userAccessToken: String
    ): HttpResponse<MutableList<DoctorStationBean>>

    //获取群组成员的信息
    @GET("/dpim/im/get-group-user")
    suspend fun getGroupUsers(
        @Query("group_id") groupId: String
    ): HttpResponse<GroupMembersInfo>

    //获取默认问诊次数
    @GET("/consult/doctor-order/get-service-num")
    suspend fun getServiceNum(
        @Query("user_access_token") userAccessToken: String,
        @Query("chief_doctor_id") chiefDoctorId: String
    ): HttpResponse<MutableList<DefaultConsultNumBean>>

    //查询首席医生是否有未审核的处方
    @GET("/consult/prescription-apply/chief-doctor-wait-audit-popup")
    suspend fun getChiefWaitAuditPopup(
        @Query("user_id") user_id: String,
        @Query("user_access_token") user_access_token: String): HttpResponse<CheckChiefWaitAuditBean>

    /*获取上传状态*/
    @GET("/consult/basic-setting/upload-status")
    suspend fun getUploadStatus(): HttpResponse<Map<String, String>>

    //隐藏患者
    @FormUrlEncoded
    @POST("/other/patientagentinvite/set-patient-hide")
    suspend fun setPatientHide(
        @Field("user_id") userId: String
    ):HttpResponse<Any>

    //查询邀请人
    @GET("/other/patientagentinvite/get-inviteinfo")
    suspend fun getInviteInfo(
        @Query("user_id") userId: String
    ):HttpResponse<InvitePatientRecordBean>

    //添加邀请人
    @FormUrlEncoded
    @POST("/other/patientagentinvite/add-invite")
    suspend fun addInvite(
        @Field("user_id") userId: String
    ):HttpResponse<Any>
}

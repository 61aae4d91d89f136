/*
 * Declares the Retrofit endpoints for the Ant consultation flow. They cover ongoing orders,
 * interrogation data, word filters, patient details, summaries and recipes, medicine search and
 * checks, prescription and advice orders, symptoms, health notices, signing and ending orders.
 * Every path starts with "/", so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL carries. All methods except getAntWords are suspend
 * functions, so callers run them in a coroutine and receive the body decoded into an HttpResponse
 * wrapper. Defaults such as is_merge_business "1", source "mayi", and the user_access_token read
 * through UserPrefs with MSApplication.mContext are Kotlin default arguments. They are
 * evaluated on each call that omits them, so the token always reflects the current login key, and
 * that context must already be set.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.api

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderBean
import com.lorvizo.onlinehospital.app.interrogation.myask.CloseOrderReasonBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMakePrescriptionBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineCheckBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntOrderIsExistsPatientReplayData
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntRecipeDetailBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntSummaryAndRecipeEntity
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.CheckHealthNotificationBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.MedicineRulesBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.app.thirdparty.ant.words.AntWordConfig
import com.lorvizo.onlinehospital.app.thirdparty.ant.words.AntWordNoticeResult
import com.lorvizo.onlinehospital.data.bean.MessageCountBean
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 蚂蚁医疗接口
 */
interface AntApiService {


    @GET("/consult/doctor-order/ongoing-order")
    suspend fun getIMLastOrderV3(
        @Query("user_id") user_id: String?,
        @Query("chief_doctor_id") chief_doctor_id: String,
        @Query("is_merge_business") is_merge_business: String = "1",
    ): HttpResponse<LastOrderResultV2>

    /**
     * Sends every map entry as a form-encoded body field under its own key, URL-encoded by
     * Retrofit. The key and value types are non-null, so callers must filter out missing values
     * before building the map. The chosen keys are sent exactly as given, so the caller owns
     * spelling them the way the server expects.
     */
    @FormUrlEncoded
    @POST("/yl/prescription/get-interrogation")
    suspend fun getInterrogation(@FieldMap map: Map<String, String>): HttpResponse<PatientCaseBean>

    /**
     * Unlike the other methods, this one is not a suspend function and returns a raw Call. The
     * caller must either execute() it on a background thread, since it blocks, or enqueue() it
     * with a callback. A Call object runs only once, so a retry needs clone() or a new call.
     */
    @GET("/consult/consult-word-filters/get-ant-words")
    fun getAntWords(): retrofit2.Call<HttpResponse<AntWordConfig>>

    @FormUrlEncoded
    @POST("/consult/consult-word-filters/send-ant-words-notices")
    suspend fun sendAntWordsNotices(
        @Field("order_id") order_id: String?,
        @Field("notice_type") notice_type: Int,
        @Field("notice_msg") notice_msg: String
    ): HttpResponse<AntWordNoticeResult>


    /**
     * Loads one patient's details by user_id, sent as a query parameter. Unlike getIMLastOrderV3,
     * the id is non-null here, so callers must resolve it before calling.
     */
    @GET("/patient/patient/patient-detail")
    suspend fun getPatientDetail(@Query("user_id") user_id: String): HttpResponse<PatientInfoV2>

    /**
     * 获取小结和处方
     */
    @GET("/consult/doctor-order/get-summary-and-recipe")
    suspend fun getSummaryAndRecipe(@Query("consult_id") consult_id: String): HttpResponse<AntSummaryAndRecipeEntity>

    /**
     * 蚂蚁订单是否存在患者回复
     */
    @GET("/consult/doctor-order/is-exists-patient-replay")
    suspend fun isExistsPatientReplay(@Query("consult_id") consult_id: String): HttpResponse<AntOrderIsExistsPatientReplayData>

    /**
     * 获取药品用法用量
     */
    @GET("/medicine/medicine/medicine-usage")
    suspend fun reqMedicineUsageAndDosage(
        @Query("is_merge_business") is_merge_business: String = "1"
    ): HttpResponse<DosageBean>

    /**
     * 保存药品用法
     */
    @FormUrlEncoded
    @POST("/medicine/medicine/save-medicine-usage")
    suspend fun saveMedicineUsage(
        @Field("medicine_usage") medicine_usage: String
    ): HttpResponse<Any>

    /**
     * 获取关闭原因
     */
    @GET("/consult/doctor-order/end-order-reason-type")
    suspend fun getEndOrderReasonType(): HttpResponse<List<CloseOrderReasonBean>>


    /**
     * 获取推荐回复开启状态
     */
    @GET("/consult/consult-order/open-reply-rec")
    suspend fun reqOpenReplyState(
        @Query("consult_id") consult_id: String,
        @Query("user_access_token") user_access_token: String = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
    ): HttpResponse<Any>

    /**
     * 处方详情
     */
    @GET("/recipe/recipe/recipe-detail")
    suspend fun getRecipeDetail(
        @Query("recipe_id") recipe_id: String,
        @Query("is_all") is_all: String,
    ): HttpResponse<PrescribeDetailBean>


    /**
     * 获取蚂蚁处方
     */
    @GET("/recipe/ant-recipe/get-newest-recipe")
    suspend fun getNewestRecipe(
        @Query("consult_order_id") consult_order_id: String,
        @Query("is_huibao") is_huibao: String
    ): HttpResponse<AntRecipeDetailBean>

    /**
     * 审方
     */
    @FormUrlEncoded
    @POST("/recipe/ant-recipe/rational-medicine-check")
    suspend fun rationalMedicineCheck(
        @Field("consult_order_id") consult_order_id: String,
        @Field("diagnosis") diagnosis: String
    ): HttpResponse<AntMedicineCheckBean>

    /**
     * 获取最新推荐回复
     */
    @GET("/consult/consult-order/get-newest-ai-reply-rec")
    suspend fun reqOpenReplyList(
        @Query("consult_id") consult_id: String,
        @Query("user_access_token") user_access_token: String = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
    ): HttpResponse<List<String>>

    /**
     * 上报智能体回复
     */
    @FormUrlEncoded
    @POST("/consult/consult-order-ai/report-use")
    suspend fun reqReplyUse(
        @Field("consult_id") consult_id: String,
        @Field("content") content: String,
        @Field("user_access_token") user_access_token: String = UserPrefs.getInstance(
            MSApplication.mContext
        ).getLoginKey()
    ): HttpResponse<Any>

    /**
     * 新建蚂蚁处方
     */
    @FormUrlEncoded
    @POST("/recipe/ant-recipe/create-mayi-recipe-order")
    suspend fun postCreateAntRecipeOrder(
        @Field("user_id") user_id: String,
        @Field("patient") patient: String,
        @Field("consult_order_id") consult_order_id: String,
        @Field("diagnosis") diagnosis: String,
        @Field("rational_medicine_audit_result") rational_medicine_audit_result: String,
        @Field("advise") advise: String,
        @Field("source") source: String = "mayi"
    ): HttpResponse<AntMakePrescriptionBean>


    /**
     * 搜索普药
     */
    @GET("/medicine/ant-medicine/search")
    suspend fun searchAntMedicine(
        @Query("consult_order_sn") consult_order_sn: String,
        @Query("keywords") keywords: String,
        @Query("added_list") added_list: String
    ): HttpResponse<List<AntMedicineBean>>


    /**
     * Lists the doctor's consult orders using whatever filters the caller puts into queryMap. Each
     * entry becomes a URL-encoded query parameter, and no defaults are added here. Any value the
     * server needs must therefore be in the map, and an empty map sends the bare path.
     */
    @GET("/consult/doctor-order/my-list")
    suspend fun getMyList(@QueryMap queryMap: Map<String, String>): HttpResponse<ConsultOrderBean>

    /**
     * 发送药品状态通知
     */
    @FormUrlEncoded
    @POST("/medicine/ant-medicine/send-status-notification")
    suspend fun sendStatusNotification(
        @Field("user_access_token") user_access_token: String,
        @Field("order_id") order_id: String,
        @Field("notice_type") notice_type: String,
        @Field("notice_msg") notice_msg: String,
        @Field("product_id") product_id: String,
        @Field("not_purchase_reason_desc") not_purchase_reason_desc: String
    ): HttpResponse<Any?>


    /**
     * 获取消息数
     */
    @FormUrlEncoded
    @POST("/yl/consult-message/get-message-num")
    suspend fun getMessageCount(
        @Field("doctor_id") doctor_id: String,
        @Field("user_id") user_id: String,
        @Field("latest") latest: String = "1",
        @Field("lob_id") lob_id: String = "3",
    ): HttpResponse<MessageCountBean>





    /**
     * 校验渠道用药规则
     */
    @GET("/recipe/recipe/check-channel-rules")
    suspend fun reqCheckRules(
        @Query("consult_id") consult_id: String,
        @Query("cn_comm_name") cn_comm_name: String,
        @Query("chufang_type") chufang_type: String,
        @Query("user_access_token") user_access_token: String = UserPrefs.getInstance(
            MSApplication.mContext
        ).getLoginKey()
    ): HttpResponse<MedicineRulesBean>

    /**
     * 通知患者无库存
     */
    @GET("/consult/recipe/notice-patient-no-stock")
    suspend fun noticePatientNoStock(
        @QueryMap queryMap: Map<String, String>
    ): HttpResponse<Any?>

    /**
     * 搜索症状
     */
    @GET("/recipe/ant-recipe/search-symptom")
    suspend fun searchSymptom(
        @Query("keywords") keywords: String,
        @Query("consult_order_id") consult_order_id: String,
    ): HttpResponse<List<RecipeDiagnose.Symptom>>

    /**
     * 添加症状
     */
    @FormUrlEncoded
    @POST("/recipe/ant-recipe/add-symptom")
    suspend fun addSymptom(
        @Field("symptom_name") symptom_name: String,
        @Field("consult_order_id") consult_order_id: String,
    ): HttpResponse<Any>

    /**
     * 创建蚂蚁医嘱单
     */
    @FormUrlEncoded
    @POST("/recipe/ant-recipe/create-recipe-order")
    suspend fun postCrateRecipeOrder(
        @Field("initial_diagnosis") initial_diagnosis: String,
        @Field("user_id") user_id: String,
        @Field("patient") patient: String,
        @Field("medicines") medicines: String,
        @Field("consult_order_id") consult_order_id: String,
        @Field("advise") advise: String,
        @Field("is_accident") is_accident: String,
        @Field("source") source: String = "mayi",
    ): HttpResponse<AntMakePrescriptionBean>

    /**
     * 查询健康告知
     */
    @GET("/recipe/recipe/health-notification")
    suspend fun getHealthNotification(
        @Query("consult_order_id") consult_order_id: String,
    ): HttpResponse<CheckHealthNotificationBean>

    /**
     * 创建健康告知
     */
    @FormUrlEncoded
    @POST("/consult/health-inform/create")
    suspend fun createHealthInform(
        @Field("user_id") user_id: String,
        @Field("order_id") order_id: String,
    ): HttpResponse<String>

    /**
     * 发起电子签名请求
     */
    @FormUrlEncoded
    @POST("/recipe/order/sign-auto")
    suspend fun signOrderAuto(
        @Field("rx_id") rxId: String,
        @Field("lob_id") lob_id: String
    ): HttpResponse<Any?>

    /**
     * Closes a consult order with a chosen reason, passed as the string end_order_reason_type;
     * getEndOrderReasonType returns the reason list as CloseOrderReasonBean items. All three
     * values travel as query parameters on a GET, and none has a default. The result type is Any?,
     * so callers can only read the HttpResponse wrapper's own fields, not a typed payload.
     */
    @GET("/consult/doctor-order/end-order")
    suspend fun endOrder(
        @Query("consult_id") consult_id: String,
        @Query("end_order_reason_type") end_order_reason_type: String,
        @Query("is_new_version") is_new_version: String
    ): HttpResponse<Any?>


}

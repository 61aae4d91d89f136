/*
 * Declares the Retrofit endpoints behind AntRepository for consult orders, medicines,
 * prescriptions, symptoms, unread message counts and health notices. Each suspend method returns
 * its decoded body wrapped in HttpResponse. GET methods send arguments as query parameters through
 * @Query or @QueryMap. POST methods are @FormUrlEncoded, which Retrofit requires for their @Field
 * and @FieldMap values to go into a form body. Every path begins with a slash, so Retrofit
 * resolves it against the host root of the base URL that built the proxy, dropping any path on
 * that base URL.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.api

import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderBean
import com.lorvizo.onlinehospital.app.interrogation.myask.CloseOrderReasonBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMakePrescriptionBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineCheckBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntOrderIsExistsPatientReplayData
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntRecipeDetailBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntSummaryAndRecipeEntity
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.CheckHealthNotificationBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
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
 * Wire names come from the annotations, not the Kotlin names: rationalMedicineCheck's
 * consultOrderSn is sent as consult_order_id. Parameter order matters to callers, since
 * postCrateRecipeOrder takes advise before is_accident. Defaulted parameters carry fixed values
 * callers usually skip: source "mayi" on both recipe-creation posts, is_merge_business "1" on
 * medicine usage and the ongoing order, and latest "1" with lob_id "3" on the message count.
 * Kotlin fills these defaults before the proxy method is invoked, so Retrofit still receives every
 * annotated argument.
 */
interface AntService {

    @GET("/consult/doctor-order/my-list")
    suspend fun getMyOrders(
        @QueryMap params: MutableMap<String, String>,
    ): HttpResponse<ConsultOrderBean>


    /**
     * 结束订单
     */
    @GET("/consult/doctor-order/end-order")
    suspend fun endOrder(
        @Query("consult_id") consult_id: String,
        @Query("end_order_reason_type") end_order_reason_type: String,
        @Query("is_new_version") is_new_version: String,
    ): HttpResponse<Any?>

    /**
     * 获取关闭订单原因
     */
    @GET("/consult/doctor-order/end-order-reason-type")
    suspend fun getEndOrderReasonTypes(
    ): HttpResponse<List<CloseOrderReasonBean>>

    /**
     * 搜索药品
     */
    @GET("/medicine/ant-medicine/search")
    suspend fun searchMedicines(
        @Query("consult_order_sn") consult_order_sn: String,
        @Query("keywords") keywords: String,
    ): HttpResponse<List<AntMedicineBean>>

    /**
     * 获取用药频率列表
     */
    @GET("/medicine/medicine/medicine-usage")
    suspend fun reqMedicineUsageAndDosage(@Query("is_merge_business") is_merge_business: String = "1"): HttpResponse<DosageBean>

    /**
     * 获取患者详情
     */
    @GET("/patient/patient/patient-detail")
    suspend fun getPatientDetail(@Query("user_id") userId: String): HttpResponse<PatientInfoV2>

    /**
     * 创建方案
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
     * 创建处方订单
     */
    @FormUrlEncoded
    @POST("/recipe/ant-recipe/create-mayi-recipe-order")
    suspend fun postCreateAntRecipeOrder(
        @Field("user_id") user_id: String,
        @Field("patient") patient: String,
        @Field("consult_order_id") consult_order_id: String,
        @Field("diagnosis") diagnosis: String,
        @Field("rational_medicine_audit_result") rational_medicine_audit_result: String,
        @Field("source") source: String = "mayi",
    ): HttpResponse<AntMakePrescriptionBean>
    /**
     * 自动签名
     */
    @FormUrlEncoded
    @POST("/recipe/order/sign-auto")
    suspend fun signAuto(
        @Field("rx_id") rxId: String,
        @Field("lob_id") lob_id: String,
    ): HttpResponse<Any>

    /**
     * 查询未读数量
     */
    @FormUrlEncoded
    @POST("/yl/consult-message/get-message-num")
    suspend fun getMessageCount(
        @Field("doctor_id") doctor_id: String,
        @Field("user_id") userId: String,
        @Field("latest") latest: String = "1",
        @Field("lob_id") lob_id: String = "3",
    ): HttpResponse<MessageCountBean>

    /**
     * 获取进行中订单详情
     */
    @GET("/consult/doctor-order/ongoing-order")
    suspend fun getIMLastOrderV3(
        @Query("user_id") userId: String,
        @Query("chief_doctor_id") chiefDoctorId: String,
        @Query("is_merge_business") isMergeBusiness: String = "1"
    ): HttpResponse<LastOrderResultV2>

    /**
     * 保存用药用法
     */
    @FormUrlEncoded
    @POST("/medicine/medicine/save-medicine-usage")
    suspend fun saveMedicineUsage(@Field("medicine_usage") medicineUsage: String):HttpResponse<Any>

    /**
     * 获取处方详情
     */
    @GET("/recipe/recipe/recipe-detail")
    suspend fun getRecipeDetail(@Query("recipe_id") recipeId: String,@Query("is_all") isAll:String):HttpResponse<PrescribeDetailBean>


    /**
     * 获取诊断和方案详情
     */
    @GET("/consult/doctor-order/get-summary-and-recipe")
    suspend fun getSummaryAndRecipe(@Query("consult_id") consult_id: String): HttpResponse<AntSummaryAndRecipeEntity>


    /**
     *  创建健康告知
     */
    @FormUrlEncoded
    @POST("/consult/health-inform/create")
    suspend fun createHealthInform(
        @Field("user_id") user_id:String,
        @Field("order_id") orderId:String
    ):HttpResponse<String>

    /**
     * 获取问诊信息
     */
    @FormUrlEncoded
    @POST("/yl/prescription/get-interrogation")
    suspend fun getInterrogation(@FieldMap map: Map<String, String>):HttpResponse<PatientCaseBean>


    /**
     * Check Patient Message
     */
    @GET("/consult/doctor-order/is-exists-patient-replay")
    suspend fun isExistsPatientReplay(@Query("consult_id") consultId: String): HttpResponse<AntOrderIsExistsPatientReplayData>

    /**
     * 查询症状
     */
    @GET("/recipe/ant-recipe/search-symptom")
    suspend fun searchSymptoms(
        @Query("keywords") keywords: String,
        @Query("consult_order_id") consultOrderId: String,
    ): HttpResponse<List<RecipeDiagnose.Symptom>>

    /**
     * 添加症状
     */
    @FormUrlEncoded
    @POST("/recipe/ant-recipe/add-symptom")
    suspend fun addSymptom(@Field("symptom_name") symptomName: String, @Field("consult_order_id") consultOrderId: String): HttpResponse<Any?>

    /**
     * 处方合理用药检查
     */
    @FormUrlEncoded
    @POST("/recipe/ant-recipe/rational-medicine-check")
    suspend fun rationalMedicineCheck(
        @Field("consult_order_id") consultOrderSn:String,
        @Field("diagnosis") diagnosis: String
    ):HttpResponse<AntMedicineCheckBean>


    /**
     * 获取健康通知状态
     */
    @GET("/recipe/recipe/health-notification")
    suspend fun getHealthNotification(@Query("consult_order_id") consult_order_id: String): HttpResponse<CheckHealthNotificationBean?>


    /**
     * 获取最新的处方
     */
    @GET("/recipe/ant-recipe/get-newest-recipe")
    suspend fun getNewestRecipe(@Query("consult_order_id") consult_order_id: String):HttpResponse<AntRecipeDetailBean>

}

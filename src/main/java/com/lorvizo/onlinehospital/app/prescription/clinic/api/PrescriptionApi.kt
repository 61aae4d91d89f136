package com.lorvizo.onlinehospital.app.prescription.clinic.api

import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCMakePrescriptionBean
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCMedicineSuggestBean
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCRecipeStatusBean
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCRefuseRecipeReasonBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.CheckHealthRiskBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.OrderExtendInfoBean
import com.lorvizo.onlinehospital.http.HttpResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// 处方相关接口
interface PrescriptionApi {

    // 根据会诊单ID获取用药建议
    @GET("/kymz/kymz/kymz-record-detail")
    suspend fun getMedicineSuggest(
        @Query("consult_order_id") consultOrderId: String
    ): HttpResponse<PCMedicineSuggestBean>

    // 拒绝开具处方的原因列表
    @GET("/consult/consult-order/refuse-recipe-reason")
    suspend fun getRefuseReasons(): HttpResponse<List<PCRefuseRecipeReasonBean>>

    // 拒绝开具处方，提交拒绝原因
    @FormUrlEncoded
    @POST("/kymz/kymz/refuse-create-kymz-recipe")
    suspend fun refuseCreateRecipe(
        @Field("consult_order_id") consultOrderId: String,
        @Field("refuse_reason_id") refuseReasonId: String,
        @Field("refuse_reason_name") refuseReasonName: String
    ): HttpResponse<Any>

    // 获取药品用法用量
    @GET("/medicine/medicine/medicine-usage")
    suspend fun reqMedicineUsageAndDosage(
        @Query("is_merge_business") isMergeBusiness: String = "1"
    ): HttpResponse<DosageBean>

    // 生成处方，附带合理用药风险等级
    @FormUrlEncoded
    @POST("/kymz/kymz/create-kymz-recipe")
    suspend fun postCrateRecipeOrder(
        @Field("initial_diagnosis") initialDiagnosis: String,
        @Field("user_id") userId: String,
        @Field("patient") patient: String,
        @Field("medicines") medicines: String,
        @Field("consult_order_id") consultOrderId: String,
        @Field("channel_id") channelId: String,
        @Field("store_id") storeId: String,
        @Field("store_name") storeName: String,
        @Field("rational_medicine_risk_level") riskLevel: String,
        @Field("advise") advise: String = "",
        @Field("source") source: String = "kymz"
    ): HttpResponse<PCMakePrescriptionBean>

    // 获取处方生成状态
    @GET("/kymz/kymz/check-kymz-recipe-status")
    suspend fun getRecipeStatus(
        @Query("consult_order_id") consultOrderId: String
    ): HttpResponse<PCRecipeStatusBean>

    // 自动签名
    @FormUrlEncoded
    @POST("/kymz/kymz/sign-auto")
    suspend fun signRecipe(
        @Field("rx_id") rxId: String
    ): HttpResponse<Any>

    // 合理用药检查
    @FormUrlEncoded
    @POST("/kymz/kymz/rational-medicine-check")
    suspend fun checkMedicine(
        @Field("initial_diagnosis") initialDiagnosis: String,
        @Field("user_id") userId: String,
        @Field("patient") patient: String,
        @Field("medicines") medicines: String,
        @Field("consult_order_id") consultOrderId: String,
        @Field("channel_id") channelId: String,
        @Field("store_id") storeId: String,
        @Field("store_name") storeName: String,
        @Field("advise") advise: String = "",
        @Field("source") source: String = "kymz"
    ): HttpResponse<MedicineCheckReasonable>

    // 检测健康风险
    @GET("/consult/health-inform/write-and-risk")
    suspend fun fetchHealthRisk(
        @Query("order_id") orderId: String,
        @Query("user_access_token") userAccessToken: String
    ): HttpResponse<CheckHealthRiskBean>

    // 获取订单扩展信息
    @GET("/consult/consult-order/get-extend-info")
    suspend fun fetchOrderExtendInfo(
        @Query("consult_id") consultId: String,
        @Query("user_access_token") userAccessToken: String
    ): HttpResponse<OrderExtendInfoBean>
}

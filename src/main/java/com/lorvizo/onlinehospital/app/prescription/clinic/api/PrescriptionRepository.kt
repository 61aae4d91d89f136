/*
 * Wraps PrescriptionApi, created from RetrofitRegistry's getRetrofit14 Retrofit, and forwards each
 * call as a suspend function that returns the service's HttpResponse. Most methods pass their
 * arguments through unchanged. getDosageUsage relies on the interface's default is_merge_business,
 * while createRecipe and checkMedicine repeat the interface's defaults for advise and source. The
 * health-risk and order-extension calls read the login key from UserPrefs at call time and send it
 * as user_access_token.
 */
package com.lorvizo.onlinehospital.app.prescription.clinic.api

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.CheckHealthRiskBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.OrderExtendInfoBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

// 处方相关接口的仓库：直接转发到接口服务
class PrescriptionRepository {
    /**
     * Each repository instance creates its own service proxy when it is constructed.
     */
    private val service = RetrofitRegistry.getRetrofit14().create(PrescriptionApi::class.java)

    suspend fun getMedicineSuggest(consultOrderId: String) =
        service.getMedicineSuggest(consultOrderId)

    suspend fun getRefuseReasons() =
        service.getRefuseReasons()

    /**
     * Takes no argument, so the request always sends is_merge_business as "1".
     */
    suspend fun getDosageUsage() =
        service.reqMedicineUsageAndDosage()

    suspend fun refuseCreateRecipe(consultOrderId: String, refuseReasonId: String, refuseReasonName: String) =
        service.refuseCreateRecipe(consultOrderId, refuseReasonId, refuseReasonName)

    /**
     * Arguments are passed by position, so their order must match postCrateRecipeOrder; riskLevel
     * is the only field that checkMedicine lacks.
     */
    suspend fun createRecipe(
        initialDiagnosis: String, userId: String, patient: String, medicines: String,
        consultOrderId: String, channelId: String, storeId: String, storeName: String,
        riskLevel: String, advise: String = "", source: String = "kymz"
    ) = service.postCrateRecipeOrder(
        initialDiagnosis, userId, patient, medicines, consultOrderId,
        channelId, storeId, storeName, riskLevel, advise, source
    )

    suspend fun signRecipe(rxId: String) =
        service.signRecipe(rxId)

    /**
     * Sends the same form fields as createRecipe, except rational_medicine_risk_level.
     */
    suspend fun checkMedicine(
        initialDiagnosis: String, userId: String, patient: String, medicines: String,
        consultOrderId: String, channelId: String, storeId: String, storeName: String,
        advise: String = "", source: String = "kymz"
    ) = service.checkMedicine(
        initialDiagnosis, userId, patient, medicines, consultOrderId,
        channelId, storeId, storeName, advise, source
    )

    suspend fun getRecipeStatus(consultOrderId: String) =
        service.getRecipeStatus(consultOrderId)

    // 健康风险检测，附带当前登录凭证
    suspend fun checkHealthRisk(orderId: String): HttpResponse<CheckHealthRiskBean> {
        // The key is read on each call, so a login that changes between calls is picked up.
        val token = UserPrefs.getInstance(MSApplication.mContext).loginKey
        return service.fetchHealthRisk(orderId, token)
    }

    // 订单扩展信息，附带当前登录凭证
    suspend fun getOrderExtendInfo(consultId: String): HttpResponse<OrderExtendInfoBean> {
        // As in checkHealthRisk, the key is read fresh from the application context's UserPrefs on
        // each call.
        val token = UserPrefs.getInstance(MSApplication.mContext).loginKey
        return service.fetchOrderExtendInfo(consultId, token)
    }
}

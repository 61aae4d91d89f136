/*
 * Builds query parameter maps for apply-list, credential, order and consult requests, and passes
 * each map to a lazily created DrugApi service, returning its HttpResponse directly. Every request
 * reads the login key from UserPrefs at call time, so the next call picks up a changed login. The
 * order actions also derive an operator_type from the stored role, and they add a chief doctor id
 * only when one is present.
 */
package com.lorvizo.onlinehospital.app.credentials.vm

import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.api.DrugApi
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.selrero.perfectdoc.app.credentials.bean.CredentialsBean
import com.selrero.perfectdoc.app.credentials.bean.PatientApplyBean

class CredentialsRepository {
    /**
     * Created on first use from the Retrofit instance returned by RetrofitRegistry.getRetrofit14,
     * then reused by every call on this repository instance.
     */
    private val apiService by lazy { RetrofitRegistry.getRetrofit14().create(DrugApi::class.java) }

    suspend fun loadPatientApplies(page: Int, initiator: String): HttpResponse<PatientApplyBean> {
        // Page size and status are fixed strings, so only page and initiator vary; page is sent as
        // its decimal text, so page 3 becomes "3".
        val requestParams = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "page" to page.toString(),
            "page_size" to "20",
            "status" to "1",
            "initiator" to initiator
        )
        return apiService.getApplyList(requestParams)
    }

    suspend fun loadCredentials(
        isActivity: String,
        page: Int,
        userId: String,
        chiefDoctorId: String = ""
    ): HttpResponse<CredentialsBean> {
        // Unlike the apply list, this endpoint takes the page size under the key pagesize.
        // chief_doctor_id is always sent, as an empty string when the caller leaves it at its
        // default.
        val requestParams = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "is_activity" to isActivity,
            "page" to page.toString(),
            "pagesize" to "20",
            "user_id" to userId,
            "chief_doctor_id" to chiefDoctorId
        )
        return apiService.getFollowupList(requestParams)
    }

    suspend fun loadChiefCredentials(
        isActivity: String,
        page: Int,
        userId: String,
        chiefDoctorId: String = ""
    ): HttpResponse<CredentialsBean> {
        // Builds the same map as loadCredentials and calls the same endpoint, so the two methods
        // differ only in which caller result they feed.
        val requestParams = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "is_activity" to isActivity,
            "page" to page.toString(),
            "pagesize" to "20",
            "user_id" to userId,
            "chief_doctor_id" to chiefDoctorId
        )
        return apiService.getFollowupList(requestParams)
    }

    suspend fun loadOrderDetail(orderSn: String, chiefId: String? = ""): HttpResponse<PatientApplyBean> {
        // Maps the stored role to an operator type. Roles 1, 3 and 4 pass through unchanged and
        // role 2 becomes 7. Any other value, null included, falls back to 1.
        val operatorType = when (UserPrefs.getInstance(MSApplication.mContext).role) {
            "1" -> "1"
            "2" -> "7"
            "3" -> "3"
            "4" -> "4"
            else -> "1" // 默认值
        }

        val paramsMap = mutableMapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "order_sn" to orderSn,
            "operator_type" to operatorType
        )

        // A null, empty or whitespace-only id leaves chief_doctor_id out of the request entirely,
        // so the default "" sends no such key.
        if (!chiefId.isNullOrBlank()) {
            paramsMap["chief_doctor_id"] = chiefId
        }

        return apiService.deleteApplyRecord(paramsMap)
    }

    suspend fun refuseOrder(
        orderSn: String,
        chiefId: String? = "",
        refuseReason: String = ""
    ): HttpResponse<Any> {
        val operatorType = when (UserPrefs.getInstance(MSApplication.mContext).role) {
            "1" -> "1"
            "2" -> "7"
            "3" -> "3"
            "4" -> "4"
            else -> "1" // 默认值
        }

        val paramsMap = mutableMapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "order_sn" to orderSn,
            "operator_type" to operatorType
        )

        if (!chiefId.isNullOrBlank()) paramsMap["chief_doctor_id"] = chiefId
        // Added whether or not a reason was given, so an empty reason is still sent as an empty
        // refuse_reason value.
        paramsMap["refuse_reason"] = refuseReason

        return apiService.refusePrescriptionApply(paramsMap)
    }

    suspend fun fetchConsultStatus(
        isMeets: String,
        consultId: String
    ): HttpResponse<CredentialsBean> {
        // Both arguments go through unchanged as strings, and the response is typed as
        // CredentialsBean.
        val requestParams = mapOf(
            "user_access_token" to UserPrefs.getInstance(MSApplication.mContext).loginKey,
            "consult_id" to consultId,
            "is_meets" to isMeets
        )
        return apiService.isMeetsCondition(requestParams)
    }
}

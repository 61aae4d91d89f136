/*
 * Forwards each call to one AntApiService proxy built from the shared base Retrofit. It fills in
 * fixed values that callers never pass: is_all "1", lob_id "3" for signing, is_new_version "1" for
 * closing, and the whole filter map of the latest consult order (page 1, page_size 1).
 * fetchPatientCase, fetchDosage, saveUsage and fetchPrescribeDetail only forward to their twins.
 * Endpoints typed HttpResponse<Any?> are cast to HttpResponse<Any>, which the file-wide
 * suppression covers. Nothing is caught here, so network and parsing failures reach the caller's
 * coroutine.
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
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.MedicineRulesBean
import com.lorvizo.onlinehospital.data.bean.MessageCountBean
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

/**
 * The partner-pharmacy (ant) requests of the chat room and the medicine-suggestion view models,
 * on the endpoints of AntApiService.
 */
@Suppress("UNCHECKED_CAST")
class AntApi {

    /**
     * Created once per AntApi instance, when it is constructed; each instance builds its own
     * proxy.
     */
    private val service = RetrofitRegistry.getRetrofitBase().create(AntApiService::class.java)

    // 就诊人信息
    suspend fun getPatientCase(params: Map<String, String>): HttpResponse<PatientCaseBean> = service.getInterrogation(params)
    /**
     * Same request as getPatientCase under a second name.
     */
    suspend fun fetchPatientCase(params: Map<String, String>) = getPatientCase(params)

    /**
     * productIds is sent as added_list.
     */
    suspend fun searchMedicines(consultOrderSn: String, keywords: String, productIds: String): HttpResponse<List<AntMedicineBean>> =
        service.searchAntMedicine(consultOrderSn, keywords, productIds)

    suspend fun getDosage(): HttpResponse<DosageBean> = service.reqMedicineUsageAndDosage()
    suspend fun fetchDosage() = getDosage()

    /**
     * isHuibao goes out unchanged as is_huibao, and consultId as consult_order_id.
     */
    suspend fun getRecipeDetail(consultId: String, isHuibao: String): HttpResponse<AntRecipeDetailBean> =
        service.getNewestRecipe(consultId, isHuibao)

    suspend fun saveMedicineUsage(medicineUsage: String): HttpResponse<Any> = service.saveMedicineUsage(medicineUsage)
    suspend fun saveUsage(medicineUsage: String) = saveMedicineUsage(medicineUsage)

    suspend fun checkMedicine(consultOrderSn: String, diagnosis: String): HttpResponse<AntMedicineCheckBean> =
        service.rationalMedicineCheck(consultOrderSn, diagnosis)

    suspend fun getPrescribeDetail(recipeId: String): HttpResponse<PrescribeDetailBean> = service.getRecipeDetail(recipeId, "1")
    suspend fun fetchPrescribeDetail(recipeId: String) = getPrescribeDetail(recipeId)

    /**
     * patientId is sent as user_id and medicineCheck as rational_medicine_audit_result; source
     * keeps its default "mayi".
     */
    suspend fun createRecipe(
        patientId: String, patient: String, consultOrderSn: String, diagnosis: String, medicineCheck: String, advise: String
    ): HttpResponse<AntMakePrescriptionBean> =
        service.postCreateAntRecipeOrder(patientId, patient, consultOrderSn, diagnosis, medicineCheck, advise)

    /**
     * advise is passed before isAccident to match the parameter order of postCrateRecipeOrder;
     * swapping them would send each value under the other field.
     */
    suspend fun submitPrescription(
        initialDiagnosis: String, userId: String, patient: String, medicines: String, consultOrderId: String,
        isAccident: String, advise: String
    ): HttpResponse<AntMakePrescriptionBean> =
        service.postCrateRecipeOrder(initialDiagnosis, userId, patient, medicines, consultOrderId, advise, isAccident)

    /**
     * lob_id is fixed to "3".
     */
    suspend fun signRecipe(recipeId: String): HttpResponse<Any?> = service.signOrderAuto(recipeId, "3")

    suspend fun checkHealthNotification(consultOrderSn: String): HttpResponse<CheckHealthNotificationBean> =
        service.getHealthNotification(consultOrderSn)

    // 告知患者无库存
    suspend fun postData(params: Map<String, String>): HttpResponse<Any> = service.noticePatientNoStock(params) as HttpResponse<Any>

    /**
     * A null productId or reason is sent as an empty field, not omitted. The caller supplies the
     * token here, unlike the endpoints that read it themselves.
     */
    suspend fun postNotice(
        token: String, consultOrderSn: String, type: String, target: String, productId: String?, reason: String?
    ): HttpResponse<Any> =
        service.sendStatusNotification(token, consultOrderSn, type, target, productId ?: "", reason ?: "") as HttpResponse<Any>

    /**
     * name goes out as cn_comm_name and type as chufang_type; the token default is read from
     * UserPrefs at call time.
     */
    suspend fun getMedicineRules(consultOrderSn: String, name: String, type: String): HttpResponse<MedicineRulesBean> =
        service.reqCheckRules(consultOrderSn, name, type)

    suspend fun getPatientInfo(patientId: String): HttpResponse<PatientInfoV2> = service.getPatientDetail(patientId)

    suspend fun getCloseReasons(): HttpResponse<List<CloseOrderReasonBean>> = service.getEndOrderReasonType()

    /**
     * The cast only changes an erased type argument, so it never fails at runtime, but a null data
     * field stays null behind the Any type.
     */
    suspend fun closeConsult(consultId: String, type: String): HttpResponse<Any> =
        service.endOrder(consultId, type, "1") as HttpResponse<Any>

    suspend fun getSummary(consultId: String): HttpResponse<AntSummaryAndRecipeEntity> = service.getSummaryAndRecipe(consultId)

    // 问诊回复推荐的开关
    suspend fun getConsultStatus(consultId: String): HttpResponse<Any> = service.reqOpenReplyState(consultId)

    // 推荐回复
    suspend fun getTags(consultId: String): HttpResponse<List<String>> = service.reqOpenReplyList(consultId)

    /**
     * The service default reads the token anew on each call.
     */
    suspend fun sendContent(consultId: String, content: String): HttpResponse<Any> = service.reqReplyUse(consultId, content)

    // 患者最近一单问诊
    suspend fun getConsultOrder(userId: String, chiefDoctorId: String): HttpResponse<ConsultOrderBean> =
        service.getMyList(
            hashMapOf(
                "user_id" to userId, "page" to "1", "page_size" to "1", "status_map" to "0", "business_map" to "1",
                "chief_doctor_id" to chiefDoctorId, "is_merge_business" to "1", "latest" to "2"
            )
        )

    /**
     * latest "1" and lob_id "3" come from the service defaults.
     */
    suspend fun getMessageCount(doctorId: String, userId: String): HttpResponse<MessageCountBean> =
        service.getMessageCount(doctorId, userId)

    /**
     * is_merge_business "1" comes from the service default.
     */
    suspend fun getLastOrder(userId: String, chiefDoctorId: String): HttpResponse<LastOrderResultV2> =
        service.getIMLastOrderV3(userId, chiefDoctorId)

    // 健康告知
    suspend fun getConsultText(userId: String, orderId: String): HttpResponse<String> = service.createHealthInform(userId, orderId)

    suspend fun getExistsReplay(consultId: String): HttpResponse<AntOrderIsExistsPatientReplayData> =
        service.isExistsPatientReplay(consultId)
}

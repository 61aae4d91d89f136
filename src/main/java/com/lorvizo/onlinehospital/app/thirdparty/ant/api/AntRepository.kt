/*
 * A thin suspend-function layer over AntService that forwards each call and returns the
 * HttpResponse unchanged, sometimes filling fixed request values. Two proxies of the same
 * interface are built from different Retrofit instances. getMessageCount and getInterrogation use
 * ihsService, and every other method uses service. Because service paths start with a slash, the
 * Retrofit instance chosen decides only which host receives the request.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.api

import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderBean
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMakePrescriptionBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntOrderIsExistsPatientReplayData
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import retrofit2.http.Field

class AntRepository {

    private val service = RetrofitRegistry.getRetrofit14().create(AntService::class.java)

    /**
     * Same interface on the base Retrofit instance; only the message-count and interrogation calls
     * go through it.
     */
    private val ihsService = RetrofitRegistry.getRetrofitBase().create(AntService::class.java)

    suspend fun getCloseOrderReasons() = service.getEndOrderReasonTypes()
    suspend fun endOrder(consult_id: String, end_order_reason_type: String):HttpResponse<Any?>{
        // is_new_version is always sent as "1", so callers choose only the order and reason.
        return service.endOrder(consult_id,end_order_reason_type,"1")
    }

    suspend fun searchMedicines(consult_order_sn: String, keywords: String) = service.searchMedicines(consult_order_sn, keywords)

    suspend fun getMedicineUsage() = service.reqMedicineUsageAndDosage()

    suspend fun getPatientDetail(userId: String) = service.getPatientDetail(userId)

    suspend fun createPrescription(initialDiagnosis: String, userId: String, patient: String, medicines: String, consultOrderId: String, isAccident: String, advise: String): HttpResponse<AntMakePrescriptionBean> {
        // Arguments are reordered here: advise is passed before isAccident to match the service's
        // parameter order, which differs from this method's own.
        return service.postCrateRecipeOrder(initialDiagnosis, userId, patient, medicines, consultOrderId, advise,isAccident)
    }

    suspend fun createMayiPrescription(userId: String, patient: String, consultOrderId: String, diagnosis: String, rationalMedicineAuditResult:String): HttpResponse<AntMakePrescriptionBean> {
        return service.postCreateAntRecipeOrder(userId, patient, consultOrderId,diagnosis,rationalMedicineAuditResult)
    }
    /**
     * lob_id defaults to "3", the same value getMessageCount sends by default.
     */
    suspend fun autoSignOrder(rxId: String, lob_id: String = "3") = service.signAuto(rxId, lob_id)

    suspend fun getMessageCount(doctorId: String, userId: String) = ihsService.getMessageCount(doctorId, userId)

    suspend fun getOngoingOrder(userId: String, chiefDoctorId: String) = service.getIMLastOrderV3(userId, chiefDoctorId)

    suspend fun saveMedicineUsage(medicineUsage:String) = service.saveMedicineUsage(medicineUsage)

    /**
     * isAll defaults to "1" when the caller omits it.
     */
    suspend fun getRecipeDetail(recipeId: String, isAll:String = "1") = service.getRecipeDetail(recipeId,isAll)

    suspend fun getSummaryAndRecipe(consult_id: String) = service.getSummaryAndRecipe(consult_id)

    /**
     * Builds the query map by hand. It asks for page 1 with page_size 1, so at most one order
     * returns, with fixed status_map, business_map, is_merge_business and latest values. Only
     * userId and chiefDoctorId vary.
     */
    suspend fun getConsultOrders(userId: String, chiefDoctorId: String):HttpResponse<ConsultOrderBean>{
        val params = hashMapOf<String,String>()
        params["user_id"] = userId
        params["page"] = "1"
        params["page_size"] = "1"
        params["status_map"] = "0"
        params["business_map"] = "1"
        params["chief_doctor_id"] = chiefDoctorId
        params["is_merge_business"] = "1"
        params["latest"]="2"

        return service.getMyOrders(params)
    }

    /**
     * The Retrofit annotation on orderId has no effect in this class; the value is simply passed
     * on as the order ID field.
     */
    suspend fun createHealthInform(user_id:String, @Field("order_id") orderId:String):HttpResponse<String>{
        return service.createHealthInform(user_id,orderId)
    }
    /**
     * The map is sent as-is as form fields, one field per entry.
     */
    suspend fun getInterrogation(map: Map<String, String>):HttpResponse<PatientCaseBean>{
        return ihsService.getInterrogation(map)
    }
    suspend fun isExistsPatientReplay(consultId: String):HttpResponse<AntOrderIsExistsPatientReplayData>{
        return service.isExistsPatientReplay(consultId)
    }

    suspend fun searchSymptoms(
        keywords: String,
        consultOrderId: String,
    ) = service.searchSymptoms(keywords, consultOrderId)

    suspend fun addSymptom(symptomName: String, consultOrderId: String) = service.addSymptom(symptomName,consultOrderId)

    suspend fun rationalMedicineCheck(
        consultOrderId: String,
        diagnosis: String
    ) = service.rationalMedicineCheck(consultOrderId,diagnosis)

    suspend fun getHealthNotification(consultOrderId: String) = service.getHealthNotification(consultOrderId)

    /**
     * Each of these last methods passes its arguments straight through in the same order.
     */
    suspend fun getNewestRecipe(consultOrderId: String) = service.getNewestRecipe(consultOrderId)
}

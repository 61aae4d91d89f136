/*
 * Wraps DrugApi calls for the prescription screens: each suspend method forwards to one endpoint
 * and returns its HttpResponse unchanged. DrugApi services are created lazily from different
 * Retrofit configurations. repository, built from getRetrofit14, serves most calls. ihsRepository,
 * built from getRetrofitBase, handles prescription templates and the prescription password.
 * Methods that build their own request map add the current doctor's id from user() at call time.
 * The other methods pass a caller-built map through as it is.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription.vm

import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiseaseAdviseConfigBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MyDrugRecordListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.TemplateResultBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.VisitListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.WarmingMedicineData
import com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineAdviceBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.RecipeCountBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.ShipFeeBean
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.data.api.DrugApi
import com.lorvizo.onlinehospital.data.bean.IsSetRXPwdResult
import com.lorvizo.onlinehospital.data.bean.VerificationRXpwdResult
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

class PrescriptionRepository {
    /**
     * The service is built on first access only. Kotlin's default lazy is synchronized, so
     * concurrent first calls share one instance.
     */
    private val repository: DrugApi by lazy { RetrofitRegistry.getRetrofit14().create(DrugApi::class.java) }

    suspend fun getMedicineAdvice(param: Map<String, String>): HttpResponse<List<MedicineAdviceBean>> {
        return repository.getRecipeRecord(param)
    }

    private val ihsRepository: DrugApi by lazy { RetrofitRegistry.getRetrofitBase().create(DrugApi::class.java) }

    private val dpsRepository: DrugApi by lazy { RetrofitRegistry.getRetrofit12().create(DrugApi::class.java) }

    suspend fun createTemplate(
        name: String,
        diagnosis: String,
        drugs: String
    ): HttpResponse<TemplateResultBean> {
        // The caller serializes the medicines into one string before the call. The map carries
        // exactly four keys, one of them the current doctor_id.
        return ihsRepository.addFrequentlyRecipe(
            mapOf(
                "template_name" to name,
                "doctor_id" to user().doctor_id,
                "initial_diagnosis" to diagnosis,
                "medicines" to drugs
            )
        )
    }

    suspend fun updateTemplate(
        name: String,
        diagnosis: String,
        drugs: String
    ): HttpResponse<Any> {
        // Sends the same four keys as createTemplate, but to the overwrite endpoint. No template
        // id is sent, only the name, doctor, diagnosis and medicines.
        return ihsRepository.coverFrequentlyRecipe(
            mapOf(
                "template_name" to name,
                "doctor_id" to user().doctor_id,
                "medicines" to drugs,
                "initial_diagnosis" to diagnosis
            )
        )
    }

    suspend fun authenticatePatient(patientInfo: PatientInfoBean): HttpResponse<PatientInfoBean> {
        // is_real is always sent as "1", and the patient's patient_id goes out under the key
        // user_id.
        return repository.getCardStatus(
            mapOf(
                "realname" to patientInfo.name,
                "id_card" to patientInfo.id_card,
                "is_real" to "1",
                "user_id" to patientInfo.patient_id,
                "doctor_id" to user().doctor_id
            )
        )
    }

    suspend fun isRxPasswordSet(): HttpResponse<IsSetRXPwdResult> {
        // The doctor id is read from user() when the call is made, not when the repository is
        // built.
        return ihsRepository.isRxPasswordSet(user().doctor_id)
    }

    suspend fun verifyRxPassword(password: String): HttpResponse<VerificationRXpwdResult> {
        // The password is sent as given, under recipe_password, together with the current
        // doctor_id.
        return ihsRepository.checkRxPassword(
            mapOf(
                "doctor_id" to user().doctor_id,
                "recipe_password" to password
            )
        )
    }


    /// 下单/开方
    suspend fun getPrescribeSign(param: Map<String, String>): HttpResponse<PrescribeSignBean> {
        // The caller's map is passed to createOrder without adding the doctor id.
        return repository.createOrder(param)
    }

    /// 获取处方详情

    suspend fun getPrescribeDetail(arg: String): HttpResponse<PrescribeDetailBean> {
        // is_all is always "1", and the argument is sent as dp_recipe_id.
        return repository.getRecipeDetail(
            mapOf(
                "is_all" to "1",
                "dp_recipe_id" to arg
            )
        )
    }

    suspend fun getPrescribeDetailById(id: String): HttpResponse<PrescribeDetailBean> {
        // Fetches by a plain id key from getApplyMedicines, a different endpoint from
        // getPrescribeDetail, though both return PrescribeDetailBean.
        return repository.getApplyMedicines(mapOf("id" to id))
    }

    suspend fun getPatientCase(param: Map<String, String>): HttpResponse<PatientCaseBean> {
        return repository.getPatientInformation(param)
    }

    suspend fun getDiagnosisList(param: Map<String, String>): HttpResponse<DiagnosisListBean> {
        return repository.getUsedDiseaseListForDiagnosis(param)
    }

    suspend fun getShipFee(): HttpResponse<ShipFeeBean> {
        return repository.getShipFee()
    }

    suspend fun getDrugInfo(param: Map<String, String>): HttpResponse<ArrayList<DrugInfoBean>> {
        return repository.getProductByDiseaseId(param)
    }

    suspend fun getBindPharmacies(param: HashMap<String, String>): HttpResponse<List<DoctorBindPharmacyBean>> {
        return repository.getDoctorBindPharmacyList(param)
    }

    suspend fun getRecipeCount(param: HashMap<String, String>): HttpResponse<RecipeCountBean> {
        return repository.getRecipeRecordCount(param)
    }

    suspend fun getDrugRecords(param: HashMap<String, String>): HttpResponse<MyDrugRecordListBean> {
        return repository.getProductsRecordList(param)
    }

    suspend fun getMedicines(param: HashMap<String, String>): HttpResponse<ArrayList<MedicinesBean>> {
        return repository.getMedicineMaxNumLimit(param)
    }

    suspend fun getMedicineDetails(param: HashMap<String, String>): HttpResponse<ArrayList<MedicinesBean>> {
        return repository.getOrderMedicineInventory(param)
    }

    suspend fun getDrugs(param: HashMap<String, String>): HttpResponse<ArrayList<DrugBean>> {
        return repository.getStoreProductSalesInfo(param)
    }

    suspend fun updateDrugRecord(param: HashMap<String, String>): HttpResponse<Any> {
        // The request goes to the DrugApi addDiseaseAlias endpoint with the caller's map
        // unchanged, and the response body is left untyped.
        return repository.addDiseaseAlias(param)
    }

    suspend fun cancelPrescription(param: HashMap<String, String>): HttpResponse<Any> {
        // The call reaches the DrugApi addInventoryWarn endpoint with the caller's map unchanged,
        // and the response body is left untyped.
        return repository.addInventoryWarn(param)
    }

    suspend fun getVisitList(param: HashMap<String, String>): HttpResponse<VisitListBean> {
        // The visit list comes from the getPatientList endpoint.
        return repository.getPatientList(param)
    }

    // 合理性检测
    suspend fun checkMedicineReasonable(param: Map<String, String>): HttpResponse<MedicineCheckReasonable> {
        return repository.checkRationalMedicine(param)
    }

    suspend fun getWarmingMedicine(param: Map<String, String>): HttpResponse<WarmingMedicineData> {
        // Returns the WarmingMedicineData that MedicineWarmingDialog.show takes.
        return repository.checkPharmacyRationalMedicine(param)
    }

    suspend fun confirmMedicineWarming(param: Map<String, String>): HttpResponse<Any> {
        // Posts the caller's map to submitDoubleSign. Only success or failure matters, since the
        // body is typed Any.
        return repository.submitDoubleSign(param)
    }

    suspend fun getAdviceTags(param: Map<String, String>): HttpResponse<ArrayList<String>> {
        // The tags come back as a plain list of strings from getRecipeMedicines.
        return repository.getRecipeMedicines(param)
    }

    suspend fun getDiseaseAdviseConfig(param: Map<String, String>): HttpResponse<DiseaseAdviseConfigBean> {
        // Forwards to the endpoint of the same name, with the caller's map unchanged.
        return repository.getDiseaseAdviseConfig(param)
    }
}

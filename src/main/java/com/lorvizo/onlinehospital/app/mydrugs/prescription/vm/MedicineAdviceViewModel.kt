/*
 * Backs the prescription and medicine-advice screens by sending requests through
 * PrescriptionRepository and exposing each response as a LiveData. Each public method builds a
 * string parameter map, usually starting with the login token from UserPrefs. It then passes
 * launchWithSaveData the LiveData for that request and a block that calls one repository method.
 * Requests are independent: no method depends on another having run, and each LiveData is written
 * only by its own method. Some methods build their parameters before launching and others inside
 * the block, so token, doctor id and audit data are read at different moments.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription.vm

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.MSApplication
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
import com.lorvizo.onlinehospital.app.mydrugs.utils.AuditInfoManager
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.IsSetRXPwdResult
import com.lorvizo.onlinehospital.data.bean.VerificationRXpwdResult
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData

class MedicineAdviceViewModel : ViewModel() {
    /**
     * The repository is created on first access to apiService, which for every method happens
     * inside or just before its request block. Kotlin's default lazy is synchronized, so
     * concurrent first requests share one instance.
     */
    private val apiLazy = lazy { PrescriptionRepository() }
    /**
     * Every request goes through this getter, so no method touches apiLazy directly.
     */
    private val apiService: PrescriptionRepository get() = apiLazy.value

    // LiveData for medicine advice list
    var adviceList = MutableLiveData<Result<List<MedicineAdviceBean>>>()

    // LiveData for template result
    var templateResult = MutableLiveData<Result<TemplateResultBean>>()

    // LiveData for template save result
    var templateSaveResult = MutableLiveData<Result<Any>>()

    // LiveData for patient info
    var patientInfo = MutableLiveData<Result<PatientInfoBean>>()

    /**
     * Filled by loadPatientCase, which always sends a chief_doctor_id.
     */
    var patientCase = MutableLiveData<Result<PatientCaseBean>>()

    // LiveData for RX password set status
    var rxPwdSetStatus = MutableLiveData<Result<IsSetRXPwdResult>>()

    // LiveData for prescribe sign
    var prescribeSign = MutableLiveData<Result<PrescribeSignBean>>()

    // LiveData for RX password verification
    var verifyRxPwdResult = MutableLiveData<Result<VerificationRXpwdResult>>()

    // LiveData for prescribe detail
    var prescribeDetail = MutableLiveData<Result<PrescribeDetailBean>>()

    // LiveData for prescribe detail by ID
    var prescribeDetailById = MutableLiveData<Result<PrescribeDetailBean>>()

    // LiveData for ship fee
    var shipFee = MutableLiveData<Result<ShipFeeBean>>()

    // LiveData for diagnosis list
    var diagnosisList = MutableLiveData<Result<DiagnosisListBean>>()

    // LiveData for drug info list
    var drugInfoList = MutableLiveData<Result<ArrayList<DrugInfoBean>>>()

    // LiveData for bound pharmacies
    var doctorPharmacyList = MutableLiveData<Result<List<DoctorBindPharmacyBean>>>()

    // LiveData for recipe count
    var recipeCount = MutableLiveData<Result<RecipeCountBean>>()

    // LiveData for drug records
    var drugRecordList = MutableLiveData<Result<MyDrugRecordListBean>>()

    // LiveData for medicines by store
    var medicinesByStore = MutableLiveData<Result<ArrayList<MedicinesBean>>>()

    // LiveData for medicines
    var medicines = MutableLiveData<Result<ArrayList<MedicinesBean>>>()

    // LiveData for drugs list (from loadStoreDrugs)
    var drugList = MutableLiveData<Result<ArrayList<DrugBean>>>()

    // LiveData for disease drugs update
    var diseaseResult = MutableLiveData<Result<Any>>()

    // LiveData for medicine audit operations (cancelPrescription)
    val medicineAuditResult = MutableLiveData<Result<Any>>()

    // LiveData for visit list
    val visitList = MutableLiveData<Result<VisitListBean>>()

    /**
     * The five fields from here down keep a private mutable holder and expose only LiveData.
     * Unlike the public var fields above, outside code can observe them but cannot set their value
     * or replace them.
     */
    private val _medicineCheck = MutableLiveData<Result<MedicineCheckReasonable>>()
    val medicineCheck: LiveData<Result<MedicineCheckReasonable>> get() = _medicineCheck

    private val _warmingMedicine = MutableLiveData<Result<WarmingMedicineData>>()
    val warmingMedicine: LiveData<Result<WarmingMedicineData>> get() = _warmingMedicine

    private val _signResult = MutableLiveData<Result<Any>>()
    val signResult: LiveData<Result<Any>> get() = _signResult

    private val _consultDiseases = MutableLiveData<Result<ArrayList<String>>>()
    val consultDiseases: LiveData<Result<ArrayList<String>>> get() = _consultDiseases

    private val _diseaseAdviseConfig = MutableLiveData<Result<DiseaseAdviseConfigBean>>()
    val diseaseAdviseConfig: LiveData<Result<DiseaseAdviseConfigBean>> get() = _diseaseAdviseConfig

    /**
     * chief_doctor_id is added only when the argument is neither null nor empty, because
     * TextUtils.isEmpty is true for both. That check is what makes the !! below unable to throw.
     * For example, loadMedicineAdvice("42", null) sends just user_access_token and user_id.
     * linkedMapOf keeps the keys in insertion order.
     */
    fun loadMedicineAdvice(patientId: String,chiefDoctorId:String?) {
        val params = linkedMapOf<String, String>().apply {
            put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            put("user_id", patientId)
            if (!TextUtils.isEmpty(chiefDoctorId)){
                put("chief_doctor_id",chiefDoctorId!!)
            }

        }

        // params is captured as built at call time, so the token is read before the request
        // starts.
        launchWithSaveData(adviceList) {
            apiService.getMedicineAdvice(params)
        }
    }

    /**
     * The three strings go to createTemplate exactly as given; no token or doctor id is added
     * here.
     */
    fun loadTemplateAdvice(strTemplate: String, diagnosisStr: String, drugStr: String) {
        launchWithSaveData(templateResult) {
            apiService.createTemplate(strTemplate, diagnosisStr, drugStr)
        }
    }

    /**
     * The result of updateTemplate lands in templateSaveResult, separate from the templateResult
     * produced by loadTemplateAdvice.
     */
    fun saveTemplate(templateName: String, diagnosis: String, drugList: String) {
        launchWithSaveData(templateSaveResult) {
            apiService.updateTemplate(templateName, diagnosis, drugList)
        }
    }

    /**
     * The request is authenticatePatient, and its answer is stored in patientInfo. The parameter
     * shadows that field, which is why the target is written as this.patientInfo.
     */
    fun savePatientInfo(patientInfo: PatientInfoBean) {
        launchWithSaveData(this.patientInfo) {
            apiService.authenticatePatient(patientInfo)
        }
    }

    /**
     * Takes no arguments; the repository call decides whose password status is checked.
     */
    fun loadRxPwdStatus() {
        launchWithSaveData(rxPwdSetStatus) {
            apiService.isRxPasswordSet()
        }
    }

    /**
     * The password is forwarded unchanged, and the verification outcome is published on
     * verifyRxPwdResult.
     */
    fun verifyRxPwd(pwd: String) {
        launchWithSaveData(verifyRxPwdResult) {
            apiService.verifyRxPassword(pwd)
        }
    }

    /**
     * The caller supplies the complete parameter map, so nothing is added here.
     */
    fun loadPrescribeSign(params: Map<String, String>) {
        launchWithSaveData(prescribeSign) {
            apiService.getPrescribeSign(params)
        }
    }

    /**
     * Kept apart from prescribeDetailById so observers of a lookup by recipe id and a lookup by
     * plain id never receive each other's results.
     */
    fun loadPrescribeDetail(dpRecipeId: String) {
        launchWithSaveData(prescribeDetail) {
            apiService.getPrescribeDetail(dpRecipeId)
        }
    }

    fun loadPrescribeDetailById(id: String) {
        launchWithSaveData(prescribeDetailById) {
            apiService.getPrescribeDetailById(id)
        }
    }

    /**
     * Unlike loadMedicineAdvice, chief_doctor_id is always sent. A null or empty argument falls
     * back to user().doctor_id. For example, loadPatientCase("42", "") sends the logged-in
     * doctor's own id as chief_doctor_id.
     */
    fun loadPatientCase(patientId: String, chiefDoctorId: String?) {
        val params = linkedMapOf<String, String>().apply {
            put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            put("user_id", patientId)
            if (!TextUtils.isEmpty(chiefDoctorId)){
                put("chief_doctor_id",chiefDoctorId!!)
            }else{
                put("chief_doctor_id",user().doctor_id)
            }
        }

        launchWithSaveData(patientCase) {
            apiService.getPatientCase(params)
        }
    }

    /**
     * No parameters are built; the request depends only on what getShipFee adds itself.
     */
    fun loadShipFee() {
        launchWithSaveData(shipFee) {
            apiService.getShipFee()
        }
    }

    /**
     * Sends only the token plus an optional chief_doctor_id, added under the same null-or-empty
     * rule as loadMedicineAdvice.
     */
    fun loadDiagnosisList(chiefDoctorId:String?) {
        val params = linkedMapOf<String, String>().apply {
            put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            if (!TextUtils.isEmpty(chiefDoctorId)){
                put("chief_doctor_id",chiefDoctorId!!)
            }
        }
        launchWithSaveData(diagnosisList) {
            apiService.getDiagnosisList(params)
        }
    }

    /**
     * Because params is built inside the block, doctor_id and the token are read when the request
     * runs, not when this method is called. store_id is added only for a non-null, non-empty
     * value; isNullOrEmpty smart-casts storeId, so no !! is needed.
     */
    fun loadDrugInfo(diseaseId: String, storeId: String?) {
        launchWithSaveData(drugInfoList) {
            val params = linkedMapOf<String, String>().apply {
                put("doctor_id", user().doctor_id)
                put("disease_id", diseaseId)
                put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
                if (!storeId.isNullOrEmpty()) {
                    put("store_id", storeId)
                }
            }
            apiService.getDrugInfo(params)
        }
    }

    /**
     * is_show_coop_store is always "1". hashMapOf does not keep key order, unlike the linkedMapOf
     * used by the earlier loaders.
     */
    fun loadDoctorPharmacies(chiefDoctorId:String?) {
        val params = hashMapOf<String, String>().apply {
            put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            put("is_show_coop_store", "1")
            if (!chiefDoctorId.isNullOrEmpty()) {
                put("chief_doctor_id", chiefDoctorId)
            }
        }

        launchWithSaveData(doctorPharmacyList) {
            apiService.getBindPharmacies(params)
        }
    }

    /**
     * Same token, user_id and optional chief_doctor_id shape as loadMedicineAdvice, but stored in
     * a hashMap.
     */
    fun loadRecipeCount(patientId: String,chiefDoctorId:String?) {
        val params = hashMapOf<String, String>().apply {
            put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            put("user_id", patientId)
            if (!chiefDoctorId.isNullOrEmpty()) {
                put("chief_doctor_id", chiefDoctorId)
            }

        }
        launchWithSaveData(recipeCount) {
            apiService.getRecipeCount(params)
        }
    }

    /**
     * A blank storeId (empty or whitespace only) returns without any request. In that case
     * drugRecordList is not updated and observers keep whatever value it held before. page is sent
     * as text, so page 3 becomes "3".
     */
    fun loadDrugRecords(chiefDoctorId:String?, page: Int,storeId:String) {
        if (storeId.isBlank()){
            return
        }
        val params = hashMapOf<String, String>().apply {
            put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            if (!chiefDoctorId.isNullOrEmpty()) {
                put("chief_doctor_id", chiefDoctorId)
            }
            put("store_id",storeId)
            put("page", page.toString())
        }
        launchWithSaveData(drugRecordList) {
            apiService.getDrugRecords(params)
        }
    }

    /**
     * No token is sent. The ids travel as a single product_ids string, and the result goes to
     * medicinesByStore.
     */
    fun loadMedicinesByStore(storeId: String, drugIds: String) {
        val params = hashMapOf<String, String>().apply {
            put("store_id", storeId)
            put("product_ids", drugIds)
        }
        launchWithSaveData(medicinesByStore) {
            apiService.getMedicines(params)
        }
    }

    /**
     * The parameter shadows the medicines field, hence this.medicines as the target. The string
     * goes under the medicines key to getMedicineDetails.
     */
    fun loadMedicines(storeId: String, medicines: String) {
        val params = hashMapOf<String, String>().apply {
            put("store_id", storeId)
            put("medicines", medicines)
        }
        launchWithSaveData(this.medicines) {
            apiService.getMedicineDetails(params)
        }
    }

    /**
     * The same store-plus-ids shape as loadMedicinesByStore, but under the medicine_ids key,
     * calling getDrugs and filling drugList.
     */
    fun loadStoreDrugs(storeId: String, drugIds: String) {
        val params = hashMapOf<String, String>().apply {
            put("store_id", storeId)
            put("medicine_ids", drugIds)
        }
        launchWithSaveData(drugList) {
            apiService.getDrugs(params)
        }
    }

    /**
     * The request sent is updateDrugRecord with the disease string, and its answer is stored in
     * diseaseResult.
     */
    fun loadDiseaseDrugs(disease: String) {
        val params = hashMapOf<String, String>().apply {
            put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
            put("disease", disease)
        }
        launchWithSaveData(diseaseResult) {
            apiService.updateDrugRecord(params)
        }
    }

    /**
     * Forwards the caller's map to cancelPrescription and publishes the outcome on
     * medicineAuditResult.
     */
    fun submitMedicineAudit(params: HashMap<String, String>) {
        launchWithSaveData(medicineAuditResult) {
            apiService.cancelPrescription(params)
        }
    }

    /**
     * Page size is fixed at 10, so page 2 asks for the second block of ten visits. The map is
     * built inside the block, so the token is read when the request runs.
     */
    fun loadVisitList(userId: String, page: Int) {
        launchWithSaveData(visitList) {
            val params = hashMapOf<String, String>().apply {
                put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
                put("user_id", userId)
                put("page", page.toString())
                put("pagesize", "10")
            }
            apiService.getVisitList(params)
        }
    }

    /**
     * Caller-built parameters go straight to checkMedicineReasonable.
     */
    fun loadMedicineCheck(params: Map<String, String>) {
        launchWithSaveData(_medicineCheck) {
            apiService.checkMedicineReasonable(params)
        }
    }

    /**
     * Caller-built parameters go straight to getWarmingMedicine, with the result exposed as
     * warmingMedicine.
     */
    fun loadWarmingMedicine(params: Map<String, String>) {
        launchWithSaveData(_warmingMedicine) {
            apiService.getWarmingMedicine(params)
        }
    }

    /**
     * doctor_id is chiefDoctorId when it is non-empty and otherwise user().doctor_id. The
     * parameter is non-null, so only an empty string triggers the fallback. All values are
     * gathered when the block runs.
     */
    fun signMedicine( signReason: String, orderId: String, chiefDoctorId: String) {
        launchWithSaveData(_signResult) {
            val params = hashMapOf<String, String>().apply {
                put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
                put("sign_reason", signReason)
                put("order_id", orderId)

                if (!TextUtils.isEmpty(chiefDoctorId)){
                    put("doctor_id", chiefDoctorId)
                }else{
                    put("doctor_id",user().doctor_id)
                }

                // Serializes with fastjson whatever the AuditInfoManager singleton holds at this
                // moment, so audit entries recorded after the request starts are not included.
                val medicineAuditInfos = JSON.toJSONString(AuditInfoManager.getInstance().getAuditInfos());
                put("medicine_audit_infos", medicineAuditInfos)
            }
            apiService.confirmMedicineWarming(params)
        }
    }

    /**
     * The result is a list of strings from getAdviceTags, keyed by the consult order id.
     */
    fun loadConsultDiseases(consultOrderId: String) {
        launchWithSaveData(_consultDiseases) {
            val params = hashMapOf<String, String>().apply {
                put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
                put("consult_order_id", consultOrderId)
            }
            apiService.getAdviceTags(params)
        }
    }

    /**
     * Same token-plus-id shape as loadConsultDiseases, with the map built inside the block so the
     * token is read when the request runs.
     */
    fun loadDiseaseAdviseConfig(diseaseId: String) {
        launchWithSaveData(_diseaseAdviseConfig) {
            val params = hashMapOf<String, String>().apply {
                put("user_access_token", UserPrefs.getInstance(MSApplication.mContext).loginKey)
                put("disease_id", diseaseId)
            }
            apiService.getDiseaseAdviseConfig(params)
        }
    }
}

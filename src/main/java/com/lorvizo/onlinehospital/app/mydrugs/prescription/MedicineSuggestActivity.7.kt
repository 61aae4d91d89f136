/*
 * Collects what a prescription needs: the patient, the recipe, the medicines, the diagnoses and
 * the pharmacy, all held in activity fields. It turns them into a ContinuationBean whose risk
 * field is JSON built from the latest audit and warning results. observeViewModel connects each
 * ViewModel LiveData stream to a handler that gets the activity and the new state.
 * checkRecipeDrugs either commits at once or first asks the ViewModel whether the drugs exist at
 * the chosen pharmacy, and the answer comes back through drugExistenceLiveData. Audit and warning
 * data reach the bean only if their LiveData holds a Success state when the bean is built.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.config.AppConfig
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineReasonableDTO
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineReasonableItemDTO
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineWarmingItemDTO
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.WarmingMedicineData
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.mydrugs.vm.OptimizationViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityMedicineSuggestBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import org.json.JSONArray
import org.json.JSONException

class MedicineSuggestActivity : BaseActivity() {

    /**
     * The three lateinit properties must be assigned before observeViewModel or
     * buildContinuationBean runs; reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMedicineSuggestBinding
    private lateinit var viewModel: MedicineAdviceViewModel
    private lateinit var optViewModel: OptimizationViewModel

    /** 患者信息 */
    private lateinit var patientInfo: PatientInfoBean
    /** 处方信息 */
    private var recipeInfo: RecipeInfoBean? = null
    /** 续方数据 */
    private var continuation: ContinuationBean? = null
    /** 写入续方数据的时间 */
    private var lastRequestTime: Long = 0L
    /** 诊断名称列表 */
    private var diagnosisNames = ArrayList<String>()
    /** 诊断别名列表 */
    private var diagnosisNames2 = ArrayList<String>()
    /** 已选诊断 ID 列表 */
    private var diagnosisIds = ArrayList<String>()
    /** 药品列表 */
    private var medicines: List<MedicinesBean> = ArrayList()
    /** 处方单号 */
    private var recipeSn: String = ""
    /** 药房名称 */
    private var storeName: String = ""
    /** 药房ID */
    private var storeId: String = ""
    /** 药品合理性数据，序列化后写入续方数据 */
    private val reasonableDto = MedicineReasonableDTO()

    /**
     * 解析诊断名称 JSON 数组字符串，去重合并到 diagnosisNames，
     * 并移除"添加诊断"项
     */
    private fun parseDiagnosisNames(data: String) {
        // Empty or null input returns before the placeholder is removed, so the list and the
        // visibility stay as they are.
        if (TextUtils.isEmpty(data)) return
        try {
            val array = JSONArray(data)
            val count = array.length()
            // The placeholder is removed only after the JSONArray parses; malformed input throws
            // at the constructor and leaves the list untouched.
            diagnosisNames.remove("添加诊断")
            // Each entry is added unless it is already present, and the empty-list branch only
            // covers the first add. For example, existing [B] merged with ["A","B","A"] gives [B,
            // A].
            for (i in 0 until count) {
                if (diagnosisNames.size > 0) {
                    if (!diagnosisNames.contains(array.optString(i))) {
                        diagnosisNames.add(array.optString(i))
                    }
                } else {
                    diagnosisNames.add(array.optString(i))
                }
            }
            updateAddDiagnosisVisibility()
        } catch (e: JSONException) {
            // A parse failure is only logged; the caller gets no signal.
            e.printStackTrace()
        }
    }

    /**
     * 拼装续方数据：处方、患者、药房、诊断信息，
     * 以及由审方结果和用药预警组成的合理性数据（JSON）
     */
    private fun buildContinuationBean(): ContinuationBean {
        // The bean is created once and reused, so any field not written below keeps its earlier
        // value.
        if (continuation == null) {
            continuation = ContinuationBean()
        }
        continuation?.apply {
            // 基础字段：处方号/时间/医生ID
            recipe_sn = recipeSn
            time = lastRequestTime
            doctor_id = UserSession.getUserInfo().doctor_id
            // 患者信息
            mobile = patientInfo.mobile ?: ""
            user_id = patientInfo.patient_id ?: ""
            user_name = patientInfo.name ?: ""
            gender = patientInfo.gender ?: ""
            age = patientInfo.age ?: ""
            id_card = patientInfo.id_card ?: ""
            store_name = storeName
            // 当前选中药房ID（优先取 currentStoreId，为空则取用户信息的 store_id）
            val selectedId = AppConfig.selectedStore.currentStoreId()
            // A non-empty selected-store id wins; otherwise the logged-in user's store_id is used.
            store_id = if (selectedId.isNotEmpty()) selectedId.toString() else UserSession.getUserInfo().store_id
            // 药品列表
            this.medicines = this@MedicineSuggestActivity.medicines
            // 诊断列表
            initial_diagnosis = JSON.toJSONString(diagnosisList)
            // When there are no ids the field is not cleared, so an earlier value stays in the
            // reused bean.
            if (diagnosisIds.isNotEmpty()) {
                diagnosis_id = JSON.toJSONString(diagnosisIds)
            }
            // Same rule for aliases: an empty list leaves the earlier alias JSON in place.
            if (this@MedicineSuggestActivity.diagnosisNames2.isNotEmpty()) {
                diagnosis_alias = JSON.toJSONString(this@MedicineSuggestActivity.diagnosisNames2)
            }
            diagnosisList = this@MedicineSuggestActivity.diagnosisNames
            // 就诊ID + 备注
            visit_id = patientInfo.visit_id ?: ""
            // Doctor's advice is the edit field's text with surrounding whitespace trimmed.
            advise = binding.adviseEdit.text.toString().trim()
            // 来自 recipeInfo
            val ri = recipeInfo
            source = ri?.source
            new_source = source
            recipe_source = ri?.recipeSource
            initiator = ri?.initiator
            new_order_sn = ri?.newOrderSn
            new_consult_id = ri?.newConsultId
            is_team_recipe = ri?.isTeamRecipe
            chief_doctor_id = ri?.chiefDoctorId
            dp_recipe_id = ri?.newDpRecipeId
            service_pack_id = ri?.servicePackId
            // Comparing with true turns a null recipeInfo or a null flag into false.
            localDoctorIsChiefDoctor = ri?.isChiefDoctor == true
            groupChat = ri?.isGroupChat == true
        }
        // 审方结果和用药预警拼装到 reasonableDto，序列化后写入 continuation.rationalMedicineRiskLevel
        viewModel.reasonableLiveData().value?.let { state ->
            if (state is Result.Success<*>) {
                // Unchecked cast: a Success with any other payload type throws ClassCastException
                // here.
                val reasonable = state.data as MedicineCheckReasonable
                val items = mutableListOf<MedicineReasonableItemDTO>()
                reasonable.medicineAuditInfos?.forEach { info ->
                    items.add(
                        MedicineReasonableItemDTO(
                            info.medicineCode ?: "",
                            info.medicine_name ?: "",
                            MedicineReasonableItemDTO.resolveResult(
                                info.auditResultCode ?: "",
                                info.medicineLevelCode ?: "",
                            ),
                        )
                    )
                }
                reasonableDto.recipe_risk = reasonable.riskStr
                reasonableDto.medicine_risk = items
            }
        }
        // The warning list follows the same rule: it contributes only when its LiveData holds
        // Success.
        viewModel.warmingLiveData().value?.let { state ->
            if (state is Result.Success<*>) {
                val warming = state.data as WarmingMedicineData
                val items = mutableListOf<MedicineWarmingItemDTO>()
                warming.medicines.forEach { med ->
                    items.add(
                        MedicineWarmingItemDTO(
                            med.product_code ?: "",
                            med.name,
                            med.high_warning_level,
                            med.antibacterial_level,
                        )
                    )
                }
                reasonableDto.pharmacy_check_result = warming.check_result
                reasonableDto.pharmacy_medicine_risk = items
            }
        }
        // Runs on every build, so the JSON always matches reasonableDto's current state, including
        // values kept from earlier builds.
        continuation?.rationalMedicineRiskLevel = JSON.toJSONString(reasonableDto)
        // Never null here, because the bean was created at the top of the method if it was
        // missing.
        return continuation as ContinuationBean
    }

    /**
     * 存在 chufang_type 为 "4" 的药品时，先按药房查询这些药品，否则直接提交
     */
    private fun checkRecipeDrugs() {
        // Collects medicine_id for each medicine whose chufang_type equals "4", in list order.
        val shareDrugIds = mutableListOf<String>()
        medicines.forEach { medicine ->
            if (medicine.chufang_type == "4") {
                // The !! throws NullPointerException if a matching medicine has no medicine_id.
                shareDrugIds.add(medicine.medicine_id!!)
            }
        }
        if (shareDrugIds.isNotEmpty()) {
            // Falls back to this activity's storeId when no store is selected.
            val selectedId = AppConfig.selectedStore.currentStoreId().ifEmpty { storeId }
            // Ids are joined with commas, e.g. ["12","34"] becomes "12,34". The reply arrives
            // through drugExistenceLiveData, handled by observeDrugExistence.
            viewModel.checkDrugExistence(selectedId.toString(), shareDrugIds.joinToString(","))
        } else {
            // With no matching medicines the existence check is skipped and commit runs at once.
            commit()
        }
    }

    /**
     * Every observer uses the activity as LifecycleOwner, so updates arrive only while it is
     * started and observers are removed when it is destroyed. Call this once, because each call
     * adds another set of observers.
     */
    private fun observeViewModel() {
        viewModel.patientInfoLiveData().observe(this) { state -> observePatientInfo(this, state) }
        viewModel.shipFeeLiveData().observe(this) { state -> observeShipFee(this, state) }
        viewModel.diagnosisLiveData().observe(this) { state -> observeDiagnosis(this, state) }
        viewModel.prescribeDetailLiveData().observe(this) { state -> observePrescribeDetail(this, state) }
        viewModel.editDetailLiveData().observe(this) { state -> observeEditDetail(this, state) }
        viewModel.templateSaveLiveData().observe(this) { state -> observeTemplateSave(this, state) }
        viewModel.adviceLiveData().observe(this) { state -> observeAdvice(this, state) }
        viewModel.authCheckLiveData().observe(this) { state -> observeAuthCheck(this, state) }
        viewModel.rxPwdSetCheckLiveData().observe(this) { state -> observeRxPwdSetCheck(this, state) }
        viewModel.rxPwdVerifyLiveData().observe(this) { state -> observeRxPwdVerify(this, state) }
        viewModel.continuationLiveData().observe(this) { state -> observeContinuation(this, state) }
        viewModel.medicinesLiveData().observe(this) { state -> loadMedicines(this, state) }
        viewModel.pharmaciesLiveData().observe(this) { state -> bindPharmacies(this, state) }
        // The only stream from optViewModel; it feeds the pharmacy switch dialog.
        optViewModel.switchDialogLiveData().observe(this) { state -> showPharmacySwitchDialog(this, state) }
        viewModel.recipeCountLiveData().observe(this) { state -> updateRecipeCount(this, state) }
        viewModel.drugRecordCountLiveData().observe(this) { state -> updateDrugRecordCount(this, state) }
        // Receives the reply to the check that checkRecipeDrugs starts.
        viewModel.drugExistenceLiveData().observe(this) { state -> observeDrugExistence(this, state) }

        viewModel.inventoryLiveData().observe(this) { state -> observeInventory(this, state) }

        // The warming and reasonable states observed here are the same ones buildContinuationBean
        // reads directly through value.
        viewModel.warmingLiveData().observe(this) { state -> observeWarming(this, state) }
        viewModel.reasonableLiveData().observe(this) { state -> observeReasonable(this, state) }
        viewModel.limitLiveData().observe(this) { state -> observeLimit(this, state) }
        viewModel.nextStepLiveData().observe(this) { state -> observeNextStep(this, state) }
        viewModel.skipWarningLiveData().observe(this) { state -> observeSkipWarning(this, state) }
        viewModel.specifyStoreLiveData().observe(this) { state -> observeSpecifyStore(this, state) }
    }
}

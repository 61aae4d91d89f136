/*
 * Holds the shared state for a consultation's medicine-suggestion and prescription screens: the
 * patient case, a list of RecipeDiagnose entries whose medicines form the basket, dosage and check
 * results, and recipe creation. Callers get the instance through obtain, then call initialize
 * before any request, because doctorId, patientId, consultOrderSn and mIMSource are lateinit.
 * Basket edits change the RecipeDiagnose lists in place and then set recipeDiagnoseLiveData again,
 * which makes the mapped addedMedicineLiveData rebuild its flat list. Network results are
 * published as Result, either in LiveData through requestToLiveData or on SharedFlows through
 * requestToFlow, and user messages go through toastLiveData. Creating a recipe turns patient and
 * diagnosis data into JSON, calls a create endpoint, signs the returned recipeId and then emits
 * true on createRecipeFlow.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineReasonableDTO
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineReasonableItemDTO
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.PrescribeProgressDialog
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCMedicineSuggestBean
import com.lorvizo.onlinehospital.app.thirdparty.im.IMSource
import com.lorvizo.onlinehospital.app.thirdparty.ant.api.AntApi
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMakePrescriptionBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineCheckBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineUsageDTO
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntRecipeDetailBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.CheckHealthNotificationBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.MedicineRulesBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.PatientDTO
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnoseDTO
import com.lorvizo.onlinehospital.app.thirdparty.huibao.api.HuiBaoRepository
import com.lorvizo.onlinehospital.app.thirdparty.huibao.entity.HBSearchBean
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.vMStores
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ext.logAndShowException
import com.lorvizo.onlinehospital.utils.request.isSuccess
import com.lorvizo.onlinehospital.utils.request.launchWithFlow
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import com.lorvizo.onlinehospital.utils.ext.requestWithCallbacks
import debug.log.Logger as AppLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class AntMedicineSuggestV2ViewModel: ViewModel() {
    companion object {

        /**
         * Key under which the VMStore sits in vMStores; every obtain call uses the
         * same key and so reaches the same store.
         */
        private const val VM_SCOPE_NAME = "SameAntMedicineSuggestV2ViewModel"
        const val STATUS_IDLE = 0
        const val STATUS_ACTIVE = 1
        /**
         * Upper bound that checkMedicineValid enforces on usageDay; the toast text shown when it
         * is exceeded also states 14, so both must change together.
         */
        private const val MAX_USAGE_DAYS = 14

        // Shares one instance across all owners registered under the same scope name
        fun obtain(lifecycleOwner: LifecycleOwner): AntMedicineSuggestV2ViewModel {
            // The first call creates the store and puts it in the registry, and later calls reuse
            // it, so every screen ends up with one store.
            val store: VMStore = if (vMStores.keys.contains(VM_SCOPE_NAME)) {
                vMStores[VM_SCOPE_NAME]!!
            } else {
                val newStore = VMStore()
                vMStores[VM_SCOPE_NAME] = newStore
                newStore
            }
            // The caller's owner is registered with the store before the ViewModel is resolved
            // from it.
            store.register(lifecycleOwner)
            // ViewModelLazy looks in store.viewModelStore and uses NewInstanceFactory, which needs
            // the public no-arg constructor; reading the delegated value on return forces the
            // lookup, so the first call creates the instance and later calls get the same one.
            val viewModel: AntMedicineSuggestV2ViewModel by ViewModelLazy(
                AntMedicineSuggestV2ViewModel::class,
                { store.viewModelStore },
                { ViewModelProvider.NewInstanceFactory() }
            )
            return viewModel
        }

    }

    /**
     * lateinit fields: reading any of them before initialize throws
     * UninitializedPropertyAccessException, and fetchPatientCase and the search and create calls
     * all read them.
     */
    private  lateinit var doctorId: String
    private lateinit var patientId: String
    /**
     * Public so callers can read it; hasConsultOrderSn checks whether it is set and non-empty
     * without risking the lateinit exception.
     */
    lateinit var consultOrderSn: String
    lateinit var mIMSource: IMSource
    /**
     * Read by checkPatientCaseReady, createRecipeOrder and buildPatientJson; fetchPatientCase only
     * publishes to patientCaseLiveData, so it stays null until a caller assigns it.
     */
    var patientCase: PatientCaseBean? = null
    private val antApi = AntApi()
    private val huibaoApi = HuiBaoRepository()
    /**
     * Index of the RecipeDiagnose that addMedicine adds to and that removeMedicine edits by
     * default; it must stay inside the list, and the list starts with one entry, so 0 is valid at
     * first.
     */
    var recipeIndex = 0


    private val selectedTab = MutableLiveData(0)
    /**
     * -1 means no recipe is flagged; validateDiagnoses writes the index of the first failing
     * recipe here when showToast is true.
     */
    private val errorIndex = MutableLiveData(-1)

    /**
     * The instance is shared through obtain, so a later call overwrites these values for every
     * screen that uses it.
     */
    fun initialize(
        consultOrderSn: String,
        doctorID: String,
        patientId: String,
        mIMSource: IMSource = IMSource.CartSource,
    ) {
        this.consultOrderSn = consultOrderSn
        this.doctorId = doctorID
        this.patientId = patientId
        this.mIMSource = mIMSource
    }

    fun getSelectedTab(): LiveData<Int> = selectedTab

    fun setSelectedTab(tab: Int) {
        selectedTab.value = tab
    }

    /**
     * Returned as MutableLiveData, so callers can reset the error index themselves.
     */
    fun getErrorIndexLiveData(): MutableLiveData<Int> = errorIndex

    private val patientCaseLiveData = MutableLiveData<Result<PatientCaseBean>>()

    fun getPatientCaseLiveData(): LiveData<Result<PatientCaseBean>> = patientCaseLiveData

    /**
     * Sends patientId and doctorId as user_id and doctor_id; the result goes only to
     * patientCaseLiveData, not to the patientCase field.
     */
    fun fetchPatientCase() {
        val params = mutableMapOf<String, String>().apply {
            put("user_id", patientId)
            put("doctor_id", doctorId)
        }
        launchWithSaveData(patientCaseLiveData) {
            antApi.getPatientCase(params)
        }
    }

    /**
     * When the case is missing, this shows a toast, starts a fetch and returns false, so the
     * caller has to try again once the case has been stored in patientCase.
     */
    fun checkPatientCaseReady(): Boolean {
        if (patientCase == null) {
            toastLiveData.value = "正在获取就诊人信息"
            fetchPatientCase()
            return false
        }
        return true
    }

    /**
     * Starts with one empty RecipeDiagnose, so index 0 exists for addMedicine,
     * fetchMedicineReasonable, buildMedicineJson and the create methods, which all read [0]
     * without checking; replacing it with an empty list through updateRecipeDiagnoseList breaks
     * them.
     */
    private val recipeDiagnoseLiveData = MutableLiveData(listOf(RecipeDiagnose()))

    fun getRecipeDiagnoseLiveData(): LiveData<List<RecipeDiagnose>> = recipeDiagnoseLiveData

    /**
     * Flattens in recipe order and then medicine order and keeps duplicates across recipes; for
     * example, recipes [[A, B], [C]] give [A, B, C].
     */
    private fun transformAddedMedicineList(list: List<RecipeDiagnose>): List<AntMedicineBean> {
        val medicines = mutableListOf<AntMedicineBean>()
        list.forEach { recipe ->
            recipe.medicines.forEach { medicine ->
                medicines.add(medicine)
            }
        }
        return medicines
    }

    /**
     * Rebuilt only when recipeDiagnoseLiveData gets a new value; changing a medicines list in
     * place does not notify, which is why every edit ends with updateRecipeDiagnoseList.
     */
    private val addedMedicineLiveData = getRecipeDiagnoseLiveData().map { recipeList ->
        transformAddedMedicineList(recipeList)
    }

    fun getAddedMedicineLiveData(): LiveData<List<AntMedicineBean>> = addedMedicineLiveData

    /**
     * Often given the same list instance; setValue notifies observers even then, and it must run
     * on the main thread.
     */
    fun updateRecipeDiagnoseList(data: List<RecipeDiagnose>) {
        AppLogger.d("vTag2 => setNewRecipeDiagnoseList $data")
        recipeDiagnoseLiveData.value = data
    }

    /**
     * Returns false, with a toast, when a limit or validation fails. The limit applies only to new
     * productIds: under LimitedSource at most 5 medicines in total, otherwise at most 5 that are
     * not type "3", so type "3" items don't count. For example, with 5 non-"3" items, adding a "3"
     * passes and adding a sixth non-"3" fails.
     */
    fun addMedicine(bean: AntMedicineBean): Boolean {
        val addedList = addedMedicineLiveData.value!!.toList()
        val recipeDiagnose = getRecipeDiagnoseLiveData().value!![0]
        // Runs before any check, so recipe 0 takes the bean's storeId even when the add is then
        // rejected.
        recipeDiagnose.storeId = bean.storeId
        val existingMedicine = addedList.find { it.productId == bean.productId }
        if (existingMedicine == null) {
            if (mIMSource is IMSource.LimitedSource && addedList.size >= 5) {
                toastLiveData.value = "用药建议不能超过5类药品"
                return false
            }
            if (bean.productType != "3") {
                val nonMiscellaneousCount = addedList.filter { it.productType != "3" }.size
                if (nonMiscellaneousCount >= 5) {
                    toastLiveData.value = "用药建议不能超过5类药品"
                    return false
                }
            }
        }

        if (!checkMedicineValid(bean)) {
            return false
        }
        // When the productId is already present, the bean is not inserted and only the refresh
        // below runs, so edits reach the basket only if the caller passed the stored instance.
        bean.isChange = true
        if (existingMedicine == null) {
            recipeDiagnoseLiveData.value!![recipeIndex].medicines.add(bean)
        }
        updateRecipeDiagnoseList(recipeDiagnoseLiveData.value!!)
        return true
    }

    /**
     * removeAll drops the productId from every recipe; otherwise only from recipes[recipeIndex].
     */
    fun removeMedicine(bean: AntMedicineBean, removeAll: Boolean = false) {
        val diagnoseWithProduct = recipeDiagnoseLiveData.value!!
        if (removeAll) {
            diagnoseWithProduct.forEach { recipe ->
                val data = recipe.medicines.filter { it.productId != bean.productId }
                // Clearing and refilling keeps the same MutableList instance that the
                // RecipeDiagnose holds, instead of replacing it.
                recipe.medicines.clear()
                recipe.medicines.addAll(data)
            }
        } else {
            val medicines = diagnoseWithProduct[recipeIndex].medicines
            val data = medicines.filter { it.productId != bean.productId }
            medicines.clear()
            medicines.addAll(data)
        }
        updateRecipeDiagnoseList(recipeDiagnoseLiveData.value!!)
    }

    /**
     * Empties only the medicine lists; the recipes keep their diagnosis, symptom and store fields.
     */
    fun clearAllMedicines() {
        val diagnoseWithProduct = recipeDiagnoseLiveData.value!!
        diagnoseWithProduct.forEach { recipe ->
            recipe.medicines.clear()
        }
        updateRecipeDiagnoseList(recipeDiagnoseLiveData.value!!)
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own toast: stock, then
     * quantity, then usage fields. A stock value that is null or doesn't parse counts as 0, so any
     * sellNum of 1 or more fails; with stock "3" and sellNum 4 the stock check fails.
     */
    private fun checkMedicineValid(bean: AntMedicineBean): Boolean {
        val sellNum = bean.sellNum
        val maxStock = bean.productQuantityStoreQuantity?.toIntOrNull() ?: 0
        if (sellNum > maxStock) {
            toastLiveData.value = "超过最大库存数"
            return false
        }
        if (bean.sellNum <= 0) {
            toastLiveData.value = "请完善开药数量"
            return false
        }
        // Types "3" and "0" need no usage details
        if (bean.productType == "3" || bean.productType == "0") {
            return true
        }
        val usageDosage = bean.usageDosage
        // "0" and "0.0" are rejected, but a non-numeric non-empty string passes, because
        // toFloatOrNull gives null, which is not equal to 0f.
        if (usageDosage.isNullOrEmpty() || usageDosage.toFloatOrNull() == 0f) {
            toastLiveData.value = "请完善单次剂量"
            return false
        }
        if (bean.usageUnit.isEmpty()) {
            toastLiveData.value = "请完善单次剂量"
            return false
        }
        if (bean.usageFrequency.isEmpty()) {
            toastLiveData.value = "请完善用药频率"
            return false
        }
        if (bean.usageWay.isEmpty()) {
            toastLiveData.value = "请完善给药途径"
            return false
        }
        val usageDay = bean.usageDay
        // Must parse as an Int, so "7.5" is rejected; the parsed value must then lie in
        // 1..MAX_USAGE_DAYS.
        if (usageDay.isNullOrEmpty() || usageDay.toIntOrNull() == null) {
            toastLiveData.value = "请输入用药天数"
            return false
        }
        val daysNum = usageDay.toInt()
        if (daysNum < 1) {
            toastLiveData.value = "用药天数最小1天"
            return false
        }
        if (daysNum > MAX_USAGE_DAYS) {
            toastLiveData.value = "用药天数最大14天"
            return false
        }

        return true
    }

    /**
     * A MutableSharedFlow with no replay: values emitted while nobody collects are dropped, so
     * collectors must be active before a search or post.
     */
    private val antMedicineFlow = MutableSharedFlow<Result<List<AntMedicineBean>>>()

    fun getAntMedicineListFlow(): SharedFlow<Result<List<AntMedicineBean>>> = antMedicineFlow

    fun hasConsultOrderSn(): Boolean {
        return ::consultOrderSn.isInitialized && consultOrderSn.isNotEmpty()
    }


    /**
     * Reads consultOrderSn, so initialize must have run first.
     */
    fun fetchAntMedicineSuggest(keywords: String,productIds: String) {
        launchWithFlow(antMedicineFlow) {
            antApi.searchMedicines(consultOrderSn,keywords,productIds)
        }
    }

    private val hbSearchFlow = MutableSharedFlow<Result<HBSearchBean>>()

    fun getHbSearchFlow(): SharedFlow<Result<HBSearchBean>> = hbSearchFlow

    fun searchHuibaoMedicine(
        productTitle: String,
        productIds: String,
        consultOrderId: String,
        channelCode: String,
    ) {
        launchWithFlow(hbSearchFlow) {
            huibaoApi.searchDrugs(patientId,productTitle,productIds, consultOrderId, channelCode)
        }
    }

    /**
     * Turns search results into basket beans with sellNum 1, empty store fields and change false,
     * and publishes them on the same flow as fetchAntMedicineSuggest, so one collector handles
     * both; a null list is emitted as an empty Success.
     */
    fun postHuibaoMedicines(medicines: List<HBSearchBean.HBMedicineBean>?) {
        val productsList = medicines?.map { hbMedicine ->
            AntMedicineBean(
                hbMedicine.cnCommName,
                hbMedicine.hasQuantity,
                "",
                hbMedicine.headPicUrl,
                hbMedicine.medicineId,
                hbMedicine.productFormat,
                "",
                hbMedicine.price,
                "",
                "",
                hbMedicine.quantity,
                hbMedicine.productTitle,
                productType = hbMedicine.chufangType,
                storeId = "",
                isChange = false,
                isReady = false,
                usageDosage = hbMedicine.usageDosage ?: "",
                usageUnit = hbMedicine.usageUnit ?: "",
                usageFrequency = hbMedicine.usageFrequency ?: "",
                usageWay = hbMedicine.usageWay ?: "",
                usageDay = hbMedicine.usageDay,
                sellNum = 1,
                productCode = hbMedicine.productCode,
                remark = hbMedicine.remark,
                cover = hbMedicine.cover,
                businessName = hbMedicine.businessName,
            )
        } ?: emptyList()
        viewModelScope.launch {
            antMedicineFlow.emit(Result.Success(productsList))
        }
    }


    /**
     * Same path as postHuibaoMedicines, but numeric fields become strings and store_id is kept as
     * storeId, so addMedicine later copies it to recipe 0; remark is filled from indication.
     */
    fun postDrugInfos(medicines: List<DrugInfoBean>?) {
        val productsList = medicines?.map { drugInfo ->
            val medicineNum = drugInfo.quantity.toString()
            val priceStr = drugInfo.store_price.toString()
            val drugStoreId = drugInfo.store_id.toString()
            val takingProduct = drugInfo.taking_product.toString()
            val notPurchaseReason = drugInfo.not_purchase_reason_desc ?: ""

            AntMedicineBean(
                drugInfo.cn_comm_name,
                medicineNum,
                "",
                drugInfo.head_pic,
                drugInfo.product_id,
                drugInfo.format,
                "",
                priceStr,
                "",
                "",
                drugInfo.quantity,
                drugInfo.product_title,
                takingProduct = takingProduct,
                notPurchaseReasonDesc = notPurchaseReason,
                productType = drugInfo.chufang_type,
                storeId = drugStoreId,
                isChange = false,
                isReady = false,
                usageDosage = drugInfo.usage ?: "",
                usageUnit = drugInfo.usage_unit ?: "",
                usageFrequency = drugInfo.usage_frequency ?: "",
                usageWay = drugInfo.usage_way ?: "",
                usageDay = drugInfo.usage_day ?: "",
                sellNum = 1,
                productCode = drugInfo.product_code,
                remark = drugInfo.indication ?: "",
                cover = drugInfo.cover,
                businessName = drugInfo.business_name,
            ).apply { indication = drugInfo.indication ?: "" }
        } ?: emptyList()
        viewModelScope.launch {
            antMedicineFlow.emit(Result.Success(productsList))
        }
    }

    private val dosageLiveData = MutableLiveData<Result<DosageBean>>()

    fun getDosageLiveData(): LiveData<Result<DosageBean>> {
        return dosageLiveData
    }

    /**
     * Requests only when there is no value yet or the last one is not Success; otherwise it sets
     * the same value again so that observers get the cached result.
     */
    fun fetchDosage() {
        if (dosageLiveData.value == null || dosageLiveData.value !is Result.Success<*>) {
            launchWithSaveData(dosageLiveData) {
                antApi.getDosage()
            }
        } else {
            // Already loaded: re-emit the cached result
            dosageLiveData.value = dosageLiveData.value
        }
    }

    private val recipeDetailLiveData = MutableLiveData<Result<AntRecipeDetailBean>>()

    fun getRecipeDetailLiveData(): LiveData<Result<AntRecipeDetailBean>> {
        return recipeDetailLiveData
    }

    fun fetchRecipeDetail(consultId: String, medicineType: String) {
        launchWithSaveData(recipeDetailLiveData) {
            antApi.getRecipeDetail(consultId, medicineType)
        }
    }

    private val toastLiveData = MutableLiveData<String>()

    fun getToastMessage(): LiveData<String> = toastLiveData
    private val pendingLiveData = MutableLiveData(false)
    fun getPendingLiveData(): LiveData<Boolean> = pendingLiveData

    /**
     * Sets an empty string rather than null, so toast observers have to skip empty messages.
     */
    fun clearToast() {
        toastLiveData.value = ""
    }

    /**
     * Fire-and-forget: the medicine is turned into AntMedicineUsageDTO and fastjson JSON, and the
     * success callback is empty.
     */
    fun submitMedicineUsage(medicine: AntMedicineBean) {
        requestWithCallbacks({
            val params = AntMedicineUsageDTO.fromBean(medicine)
            antApi.saveMedicineUsage(JSON.toJSONString(params))
        }) { }
    }

    private val medicineCheckLiveData = MutableLiveData<Result<AntMedicineCheckBean>>()

    fun getMedicineCheckLiveData(): LiveData<Result<AntMedicineCheckBean>> {
        return medicineCheckLiveData
    }

    /**
     * Sends every recipe, turned into RecipeDiagnoseDTO, as one Gson JSON array; createRecipeOrder
     * reuses the Success result of this call.
     */
    fun fetchMedicineCheck() {
        val diagnoseWithProduct = getRecipeDiagnoseLiveData().value!!
        val list = mutableListOf<RecipeDiagnoseDTO>()
        diagnoseWithProduct.forEach { recipe ->
            list.add(RecipeDiagnoseDTO.fromRecipeDiagnose(recipe))
        }
        launchWithSaveData(medicineCheckLiveData) {
            antApi.checkMedicine(consultOrderSn, Gson().toJson(list))
        }
    }

    private val medicineReasonableLiveData =
        MutableLiveData<Result<MedicineCheckReasonable>>()

    fun getMedicineReasonableLiveData(): LiveData<Result<MedicineCheckReasonable>> {
        return medicineReasonableLiveData
    }

    /**
     * Uses only recipe 0 for diagnosis, store and medicines (through buildMedicineJson);
     * buildPatientJson gives "" when patientCase is null.
     */
    fun fetchMedicineReasonable() {
        val recipeDiagnose = getRecipeDiagnoseLiveData().value!![0]
        val diagnosisJson = Gson().toJson(recipeDiagnose.diagnosis)
        launchWithSaveData(medicineReasonableLiveData) {
            huibaoApi.checkRationalMedicine(
                diagnosisJson,
                patientId,
                buildPatientJson(),
                buildMedicineJson(),
                consultOrderSn,
                recipeDiagnose.storeId ?: "",
                recipeDiagnose.storeName ?: "",
            )
        }
    }

    private val prescribeDetailLiveData = MutableLiveData<Result<PrescribeDetailBean>>()

    fun getPrescribeDetailLiveData(): LiveData<Result<PrescribeDetailBean>> {
        return prescribeDetailLiveData
    }

    fun fetchPrescribeDetail(recipeId: String) {
        launchWithSaveData(prescribeDetailLiveData) {
            antApi.getPrescribeDetail(recipeId)
        }
    }

    private val createRecipeFlow = MutableSharedFlow<Boolean>()

    /**
     * Needs patientCase to be set, or the !! below throws before the coroutine starts, with the
     * dialog already shown. Creation and signing run in order; a non-200 result at either step
     * shows its msg as a toast, and finally closes the dialog on every path.
     */
    fun createRecipeOrder(loadingDialog: PrescribeProgressDialog) {
        loadingDialog.show()
        val gson = Gson()
        val caseBean = patientCase!!
        val patientJsonBean = PatientDTO(
            caseBean.age ?: "",
            caseBean.sex ?: "",
            caseBean.id_card ?: "",
            caseBean.tel,
            patientId,
            caseBean.realname,
        )
        val patientJson = gson.toJson(patientJsonBean)
        AppLogger.d("vTag2 postCreateRecipeOrder patientJson = $patientJson")
        val diagnoseWithProduct = getRecipeDiagnoseLiveData().value!!
        val list = mutableListOf<RecipeDiagnoseDTO>()
        var advice = ""
        diagnoseWithProduct.forEach { recipe ->
            list.add(RecipeDiagnoseDTO.fromRecipeDiagnose(recipe))
            // Overwritten on each pass, so the advice sent is the last recipe's advise.
            advice = recipe.advise ?: ""
        }
        val diagnosisJson = gson.toJson(list)
        AppLogger.d("vTag2 postCreateRecipeOrder diagnosis = $diagnosisJson")
        val medicineCheck =
            if (getMedicineCheckLiveData().isSuccess()) {
                gson.toJson((getMedicineCheckLiveData().value as Result.Success<AntMedicineCheckBean>).data)
            } else ""
        AppLogger.d("vTag2 postCreateRecipeOrder rationalMedicineAuditResult = $medicineCheck")
        viewModelScope.launch {
            try {
                val resp = antApi.createRecipe(
                    patientId, patientJson, consultOrderSn, diagnosisJson, medicineCheck, advice
                )
                // The recipeId is read only on code 200, and an empty id is passed on to signing
                // unchanged.
                if (resp.code == 200) {
                    loadingDialog.setDesc("正在请求并生成电子签名，马上就好")
                    val recipeId = (resp.data as AntMakePrescriptionBean).recipeId ?: ""
                    val signatureResp = antApi.signRecipe(recipeId)
                    if (signatureResp.code == 200) {
                        createRecipeFlow.emit(true)
                    } else {
                        toastLiveData.value = signatureResp.msg
                    }
                } else {
                    toastLiveData.value = resp.msg
                }
            } catch (e: Exception) {
                logAndShowException(e)
            } finally {
                loadingDialog.end()
            }
        }
    }

    /**
     * Uses recipe 0 only, creates through huibaoApi and signs through antApi, and shows and closes
     * the dialog as createRecipeOrder does.
     */
    fun createRecipeOrderWithAudit(loadingDialog: PrescribeProgressDialog) {
        loadingDialog.show()
        val recipeDiagnose = getRecipeDiagnoseLiveData().value!![0]
        val diagnosisJson = Gson().toJson(recipeDiagnose.diagnosis)
        var rationalMedicineAuditResult = ""
        // The audit JSON is built only from a Success result of fetchMedicineReasonable; otherwise
        // "" is sent. Each item's risk comes from resolveRisk, with null codes passed as "".
        if (getMedicineReasonableLiveData().value is Result.Success<*>) {
            val dto = MedicineReasonableDTO()
            val list = ArrayList<MedicineReasonableItemDTO>()
            val medicineReasonableBean =
                (getMedicineReasonableLiveData().value as Result.Success<MedicineCheckReasonable>)
            val medicineReasonableList =
                (medicineReasonableBean.data as MedicineCheckReasonable).medicineAuditInfos
            medicineReasonableList?.forEach { cn ->
                list.add(
                    MedicineReasonableItemDTO(
                        cn.medicineCode ?: "",
                        cn.medicine_name ?: "",
                        MedicineReasonableItemDTO.getRiskLabel(
                            cn.auditResultCode ?: "",
                            cn.medicineLevelCode ?: ""
                        ),
                    )
                )
            }
            dto.recipe_risk =
                (medicineReasonableBean.data as MedicineCheckReasonable).riskStr
            dto.medicine_risk = list
            rationalMedicineAuditResult = JSON.toJSONString(dto)
        }

        viewModelScope.launch {
            try {
                val resp = huibaoApi.createRecipe(
                    diagnosisJson,
                    patientId,
                    buildPatientJson(),
                    buildMedicineJson(),
                    consultOrderSn,
                    rationalMedicineAuditResult,
                    recipeDiagnose.storeId ?: "",
                    recipeDiagnose.storeName ?: "",
                    recipeDiagnose.advise ?: "",
                )
                if (resp.code == 200) {
                    loadingDialog.setDesc("正在请求并生成电子签名，马上就好")
                    val recipeId = (resp.data as AntMakePrescriptionBean).recipeId ?: ""
                    val signatureResp = antApi.signRecipe(recipeId)
                    if (signatureResp.code == 200) {
                        createRecipeFlow.emit(true)
                    } else {
                        toastLiveData.value = signatureResp.msg
                    }
                } else {
                    toastLiveData.value = resp.msg
                }
            } catch (e: Exception) {
                logAndShowException(e)
            } finally {
                loadingDialog.end()
            }
        }
    }

    fun getCreateRecipeState(): SharedFlow<Boolean> = createRecipeFlow

    private val checkHealthFlow = MutableSharedFlow<Result<CheckHealthNotificationBean>>()

    fun getCheckHealthFlow(): SharedFlow<Result<CheckHealthNotificationBean>> = checkHealthFlow

    fun fetchCheckHealth() {
        launchWithFlow(checkHealthFlow) {
            antApi.checkHealthNotification(consultOrderSn)
        }
    }

    /**
     * Stops at the first failing recipe and checks diagnosis, then symptom (only if needSymptom),
     * then medicines. With showToast false it only returns the result and changes no state.
     * Messages go through ToastUtils directly, not toastLiveData.
     */
    fun validateDiagnoses(
        data: List<RecipeDiagnose>,
        needSymptom: Boolean = true,
        showToast: Boolean = false,
    ): Boolean {
        data.forEachIndexed { i, recipe ->
            if (recipe.diagnosis.isNullOrEmpty()) {
                if (showToast) {
                    getErrorIndexLiveData().value = i
                    ToastUtils.show("请添加诊断数据")
                }
                return false
            }

            if (needSymptom && recipe.symptom.isNullOrEmpty()) {
                if (showToast) {
                    getErrorIndexLiveData().value = i
                    ToastUtils.show("请添加症状数据")
                }
                return false
            }

            if (recipe.medicines.isNullOrEmpty()) {
                if (showToast) {
                    getErrorIndexLiveData().value = i
                    ToastUtils.show("请添加药品数据")
                }
                return false
            }
        }
        return true
    }

    private val mapPostFlow = MutableSharedFlow<Result<Any>>()
    fun getMapPostFlow(): SharedFlow<Result<Any>> = mapPostFlow
    /**
     * Passes params to antApi.postData as they are; the result is published only on mapPostFlow.
     */
    fun postMapData(params: Map<String, String>) {
        launchWithFlow(mapPostFlow) {
            antApi.postData(params)
        }
    }

    /**
     * Gives "" when patientCase is null, so the create and check calls then receive empty patient
     * JSON instead of failing.
     */
    private fun buildPatientJson(): String {
        patientCase?.let {
            val patientJsonBean =
                PCMedicineSuggestBean.PatientJson(
                    patientAge = it.age ?: "",
                    patientGender = it.sex ?: "",
                    patientId = patientId,
                    patientIdCard = it.id_card ?: "",
                    patientName = it.realname,
                    patientMobile = it.tel,
                )
            return Gson().toJson(patientJsonBean)
        }
        return ""
    }

    /**
     * Built from recipe 0's medicines only; drugType is "1" exactly for productType "3", and
     * quantity comes from sellNum.
     */
    private fun buildMedicineJson(): String {
        val list = mutableListOf<PCMedicineSuggestBean.MedicineJson>()
        val diagnoseWithProduct = getRecipeDiagnoseLiveData().value!!
        diagnoseWithProduct[0].medicines.forEach { product ->
            val jsonBean = PCMedicineSuggestBean.MedicineJson(
                businessName = product.businessName,
                chufangType = product.productType,
                cnCommName = product.generalName,
                cover = product.cover,
                drugType = if (product.productType == "3") "1" else "0",
                headPicUrl = product.productHeadPic,
                medicineId = product.productId,
                name = product.generalName,
                quantity = product.sellNum.toString(),
                price = product.productMarketPrice,
                productCode = product.productCode,
                productFormat = product.productIntroFormat,
                remark = product.remark,
                usageDay = product.usageDay,
                usageDosage = product.usageDosage,
                usageFrequency = product.usageFrequency,
                usageUnit = product.usageUnit,
                usageWay = product.usageWay,
            )
            list.add(jsonBean)
        }
        return Gson().toJson(list)
    }

    private val noticeFlow = MutableSharedFlow<Result<Any>>()
    fun getNoticeFlow(): SharedFlow<Result<Any>> = noticeFlow
    /**
     * The token is read when the call is made, before the request starts, so a token stored later
     * is not used for this notice.
     */
    fun sendNotice(
        consultOrderSn: String,
        target: String,
        title: String?,
        subtitle: String?,
        type: String = "1",
    ) {
        val token = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        launchWithFlow(noticeFlow) {
            antApi.postNotice(token, consultOrderSn, type, target, title, subtitle)
        }
    }


    private val medicineRulesFlow = MutableSharedFlow<Result<MedicineRulesBean>>()
    fun getMedicineRulesFlow(): SharedFlow<Result<MedicineRulesBean>> = medicineRulesFlow
    /**
     * Takes consultOrderSn as an argument instead of reading the field, so it does not depend on
     * initialize.
     */
    fun fetchMedicineRules(consultOrderSn: String, productIds: String, gender: String) {
        launchWithFlow(medicineRulesFlow) {
            antApi.getMedicineRules(consultOrderSn, productIds, gender)
        }
    }

}

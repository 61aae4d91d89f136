/*
 * Holds the state of a screen that builds a medicine suggestion for one consultation: the patient
 * case, the chosen diagnoses and the added medicines, each exposed as LiveData or SharedFlow for
 * the UI to observe. initConsultation must run first, because fetchPatientCase and
 * submitPrescription read the lateinit IDs it sets. Each medicine passes through toggleMedicine,
 * which validates it and reports failures through errorMessage. submitPrescription then checks
 * readiness, serializes the patient, diagnoses and medicines to JSON with Gson, submits them and
 * signs the returned recipe. Network calls go through one AntApi, either into LiveData holders via
 * requestToLiveData or inside viewModelScope.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.PrescribeProgressDialog
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.api.AntApi
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineUsageDTO
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ext.logAndShowException
import com.lorvizo.onlinehospital.utils.ext.requestToLiveData
import com.lorvizo.onlinehospital.utils.ext.requestWithCallbacks
import debug.log.Logger as AppLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@Deprecated("使用AntMedicineSuggestV2ViewModel代替")
class AntMedicineSuggestViewModel : ViewModel() {

    companion object {
        const val SAME_TAG = "SameAntMedicineSuggestViewModel"

        // 最大可开药品种类数
        const val MAX_MEDICINE_KINDS = 5

        // 用药天数最大值
        private const val MAX_USAGE_DAYS = 14
    }

    private val repository = AntApi()

    /**
     * This is lateinit, so reading it before initConsultation throws; hasConsultOrderSn checks
     * isInitialized for that reason.
     */
    private lateinit var consultOrderSn: String

    private lateinit var doctorId: String

    private lateinit var patientId: String

    /**
     * It stays null until the view calls setPatientCase. checkReadyToSubmit and updateCanSubmit
     * treat null as not ready, and submitPrescription dereferences it with !! only after that
     * check has passed.
     */
    private var patientCase: PatientCaseBean? = null

    /**
     * fetchPatientCase fills this holder but never assigns patientCase, so an observer must pass a
     * successful result to setPatientCase.
     */
    private val patientCaseLiveData = MutableLiveData<ViewState<PatientCaseBean>>()

    /**
     * Call this before fetchPatientCase, checkReadyToSubmit or submitPrescription, since those
     * read the lateinit IDs and throw if they are unset.
     */
    fun initConsultation(consultOrderSn: String, doctorID: String, patientId: String) {
        this.consultOrderSn = consultOrderSn
        this.doctorId = doctorID
        this.patientId = patientId
    }

    fun setPatientCase(patientCase: PatientCaseBean?) {
        this.patientCase = patientCase
    }

    fun getPatientCase(): PatientCaseBean? = patientCase

    fun getPatientCaseLiveData(): LiveData<ViewState<PatientCaseBean>> = patientCaseLiveData

    /**
     * Sends the patient ID as user_id and the doctor ID as doctor_id, and the request state lands
     * in patientCaseLiveData.
     */
    fun fetchPatientCase() {
        val params = mapOf("user_id" to patientId, "doctor_id" to doctorId)
        requestToLiveData(saveData = patientCaseLiveData) {
            repository.fetchPatientCase(params)
        }
    }

    /**
     * The setters store the caller's list reference without copying, and the getters return the
     * same mutable list, so outside edits change this state directly.
     */
    private var diagnosisNames = ArrayList<String>()

    private var diagnosisBeans = ArrayList<IcdSearchColorBean>()

    fun getDiagnosisNames() = diagnosisNames

    fun setDiagnosisNames(diagnosisNames: ArrayList<String>) {
        this.diagnosisNames = diagnosisNames
    }

    fun getDiagnosisBeans() = diagnosisBeans

    fun setDiagnosisBeans(diagnosisBeans: ArrayList<IcdSearchColorBean>) {
        this.diagnosisBeans = diagnosisBeans
    }

    /**
     * It has no initial value, so value stays null until the first set; readers fall back to an
     * empty list or treat null as empty.
     */
    private val addedMedicineList =
        MutableLiveData<List<AntMedicineBean>>()

    /**
     * Set to the bean on every toggle, whether it was added or removed, so observers learn which
     * item changed last.
     */
    private val selectedMedicine =
        MutableLiveData<AntMedicineBean?>(null)

    private val editingMedicine =
        MutableLiveData<AntMedicineBean?>(null)

    fun getAddedMedicineList(): LiveData<List<AntMedicineBean>> = addedMedicineList
    fun getSelectedMedicine(): LiveData<AntMedicineBean?> = selectedMedicine
    fun getEditingMedicine(): LiveData<AntMedicineBean?> = editingMedicine

    fun setAddedMedicineList(list: ArrayList<AntMedicineBean>) {
        addedMedicineList.value = list
    }

    /**
     * Works on a copy of the current list and publishes the copy as a new value, so LiveData
     * observers fire. When checked is true, the size guard and validateMedicine run first, and
     * either one can return false with a reason in errorMessage. Otherwise the bean is marked
     * change = true and appended only if no entry shares its productId. Unchecking always returns
     * true.
     */
    fun toggleMedicine(checked: Boolean, bean: AntMedicineBean): Boolean {
        val currentMedicines = addedMedicineList.value?.toMutableList() ?: mutableListOf()

        if (checked) {
            // 添加药品
            if (currentMedicines.size >= MAX_MEDICINE_KINDS && currentMedicines.none { it.productId == bean.productId }) {
                errorMessage.value = "用药建议不能超过${MAX_MEDICINE_KINDS}类药品"
                return false
            }

            // 验证药品数据
            if (!validateMedicine(bean)) {
                return false
            }

            // 检查是否已存在
            val exist = currentMedicines.find { it.productId == bean.productId }
            bean.isChange = true

            // An entry that already has this productId keeps its place in the list, and the passed
            // bean is not appended a second time.
            if (exist == null) {
                currentMedicines.add(bean)
            }

            selectedMedicine.value = bean
            addedMedicineList.value = currentMedicines
            return true
        } else {
            // 移除药品
            selectedMedicine.value = bean
            // Filtering by productId, not by object identity, removes the entry even when the
            // caller passes a different object with the same ID.
            val filteredList = currentMedicines.filter { it.productId != bean.productId }.toMutableList()
            addedMedicineList.value = filteredList
            return true
        }
    }

    /**
     * The value is replaced only when there is something to clear, so observers of an empty or
     * unset list get no extra update.
     */
    fun clearAddedMedicine() {
        if (addedMedicineList.value.isNullOrEmpty().not())
            addedMedicineList.value = mutableListOf()
    }

    /**
     * 验证药品数据是否完整和合法
     * @param medicine 要验证的药品
     * @return 验证是否通过
     */
    private fun validateMedicine(medicine: AntMedicineBean): Boolean {
        val sellNum = medicine.sellNum
        val inventory = medicine.productQuantityStoreQuantity?.toIntOrNull() ?: 0
        when {
            sellNum > inventory -> {
                errorMessage.value = "超过最大库存数"
                return false
            }
            medicine.sellNum <= 0 -> {
                errorMessage.value = "请完善开药数量"
                return false
            }
            // Empty dosage text, or dosage text equal to zero, is rejected here.
            medicine.usageDosage.isNullOrEmpty() || medicine.usageDosage!!.toFloatOrNull() == 0f -> {
                errorMessage.value = "请完善单次剂量"
                return false
            }
            medicine.usageUnit.isEmpty() -> {
                errorMessage.value = "请完善单次剂量"
                return false
            }
            medicine.usageFrequency.isEmpty() -> {
                errorMessage.value = "请完善用药频率"
                return false
            }
            medicine.usageWay.isEmpty() -> {
                errorMessage.value = "请完善给药途径"
                return false
            }
            // This parse check comes before the range checks, so the !!.toInt() calls below cannot
            // throw.
            medicine.usageDay.isNullOrEmpty() || medicine.usageDay!!.toIntOrNull() == null -> {
                errorMessage.value = "请输入用药天数"
                return false
            }
            medicine.usageDay!!.toInt() < 1 -> {
                errorMessage.value = "用药天数最小1天"
                return false
            }
            medicine.usageDay!!.toInt() > MAX_USAGE_DAYS -> {
                errorMessage.value = "用药天数最大${MAX_USAGE_DAYS}天"
                return false
            }
        }
        return true
    }

    private val medicineListFlow = MutableSharedFlow<ViewState<List<AntMedicineBean>>>()

    fun getMedicineListFlow(): SharedFlow<ViewState<List<AntMedicineBean>>> =
        medicineListFlow

    /**
     * The isInitialized guard lets callers ask before initConsultation without triggering the
     * lateinit exception.
     */
    fun hasConsultOrderSn(): Boolean = ::consultOrderSn.isInitialized && consultOrderSn.isNotEmpty()

    private val dosageLiveData = MutableLiveData<ViewState<DosageBean>>()

    fun getDosageLiveData(): LiveData<ViewState<DosageBean>> = dosageLiveData

    /**
     * When a success is already cached, reassigning the same value notifies observers again
     * without a network call. Any other state, including an earlier error or no value, starts a
     * new request.
     */
    fun fetchDosage() {
        if (dosageLiveData.value is ViewState.ViewStatusSuccess) {
            dosageLiveData.value = dosageLiveData.value
            return
        }
        requestToLiveData(saveData = dosageLiveData) {
            repository.fetchDosage()
        }
    }

    // 错误信息
    private val errorMessage = MutableLiveData<String>()

    fun getErrorMessage(): LiveData<String> = errorMessage

    // 加载状态
    private val loadingState = MutableLiveData(false)

    fun getLoadingState(): LiveData<Boolean> = loadingState

    // 清除错误状态
    fun clearError() {
        // An empty string stands for "no error" here rather than null, so observers must treat
        // empty text as nothing to show.
        errorMessage.value = ""
    }

    // 提交成功时发送 true
    private val submitFlow = MutableSharedFlow<Boolean>()

    fun getSubmitFlow(): SharedFlow<Boolean> = submitFlow

    /**
     * Created from the activity passed to each submitPrescription call and released when it ends.
     */
    private var loadingDialog: PrescribeProgressDialog? = null

    /**
     * 提交用药建议
     *
     * @param activity 当前activity
     */
    fun submitPrescription(
        activity: BaseActivity,
        consultOrderID: String,
        isAccident: String,
        advice: String,
    ) {
        // On failure this returns with errorMessage set, so the !! on patientCase and
        // addedMedicineList below runs only when both are present.
        if (checkReadyToSubmit().not()) return

        loadingDialog = PrescribeProgressDialog(activity)

        loadingDialog?.show()

        val gson = Gson()
        // A null age, sex or id_card becomes an empty string, while tel and realname are passed as
        // they are.
        val patientDto =
            PatientDto(
                age = patientCase!!.age ?: "",
                gender = patientCase!!.sex ?: "",
                id_card = patientCase!!.id_card ?: "",
                mobile = patientCase!!.tel,
                patient_id = patientId,
                user_name = patientCase!!.realname
            )
        val patientDtoJson = gson.toJson(patientDto)
        AppLogger.d("vTag2 patientJson = $patientDtoJson")
        val diagnosisBeanListJson = gson.toJson(diagnosisBeans)
        AppLogger.d("vTag2 diagnosisBeanListJson = $diagnosisBeanListJson")

        val values = addedMedicineList.value!!.toMutableList()
        val medicineDTOList = mutableListOf<MedicineDto>()
        // cn_comm_name and name both take createRecipeOrderName, and medicine_id and product_code
        // both take productId. A productType of "3" gives drug_type 1 and anything else gives 0,
        // while chufang_type carries the raw productType.
        values.forEach { medicine ->
            val model = MedicineDto(
                cn_comm_name = medicine.createRecipeOrderName,
                dosage = medicine.usageDosage,
                dosage_unit = medicine.usageUnit,
                drug_form = medicine.usageWay,
                drug_type = if (medicine.productType == "3") 1 else 0,
                head_pic_url = medicine.productHeadPic,
                medicine_freq_name = medicine.usageFrequency,
                medicine_id = medicine.productId,
                name = medicine.createRecipeOrderName,
                number = medicine.sellNum.toString(),
                price = medicine.productMarketPrice,
                product_code = medicine.productId,
                remark = "",
                specification = medicine.productIntroFormat,
                usage_day = medicine.usageDay,
                product_quantity = medicine.productQuantityStoreQuantity,
                chufang_type = medicine.productType,
            )
            medicineDTOList.add(model)
        }
        val medicineDTOListJson = gson.toJson(medicineDTOList)
        AppLogger.d("vTag2 medicineDTOListJson = $medicineDTOListJson")

        // signRecipe runs only after the submission returns code 200, using its recipeId, or an
        // empty string when that is null. submitFlow emits true only when both calls return 200,
        // and any non-200 message goes to errorMessage.
        viewModelScope.launch {
            try {
                // 提交处方
                val response = repository.submitPrescription(
                    diagnosisBeanListJson, patientId, patientDtoJson,
                    medicineDTOListJson, consultOrderID, isAccident, advice,
                )
                if (response.code != 200) {
                    errorMessage.value = response.msg
                } else {
                    // The dialog text is updated in place between the two requests, so it stays
                    // open while the signing call runs.
                    loadingDialog?.setDesc("正在请求并生成电子签名，马上就好")

                    val prescriptionBean = response.data
                    val recipeId = prescriptionBean.recipeId.orEmpty()
                    // 处方生成成功后签名处方
                    val signResponse = repository.signRecipe(recipeId)
                    if (signResponse.code != 200) {
                        errorMessage.value = signResponse.msg
                    } else {
                        submitFlow.emit(true)
                    }
                }
                loadingDialog?.end()
            } catch (e: Exception) {
                logAndShowException(e)
            } finally {
                loadingDialog?.end()
                loadingDialog = null
            }
        }
    }

    /**
     * Checks run in order and report only the first missing item. A null patientCase also starts
     * fetchPatientCase, but the result must still reach setPatientCase before a retry can pass.
     */
    fun checkReadyToSubmit(): Boolean {
        return when {
            patientCase == null -> {
                errorMessage.value = "正在获取就诊人信息"
                fetchPatientCase()
                false
            }

            diagnosisBeans.isEmpty() -> {
                errorMessage.value = "请添加诊断"
                false
            }

            addedMedicineList.value.isNullOrEmpty() -> {
                errorMessage.value = "请添加药品"
                false
            }

            else -> true
        }
    }

    private val canSubmit = MutableLiveData(false)

    fun getCanSubmit(): LiveData<Boolean> = canSubmit

    /**
     * Uses the same three conditions as checkReadyToSubmit, but sets no messages and starts no
     * fetch. No method in this class calls it, so the view must call it after changing the case,
     * diagnoses or medicines.
     */
    fun updateCanSubmit() {
        canSubmit.value = patientCase != null
                && diagnosisBeans.isNotEmpty()
                && addedMedicineList.value.isNullOrEmpty().not()
    }

    // 保存用药信息
    fun saveMedicineUsage(antMedicineBean: AntMedicineBean) {
        // Serializes with fastjson after converting the bean through AntMedicineUsageDTO.fromBean.
        // The success callback is empty, so no state here changes.
        requestWithCallbacks(
            executeBlock = {
                repository.saveUsage(
                    JSON.toJSONString(
                        AntMedicineUsageDTO.fromBean(antMedicineBean)
                    )
                )
            }
        ) {
            // 成功结果无需处理
        }
    }

    private val prescribeDetail = MutableLiveData<ViewState<PrescribeDetailBean>>()

    fun getPrescribeDetail(): LiveData<ViewState<PrescribeDetailBean>> = prescribeDetail

    /**
     * The request state for the given recipeId lands in prescribeDetail.
     */
    fun fetchPrescribeDetail(recipeId: String) {
        requestToLiveData(saveData = prescribeDetail) { repository.fetchPrescribeDetail(recipeId) }
    }

    /**
     * Gson uses the property names as JSON keys, so these snake_case names are the field names
     * sent with the submission.
     */
    private data class PatientDto(
        val age: String? = "",
        val gender: String? = "",
        // 身份证号
        val id_card: String? = "",
        val mobile: String? = "",
        val patient_id: String? = "",
        val user_name: String? = ""
    )

    /**
     * Gson uses these property names as JSON keys too. With a default Gson instance, any field
     * left null is left out of the JSON rather than written as null.
     */
    private data class MedicineDto(
        val cn_comm_name: String? = "",
        val dosage: String? = "",
        val dosage_unit: String? = "",
        val drug_form: String? = "",
        val drug_type: Int? = 0,
        val head_pic_url: String? = "",
        val medicine_freq_name: String? = "",
        val medicine_id: String? = "",
        val name: String? = "",
        val number: String? = "",
        val price: String? = "",
        val product_code: String? = "",
        val remark: String? = "",
        val specification: String? = "",
        val usage_day: String? = "",
        val product_quantity: String? = "",
        val chufang_type: String? = "",
    )
}

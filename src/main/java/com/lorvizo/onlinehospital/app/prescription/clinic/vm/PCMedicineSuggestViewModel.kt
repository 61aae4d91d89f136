/*
 * Builds and submits a prescription for an order from a PCMedicineSuggestBean, turning its
 * patient, diagnosis and medicine parts into JSON with Gson before handing them to
 * PrescriptionRepository. makePrescription chains two calls: it creates the prescription, then
 * fetches its info by the returned recipeId. Success is reported through a one-shot SharedFlow and
 * failures through the error LiveData, with loading wrapped around the whole coroutine.
 * checkMedicineReasonable sends the same payload and publishes its result in medicineCheckResult, while
 * loadDosage fills dosageResult and reuses an earlier success instead of requesting again.
 */
package com.lorvizo.onlinehospital.app.prescription.clinic.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.prescription.clinic.api.PrescriptionRepository
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCMedicineSuggestBean
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.utils.ext.isSuccess
import com.lorvizo.onlinehospital.utils.ext.logAndShowException
import com.lorvizo.onlinehospital.utils.ext.requestToLiveData
import debug.log.Logger as AppLogger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PCMedicineSuggestViewModel : ViewModel() {

    private val repository: PrescriptionRepository = PrescriptionRepository()

    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Starts with no value, and clearError sets an empty string rather than null, so observers
     * must treat "" as no error.
     */
    private val _error: MutableLiveData<String> = MutableLiveData()
    val error: LiveData<String>
        get() = _error

    private val _dosageResult = MutableLiveData<ViewState<DosageBean>>()
    val dosageResult: LiveData<ViewState<DosageBean>>
        get() = _dosageResult

    /**
     * Has no replay, so an event emitted while nothing collects is dropped; the screen must
     * already be collecting when makePrescription succeeds.
     */
    private val _makePrescriptionEvent = MutableSharedFlow<Boolean>()
    val makePrescriptionEvent: SharedFlow<Boolean>
        get() = _makePrescriptionEvent

    private val _medicineCheckResult = MutableLiveData<ViewState<MedicineCheckReasonable>>()
    val medicineCheckResult: LiveData<ViewState<MedicineCheckReasonable>>
        get() = _medicineCheckResult

    fun clearError() {
        _error.value = ""
    }

    fun loadDosage() {
        // An earlier success is not requested again; assigning the same value makes LiveData
        // dispatch it once more to active observers.
        if (_dosageResult.isSuccess()) {
            // 正常加载成功后会刷新界面
            _dosageResult.value = _dosageResult.value
            return
        }
        requestToLiveData(_dosageResult) {
            repository.getDosageUsage()
        }
    }

    fun makePrescription(orderID: String, mPCMedicineSuggestBean: PCMedicineSuggestBean, rationalMedicineRiskLevel: String) {
        // Serialization runs on the calling thread before the coroutine starts, so the JSON
        // reflects the bean as it was at call time.
        val gson = Gson()
        val patientJsonStr = gson.toJson(mPCMedicineSuggestBean.patientJson)
        AppLogger.d("vTag2 patientJson = $patientJsonStr")

        val dd = mPCMedicineSuggestBean.diagnoseJson
        val diagnosisBeanListJson = gson.toJson(dd)
        AppLogger.d("vTag2 diagnosisBeanListJson = $diagnosisBeanListJson")

        val mm = mPCMedicineSuggestBean.medicineJson
        val medicineListJsonStr = gson.toJson(mm)
        AppLogger.d("vTag2 medicineDTOListJson = $medicineListJsonStr")

        AppLogger.d("vTag2 rationalMedicineRiskLevel => $rationalMedicineRiskLevel")

        viewModelScope.launch {
            try {
                // Set inside try so that finally always clears it, even when a repository call
                // throws.
                _loading.value = true
                AppLogger.e("======advise.orEmpty()======${mPCMedicineSuggestBean.advise.orEmpty()}")
                // Null uid, channelId, storeId, storeName and advise are sent as empty strings, so
                // the repository always receives non-null values.
                val makePrescriptionBeanResult = repository.createRecipe(diagnosisBeanListJson,
                        mPCMedicineSuggestBean.uid ?: "",
                        patientJsonStr,
                        medicineListJsonStr,
                        orderID,
                        mPCMedicineSuggestBean.channelId ?: "",
                        mPCMedicineSuggestBean.storeId ?: "",
                        mPCMedicineSuggestBean.storeName ?: "",
                        rationalMedicineRiskLevel,
                        mPCMedicineSuggestBean.advise.orEmpty())
                // Only code 200 counts as success. If creation returns 200 and the info call
                // returns 500, the info call's msg is shown and no event is emitted.
                if (makePrescriptionBeanResult.code == 200) {
                    // A missing recipeId becomes an empty string, which is still passed on to
                    // getPrescriptionInfo.
                    val recipeId: String = makePrescriptionBeanResult.data.recipeId ?: ""
                    val pcPrescriptionInfoBeanResult = repository.signRecipe(recipeId)
                    if (pcPrescriptionInfoBeanResult.code == 200) {
                        _makePrescriptionEvent.emit(true)
                    } else {
                        _error.value = pcPrescriptionInfoBeanResult.msg
                    }
                } else {
                    _error.value = makePrescriptionBeanResult.msg
                }

            } catch (e: Exception) {
                logAndShowException(e)
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * Sends the same fields as makePrescription except rationalMedicineRiskLevel.
     */
    fun checkMedicineReasonable(orderID: String, mPCMedicineSuggestBean: PCMedicineSuggestBean) {
        val gson = Gson()
        val patientJsonStr = gson.toJson(mPCMedicineSuggestBean.patientJson)
        AppLogger.d("vTag2 patientJson = $patientJsonStr")

        val dd = mPCMedicineSuggestBean.diagnoseJson
        val diagnosisBeanListJson = gson.toJson(dd)
        AppLogger.d("vTag2 diagnosisBeanListJson = $diagnosisBeanListJson")

        val mm = mPCMedicineSuggestBean.medicineJson
        val medicineListJsonStr = gson.toJson(mm)
        AppLogger.d("vTag2 medicineDTOListJson = $medicineListJsonStr")

        // Unlike makePrescription, this path never sets loading or error directly; its outcome
        // reaches observers only through medicineCheckResult.
        requestToLiveData(_medicineCheckResult) {
            repository.checkMedicine(diagnosisBeanListJson,
                    mPCMedicineSuggestBean.uid ?: "",
                    patientJsonStr,
                    medicineListJsonStr,
                    orderID,
                    mPCMedicineSuggestBean.channelId ?: "",
                    mPCMedicineSuggestBean.storeId ?: "",
                    mPCMedicineSuggestBean.storeName ?: "",
                    mPCMedicineSuggestBean.advise.orEmpty())
        }
    }
}

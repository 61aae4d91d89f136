package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyPharmacyActivity
import com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.SpecifyStoreBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.WarmingMedicineData
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DrugInventoryDialog
import com.lorvizo.onlinehospital.app.mydrugs.dialog.MedicineLimitDialog
import com.lorvizo.onlinehospital.app.mydrugs.prescription.dialog.MedicineReasonableDialog
import com.lorvizo.onlinehospital.app.mydrugs.prescription.dialog.MedicineWarmingDialog
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache
import com.lorvizo.onlinehospital.app.newim.launchChat
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.config.AppConfig
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.databinding.ActivityMedicineSuggestBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.ImSessionCallback
import com.lorvizo.onlinehospital.utils.ext.handleResultForActivity
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import debug.log.Logger as AppLogger
import java.io.Serializable
import kotlin.jvm.JvmStatic

class MedicineSuggestActivity : BaseActivity() {

    companion object UI {
        @JvmStatic
        fun start(
            context: Context,
            patientInfo: PatientInfoBean,
            recipeInfo: RecipeInfoBean
        ) {
            val intent = Intent(context, MedicineSuggestActivity::class.java)
            intent.putExtra("patient_info", patientInfo as Serializable)
            intent.putExtra("recipe_info", recipeInfo as Parcelable)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMedicineSuggestBinding
    private lateinit var viewModel: MedicineAdviceViewModel

    private lateinit var patientInfo: PatientInfoBean
    private var recipeInfo: RecipeInfoBean? = null
    private var continuation: ContinuationBean? = null

    private val diagnosisNames = ArrayList<String>()
    private val diagnosisIds = ArrayList<String>()
    private var medicines: List<MedicinesBean> = ArrayList()
    private var storeId: String = ""
    private fun observeDrugExistence(viewStatus: ViewState) {
        handleResultForActivity<ArrayList<DrugBean>>(
            viewStatus,
            onSuccess = { drugList ->
                if (drugList.isNotEmpty()) {
                    medicines.forEach { item ->
                        item.set_exist("0")
                        drugList.forEach { drug ->
                            if (item.medicine_id == drug.product_id) {
                                item.set_exist("1")
                                item.quantity = drug.quantity
                                item.line_status = drug.line_status
                                item.price = drug.store_price
                            }
                        }
                    }
                    if (medicines.size > 0) {
                        MedicineCache.getInstance().saveMedicines(medicines)
                    }
                    initOptions()
                } else {
                    if (medicines.size > 0) {
                        medicines.forEach { item -> item.set_exist("0") }
                        MedicineCache.getInstance().saveMedicines(medicines)
                    }
                    initOptions()
                }
            }
        )
    }

    private fun observeInventory(viewStatus: ViewState) {
        handleResultForActivity<ArrayList<MedicinesBean>>(
            viewStatus,
            onSuccess = { insufficientList ->
                if (insufficientList.isNotEmpty()) {
                    DrugInventoryDialog(
                        this,
                        insufficientList,
                        InventoryClickHandler(insufficientList, this@MedicineSuggestActivity)
                    ).show()
                } else {
                    viewModel.checkWarmingMedicine(buildSubmitParams())
                }
            }
        )
    }

    private fun observeWarming(viewStatus: ViewState) {
        var isHandle = false
        handleResultForActivity<WarmingMedicineData>(
            viewStatus,
            onSuccess = { warningData ->
                isHandle = true
                if (warningData.check_result == "2") {
                    MedicineWarmingDialog.show(supportFragmentManager, warningData,
                        WarmingConfirmAction(this@MedicineSuggestActivity))
                } else {
                    viewModel.checkMedicine(buildSubmitParams())
                }
            }
        )
        if (viewStatus !is ViewState.Success && !isHandle) {
            AppLogger.d("vTag2 vsCheckWarmingMedicine => 接口超时、报错时，则不显示此弹窗。直接进入下一步 ")
            viewModel.checkMedicine(buildSubmitParams())
        }
    }

    private fun observeReasonable(viewStatus: ViewState) {
        var isHandle = false
        handleResultForActivity<MedicineCheckReasonable>(
            viewStatus,
            onSuccess = { reasonableData ->
                isHandle = true
                if (reasonableData.resultCode == "unReasonable") {
                    MedicineReasonableDialog.show(
                        supportFragmentManager, reasonableData,
                        ReasonableConfirmAction(this@MedicineSuggestActivity),
                        ReasonableCancelAction(this@MedicineSuggestActivity)
                    )
                } else {
                    this@MedicineSuggestActivity.proceedToNextStep()
                }
            }
        )
        if (viewStatus !is ViewState.Success && !isHandle) {
            AppLogger.d("vTag2 vsCheckMedicine => 接口超时、报错时，则不显示此弹窗。直接进入下一步 ")
            proceedToNextStep()
        }
    }

    private fun observeLimit(viewStatus: ViewState) {
        handleResultForActivity<ArrayList<MedicinesBean>>(
            viewStatus,
            onSuccess = { limitList ->
                if (limitList.isNotEmpty()) {
                    val iterator = limitList.listIterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        if (item.max_appointment_number == "0") {
                            iterator.remove()
                        } else {
                            medicines.forEachIndexed { index, medicine ->
                                if (item.product_id == medicine.medicine_id) {
                                    val limitQty = item.max_appointment_number?.toIntOrNull() ?: 0
                                    val prescriptionQty = medicine.number?.toIntOrNull() ?: 0
                                    if (limitQty >= prescriptionQty) {
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                    }
                    if (limitList.size > 0) {
                        MedicineLimitDialog(
                            this,
                            limitList,
                            LimitItemClickHandler(limitList, this@MedicineSuggestActivity)
                        ).show()
                    } else {
                        this@MedicineSuggestActivity.triggerCommit()
                    }
                } else {
                    this@MedicineSuggestActivity.triggerCommit()
                }
            }
        )
    }

    private fun observeNextStep(viewStatus: ViewState) {
        handleResultForActivity<Any>(viewStatus, onSuccess = NextStepCallback)
    }

    private fun observeSpecifyStore(viewStatus: ViewState) {
        handleResultForActivity<SpecifyStoreBean>(
            viewStatus,
            onSuccess = { specifyStoreData ->
                AppConfig.setSpecifyStore(specifyStoreData.is_specify_store())
                if (specifyStoreData.is_specify_store() == "1") {
                    AppConfig.setStoreId(specifyStoreData.store_id)
                    this@MedicineSuggestActivity.recipeInfo?.let { recipe ->
                        MyPharmacyActivity.start(
                            this@MedicineSuggestActivity,
                            "",
                            recipe.chiefDoctorId,
                            recipe.isChiefGroupDoctor,
                            !recipe.isHaveServicePermission
                        )
                    }
                } else {
                    this@MedicineSuggestActivity.applyCheckedState(false)
                }
                AppLogger.d("" + AppConfig.storeState())
            }
        )
    }

    private fun observeSkipWarning(viewStatus: ViewState) {
        handleResultForActivity<Any>(
            viewStatus,
            onSuccess = { this@MedicineSuggestActivity.proceedToNextStep() }
        )
    }

    private fun fillPrescription(prescribeDetailBean: PrescribeDetailBean) {
        if (continuation == null) {
            continuation = ContinuationBean()
        }
        if (!recipeInfo?.orderStatus!!) {
            patientInfo.let {
                it.mobile = prescribeDetailBean.mobile
                it.gender = prescribeDetailBean.gender
                it.name = prescribeDetailBean.user_name
                it.age = prescribeDetailBean.age
                if (!prescribeDetailBean.id_number.isNullOrEmpty()) {
                    it.id_card = prescribeDetailBean.id_number
                }
            }
        }
        continuation?.let { fillStatus ->
            fillStatus.recipe_sn = prescribeDetailBean.recipe_sn
            fillStatus.time = prescribeDetailBean.time
            fillStatus.recipe_source = recipeInfo?.recipeSource
            fillStatus.initiator = recipeInfo?.initiator
            fillStatus.new_consult_id = recipeInfo?.newConsultId
            storeId = prescribeDetailBean.store_id
            AppConfig.setStoreId(prescribeDetailBean.store_id)

            diagnosisNames.clear()
            diagnosisIds.clear()
            loadDiagnosisJson(prescribeDetailBean.diagnosis_json)
            initTagAdapter()
            if (prescribeDetailBean.medicines != null) {
                medicines = prescribeDetailBean.medicines
            }
            if (medicines.size > 0) {
                MedicineCache.getInstance().saveMedicines(medicines)
            }
            if (!prescribeDetailBean.advise.isNullOrEmpty()) {
                binding.etAdvise.setText(prescribeDetailBean.advise)
            }
            showPatientInfo(patientInfo)
            updateTotalPrice()

            if (recipeInfo?.isChiefDoctor == true && recipeInfo?.recipeSource == "1" && medicines.size <= 0) {
                restoreDraft()
            }
            viewModel.loadDoctorConfig(recipeInfo?.chiefDoctorId)
        }
    }

    private fun commit() {
        if (recipeInfo != null && recipeInfo!!.isChiefDoctor) {
            checkAndPrescribe()
        } else {
            submitRecipe()
        }
    }

    private fun startChat(fillStatus: ContinuationBean) {
        AppConfig.reset()
        if (fillStatus.user_id!!.isNotEmpty()) {
            if (fillStatus.isGroupChat) {
                launchChat(
                    this,
                    nullToEmpty(recipeInfo?.chiefDoctorId),
                    fillStatus.user_id,
                    this as ImSessionCallback
                )
            } else {
                launchChat(
                    this,
                    user().doctor_id,
                    fillStatus.user_id,
                    this as ImSessionCallback
                )
            }
        }
    }

    private class InventoryClickHandler(
        private val list: ArrayList<MedicinesBean>,
        private val activity: MedicineSuggestActivity
    ) : (View) -> Unit {
        override fun invoke(clickView: View) {
            if (clickView.id == R.id.button2) {
                MedicineEditActivity.start(activity, list)
            }
        }
    }

    private class LimitItemClickHandler(
        private val list: ArrayList<MedicinesBean>,
        private val activity: MedicineSuggestActivity
    ) : (View) -> Unit {
        override fun invoke(clickView: View) {
            if (clickView.id == R.id.button2) {
                MedicineEditActivity.start(activity, list)
            } else {
                activity.triggerCommit()
            }
        }
    }

    private class WarmingConfirmAction(
        private val activity: MedicineSuggestActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.viewModel.checkMedicine(activity.buildSubmitParams())
        }
    }

    private class ReasonableConfirmAction(
        private val activity: MedicineSuggestActivity
    ) : () -> Unit {
        override fun invoke() {
            MedicineEditActivity.reasonTag = true
            MedicineEditActivity.start(activity, activity.medicines)
        }
    }

    private class ReasonableCancelAction(
        private val activity: MedicineSuggestActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.proceedToNextStep()
        }
    }

    private object NextStepCallback : (Any) -> Unit {
        override fun invoke(result: Any) {
        }
    }

}

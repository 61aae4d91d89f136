/*
 * Collects a prescription's data and submits it, after first checking the doctor's qualification
 * and team status. start passes the patient and recipe beans in through the Intent. checkAndSubmit
 * picks one of several outcomes: submit right away, open PrescribeDetailActivity, call
 * viewModel.requestPrescribe, or ask TeamManager for the doctor's status and decide in its
 * callback. buildSubmitParams flattens continuationInfo and recipeInfo into string parameters and
 * adds the rational-use and warning analyses that the view model already holds. Those analyses are
 * sent only if their state is already Success when submission happens.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.team.bean.CheckStatus
import com.lorvizo.onlinehospital.app.home.team.manager.TeamManager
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
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineUtils
import com.lorvizo.onlinehospital.app.personalcenter.activity.InternetCertifiedActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ext.toText

class MedicineSuggestActivity : BaseActivity() {

    /**
     * Must be assigned before checkAndSubmit or buildSubmitParams runs; reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MedicineAdviceViewModel
    private var recipeInfo: RecipeInfoBean? = null
    private var continuationInfo: ContinuationBean? = null
    /**
     * Recomputed from medicines on each pass through the network branch of checkAndSubmit, so it
     * never carries a stale value into a decision.
     */
    private var hasPendingSave: Boolean = false
    /**
     * Recomputed from medicines at the start of every checkAndSubmit call.
     */
    private var hasPendingDelete: Boolean = false
    private var medicines: MutableList<MedicinesBean> = ArrayList()

    // 缓存合理用药分析结果，供 submitRecipe 提交时使用
    private val reasonableDto = MedicineReasonableDTO()

    /**
     * The two beans go in as extras under the keys "patient_info" and "recipe_info"; whatever
     * reads them must use the same keys.
     */
    companion object Launcher {
        @JvmStatic
        fun start(context: Context, patientInfo: PatientInfoBean, recipeInfo: RecipeInfoBean) {
            val intent = Intent(context, MedicineSuggestActivity::class.java)
            intent.putExtra("patient_info", patientInfo)
            intent.putExtra("recipe_info", recipeInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Calls buildContinuationBean first and then reads continuationInfo, so the parameters reflect
     * the current state. Every value is a String, and lists and DTOs are serialized to JSON text
     * with fastjson.
     */
    private fun buildSubmitParams(): Map<String, String> {
        buildContinuationBean()
        val params: MutableMap<String, String> = mutableMapOf()
        // Removes the literal "添加诊断" entry from the diagnosis list in place, so it is not
        // serialized into initial_diagnosis and stays removed from continuationInfo afterwards.
        continuationInfo?.diagnosisList?.remove("添加诊断")
        val recipeSource: String = continuationInfo?.recipe_source ?: ""
        // If no continuation bean exists, an empty map is returned and nothing else is filled in.
        val continuationBean: ContinuationBean = continuationInfo ?: return params
        params["doctor_id"] = continuationBean.doctor_id
        params["source"] = continuationBean.source
        params["visit_id"] = continuationBean.visit_id
        params["initial_diagnosis"] = JSON.toJSONString(continuationBean.diagnosisList)
        if (!TextUtils.isEmpty(continuationBean.diagnosis_alias)) {
            params["disease_name_alias"] = continuationBean.diagnosis_alias
        }
        params["mobile"] = continuationBean.mobile
        params["user_id"] = continuationBean.user_id
        params["new_source"] = continuationBean.new_source
        params["user_name"] = continuationBean.user_name
        params["gender"] = continuationBean.gender
        params["age"] = continuationBean.age
        params["advise"] = continuationBean.advise
        params["medicines"] = JSON.toJSONString(continuationBean.medicines)
        params["id_card"] = continuationBean.id_card
        params["store_id"] = continuationBean.store_id
        if (!TextUtils.isEmpty(continuationBean.diagnosis_id)) {
            params["diagnosis_id"] = continuationBean.diagnosis_id
        }
        params["chief_doctor_id"] = recipeInfo?.chiefDoctorId.toText()
        params["is_team_recipe"] = recipeInfo?.isTeamRecipe.toText()
        // The emptiness test uses recipeInfo.recipeSource, but the value sent is the recipe_source
        // from continuationInfo. For example, if recipeInfo.recipeSource is "", the parameter
        // becomes "0" whatever continuationInfo holds.
        if ((recipeInfo?.recipeSource ?: "").isNotEmpty()) {
            params["recipe_source"] = recipeSource
        } else {
            params["recipe_source"] = "0"
        }
        val localRecipeSource = recipeInfo?.recipeSource
        // The initiator fields are added only when the recipe source is "1" or "2";
        // initiator_user_id is the logged-in doctor's id.
        if (localRecipeSource == "1" || localRecipeSource == "2") {
            params["initiator"] = recipeInfo?.initiator.toText()
            params["initiator_user_id"] = user().doctor_id

        }
        params["request_source"] = "doctor_app"
        // new_order_sn is added only when initiator is non-empty and the order number is
        // non-empty. new_consult_id additionally requires initiator "2".
        if (recipeInfo?.initiator!!.isNotEmpty()) {
            if (recipeInfo?.newOrderSn.isNullOrEmpty()
                .not()
            ) params["new_order_sn"] = recipeInfo?.newOrderSn.toText()
            if (recipeInfo?.initiator == "2" && recipeInfo?.newConsultId!!.isNotEmpty()) {
                params["new_consult_id"] = recipeInfo?.newConsultId.toText()
            }
        }

        if (recipeInfo?.newDpRecipeId!!.isNotEmpty()) {
            params["new_dp_recipe_id"] = recipeInfo?.newDpRecipeId.toText()
        }
        if (recipeInfo?.servicePackId.isNullOrEmpty()
                .not()
        ) params["service_pack_id"] = recipeInfo?.servicePackId.toText()
        // This runs after the initiator assignment above and overwrites it. With initiator "2" and
        // accountType "4", the request carries initiator "3".
        if (recipeInfo?.initiator == "2" && UserPrefs.getInstance(this).role == "4"){
            params["initiator"] = "3"
        }

        // 合理用药分析结果
        val reasonableState = viewModel.reasonableResult.value
        // The data is cast unchecked to MedicineCheckReasonable after the Success<*> test, so the
        // view model must publish that type here.
        if (reasonableState is Result.Success<*>) {
            val reasonableDtoItems = mutableListOf<MedicineReasonableItemDTO>()
            val reasonableItems = (reasonableState as Result.Success<MedicineCheckReasonable>).data.medicineAuditInfos
            // Each audit entry becomes one DTO item, with null code and name replaced by empty
            // strings. The third value is built from the audit result code and the level code.
            reasonableItems?.forEach { item ->
                reasonableDtoItems.add(MedicineReasonableItemDTO(
                    item.medicineCode.orEmpty(),
                    item.medicine_name.orEmpty(),
                    MedicineReasonableItemDTO.build(item.auditResultCode.orEmpty(), item.medicineLevelCode.orEmpty())
                ))
            }
            // reasonableDto is a field, so if the state is not Success on a later call, values
            // written by an earlier call remain and are sent again.
            reasonableDto.recipe_risk = reasonableState.data.riskStr
            reasonableDto.medicine_risk = reasonableDtoItems
        }

        // 用药预警结果
        val warmingState = viewModel.warmingResult.value
        if (warmingState is Result.Success<*>) {
            val warmingDtoItems = mutableListOf<MedicineWarmingItemDTO>()
            val warmingData = (warmingState as Result.Success<WarmingMedicineData>).data
            // Each warning medicine is copied with its product code, name, high-warning level and
            // antibacterial level.
            warmingData.medicines.forEach { item ->
                warmingDtoItems.add(MedicineWarmingItemDTO(
                    item.product_code.orEmpty(),
                    item.name,
                    item.high_warning_level,
                    item.antibacterial_level
                ))
            }
            reasonableDto.pharmacy_check_result = warmingData.check_result
            reasonableDto.pharmacy_medicine_risk = warmingDtoItems
        }

        // The whole DTO is serialized into a single parameter, even when neither analysis
        // succeeded.
        params["rational_medicine_risk_level"] = JSON.toJSONString(reasonableDto)

        return params
    }

    /**
     * 提交处方
     */
    private fun submitRecipe() {
        // Parameters are built at the moment of submission, so the latest analysis results and
        // continuation data are used.
        viewModel.submit(buildSubmitParams())
    }

    /**
     * 开具前检查资质认证与团队状态，通过后提交处方或进入处方详情
     */
    private fun checkAndSubmit() {
        // Decides how to issue the prescription. Authorized doctors skip the network and team
        // checks; all others go through the network check and then either TeamManager.checkStatus
        // or a direct submit.
        hasPendingDelete = MedicineUtils.checkPendingDelete(medicines)
        // When is_hospital_auth_alias equals "2", a prescription with no pending deletions is
        // submitted immediately.
        if ("2" == user().is_hospital_auth_alias) {
            if (!hasPendingDelete) {
                submitRecipe()
            } else {
                // When neither prescribeSwitch nor prescribeAuditSwitch is "1",
                // PrescribeDetailActivity opens with rx_type 0, input_type 3 and the continuation
                // bean. Otherwise the view model requests prescribing. The same choice is repeated
                // in the team callbacks below.
                if ("1" != UserPrefs.getInstance(this).prescribeSwitch && "1" != UserPrefs.getInstance(this).prescribeAuditSwitch) {
                    val intent = Intent(this, PrescribeDetailActivity::class.java)
                    intent.putExtra("rx_type", 0)
                    intent.putExtra("input_type", 3)
                    intent.putExtra("extend_prescribe_bean", buildContinuationBean())
                    startActivity(intent)
                } else {
                    viewModel.requestPrescribe()
                }
            }
        } else if (CommonUtils.isNetworkAvailable(this)) {
            // Only medicines with pending saves trigger the status check; otherwise the recipe is
            // submitted directly.
            hasPendingSave = MedicineUtils.checkPendingSave(medicines)
            if (hasPendingSave) {
                val callback = object : TeamManager.CheckCallback {
                    override fun onCheckResult(checkState: CheckStatus) {
                        // Status "1" shows the certification prompt. Status "2" proceeds only if
                        // the doctor belongs to at least one team. Status "3" offers to join a
                        // team. Any other status does nothing.
                        when (checkState.status) {
                            "1" -> {
                                DialogUtils.showDialog(
                                    this@MedicineSuggestActivity,
                                    "您尚未通过资质认证，不可开具处方药。根据相关政策要求，开具处方药必须完成资质认证！",
                                    "立即认证", "取消"
                                ) { view ->
                                    if (view.id == R.id.positive_btn_layout) {
                                        // Only the positive button opens certification; any other
                                        // button just closes the dialog.
                                        startActivity(Intent(this@MedicineSuggestActivity, InternetCertifiedActivity::class.java))
                                    }
                                }
                            }
                            "2" -> {
                                // A team_count of 0 under status "2" falls back to the same
                                // certification prompt as status "1".
                                if (checkState.team_count > 0) {
                                    if ("1" != UserPrefs.getInstance(this@MedicineSuggestActivity).prescribeSwitch
                                        && "1" != UserPrefs.getInstance(this@MedicineSuggestActivity).prescribeAuditSwitch
                                    ) {
                                        val intent = Intent(this@MedicineSuggestActivity, PrescribeDetailActivity::class.java)
                                        intent.putExtra("rx_type", 0)
                                        intent.putExtra("input_type", 3)
                                        intent.putExtra("extend_prescribe_bean", buildContinuationBean())
                                        startActivity(intent)
                                    } else {
                                        viewModel.requestPrescribe()
                                    }
                                } else {
                                    DialogUtils.showDialog(
                                        this@MedicineSuggestActivity,
                                        "您尚未通过资质认证，不可开具处方药。根据相关政策要求，开具处方药必须完成资质认证！",
                                        "立即认证", "取消"
                                    ) { view ->
                                        if (view.id == R.id.positive_btn_layout) {
                                            startActivity(Intent(this@MedicineSuggestActivity, InternetCertifiedActivity::class.java))
                                        }
                                    }
                                }
                            }
                            "3" -> {
                                DialogUtils.showDialog(
                                    this@MedicineSuggestActivity, "",
                                    "欢迎您加入方案医生团队!",
                                    "确定", "", { view ->
                                        if (view.id == R.id.positive_btn_layout) {
                                            // Loading is shown before the join request, and onEnd
                                            // dismisses it.
                                            showLoading()
                                            TeamManager.joinTeam(this@MedicineSuggestActivity, object : TeamManager.JoinCallback {
                                                // After a successful join, the same switch-based
                                                // choice is made as for an existing team member.
                                                override fun onSuccess() {
                                                    if ("1" != UserPrefs.getInstance(this@MedicineSuggestActivity).prescribeSwitch
                                                        && "1" != UserPrefs.getInstance(this@MedicineSuggestActivity).prescribeAuditSwitch
                                                    ) {
                                                        val intent = Intent(this@MedicineSuggestActivity, PrescribeDetailActivity::class.java)
                                                        intent.putExtra("rx_type", 0)
                                                        intent.putExtra("input_type", 3)
                                                        intent.putExtra("extend_prescribe_bean", buildContinuationBean())
                                                        startActivity(intent)
                                                    } else {
                                                        viewModel.requestPrescribe()
                                                    }
                                                }

                                                override fun onEnd() {
                                                    dismissLoading()
                                                }

                                                // A failed join takes no further action here;
                                                // clearing the loading state is left to onEnd.
                                                override fun onFail() {}
                                            })
                                        }
                                    }, false, false
                                )
                            }
                            else -> {}
                        }
                    }

                    // Dismisses loading when the status check finishes, whatever its outcome.
                    override fun onEnd() {
                        dismissLoading()
                    }

                    override fun onFail() {}
                }
                // Only chief-group doctors pass the chief doctor id to the status check; everyone
                // else passes an empty string.
                val chiefDoctorId: String? = if (recipeInfo?.isChiefGroupDoctor == true) {
                    recipeInfo?.chiefDoctorId
                } else {
                    ""
                }
                TeamManager.checkStatus(this, callback, chiefDoctorId)
            } else if (!isLoading()) {
                submitRecipe()
            }
        }
    }

}

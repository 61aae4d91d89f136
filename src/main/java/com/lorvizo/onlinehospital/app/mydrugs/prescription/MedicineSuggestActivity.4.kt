/*
 * Builds a medicine suggestion for one patient on a screen opened through start, which passes the
 * patient and recipe beans as intent extras. initListener wires every click handler: editing
 * diagnosis tags, clearing or hiding the saved draft, switching the visit, opening record screens
 * and the template dialog, and starting the preview. diagnosisNames backs the diagnosis tag
 * layout, and its size controls both the add button and the template switch check. medicines feeds
 * the non-drug check, and requestMedicineAdvice reaches the view model only after the patient and
 * medicine checks pass.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.Context
import android.content.Intent
import android.view.View
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.activity.MedicineRecordListActivity
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DiagnosisView
import com.lorvizo.onlinehospital.app.mydrugs.dialog.VisitDialog
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftRepository
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineUtils
import com.lorvizo.onlinehospital.app.mydrugs.utils.TemplateDialog
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.databinding.ActivityMedicineSuggestBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ext.DoctorIdUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class MedicineSuggestActivity : BaseActivity() {

    private lateinit var binding: ActivityMedicineSuggestBinding
    private lateinit var viewModel: MedicineAdviceViewModel
    /**
     * Declared lateinit, so it must be assigned before any listener that reads patient_id runs;
     * the visit dialog callback replaces it with the patient picked there.
     */
    private lateinit var patientInfo: PatientInfoBean
    /**
     * Every use goes through a safe call, so adding a diagnosis or registering the selection
     * listener does nothing while this is null.
     */
    private var diagnosisView: DiagnosisView? = null
    /**
     * Labels shown in the diagnosis flow layout; new entries are inserted at index 0, so the
     * newest diagnosis appears first.
     */
    private val diagnosisNames = arrayListOf<String>()
    private var medicines: MutableList<MedicinesBean> = mutableListOf()
    /**
     * Holds the result of the most recent non-drug check made when the template switch is turned
     * on.
     */
    private var containsNonDrug = false

    private fun initListener() {
        binding.apply {
            // Resets the diagnosis lists and medicines first, then clears the medicine cache, then
            // deletes the stored draft for this doctor and patient, and finally shows the empty
            // view.
            dtvClearDraft.setNoFastClickListener {
                diagnosisList.clear()
                medicineNames.clear()
                prepareDiagnosis()
                medicines2.clear()

                //清空并刷新方剂
                MedicineCache.getInstance().clearAll()
                // Runs after clearAll, so the rebuilt options reflect the emptied cache rather
                // than stale entries.
                initOptions()

                DraftRepository.clearDraft(user().doctor_id, patientInfo.patient_id)
                draftLayout.visibility = View.GONE
                emptyView.visibility = View.VISIBLE
            }

            // Only hides the draft banner; unlike the clear button, the stored draft is kept.
            ivCloseDraft.setNoFastClickListener {
                draftLayout.visibility = View.GONE
            }

            visitChangeTv.setNoFastClickListener {
                VisitDialog(
                    this@MedicineSuggestActivity,
                    viewModel,
                    DoctorIdUtils.toSafeString(patientInfo.patient_id),
                    { patientInfo = it },
                    { updateStatus() }
                ).show()
            }

            titleBarContainer.titleLeftTv.setNoFastClickListener {
                navigateBack()
            }

            // Removes the tapped tag by its position and returns true to consume the click; for
            // example, removing one of five tags leaves four, which makes the add button visible
            // again.
            diagnosisFlowLayout.setOnTagClickListener { view, position, parent ->
                diagnosisNames.removeAt(position)
                updateAddDiagnosisVisibility()
                diagnosisFlowLayout.adapter.notifyDataChanged()
                true
            }

            //添加诊断
            diagnosisAddTv.setNoFastClickListener {
                recipeInfo?.let {
                    if (it.isChiefGroupDoctor) {
                        diagnosisView?.setChiefDoctorId(it.chiefDoctorId)
                    }
                }

                diagnosisView?.show()
            }

            diagnosisView?.onDiagnosisSelectListener = object :
                DiagnosisView.OnDiagnosisSelectListener {
                override fun onDiagnosisSelected(bean: IcdSearchColorBean?) {
                    //记录选中的诊断并刷新标签
                    bean?.let {
                        // Duplicates are detected by disease_name in diagnosisList. The alias is
                        // added to diagnosisNames only when it is non-empty, so diagnosisNames can
                        // hold fewer entries than diagnosisList.
                        if(!diagnosisList.contains(bean.disease_name)){
                            diagnosisList.add(0,bean.disease_name)
                            medicineNames.add(0,bean.id)
                            if(!bean.disease_name_alias.isNullOrEmpty()){
                                diagnosisNames.add(0,bean.disease_name_alias)
                            }
                            diagnosisFlowLayout.adapter.notifyDataChanged()
                            refreshDiagnosisCount()
                        }else{
                            ToastUtils.show("您已经选择了该诊断")
                        }
                    }
                }

                override fun onDiagnosisClear() {
                    viewModel.clearDiagnosis()
                }
            }

            //用药建议记录
            medicineContinueTv.setNoFastClickListener {
                // The record screen opens only when recipeInfo is present, but the slide animation
                // is applied either way.
                recipeInfo?.let {
                    MedicineAdviceRecordActivity.start(
                        this@MedicineSuggestActivity,
                        patientInfo.patient_id,
                        DoctorIdUtils.toSafeString(it.chiefDoctorId),
                        it.isGroupChat == true,
                        it.isHaveServicePermission,
                        true
                    )
                }

                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
            }

            medicineRecordTv.setNoFastClickListener {
                MedicineRecordListActivity.start(
                    this@MedicineSuggestActivity,
                    DoctorIdUtils.toSafeString(recipeInfo?.chiefDoctorId),
                    storeId
                )
                overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
            }

            pharmacyChangeTv.setNoFastClickListener {
                optViewModel.resetOptimization()
            }

            templateAddTv.setNoFastClickListener {
                // With no newConsultId, the visit creation dialog opens; otherwise the existing
                // consult is loaded by that id.
                if (recipeInfo?.newConsultId.isNullOrEmpty()) {
                    showVisitCreateDialog(false)
                } else {
                    recipeInfo?.newConsultId?.let {
                        viewModel.loadConsult(it)
                    }
                }
            }

            //模板开关
            templateSwitch.setOnCheckedChangeListener { button, b ->
                if (b) {
                    // A list holding only the placeholder "添加诊断" counts as having no diagnosis.
                    // Both failure paths show a toast and send message 3 to handler.
                    if (diagnosisNames.size == 0 || (diagnosisNames.size == 1 && diagnosisNames.contains(
                            "添加诊断"
                        ))
                    ) {
                        ToastUtils.show("请添加临床诊断")
                        handler.sendEmptyMessage(3)
                    } else {
                        // Checks the current medicines list each time the switch is turned on, so
                        // the result always follows the latest list.
                        containsNonDrug = MedicineUtils.hasTypeThreeOrZero(medicines)
                        if(containsNonDrug){
                            ToastUtils.show("非药品不能添加到用药模板")
                            handler.sendEmptyMessage(3)
                        }else{
                            TemplateDialog.show(
                                this@MedicineSuggestActivity,
                                handler,
                                ""
                            )
                        }

                    }
                }
            }

            prescribePreviewBtn.setNoFastClickListener(1000) {
                showLoading()
                refreshOptimizationView()
                // The draft is deleted only when a store has been selected; otherwise it stays
                // available for later.
                if (hasStoreSelected()) {
                    DraftRepository.clearDraft(user().doctor_id, patientInfo.patient_id)
                }
            }
        }
    }

    private fun requestMedicineAdvice() {
        // Short-circuits, so checkMedicines is not called when the patient check fails, and no
        // request is sent unless both checks pass.
        if (!checkPatientInfo() || !checkMedicines()) return
        viewModel.requestAdvice(patientInfo)
    }

    // 诊断数达到5个时隐藏添加按钮
    private fun updateAddDiagnosisVisibility() {
        val size = diagnosisNames.size
        // Five or more tags hide the add button; for example, four tags keep it visible and a
        // fifth hides it.
        if (size >= 5) {
            binding.diagnosisAddTv.visibility = View.GONE
        } else {
            binding.diagnosisAddTv.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, patientInfo: PatientInfoBean, recipeInfo: RecipeInfoBean) =
            context.startActivity(Intent(context, MedicineSuggestActivity::class.java).apply {
                putExtra("patient_info", patientInfo)
                putExtra("recipe_info", recipeInfo)
            })
    }
}

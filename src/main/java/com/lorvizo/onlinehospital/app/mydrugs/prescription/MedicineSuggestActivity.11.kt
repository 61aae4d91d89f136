/*
 * Shows a doctor's common diagnoses as tappable tags in a flow layout and lets a tap add a
 * diagnosis to the current selection. The list folds to two lines, with a More/Collapse toggle.
 * The selected diagnosis names and ids and the medicine list are the shared state: tag taps, the
 * back confirmation and the common-prescription result all read or replace them. Back presses go
 * through a confirm dialog that may save a draft before it clears the cache and finishes.
 * onDestroy unregisters the listeners and clears the cache and the prescribe config.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.config.AppConfig
import com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DraftSuggestBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugListListener
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftRepository
import com.lorvizo.onlinehospital.app.mydrugs.utils.MedicineCache
import com.lorvizo.onlinehospital.databinding.ActivityMedicineSuggestBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ViewClickUtils
import com.lorvizo.onlinehospital.widget.MediumBoldTextView

/*
 * This file holds one part of MedicineSuggestActivity: common diagnosis rendering and
 * selection, the back-press confirmation, activity result handling and the launcher.
 * Members used here that other parts declare:
 *   setDiagnosisJsonValue(json: String)
 *   initTagAdapter()
 *   updateAddDiagnosisVisibility()
 *   hasStoreSelected()
 *   continuationInfo, storeId, storeName
 */
class MedicineSuggestActivity : BaseActivity() {

    private lateinit var binding: ActivityMedicineSuggestBinding
    private var recipeInfo: RecipeInfoBean? = null

    /**
     * Selected diagnosis names, newest first and capped at five by the tag click handler; goBack
     * treats a non-empty list as work that would be lost.
     */
    private var diagnosisNames = arrayListOf<String>()
    /**
     * Ids kept alongside diagnosisNames, but a tag with a null or empty disease_id adds a name
     * without an id, so the two lists can differ in length.
     */
    private var diagnosisIds = arrayListOf<String>()
    private var medicines: MutableList<MedicinesBean> = ArrayList()
    /**
     * Reused tag buffer: each render clears it and refills it before handing it to the flow layout
     * through setChildren.
     */
    private val diagnosisViews = arrayListOf<View>()

    private val drugListListener = DrugListListener {

    }

    private var receiver: BroadcastReceiver? = null

    companion object {
        @JvmStatic
        fun start(context: Context, patientInfo: PatientInfoBean, recipeInfo: RecipeInfoBean) {
            val intent = Intent(context, MedicineSuggestActivity::class.java)
            intent.putExtra("patient_info", patientInfo)
            intent.putExtra("recipe_info", recipeInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Every call resets the toggle to its collapsed state and renders all tags once so the flow
     * can measure them. The layout listener then trims the list to two lines when needed.
     */
    private fun renderCommonDiagnoses(commonDiagnoses: List<DiagnosisListBean.DiagnosisBean>) {
        if (recipeInfo?.isChiefGroupDoctor == true) {
            binding.commonDiagnosisTitle.text = "医生常用诊断(" + commonDiagnoses.size + ")";
        } else {
            binding.commonDiagnosisTitle.text = "您的常用诊断(" + commonDiagnoses.size + ")";
        }
        diagnosisViews.clear()
        var drawable = ContextCompat.getDrawable(this, R.drawable.arrow_down_icon)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.commonDiagnosisMoreTv.setCompoundDrawables(null, null, drawable, null)
        binding.commonDiagnosisMoreTv.text = "更多"
        for (i in commonDiagnoses.indices) {
            val tv = LayoutInflater.from(this@MedicineSuggestActivity).inflate(
                R.layout.adapter_diagnisis_flow_view,
                binding.commonDiagnosisFlow,
                false
            ) as MediumBoldTextView
            val bean = commonDiagnoses[i]
            tv.text = bean.disease_name
            diagnosisViews.add(tv)
        }
        binding.commonDiagnosisFlow.setChildren(diagnosisViews)
        // These are filled once by the layout pass below and read later by the toggle handler.
        // Until that pass runs they stay 0, so a toggle before layout renders no tags.
        var lineCount = 0
        var twoLineCount = 0
        var expandLineCount = 0
        binding.commonDiagnosisFlow.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed on its first call, so the trim runs once per render
                    // rather than on every later layout pass.
                    binding.commonDiagnosisFlow.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    lineCount = binding.commonDiagnosisFlow.lineCount
                    twoLineCount = binding.commonDiagnosisFlow.twoLineViewCount
                    expandLineCount = binding.commonDiagnosisFlow.expandLineViewCount
                    // For example, 12 tags spanning 4 lines show the toggle and keep only the
                    // twoLineCount tags that fit in two lines. With 2 lines or fewer, all tags
                    // stay and the toggle is hidden.
                    if (lineCount > 2) {
                        binding.commonDiagnosisMoreTv.visibility = View.VISIBLE
                        refreshDiagnosisList(twoLineCount, commonDiagnoses)
                    } else {
                        binding.commonDiagnosisMoreTv.visibility = View.GONE
                    }
                }
            })

        binding.commonDiagnosisFlow.setOnTagClickListener { view, index ->
            val bean = commonDiagnoses[index]
            if (bean != null) {
                // A name is added only when it is new and fewer than five are selected. It goes to
                // index 0 so the newest shows first, and then the drug list adapter is refreshed.
                if (!diagnosisNames.contains(bean.disease_name) && diagnosisNames.size < 5) {
                    //设置诊断
                    diagnosisNames.add(0, bean.disease_name)
                    if (!bean.disease_id.isNullOrEmpty()) {
                        diagnosisIds.add(0, bean.disease_id)
                    }
                    binding.drugList.adapter!!.notifyDataSetChanged()
                    updateAddDiagnosisVisibility()
                } else {
                    // A new name with exactly five already selected gives the limit toast; any
                    // other rejection is treated as a duplicate.
                    if (!diagnosisNames.contains(bean.disease_name) && diagnosisNames.size == 5) {
                        ToastUtils.showToast("最多只能添加5个诊断")
                    } else {
                        ToastUtils.showToast("您已经选择了该诊断")
                    }
                }
            }
        }
        // The toggle keeps its state in its own label: 更多 expands to expandLineCount tags and 收起
        // collapses back to twoLineCount. Both counts come from the layout pass.
        ViewClickUtils.setClickListener(binding.commonDiagnosisMoreTv) { v ->
            var title = (v as TextView).text
            if ("更多" == title) {
                val drawable = ContextCompat.getDrawable(this@MedicineSuggestActivity, R.drawable.arrow_up_icon)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.commonDiagnosisMoreTv.setCompoundDrawables(null, null, drawable, null)
                binding.commonDiagnosisMoreTv.text = "收起"
                var count = expandLineCount
                populateDiagnosisTags(commonDiagnoses, count)
            } else if ("收起" == title) {
                val drawable = ContextCompat.getDrawable(this@MedicineSuggestActivity, R.drawable.arrow_down_icon)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.commonDiagnosisMoreTv.setCompoundDrawables(null, null, drawable, null)
                binding.commonDiagnosisMoreTv.text = "更多"
                refreshDiagnosisList(twoLineCount, commonDiagnoses)
            }
        }
    }

    fun onNoop() {}

    /**
     * Renders the first count tags; count must not exceed the list size, or the index lookup
     * throws.
     */
    private fun refreshDiagnosisList(count: Int, commonDiagnoses: List<DiagnosisListBean.DiagnosisBean>) {
        diagnosisViews.clear()
        for (i in 0 until count) {
            val tv = LayoutInflater.from(this@MedicineSuggestActivity).inflate(
                R.layout.adapter_diagnisis_flow_view,
                binding.commonDiagnosisFlow, false
            ) as MediumBoldTextView
            val bean = commonDiagnoses[i]
            tv.text = bean.disease_name
            diagnosisViews.add(tv)
        }
        binding.commonDiagnosisFlow.setChildren(diagnosisViews)
    }

    /**
     * Same rendering as refreshDiagnosisList, used for the expanded state.
     */
    private fun populateDiagnosisTags(commonDiagnoses: List<DiagnosisListBean.DiagnosisBean>, tagCount: Int) {
        diagnosisViews.clear()
        for (i in 0 until tagCount) {
            val tv = LayoutInflater.from(this@MedicineSuggestActivity).inflate(
                R.layout.adapter_diagnisis_flow_view,
                binding.commonDiagnosisFlow,
                false
            ) as MediumBoldTextView
            val bean = commonDiagnoses[i]
            tv.text = bean.disease_name
            diagnosisViews.add(tv)
        }
        binding.commonDiagnosisFlow.setChildren(diagnosisViews)
    }

    /**
     * Returning true consumes the back key, so the activity closes only through goBack.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun goBack() {
        // With no medicines and no diagnoses selected there is nothing to lose, so it finishes
        // without asking.
        if (medicines!!.size <= 0 && diagnosisNames!!.size <= 0) {
            finish()
        } else {
            DialogUtils2.showConfirm(
                this, null, "是否放弃为该患者开具用药建议？放弃后，将不保留订单记录",
                null, "取消", 0, false, null
            ) {
                // On confirm, a draft is built only when a store is selected and at least one
                // medicine has drug_type 0.
                if (hasStoreSelected()) {
                    // 存在 drug_type 为 0 的药品时保存草稿
                    val hasWestDrug = medicines!!.any {
                        it!!.drug_type == 0
                    }
                    if (hasWestDrug) {
                        val bean3 = continuationInfo!!
                        val hisMedicines = bean3.medicines
                        val diagnosisBeans = bean3.diagnosisList
                        // Store id and name prefer the AppConfig values and fall back to this
                        // activity's storeId and storeName when the config value is empty.
                        var store_id = AppConfig.storeId()
                        if (store_id.isEmpty()) {
                            store_id = storeId!!
                        }
                        var store_name = AppConfig.storeName()
                        if (store_name.isEmpty()) {
                            store_name = storeName!!
                        }
                        val doctorId = bean3.doctor_id
                        val userId = bean3.user_id
                        val diagnosisId = bean3.diagnosis_id ?: ""
                        val advice = bean3.advise
                        // The draft takes medicines, diagnoses, doctor, user and advice from
                        // continuationInfo rather than from the current selection, with two empty
                        // strings passed between them.
                        val bean = DraftSuggestBean(
                            hisMedicines, diagnosisBeans, store_id, store_name,
                            doctorId, userId, diagnosisId, "", "", advice
                        )
                        DraftRepository.save(bean)
                    }
                }
                // The shared cache and the stored draft are cleared on every confirmed exit,
                // whether or not a draft was built.
                MedicineCache.getInstance().clear()
                DraftRepository.clearDraft()
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here detaches this activity from the broadcast manager and the shared
        // cache; the cache and the prescribe config are then cleared.
        receiver?.let { LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(it) }
        MedicineCache.getInstance().unregister(drugListListener)
        MedicineCache.getInstance().clear()
        AppConfig.clearPrescribe()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled; a null intent is ignored.
        if (resultCode == RESULT_OK && 100 == requestCode) {
            if (data == null) {
                return
            }
            val bean = data.getSerializableExtra("comm_prescribe_bean") as CommonPrescribeBean
            // Names are cleared before the chosen prescription's diagnosis JSON is applied, and
            // then the tag adapter is rebuilt to show them.
            diagnosisNames.clear()
            var diagnosisJson = bean.diagnosis_json!!
            setDiagnosisJsonValue(diagnosisJson)
            initTagAdapter()
            // The returned medicines replace the current list and are also set into MedicineCache.
            medicines = (bean.medicines as MutableList<MedicinesBean>?)!!
            MedicineCache.getInstance().setMedicines(medicines)
        }
    }
}

/*
 * Collects and submits a consultation summary for one consultation: chief complaint, present
 * illness, offline and current diagnoses, past, personal, family and allergy history, auxiliary
 * checks, and treatment and life advice. onCreate builds the tag lists, wires the listeners, and
 * starts three loads: common diagnoses, a local draft keyed by userId + consultId, and the server
 * summary. The summary observer lays the draft over the server values and fills the form.
 * Diagnosis lists are plain string lists that end in an "添加诊断" tag kept by refreshTagList. "暂存"
 * saves a JSON draft; submit runs the same rules as isFormComplete, then calls
 * submitMedicalRecord, and on success clears the draft and finishes. The isMaYi flag turns on
 * numbered "n、" advice lines, life advice, templates and disease-driven advice, and hides present
 * history.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DiagnosisView
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.newim.bean.ConsultSummaryDetailBean
import com.lorvizo.onlinehospital.app.newim.bean.MedicalHistoryBean
import com.lorvizo.onlinehospital.app.newim.util.SystemUtils
import com.lorvizo.onlinehospital.databinding.ActivityInquirySummaryBinding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.KeyboardUtils
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.ext.dispatchResultSimple
import com.lorvizo.onlinehospital.widget.PLEditText
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout
import com.ruffian.library.widget.RLinearLayout
import debug.log.Logger
import de.greenrobot.event.EventBus
import org.json.JSONObject

/**
 * 问诊小结
 */
class InquirySummaryActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener,
    TagFlowLayout.OnTagClickListener {

    /**
     * Created by refreshOfflineTags/refreshCurrentTags during initView, so it is already non-null
     * when initListener registers its SelectListener; calling initListener before initView would
     * leave the diagnosis picker without a listener.
     */
    private var diagnosisView: DiagnosisView? = null
    /**
     * Inflated first in onCreate; every helper, watcher and observer below reads views through it,
     * so nothing may run before that assignment.
     */
    private lateinit var binding: ActivityInquirySummaryBinding
    /**
     * Both ViewModels are obtained in initView and scoped to this activity; all calls on them are
     * null-safe, so any call made before initView is silently skipped.
     */
    private var medicineAdviceViewModel: MedicineAdviceViewModel? = null
    private var chatViewModel: ChatViewModel? = null

    /**
     * 当前添加的Tag来源 1-线下诊断 2-当前诊断
     */
    private var diagnosisTagSource = 0

    /**
     * 诊疗建议序号
     */
    private var guidanceIndex = 0

    /**
     * 生活建议序号
     */
    private var lifeAdviseIndex = 0

    //其他医院诊断
    private var offlineDiagnoses = ArrayList<String>()

    //当前诊断
    private var currentDiagnoses = ArrayList<String>()

    //当前诊断ids
    private var diagnosisIds = ArrayList<String>()

    //当前诊断详情
    private val diagnosisBeans = mutableListOf<IcdSearchColorBean>() //关联信息

    //既往病史
    private var pastHistory = ArrayList<MedicalHistoryBean>()

    //家族病史
    private var familyHistory = ArrayList<MedicalHistoryBean>()

    //过敏史
    private var allergyHistory = ArrayList<MedicalHistoryBean>()

    //常用诊断
    private var diagnosisList = ArrayList<DiagnosisListBean.DiagnosisBean>()
    /**
     * Intent extras are read lazily on first use, which happens inside initView; a missing extra
     * becomes "", and the userId + consultId concatenation is the SharedPrefs key for the draft.
     */
    private val chiefId by lazy { intent.getStringExtra(CHIEF_ID) ?: "" }
    private val consultId by lazy { intent.getStringExtra(CONSULT_ID) ?: "" }
    private val userId by lazy { intent.getStringExtra(USER_ID) ?: "" }
    /**
     * Defaults to false when the extra is absent; only the companion start method writes this key,
     * because the constant is private.
     */
    private val isMaYi by lazy { intent.getBooleanExtra(IS_MA_YI, false) }

    /**
     * 过敏史
     */
    private val allergyOptions =
        arrayListOf("动物皮屑", "尘螨", "灰尘", "花粉", "鸡蛋", "牛奶", "鱼、虾、海产品", "阿司匹林", "其他")

    /**
     * 既往病史
     */
    private val pastHistoryOptions = arrayListOf("先天性心脏病", "肿瘤", "动脉硬化", "脑血管病", "冠心病", "糖尿病", "其他")
    /**
     * Replaced wholesale by each diseaseAdviseConfig result and only used to append its items to
     * the two advice fields.
     */
    private var adviseList = ArrayList<String>()
    private var lifeAdviseList = ArrayList<String>()

    /**
     * 诊疗建议输入框是否为空
     */
    private var isTextSyncGuidance = true
    /**
     * Same role as isTextSyncGuidance for the life-advice field: true when the last onTextChanged
     * left the field empty, which afterTextChanged uses to seed "1、".
     */
    private var isSyncLifeAdvise = true
    /**
     * Draft JSON read in initView before loadConsultSummary is issued, so it is already set when
     * the summary observer runs; "" means there is no draft.
     */
    private var storageData = ""
    /**
     * Order matters: binding before any view access, initView (ViewModels, adapters,
     * diagnosisView, loads) before initListener attaches listeners to those objects, and observers
     * last; LiveData gives the latest value to an observer once it becomes active, so results of
     * loads started in initView still arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInquirySummaryBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("问诊小结")
        setLeftButton("", R.drawable.ic_top_left_back)
        initView()
        initListener()
        observeViewModels()
    }

    /**
     * Creates the ViewModels, seeds the two diagnosis tag lists with the add tag, and builds the
     * three history option lists; the family history section is fed from pastHistoryOptions, so it
     * offers the same choices as past history.
     */
    private fun initView() {
        medicineAdviceViewModel = ViewModelProvider(this)[MedicineAdviceViewModel::class.java]
        chatViewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        setLeftClickListener {
            finish()
        }
        //其他医院诊断
        refreshOfflineTags()

        //本次就诊诊断
        refreshCurrentTags()

        //既往病史
        setupHistoryTags(
            pastHistoryOptions,
            pastHistory,
            binding.tagFlowMedicalHistoryPast,
            binding.rlMedicalHistoryPast,
            binding.editMedicalHistoryPast
        )

        //家族病史
        setupHistoryTags(
            pastHistoryOptions,
            familyHistory,
            binding.tagFlowMedicalHistoryFamily,
            binding.rlMedicalHistoryFamily,
            binding.editMedicalHistoryFamily
        )

        //过敏史
        setupHistoryTags(
            allergyOptions,
            allergyHistory,
            binding.tagFlowMedicalHistoryAllergy,
            binding.rlMedicalHistoryAllergy,
            binding.editMedicalHistoryAllergy
        )
        // Each call attaches a SummaryTextWatcher that is given the field, its counter view (or
        // null) and this activity.
        addTextWatcher(binding.editMedicalDesc, binding.tvMedicalNum)

        // 非 isMaYi 时监听现病史输入
        if (!isMaYi) {
            // The present-history counter is wired only without isMaYi, because that section is
            // hidden with isMaYi.
            addTextWatcher(binding.editMedicalHistoryNow, binding.tvMedicalHistoryNowNum)
        }
        addTextWatcher(binding.editMedicalHistoryPersonal, binding.tvMedicalHistoryPersonalNum)
        // Family and auxiliary-check fields are registered here with counters and again below with
        // null, so each of those two fields carries two SummaryTextWatcher instances.
        addTextWatcher(binding.editMedicalHistoryFamily, binding.tvMedicalHistoryFamilyNum)
        addTextWatcher(binding.editMedicalHistoryAuxiliaryCheck, binding.tvMedicalHistoryAuxiliaryCheckNum)
        // Watchers without counter views for the three "其他" inputs and the auxiliary check field.
        addTextWatcher(binding.editMedicalHistoryPast, null)
        addTextWatcher(binding.editMedicalHistoryFamily, null)
        addTextWatcher(binding.editMedicalHistoryAllergy, null)
        addTextWatcher(binding.editMedicalHistoryAuxiliaryCheck, null)
        // Life advice and both template buttons appear only with isMaYi; the template results
        // arrive in onActivityResult under request codes 100 and 200.
        binding.llLifeAdvise.visibility = if (isMaYi) View.VISIBLE else View.GONE
        binding.medicalGuidanceTemplate.visibility = if (isMaYi) View.VISIBLE else View.GONE
        binding.lifeAdviseTemplate.visibility = if (isMaYi) View.VISIBLE else View.GONE
        
        // isMaYi 时隐藏现病史
        binding.llNowHistoryOffline.visibility = if (isMaYi) View.GONE else View.VISIBLE

        //所有常用诊断
        medicineAdviceViewModel?.loadDiagnosisList(chiefId)

        //缓存数据
        storageData = SharedPrefs.make(this).getStringData(userId + consultId, "")

        //问诊小结内容
        chatViewModel?.loadConsultSummary(chiefId, consultId)
        //诊断标签
        if (isMaYi) {
            // With isMaYi, diseases tied to the consultation are fetched; the consultDiseases
            // observer appends each one as a numbered treatment-advice line.
            medicineAdviceViewModel?.loadConsultDiseases(consultId)
        }
    }

    /**
     * All ten has/none radio buttons share onCheckedChanged, and all five tag layouts share
     * onTagClick, which tells them apart by the parent layout.
     */
    private fun initListener() {
        binding.cbMedicalHistoryPastHas.setOnCheckedChangeListener(this)
        binding.cbMedicalHistoryPastNot.setOnCheckedChangeListener(this)
        binding.cbMedicalHistoryPersonalHas.setOnCheckedChangeListener(this)
        binding.cbMedicalHistoryPersonalNot.setOnCheckedChangeListener(this)
        binding.cbMedicalHistoryFamilyHas.setOnCheckedChangeListener(this)
        binding.cbMedicalHistoryFamilyNot.setOnCheckedChangeListener(this)
        binding.cbMedicalHistoryAllergyHas.setOnCheckedChangeListener(this)
        binding.cbMedicalHistoryAllergyNot.setOnCheckedChangeListener(this)
        binding.cbMedicalHistoryAuxiliaryHas.setOnCheckedChangeListener(this)
        binding.cbMedicalHistoryAuxiliaryNot.setOnCheckedChangeListener(this)
        binding.tagFlowDiagnosisOffline.setOnTagClickListener(this)
        binding.tagFlowDiagnosisCurrent.setOnTagClickListener(this)
        binding.tagFlowMedicalHistoryPast.setOnTagClickListener(this)
        binding.tagFlowMedicalHistoryFamily.setOnTagClickListener(this)
        binding.tagFlowMedicalHistoryAllergy.setOnTagClickListener(this)

        //诊疗建议模板
        binding.medicalGuidanceTemplate.setOnClickListener {
            // The "input_type" extra picks the template kind, "1" for treatment advice and "2" for
            // life advice.
            val intent = Intent(this, SummaryTemplateActivity::class.java)
            intent.putExtra("input_type", "1") //1诊疗建议模板 2生活建议模板
            // Request code 100 is matched in onActivityResult to route the chosen template into
            // the treatment-advice field.
            startActivityForResult(intent, 100)
        }
        //生活建议模板
        binding.lifeAdviseTemplate.setOnClickListener {
            val intent = Intent(this, SummaryTemplateActivity::class.java)
            intent.putExtra("input_type", "2") //1诊疗建议模板 2生活建议模板
            // Request code 200 routes the chosen template into the life-advice field.
            startActivityForResult(intent, 200)
        }
        // diagnosisTagSource is set by onTagClick before the picker opens; source 1 (offline) adds
        // the pick to both lists, and addDiagnosis stays silent when the pick is already in the
        // current list in that case.
        diagnosisView?.setListener(object : DiagnosisView.SelectListener {
            override fun onSelect(bean: IcdSearchColorBean?) {
                bean?.apply {
                    if (diagnosisTagSource == 1) {  //线下诊断同时加入本次诊断
                        addDiagnosis(offlineDiagnoses, this, binding.tagFlowDiagnosisOffline)
                        addDiagnosis(currentDiagnoses, this, binding.tagFlowDiagnosisCurrent)
                    } else {
                        addDiagnosis(currentDiagnoses, this, binding.tagFlowDiagnosisCurrent)
                    }
                }

            }

            // Clearing the picker's search reloads the common-diagnosis list so the picker can
            // show it again.
            override fun onClear() {
                medicineAdviceViewModel?.loadDiagnosisList(chiefId)
            }

        })

        //诊疗建议编辑
        binding.editMedicalGuidance.setOnEditorActionListener { _, actionId, event ->
            when (actionId) {
                // Enter on a multi-line field arrives as IME_ACTION_UNSPECIFIED with a key event.
                // On key down with isMaYi it appends the next number instead of a plain newline:
                // for "1、a" with guidanceIndex 1 it appends "\n2、"; on empty text the index is
                // reset to 0 and "\n1、" is appended. Without isMaYi the key down is still
                // consumed, so no line break is inserted.
                EditorInfo.IME_ACTION_UNSPECIFIED -> {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (isMaYi) {
                            Logger.e("======treatLabel=======" + guidanceIndex)
                            val guidanceStr = binding.editMedicalGuidance.text.toString()
                            if (guidanceStr.isEmpty()) {
                                guidanceIndex = 0
                            }
                            guidanceIndex++
                            binding.editMedicalGuidance.append("\n" + guidanceIndex + "、")
                        }
                        return@setOnEditorActionListener true
                    }
                    // The matching key up is also consumed, and the cursor is moved to the end so
                    // the next typing follows the new number.
                    if (event.action == KeyEvent.ACTION_UP) {
                        // 获取当前总文本长度并设置光标移动到末尾
                        binding.editMedicalGuidance.setSelection(binding.editMedicalGuidance.text!!.length)
                        return@setOnEditorActionListener true
                    }
                }
            }
            // Other editor actions fall through to the default handling.
            return@setOnEditorActionListener false
        }

        //生活建议编辑
        binding.editLifeAdvise.setOnEditorActionListener { _, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_UNSPECIFIED -> {
                    // Same numbering scheme as the treatment-advice field, using lifeAdviseIndex.
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        if (isMaYi) {
                            val lifeAdviseStr = binding.editLifeAdvise.text.toString()
                            if (lifeAdviseStr.isEmpty()) {
                                lifeAdviseIndex = 0
                            }
                            lifeAdviseIndex++
                            binding.editLifeAdvise.append("\n" + lifeAdviseIndex + "、")
                        }
                        return@setOnEditorActionListener true
                    }
                    // Consumes key up and moves the cursor to the end of the life-advice text.
                    if (event.action == KeyEvent.ACTION_UP) {
                        // 获取当前总文本长度并设置光标移动到末尾
                        binding.editLifeAdvise.setSelection(binding.editLifeAdvise.text!!.length)
                        return@setOnEditorActionListener true
                    }
                }
            }
            return@setOnEditorActionListener false
        }
        // With isMaYi, whenever the field becomes empty it is refilled with "1、" and guidanceIndex
        // becomes 1; the setText call runs this watcher again, but the text is then non-empty, so
        // it stops after one extra pass.
        binding.editMedicalGuidance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The CharSequence here is the text after the change, so the flag records that the
                // field has just become empty.
                isTextSyncGuidance = p0 == null || p0.isEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {
                if (isMaYi) {
                    if (isTextSyncGuidance
                        && !binding.editMedicalGuidance.text.toString().contains("1、")) {
                        guidanceIndex = 1
                        binding.editMedicalGuidance.setText(
                            guidanceIndex.toString() + "、" + binding.editMedicalGuidance.text
                        )
                        binding.editMedicalGuidance.setSelection(binding.editMedicalGuidance.text!!.length)
                    }
                }
            }

        })
        // Life-advice version of the watcher above: emptying the field with isMaYi refills it with
        // "1、" and sets lifeAdviseIndex to 1.
        binding.editLifeAdvise.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                isSyncLifeAdvise = p0 == null || p0.isEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {
                if (isMaYi) {
                    if (isSyncLifeAdvise
                        && !binding.editLifeAdvise.text.toString().contains("1、")) {
                        lifeAdviseIndex = 1
                        binding.editLifeAdvise.setText(
                            lifeAdviseIndex.toString() + "、" + binding.editLifeAdvise.text
                        )
                        binding.editLifeAdvise.setSelection(binding.editLifeAdvise.text!!.length)
                    }
                }
            }

        })

        //暂存
        binding.tvInquirySummaryStorage.setOnClickListener {
            // The draft is saved with no validation, so half-filled forms can be stored and
            // reopened.
            val editMedicalDesc = binding.editMedicalDesc.text.toString().trim()
            val editMedicalNow = binding.editMedicalHistoryNow.text.toString().trim()
            val editMedicalGuidance = binding.editMedicalGuidance.text.toString().trim()
            val editLifeAdvise = binding.editLifeAdvise.text.toString().trim()

            // Copies are edited so the live lists keep their "添加诊断" tag; remove drops only the
            // first occurrence, which is the single tag refreshTagList maintains.
            val offlineList = ArrayList(offlineDiagnoses)
            if (offlineList.contains("添加诊断")) {
                offlineList.remove("添加诊断")
            }
            // An empty offline list is saved as "", which the summary observer treats as nothing
            // to restore.
            val treatOfflineDiagnosis =
                if (offlineList.isEmpty()) "" else Gson().toJson(offlineList)
            val currentList = ArrayList(currentDiagnoses)
            if (currentList.contains("添加诊断")) {
                currentList.remove("添加诊断")
            }
            // Unlike the offline list, the current list is always serialized, giving "[]" when no
            // diagnosis was chosen.
            val thisDiagnosis = Gson().toJson(currentList)

            // Each has/none pair maps to "2" when "has" is checked and "1" otherwise, including
            // when neither button is checked.
            val hasPastMedicalHistory = if (binding.cbMedicalHistoryPastHas.isChecked) "2" else "1"
            // Selected option names are stored as a JSON string array in option order, e.g.
            // ["糖尿病","其他"].
            val pastMedicalHistory = Gson().toJson(selectedNames(pastHistory))
            val pastMedicalHistoryOther = binding.editMedicalHistoryPast.text.toString().trim()
            val hasPersonalHistory = if (binding.cbMedicalHistoryPersonalHas.isChecked) "2" else "1"
            val personalHistory = binding.editMedicalHistoryPersonal.text.toString().trim()
            val hasFamilyMedicalHistory =
                if (binding.cbMedicalHistoryFamilyHas.isChecked) "2" else "1"
            val familyMedicalHistory = Gson().toJson(selectedNames(familyHistory))
            val familyMedicalHistoryOther = binding.editMedicalHistoryFamily.text.toString().trim()
            val hasAllergic =
                if (binding.cbMedicalHistoryAllergyHas.isChecked) "2" else "1"
            val allergic = Gson().toJson(selectedNames(allergyHistory))
            val allergicOther = binding.editMedicalHistoryAllergy.text.toString().trim()
            val hasSupExamination =
                if (binding.cbMedicalHistoryAuxiliaryHas.isChecked) "2" else "1"
            val supExamination = binding.editMedicalHistoryAuxiliaryCheck.text.toString().trim()
            // Full diagnosis details are kept only when there are any; the summary observer
            // rebuilds the isMaYi diagnosis tags from this value.
            val newThisDiagnosisJson =
                if (diagnosisBeans.isNotEmpty()) Gson().toJson(diagnosisBeans) else ""
            // The summary observer reads the draft back with optString under these property names,
            // so renaming a property here drops it from restored drafts.
            val inquirySummary = ConsultSummaryDetailBean()
            inquirySummary.advise = editMedicalGuidance
            inquirySummary.lifeAdvise = editLifeAdvise
            inquirySummary.caseDesc = editMedicalDesc
            inquirySummary.offlineDiagnosis = treatOfflineDiagnosis
            inquirySummary.thisDiagnosis = thisDiagnosis
            inquirySummary.medicalHistory = editMedicalNow
            inquirySummary.hasPastMedicalHistory = hasPastMedicalHistory
            inquirySummary.pastMedicalHistory = pastMedicalHistory
            inquirySummary.pastMedicalHistoryOther = pastMedicalHistoryOther
            inquirySummary.hasPersonalHistory = hasPersonalHistory
            inquirySummary.personalHistory = personalHistory
            inquirySummary.hasFamilyMedicalHistory = hasFamilyMedicalHistory
            inquirySummary.familyMedicalHistory = familyMedicalHistory
            inquirySummary.familyMedicalHistoryOther = familyMedicalHistoryOther
            inquirySummary.hasAllergic = hasAllergic
            inquirySummary.allergic = allergic
            inquirySummary.allergicOther = allergicOther
            inquirySummary.hasSupExamination = hasSupExamination
            inquirySummary.supExamination = supExamination
            inquirySummary.newThisDiagnosisJson = newThisDiagnosisJson
            // Same key that initView reads and that the order observer removes after a successful
            // submit; a later save for the same consultation overwrites the earlier one.
            SharedPrefs.make(this).setStringData(
                userId + consultId, JSON.toJSONString(inquirySummary)
            )
            ToastUtils.showToastMessage("暂存成功")
        }
        //提交
        binding.tvInquirySummarySubmit.setOnClickListener {
            //患者关键信息
            val editMedicalDesc = binding.editMedicalDesc.text.toString().trim()
            //现病
            val editMedicalNow = binding.editMedicalHistoryNow.text.toString().trim()

            //诊疗建议
            val editMedicalGuidance = binding.editMedicalGuidance.text.toString().trim()

            //生活建议
            val editLifeAdvise = binding.editLifeAdvise.text.toString().trim()

            // Checks run in a fixed order and the first failure shows a toast and returns;
            // isFormComplete applies the same rules but only colors the button, so this click
            // handler is what actually blocks submission.
            if (editMedicalDesc.isEmpty()) {
                ToastUtils.showToastMessage("请输入患者主诉信息")
                return@setOnClickListener
            }
            // Present history is required only without isMaYi, because that section is hidden with
            // isMaYi.
            if (!isMaYi) {
                if (editMedicalNow.isEmpty()) {
                    ToastUtils.showToastMessage("请输入现病史信息")
                    return@setOnClickListener
                }
            }
            //线下诊断
            val offlineList = ArrayList(offlineDiagnoses)
            if (offlineList.contains("添加诊断")) {
                offlineList.remove("添加诊断")
            }
            val treatOfflineDiagnosis =
                if (offlineList.isEmpty()) "" else Gson().toJson(offlineList)

            //本次就诊诊断
            val currentList = ArrayList(currentDiagnoses)
            if (currentList.contains("添加诊断")) {
                currentList.remove("添加诊断")
            }
            // Holds the current-visit diagnoses despite its name and is passed right after the
            // offline list.
            val otherHospitalDiagnosisList = Gson().toJson(currentList)
            // A current list holding only the add tag means nothing was chosen, e.g. ["添加诊断"] has
            // size 1 and is rejected; a full list of 10 has no add tag and passes.
            val containsDiagnosis = currentDiagnoses.contains("添加诊断")
            if (containsDiagnosis && currentDiagnoses.size == 1) {
                ToastUtils.showToastMessage("请选择本次诊断")
                return@setOnClickListener
            }
            if (editMedicalGuidance.isEmpty()) {
                ToastUtils.showToastMessage("请输入治疗建议信息")
                return@setOnClickListener
            }
            if (isMaYi) {
                if (editLifeAdvise.isEmpty()) {
                    ToastUtils.showToastMessage("请输入生活建议信息")
                    return@setOnClickListener
                }
            }
            //既往病史是否选择有
            val hasPastMedicalHistory = if (binding.cbMedicalHistoryPastHas.isChecked) "2" else "1"
            val pastMedicalHistory = selectedNames(pastHistory)
            // Choosing "has" requires at least one selected tag.
            if (binding.cbMedicalHistoryPastHas.isChecked && pastMedicalHistory.isEmpty()) {
                ToastUtils.showToastMessage("请选择既往病史")
                return@setOnClickListener
            }

            val pastMedicalHistoryStr = Gson().toJson(pastMedicalHistory)
            val pastMedicalHistoryOther = binding.editMedicalHistoryPast.text.toString().trim()
            // Selecting "其他" requires the free-text input, which the history tag adapter shows for
            // that option.
            if (pastMedicalHistory.contains("其他") && pastMedicalHistoryOther.isEmpty()) {
                ToastUtils.showToastMessage("请输入既往病史")
                return@setOnClickListener
            }

            //个人病史是否选择有
            val hasPersonalHistory = if (binding.cbMedicalHistoryPersonalHas.isChecked) "2" else "1"
            // Personal history has no tags, so "has" requires the free text instead.
            if (binding.cbMedicalHistoryPersonalHas.isChecked) {
                val editMedicalHistoryPersonal =
                    binding.editMedicalHistoryPersonal.text.toString().trim()
                if (editMedicalHistoryPersonal.isEmpty()) {
                    ToastUtils.showToastMessage("请输入个人史")
                    return@setOnClickListener
                }
            }
            // Read again outside the check so that "none" still sends the field, which
            // onCheckedChanged clears when "none" is chosen.
            val editMedicalHistoryPersonal = binding.editMedicalHistoryPersonal.text.toString().trim()

            //家族医病史是否选择有
            val hasFamilyMedicalHistory =
                if (binding.cbMedicalHistoryFamilyHas.isChecked) "2" else "1"
            val familyMedicalHistory = selectedNames(familyHistory)
            if (binding.cbMedicalHistoryFamilyHas.isChecked && familyMedicalHistory.isEmpty()) {
                ToastUtils.showToastMessage("请选择家族病史")
                return@setOnClickListener
            }
            val familyMedicalHistoryStr = Gson().toJson(familyMedicalHistory)
            val familyMedicalHistoryOther = binding.editMedicalHistoryFamily.text.toString().trim()
            if (familyMedicalHistory.contains("其他") && familyMedicalHistoryOther.isEmpty()) {
                ToastUtils.showToastMessage("请输入家族病史")
                return@setOnClickListener
            }

            //过敏史是否选择有
            val hasAllergic =
                if (binding.cbMedicalHistoryAllergyHas.isChecked) "2" else "1"
            val allergic = selectedNames(allergyHistory)
            if (binding.cbMedicalHistoryAllergyHas.isChecked && allergic.isEmpty()) {
                ToastUtils.showToastMessage("请选择过敏史")
                return@setOnClickListener
            }
            val allergicStr = Gson().toJson(allergic)
            val allergicOther = binding.editMedicalHistoryAllergy.text.toString().trim()
            if (allergic.contains("其他") && allergicOther.isEmpty()) {
                ToastUtils.showToastMessage("请输入过敏史")
                return@setOnClickListener
            }

            //是否有辅助检查
            val hasSupExamination =
                if (binding.cbMedicalHistoryAuxiliaryHas.isChecked) "2" else "1"
            val supExamination = binding.editMedicalHistoryAuxiliaryCheck.text.toString().trim()
            // Auxiliary checks follow the personal-history rule: "has" requires text.
            if (binding.cbMedicalHistoryAuxiliaryHas.isChecked && supExamination.isEmpty()) {
                ToastUtils.showToastMessage("请输入辅助检查")
                return@setOnClickListener
            }

            val newThisDiagnosisJson =
                if (diagnosisBeans.isNotEmpty()) Gson().toJson(diagnosisBeans) else ""

            // The result comes back through getOrderLiveData, whose observer clears the draft and
            // closes the screen on success.
            chatViewModel?.submitMedicalRecord(
                chiefId,
                userId,
                consultId,
                editMedicalDesc,
                editMedicalGuidance,
                editLifeAdvise,
                treatOfflineDiagnosis,
                otherHospitalDiagnosisList,
                editMedicalNow,
                hasPastMedicalHistory,
                pastMedicalHistoryStr,
                pastMedicalHistoryOther,
                hasPersonalHistory,
                editMedicalHistoryPersonal,
                hasFamilyMedicalHistory,
                familyMedicalHistoryStr,
                familyMedicalHistoryOther,
                hasAllergic,
                allergicStr,
                allergicOther,
                hasSupExamination,
                supExamination,
                newThisDiagnosisJson
            )
        }
    }

    /**
     * 判断表单是否填写完整
     */
    private fun isFormComplete(): Boolean {
        // Applies the submit handler's checks without toasts and returns false at the first unmet
        // rule, so the button color tracks whether submit would pass validation.
        val desc = binding.editMedicalDesc.text.toString().trim()
        val now = binding.editMedicalHistoryNow.text.toString().trim()
        val guidance = binding.editMedicalGuidance.text.toString().trim()
        val lifeAdvise = binding.editLifeAdvise.text.toString().trim()

        // 主诉信息必填
        if (desc.isEmpty()) return false
        // 现病史信息必填（isMaYi 时跳过校验）
        if (!isMaYi && now.isEmpty()) return false
        // 本次诊断必填
        if (currentDiagnoses.contains("添加诊断") && currentDiagnoses.size == 1) return false
        // 治疗建议必填
        if (guidance.isEmpty()) return false
        // isMaYi 时生活建议必填
        if (isMaYi && lifeAdvise.isEmpty()) return false
        // 既往病史
        val pastList = selectedNames(pastHistory)
        // Each history section repeats the submit rules: "has" needs a selection, and a selected
        // "其他" needs its text.
        if (binding.cbMedicalHistoryPastHas.isChecked && pastList.isEmpty()) return false
        val pastOther = binding.editMedicalHistoryPast.text.toString().trim()
        if (pastList.contains("其他") && pastOther.isEmpty()) return false

        // 个人病史
        if (binding.cbMedicalHistoryPersonalHas.isChecked) {
            if (binding.editMedicalHistoryPersonal.text.toString().trim().isEmpty()) return false
        }
        // 家族病史
        val familyList = selectedNames(familyHistory)
        if (binding.cbMedicalHistoryFamilyHas.isChecked && familyList.isEmpty()) return false
        val familyOther = binding.editMedicalHistoryFamily.text.toString().trim()
        if (familyList.contains("其他") && familyOther.isEmpty()) return false

        // 过敏史
        val allergyList = selectedNames(allergyHistory)
        if (binding.cbMedicalHistoryAllergyHas.isChecked && allergyList.isEmpty()) return false
        val allergyOther = binding.editMedicalHistoryAllergy.text.toString().trim()
        if (allergyList.contains("其他") && allergyOther.isEmpty()) return false

        // 辅助检查
        val supExamination = binding.editMedicalHistoryAuxiliaryCheck.text.toString().trim()
        if (binding.cbMedicalHistoryAuxiliaryHas.isChecked && supExamination.isEmpty()) return false

        // All rules met; updateSubmitButton then shows the complete-state color.
        return true
    }

    /**
     * 更新提交按钮背景颜色
     */
    internal fun updateSubmitButton() {
        // Run after tag changes, radio changes, diagnosis additions and the summary load, so the
        // color follows the form without a separate refresh step.
        val complete = isFormComplete()
        binding.tvInquirySummarySubmit.helper.setBackgroundColorNormal(
            ContextCompat.getColor(
                MSApplication.mContext,
                if (complete) R.color.color_1E6FFF else R.color.color_B6CEFF
            )
        )
    }

    /**
     * 返回选中的病史名称
     */
    private fun selectedNames(list: List<MedicalHistoryBean>): ArrayList<String> {
        // The result follows option-list order, not the order in which tags were tapped.
        val result = arrayListOf<String>()
        for (i in list) {
            if (i.isSelect) {
                result.add(i.medicalName)
            }
        }
        return result
    }

    /**
     * 添加诊断
     */
    private fun addDiagnosis(
        diagnosisName: ArrayList<String>, diagnosisBean: IcdSearchColorBean,
        tagFlowDiagnosis: TagFlowLayout
    ) {
        // Duplicates are detected by disease name only.
        if (diagnosisName.contains(diagnosisBean.disease_name)) {
            // The second call made for an offline pick targets the current list; a name already
            // there is skipped without a toast.
            if (diagnosisTagSource == 1 && binding.tagFlowDiagnosisCurrent == tagFlowDiagnosis) {
                // 来源是线下诊断，且本次诊断中已存在-不提示
                return
            } else {
                ToastUtils.showToastMessage("您已经选择了该诊断")
                return
            }
        }
        // Runs before inserting so the add tag is present and the size is capped. With 9 names
        // plus the tag (size 10), the tag is removed, leaving 9, and the new name makes 10 with no
        // tag. After that, size 10 stops further inserts and the add tag is no longer shown.
        refreshTagList(diagnosisName)
        if (diagnosisName.size < 10) {
            diagnosisName.add(0, diagnosisBean.disease_name)
            // Identity check, not equality: only the currentDiagnoses instance mirrors into
            // diagnosisBeans. Both insert at index 0, so bean positions line up with tag
            // positions, which onTagClick relies on when removing.
            if (diagnosisName === currentDiagnoses) {
                val icdSearchColorBean = IcdSearchColorBean()
                icdSearchColorBean.disease_name = diagnosisBean.disease_name
                icdSearchColorBean.id = diagnosisBean.id
                icdSearchColorBean.main_code = diagnosisBean.main_code
                icdSearchColorBean.additional_code = diagnosisBean.additional_code
                diagnosisBeans.add(0, icdSearchColorBean)
                // With isMaYi, each new current diagnosis with an id requests its advice config,
                // and the diseaseAdviseConfig observer appends the advice lines.
                if (isMaYi) {
                    if (tagFlowDiagnosis == binding.tagFlowDiagnosisCurrent) {
                        val id = diagnosisBean.id
                        if (!id.isNullOrEmpty()) {
                            medicineAdviceViewModel?.loadDiseaseAdviseConfig(id)
                        }
                    }
                }
            }
            // The adapter is notified after the list change, and the button color is updated
            // because a first diagnosis can complete the form.
            tagFlowDiagnosis.adapter.notifyDataChanged()
            updateSubmitButton()
        }
    }

    /**
     * Registers observers for common diagnoses, the summary, the submit result, consultation
     * diseases and disease advice config.
     */
    private fun observeViewModels() {
        // 所有常用诊断
        medicineAdviceViewModel?.diagnosisList?.observe(this) { viewStatus ->
            dispatchResultSimple(viewStatus) { with(it) {
                // Keeps the common diagnoses for onTagClick, which hands them to the picker
                // without isMaYi.
                diagnosisList = this?.list as ArrayList<DiagnosisListBean.DiagnosisBean>
            }}
        }

        // Shows loading while pending and hides it on error; the success branch fills the whole
        // form and is the only place where the draft is applied.
        chatViewModel?.getConsultSummaryLiveData()?.observe(this) { viewStatus ->
            dispatchResultSimple(
                viewStatus,
                onProgress = { showLoading() },
                onError = { dismissLoading() }
            ) { with(it) {
                // A null summary leaves the form as initView built it.
                if (this == null) return@dispatchResultSimple
                val interrogationBean = this?.interrogation
                // Sex "1" is shown as 男 and any other value as 女.
                val userSex = if (interrogationBean?.sex == "1") "男" else "女"
                val userInfo =
                    interrogationBean?.realname + "  " + userSex + "  " + interrogationBean?.age
                binding.tvPatientUserInfo.text = userInfo
                binding.tvPatientIdcard.text = interrogationBean?.idCard
                binding.tvConsultTime.text = "就诊日期  " + this?.consultTime
                // optString returns "" for a missing key, so each field listed here is replaced by
                // the draft value even when the draft lacks it; server values win only when there
                // is no draft.
                if (storageData.isNotEmpty()) {
                    val json = JSONObject(storageData)
                    this?.apply {
                        advise = json.optString("advise")
                        lifeAdvise = json.optString("lifeAdvise")
                        caseDesc = json.optString("caseDesc")
                        // With isMaYi, present history is left as the server sent it, because that
                        // section is hidden.
                        if (!isMaYi) {
                            medicalHistory = json.optString("medicalHistory")
                        }
                        offlineDiagnosis = json.optString("offlineDiagnosis")
                        thisDiagnosis = json.optString("thisDiagnosis")
                        hasPastMedicalHistory = json.optString("hasPastMedicalHistory")
                        pastMedicalHistory = json.optString("pastMedicalHistory")
                        pastMedicalHistoryOther = json.optString("pastMedicalHistoryOther")
                        hasPersonalHistory = json.optString("hasPersonalHistory")
                        personalHistory = json.optString("personalHistory")
                        hasFamilyMedicalHistory = json.optString("hasFamilyMedicalHistory")
                        familyMedicalHistory = json.optString("familyMedicalHistory")
                        familyMedicalHistoryOther = json.optString("familyMedicalHistoryOther")
                        hasSupExamination = json.optString("hasSupExamination")
                        supExamination = json.optString("supExamination")
                        hasAllergic = json.optString("hasAllergic")
                        allergic = json.optString("allergic")
                        allergicOther = json.optString("allergicOther")
                        newThisDiagnosisJson = json.optString("newThisDiagnosisJson")
                    }
                }

                //其他医院诊断
                if (!isMaYi) {
                    // Without isMaYi, a saved offline list replaces the field instance, and
                    // refreshOfflineTags appends the add tag and builds a new adapter over the new
                    // list.
                    if (!this?.offlineDiagnosis.isNullOrEmpty()) {
                        val data = object :
                            TypeToken<MutableList<String>>() {}.type
                        offlineDiagnoses =
                            Gson().fromJson(this?.offlineDiagnosis, data)
                        refreshOfflineTags()
                    }
                }

                //本次就诊诊断
                if (!isMaYi) {
                    // Without isMaYi, current diagnoses are restored as names only; diagnosisBeans
                    // stays empty for them, which is why onTagClick guards bean removal by size.
                    if (!this?.thisDiagnosis.isNullOrEmpty()) {
                        val typeToken =
                            object : TypeToken<MutableList<String>>() {}.type
                        currentDiagnoses =
                            Gson().fromJson(this?.thisDiagnosis, typeToken)
                        refreshCurrentTags()
                    }
                }

                //患者信息
                binding.editMedicalDesc.setText(this?.caseDesc)
                // Moves the cursor to the end of the restored text.
                binding.editMedicalDesc.setSelection(binding.editMedicalDesc.text!!.length)

                //现病
                binding.editMedicalHistoryNow.setText(this?.medicalHistory)
                binding.editMedicalHistoryNow.setSelection(binding.editMedicalHistoryNow.text!!.length)

                if (isMaYi) {
                    // The numbering continues from the line count: for "1、a\n2、b" there is one
                    // newline, so the index becomes 2 and the next Enter appends "\n3、".
                    val guidanceNum = SystemUtils.countMatches(this?.advise, "\n")
                    val lifeAdviseNum = SystemUtils.countMatches(this?.lifeAdvise, "\n")
                    guidanceIndex = guidanceNum + 1
                    lifeAdviseIndex = lifeAdviseNum + 1
                    // Life advice is filled only with isMaYi; an empty value makes the life-advice
                    // watcher seed "1、" and reset lifeAdviseIndex to 1, and treatment advice set
                    // next behaves the same way.
                    binding.editLifeAdvise.setText(this?.lifeAdvise)
                    binding.editLifeAdvise.setSelection(binding.editLifeAdvise.text!!.length)
                }
                //诊疗建议
                binding.editMedicalGuidance.setText(this?.advise)
                binding.editMedicalGuidance.setSelection(binding.editMedicalGuidance.text!!.length)
                //既往病史
                val hasPastMedicalHistory = this?.hasPastMedicalHistory
                // Restores the "has" state and tag selections; setHistoryState acts only on "2",
                // so any other value leaves the past-history section untouched.
                setHistoryState(
                    hasPastMedicalHistory,
                    binding.cbMedicalHistoryPastHas,
                    this?.pastMedicalHistory,
                    pastHistory,
                    binding.tagFlowMedicalHistoryPast,
                    binding.editMedicalHistoryPast,
                    this?.pastMedicalHistoryOther,
                    binding.rlMedicalHistoryPast
                )

                //个人病史
                val hasPersonalHistory = this?.hasPersonalHistory
                // "1" means none; any other value, including null or "", selects "has".
                if (hasPersonalHistory == "1") {
                    // Setting isChecked runs onCheckedChanged through the listener set in
                    // initListener, which also hides and clears the field; the lines below repeat
                    // that for this section.
                    binding.cbMedicalHistoryPersonalNot.isChecked = true
                    binding.editMedicalHistoryPersonal.visibility = View.GONE
                    binding.llMedicalHistoryPersonalNum.visibility = View.GONE
                    binding.editMedicalHistoryPersonal.text!!.clear()
                } else {
                    binding.cbMedicalHistoryPersonalHas.isChecked = true
                    binding.editMedicalHistoryPersonal.visibility = View.VISIBLE
                    binding.llMedicalHistoryPersonalNum.visibility = View.VISIBLE
                    //个人病史
                    binding.editMedicalHistoryPersonal.setText(this?.personalHistory)
                }

                //家族病史
                val hasFamilyMedicalHistory = this?.hasFamilyMedicalHistory
                // Same restore path as past history for the family section.
                setHistoryState(
                    hasFamilyMedicalHistory,
                    binding.cbMedicalHistoryFamilyHas,
                    this?.familyMedicalHistory,
                    familyHistory,
                    binding.tagFlowMedicalHistoryFamily,
                    binding.editMedicalHistoryFamily,
                    this?.familyMedicalHistoryOther,
                    binding.rlMedicalHistoryFamily
                )

                //过敏史
                val hasAllergic = this?.hasAllergic
                // Same restore path for allergies.
                setHistoryState(
                    hasAllergic,
                    binding.cbMedicalHistoryAllergyHas,
                    this?.allergic,
                    allergyHistory,
                    binding.tagFlowMedicalHistoryAllergy,
                    binding.editMedicalHistoryAllergy,
                    this?.allergicOther,
                    binding.rlMedicalHistoryAllergy
                )

                //是否有辅助检查
                val hasSupExamination = this?.hasSupExamination
                // "1" means no auxiliary checks; anything else selects "has".
                if (hasSupExamination == "1") {
                    binding.cbMedicalHistoryAuxiliaryNot.isChecked = true
                    binding.editMedicalHistoryAuxiliaryCheck.visibility = View.GONE
                    binding.llMedicalHistoryAuxiliaryNum.visibility = View.GONE
                    binding.editMedicalHistoryAuxiliaryCheck.text!!.clear()
                } else {
                    binding.cbMedicalHistoryAuxiliaryHas.isChecked = true
                    binding.editMedicalHistoryAuxiliaryCheck.visibility = View.VISIBLE
                    binding.llMedicalHistoryAuxiliaryNum.visibility = View.VISIBLE
                    // Must follow the isChecked change: checking "has" runs onCheckedChanged,
                    // which clears this field, so setting the text first would lose it.
                    binding.editMedicalHistoryAuxiliaryCheck.setText(this?.supExamination)
                }
                // isMaYi 时将诊断详情加入诊断列表
                if (isMaYi && !this?.newThisDiagnosisJson.isNullOrEmpty()) {
                    // With isMaYi, current diagnosis tags are rebuilt from the stored details;
                    // each entry is inserted at index 0 into the names, ids, offline list and
                    // beans, so the tags come out in reverse JSON order. Parse errors are caught
                    // and ignored, keeping any entries already inserted.
                    try {
                        val list: List<IcdSearchColorBean> = Gson().fromJson(
                            this?.newThisDiagnosisJson,
                            object : TypeToken<MutableList<IcdSearchColorBean?>?>() {}.type
                        )
                        for (it in list) {
                            currentDiagnoses.add(0, it.disease_name ?: "")
                            diagnosisIds.add(0, it.id ?: "")
                            offlineDiagnoses.add(0, it.disease_name ?: "")

                            val icdSearchColorBean = IcdSearchColorBean()
                            icdSearchColorBean.disease_name = it.disease_name
                            icdSearchColorBean.id = it.id
                            icdSearchColorBean.main_code = it.main_code
                            icdSearchColorBean.additional_code = it.additional_code
                            diagnosisBeans.add(0, icdSearchColorBean)
                        }

                        // All restored ids are joined into one request, e.g. ids a and b become
                        // "a,b"; the config observer appends the returned advice.
                        if (isMaYi && diagnosisIds.isNotEmpty()) {
                            medicineAdviceViewModel?.loadDiseaseAdviseConfig(
                                diagnosisIds.joinToString(",")
                            )
                        }
                        // Both adapters are notified because each entry was also added to the
                        // offline list.
                        binding.tagFlowDiagnosisOffline.adapter.notifyDataChanged()
                        binding.tagFlowDiagnosisCurrent.adapter.notifyDataChanged()
                    } catch (_: Exception) {
                    }
                }
                // Recomputes the button color once all restored fields are in place.
                updateSubmitButton()
            }}
        }

        // Successful submit: the draft under userId + consultId is removed, a RefreshEvent with
        // "refresh_diagnosis_tag" is posted on EventBus, and the screen closes.
        chatViewModel?.getOrderLiveData()?.observe(this) { viewStatus ->
            dispatchResultSimple(
                viewStatus,
                onProgress = {
                    showLoading()
                },
                onError = {
                    dismissLoading()
                }
            ) {
                ToastUtils.showToastMessage("问诊小结添加成功")
                // 清除暂存数据
                SharedPrefs.make(this@InquirySummaryActivity).remove(userId + consultId)
                // 通知刷新诊断标签
                EventBus.getDefault().post(RefreshEvent("refresh_diagnosis_tag"))
                finish()
            }
        }

        // Each disease becomes a numbered treatment-advice line. With an empty field and
        // guidanceIndex 0, items X and Y give "1、X" then "\n2、Y"; existing text continues from the
        // current index.
        medicineAdviceViewModel?.consultDiseases?.observe(this) { viewStatus ->
            dispatchResultSimple(viewStatus) { with(it) {
                val list = this as ArrayList<String>
                if (list.isNotEmpty()) {
                    for (item in list) {
                        guidanceIndex++
                        if (binding.editMedicalGuidance.text.toString().isEmpty()) {
                            binding.editMedicalGuidance.setText(guidanceIndex.toString() + "、" + item)
                        } else {
                            binding.editMedicalGuidance.append(
                                "\n" + guidanceIndex + "、" + item
                            )
                        }
                    }
                }
            }}
        }

        // Both advice arrays are appended with the same rule as consultDiseases, each field
        // continuing from its own index.
        medicineAdviceViewModel?.diseaseAdviseConfig?.observe(this) { viewStatus ->
            dispatchResultSimple(viewStatus) { with(it) {
                adviseList = this?.advise_arr as ArrayList<String>
                lifeAdviseList = this?.life_advise_arr as ArrayList<String>

                for (item in adviseList) {
                    guidanceIndex++
                    if (binding.editMedicalGuidance.text.toString().isEmpty()) {
                        binding.editMedicalGuidance.setText(guidanceIndex.toString() + "、" + item)
                    } else {
                        binding.editMedicalGuidance.append(
                            "\n" + guidanceIndex + "、" + item
                        )
                    }
                }
                for (item in lifeAdviseList) {
                    lifeAdviseIndex++
                    if (binding.editLifeAdvise.text.toString().isEmpty()) {
                        binding.editLifeAdvise.setText(lifeAdviseIndex.toString() + "、" + item)
                    } else {
                        binding.editLifeAdvise.append(
                            "\n" + lifeAdviseIndex + "、" + item
                        )
                    }
                }
            }}
        }
    }

    /**
     * Only "2" does anything. onCheckedChanged is called directly because setting isChecked fires
     * the listener only on an actual change, and the tags must be shown even if the button was
     * already checked. Saved names that match no option are ignored.
     */
    private fun setHistoryState(
        hasHistory: String?,
        checkBox: RadioButton,
        historyStr: String?,
        history: ArrayList<MedicalHistoryBean>,
        tagFlowLayout: TagFlowLayout,
        inputEdit: EditText,
        inputContent: String?,
        inputRel: RLinearLayout,
    ) {
        if (hasHistory == "2") {
            checkBox.isChecked = true
            onCheckedChanged(checkBox, true)
            if (!historyStr.isNullOrEmpty()) {
                val typeToken = object : TypeToken<MutableList<String>>() {}.type
                val historyList: MutableList<String> = Gson().fromJson(historyStr, typeToken)
                if (historyList.isNotEmpty()) {
                    for (i in history) {
                        for (k in historyList) {
                            if (k == i.medicalName) {
                                i.isSelect = true
                                // "其他" shows the input with the saved text; any other match hides
                                // it. Both option lists end with "其他", so when it is selected the
                                // input ends up visible.
                                if (k == "其他") {
                                    inputRel.visibility = View.VISIBLE
                                    inputEdit.setText(inputContent)
                                    inputEdit.setSelection(inputEdit.text.length)
                                } else {
                                    inputRel.visibility = View.GONE
                                }
                            }
                        }
                    }
                    // Refresh runs once after all selections are applied, and only when the saved
                    // list is non-empty.
                    tagFlowLayout.adapter.notifyDataChanged()
                }
            }
        }
    }

    /**
     * 初始化其他医院诊断Tag
     */
    private fun refreshOfflineTags() {
        // Ensures the add tag, then binds a new adapter to the current list instance, which the
        // summary observer may have replaced.
        refreshTagList(offlineDiagnoses)
        binding.tagFlowDiagnosisOffline.adapter = DiagnosisTagAdapterCopy(
            this, offlineDiagnoses
        )
        // The picker is created once and shared by both diagnosis lists.
        if (diagnosisView == null) diagnosisView = DiagnosisView(this)
    }

    /**
     * Current-diagnosis counterpart of refreshOfflineTags, using DiagnosisTagAdapter.
     */
    private fun refreshCurrentTags() {
        refreshTagList(currentDiagnoses)
        binding.tagFlowDiagnosisCurrent.adapter = DiagnosisTagAdapter(
            this, currentDiagnoses
        )
        if (diagnosisView == null) diagnosisView = DiagnosisView(this)
    }


    /**
     * 初始化病历信息Tag
     */
    private fun setupHistoryTags(
        optionsData: MutableList<String>,
        selectBean: ArrayList<MedicalHistoryBean>,
        tagFlowLayout: TagFlowLayout, layout: RLinearLayout, binding: EditText
    ) {
        // Appends one unselected bean per option; a second call on the same list would add the
        // options again. The EditText parameter named binding shadows the class property inside
        // this method.
        for (i in optionsData) {
            val medicalHistoryBean = MedicalHistoryBean()
            medicalHistoryBean.medicalName = i
            medicalHistoryBean.isSelect = false
            selectBean.add(medicalHistoryBean)
        }
        tagFlowLayout.adapter = MedicalHistoryTagAdapter(this, layout, binding, selectBean)
    }

    /**
     * Keeps the add tag at the end while there is room. [] becomes ["添加诊断"]; ["A"] becomes
     * ["A","添加诊断"]; a list of 10 or more drops the tag.
     */
    private fun refreshTagList(tags: ArrayList<String>) {
        if (tags.size == 0) {
            tags.add("添加诊断")
        } else if (tags.size in 1..9 && tags[tags.size - 1] != "添加诊断") {
            tags.add("添加诊断")
        } else if (tags.size >= 10) {
            tags.remove("添加诊断")
        }
        // Also refreshes the button color, so each list change goes through here or through
        // addDiagnosis, which calls it directly.
        updateSubmitButton()
    }

    /**
     * 输入框监听
     */
    private fun addTextWatcher(text: EditText, textNum: TextView?) {
        // The watcher receives this activity along with the field and its optional counter view.
        text.addTextChangedListener(SummaryTextWatcher(textNum, text, this))
    }
    fun initData() {

    }

    /**
     * Acts only on the button being checked, since each pair's other button reports the uncheck.
     * "None" clears the section's selections, text and visibility and calls
     * KeyboardUtils.showKeyboard on its field. Every path ends by recomputing the button color.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView == binding.cbMedicalHistoryPastHas) {
            if (isChecked) {
                binding.tagFlowMedicalHistoryPast.visibility = View.VISIBLE
            }
        } else if (buttonView == binding.cbMedicalHistoryPastNot) {
            if (isChecked) {
                for (data in pastHistory) {
                    data.isSelect = false
                }
                binding.tagFlowMedicalHistoryPast.visibility = View.GONE
                binding.rlMedicalHistoryPast.visibility = View.GONE
                binding.editMedicalHistoryPast.text!!.clear()
                binding.tagFlowMedicalHistoryPast.adapter.notifyDataChanged()
                KeyboardUtils.showKeyboard(this, binding.editMedicalHistoryPast)
            }
        } else if (buttonView == binding.cbMedicalHistoryPersonalHas) {
            if (isChecked) {
                binding.editMedicalHistoryPersonal.visibility = View.VISIBLE
                binding.llMedicalHistoryPersonalNum.visibility = View.VISIBLE
            }
        } else if (buttonView == binding.cbMedicalHistoryPersonalNot) {
            if (isChecked) {
                binding.editMedicalHistoryPersonal.visibility = View.GONE
                binding.llMedicalHistoryPersonalNum.visibility = View.GONE
                binding.editMedicalHistoryPersonal.text!!.clear()
                KeyboardUtils.showKeyboard(this, binding.editMedicalHistoryPersonal)
            }
        } else if (buttonView == binding.cbMedicalHistoryFamilyHas) {
            if (isChecked) {
                binding.tagFlowMedicalHistoryFamily.visibility = View.VISIBLE
            }
        } else if (buttonView == binding.cbMedicalHistoryFamilyNot) {
            if (isChecked) {
                for (data in familyHistory) {
                    data.isSelect = false
                }
                binding.rlMedicalHistoryFamily.visibility = View.GONE
                binding.tagFlowMedicalHistoryFamily.visibility = View.GONE
                binding.tagFlowMedicalHistoryFamily.adapter.notifyDataChanged()
                binding.editMedicalHistoryFamily.text!!.clear()
                KeyboardUtils.showKeyboard(this, binding.editMedicalHistoryFamily)
            }
        } else if (buttonView == binding.cbMedicalHistoryAllergyHas) {
            if (isChecked) {
                binding.tagFlowMedicalHistoryAllergy.visibility = View.VISIBLE
            }
        } else if (buttonView == binding.cbMedicalHistoryAllergyNot) {
            if (isChecked) {
                for (data in allergyHistory) {
                    data.isSelect = false
                }
                binding.rlMedicalHistoryAllergy.visibility = View.GONE
                binding.tagFlowMedicalHistoryAllergy.visibility = View.GONE
                binding.tagFlowMedicalHistoryAllergy.adapter.notifyDataChanged()
                binding.editMedicalHistoryAllergy.text!!.clear()
                KeyboardUtils.showKeyboard(this, binding.editMedicalHistoryAllergy)
            }
        } else if (buttonView == binding.cbMedicalHistoryAuxiliaryHas) {
            if (isChecked) {
                binding.editMedicalHistoryAuxiliaryCheck.visibility = View.VISIBLE
                binding.llMedicalHistoryAuxiliaryNum.visibility = View.VISIBLE
                // Choosing "has" for auxiliary checks also clears the field, which is why the
                // summary observer sets its text after checking this button.
                binding.editMedicalHistoryAuxiliaryCheck.text!!.clear()
                KeyboardUtils.showKeyboard(this, binding.editMedicalHistoryAuxiliaryCheck)
            }
        } else if (buttonView == binding.cbMedicalHistoryAuxiliaryNot) {
            if (isChecked) {
                binding.editMedicalHistoryAuxiliaryCheck.visibility = View.GONE
                binding.llMedicalHistoryAuxiliaryNum.visibility = View.GONE
                binding.editMedicalHistoryAuxiliaryCheck.text!!.clear()
            }
        }
        updateSubmitButton()
    }

    /**
     * The add tag is recognized by its view id, and other taps use the position in the flow.
     * Diagnosis taps either open the picker or remove the tapped name; history taps toggle
     * selection. Returns true so the tap counts as handled.
     */
    override fun onTagClick(view: View, position: Int, parent: FlowLayout?): Boolean {
        if (parent == binding.tagFlowDiagnosisOffline) {
            if (view.id == R.id.activity_send_prescribe_tv_add_diagnose) {
                // Source 1 makes the picker's selection go into both lists; without isMaYi the
                // picker gets the common diagnoses, with isMaYi its common section is hidden.
                diagnosisTagSource = 1
                if (isMaYi) {
                    diagnosisView?.showCommonLayout = false
                } else {
                    diagnosisView?.setCommonDiagnoses(diagnosisList)
                }
                diagnosisView?.show()
            } else {
                // Removing an offline diagnosis leaves the current list unchanged.
                offlineDiagnoses.removeAt(position)
                refreshTagList(offlineDiagnoses)
                binding.tagFlowDiagnosisOffline.adapter.notifyDataChanged()
            }
        } else if (parent == binding.tagFlowDiagnosisCurrent) {
            if (view.id == R.id.activity_send_prescribe_tv_add_diagnose) {
                diagnosisTagSource = 2
                if (isMaYi) {
                    diagnosisView?.showCommonLayout = false
                } else {
                    diagnosisView?.setCommonDiagnoses(diagnosisList)
                }
                diagnosisView?.show()
            } else {
                currentDiagnoses.removeAt(position)
                // Beans share positions with the current tags but can be fewer, e.g. names
                // restored from thisDiagnosis without details, so removal is guarded by size.
                if (position < diagnosisBeans.size) {
                    diagnosisBeans.removeAt(position)
                }
                refreshTagList(currentDiagnoses)
                binding.tagFlowDiagnosisCurrent.adapter.notifyDataChanged()
            }
        } else if (parent == binding.tagFlowMedicalHistoryPast) { //既往病史
            // Toggling only flips the flag; the adapter redraws from the bean list.
            pastHistory[position].isSelect = !pastHistory[position].isSelect
            binding.tagFlowMedicalHistoryPast.adapter.notifyDataChanged()
        } else if (parent == binding.tagFlowMedicalHistoryFamily) { //家族病史
            familyHistory[position].isSelect = !familyHistory[position].isSelect
            binding.tagFlowMedicalHistoryFamily.adapter.notifyDataChanged()
        } else if (parent == binding.tagFlowMedicalHistoryAllergy) { //过敏史
            allergyHistory[position].isSelect = !allergyHistory[position].isSelect
            binding.tagFlowMedicalHistoryAllergy.adapter.notifyDataChanged()
        }
        updateSubmitButton()
        return true
    }

    /**
     * Only RESULT_OK is handled. A field holding exactly "1、" or "1" is replaced by "1、" +
     * content; otherwise the index is incremented and the content appended. If the index was 0 it
     * becomes 1 and "1、content" is appended without a newline; else, e.g. from index 2,
     * "\n3、content" is appended.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            val content: String? = data?.getStringExtra("template_content")
            if (requestCode == 100){ //诊疗建议模板
                if (binding.editMedicalGuidance.text.toString() == "1、" || binding.editMedicalGuidance.text.toString() == "1") {
                    guidanceIndex = 1
                   findViewById<PLEditText>(R.id.edit_medical_guidance).setText(guidanceIndex.toString() + "、" + content)
                } else {
                    guidanceIndex++
                    if (guidanceIndex == 1) {
                        findViewById<PLEditText>(R.id.edit_medical_guidance).append(guidanceIndex.toString() + "、" + content)
                    } else {
                        findViewById<PLEditText>(R.id.edit_medical_guidance).append("\n" + guidanceIndex + "、" + content)
                    }
                }
                // The cursor moves to the end after the template is inserted.
                val length: Int = findViewById<PLEditText>(R.id.edit_medical_guidance).text!!.length
                findViewById<PLEditText>(R.id.edit_medical_guidance).setSelection(length)
            }else if(requestCode == 200){ //生活建议模板
                if (binding.editLifeAdvise.text.toString() == "1、" || binding.editLifeAdvise.text.toString() == "1") {
                    lifeAdviseIndex = 1
                    findViewById<PLEditText>(R.id.edit_life_advise).setText(lifeAdviseIndex.toString() + "、" + content)
                } else {
                    lifeAdviseIndex++
                    if (lifeAdviseIndex == 1) {
                        findViewById<PLEditText>(R.id.edit_life_advise).append(lifeAdviseIndex.toString() + "、" + content)
                    } else {
                        findViewById<PLEditText>(R.id.edit_life_advise).append("\n" + lifeAdviseIndex + "、" + content)
                    }
                }
                val length: Int = findViewById<PLEditText>(R.id.edit_life_advise).text!!.length
                findViewById<PLEditText>(R.id.edit_life_advise).setSelection(length)
            }
        }
        // The superclass still receives every result after this handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val USER_ID = "user_id"
        const val CHIEF_ID = "chief_id"
        const val CONSULT_ID = "consult_id"
        private const val IS_MA_YI = "IS_MA_YI"
        /**
         * Packs the three ids and isMaYi into the intent; callers that omit isMaYi get false.
         */
        fun start(
            context: Context,
            consultId: String,
            userId: String,
            chiefId: String,
            isMaYi: Boolean = false
        ) {
            val intent = Intent(context, InquirySummaryActivity::class.java)
            intent.putExtra(CONSULT_ID, consultId)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(CHIEF_ID, chiefId)
            intent.putExtra(IS_MA_YI, isMaYi)
            context.startActivity(intent)
        }
    }

}

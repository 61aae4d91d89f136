/*
 * A screen for adding, editing or deleting one patient treatment record, filled from intent extras
 * that the companion's startFull or start puts there. Each text field is mirrored into a String
 * property by a TextWatcher, and diagnosisType picks between the structured case layout ("1") and
 * the free-text layout with photos ("2"). Save runs validateInput, then sends every field of both
 * modes to createDiagnosis when there is no origin id, or to updateDiagnosis when there is one.
 * Each of the three view-model results goes to showActivityResult with a callback that finishes
 * the screen. onCreate must call initView before initListener, because initListener reads
 * diagnosisType and mAddPhotoAdapter, which initView sets.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.remind.dialog.ChooseDateDialog
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.databinding.ActivityAddMedicalRecordLayoutBinding
import com.lorvizo.onlinehospital.ui.AddPhotoAdapter
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import kotlin.jvm.JvmStatic
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class AddMedicalRecordsActivity : BaseActivity() {

    private lateinit var binding: ActivityAddMedicalRecordLayoutBinding
    /**
     * Scoped to this activity by viewModels(); observeViewModel watches its add, update and delete
     * results.
     */
    private val viewModel: TreatmentViewModel by viewModels()

    /**
     * Empty string when the extra is missing; passed as uid to both create and update.
     */
    private val mPatientId by lazy { intent.getStringExtra(PATIENT_ID) ?: "" }
    /**
     * An empty value means a new record and a non-empty one means an edit; it picks the title,
     * whether the mode switch or the delete button shows, and whether save creates or updates.
     */
    private val mOriginId by lazy { intent.getStringExtra(ORIGIN_ID) ?: "" }
    /**
     * Sent with create, update and delete; a null extra from the starters becomes an empty string
     * here.
     */
    private val chiefDoctorIdLazy by lazy { intent.getStringExtra(CHIEF_DOCTOR_ID) ?: "" }

    /**
     * Holds whatever string the intent gave until initView turns it into a dash-separated date;
     * save passes it to DateTimeUtils.parseIsoDateSeconds and sends the result as a string.
     */
    private var consultTime: String = ""
    /**
     * This and the properties below are seeded from the intent in initView and then kept equal to
     * their EditTexts by the watchers; save sends these values, not a fresh read of the views.
     */
    private var chief: String = ""
    private var presentIllness = ""
    private var pastHistory = ""
    private var personalHistory = ""
    private var allergyHistory = ""
    private var familyHistory = ""
    private var physicalExam = ""
    private var assistantExam = ""
    private var clinicalDiagnosis = ""
    private var handlingOpinions = ""
    /**
     * The default is overwritten in initView from the intent, and the value is sent to the server
     * as-is; validateInput and refreshSubmitState both branch on it.
     */
    private var diagnosisType = "1" //1:病例模式 2自由模式

    /**
     * The free-mode text; it is sent on save even when the case mode is active.
     */
    private var diagnosisContent: String = ""

    /**
     * Created in initView; any code that touches it must run after initView.
     */
    private lateinit var mAddPhotoAdapter: AddPhotoAdapter

    /**
     * The call order matters: initView loads the mode and creates the photo adapter, initListener
     * then shows the layout for that mode, and observeViewModel hooks up the server results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMedicalRecordLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListener()
        observeViewModel()

    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        if (diagnosisType == "1") {
            binding.switchModeTv.text = "切换成自由格式"
            binding.illCaseLayout.visibility = View.VISIBLE
            binding.freeModeLayout.visibility = View.GONE
        } else {
            binding.switchModeTv.text = "切换成病例格式"
            binding.illCaseLayout.visibility = View.GONE
            binding.freeModeLayout.visibility = View.VISIBLE
        }
        // The switch is only visible when creating, so an edited record keeps its mode. Text in
        // the hidden layout is kept and still sent on save. The save colour is refreshed because
        // each mode gates on different fields.
        binding.switchModeTv.setNoFastClickListener {
            if (diagnosisType == "1") {
                diagnosisType = "2"
                binding.switchModeTv.text = "切换成病例格式"
                binding.illCaseLayout.visibility = View.GONE
                binding.freeModeLayout.visibility = View.VISIBLE
            } else {
                diagnosisType = "1"
                binding.switchModeTv.text = "切换成自由格式"
                binding.illCaseLayout.visibility = View.VISIBLE
                binding.freeModeLayout.visibility = View.GONE
            }
            refreshSubmitState()
        }

        binding.saveTv.setNoFastClickListener {

            // validateInput shows a toast for the first rule that fails and returns false, so the
            // save stops here without a request.
            if (!validateInput()) return@setNoFastClickListener

            // Only the free mode waits for all photos to finish uploading; in the case mode the
            // photo JSON from getDealImageJson is still sent, but with no upload check.
            val isTypeTwo = diagnosisType == "2"
            if (isTypeTwo) {
                if (!mAddPhotoAdapter.allUploaded()) {
                    ToastUtils.showToastMessage("图片上传中，请稍后再试")
                    return@setNoFastClickListener
                }
            }

            if (mOriginId.isEmpty()) {
                // Both calls get the same field values in the same order; update adds originId.
                // consultTime is turned into seconds by DateTimeUtils.parseIsoDateSeconds and sent
                // as a string.
                viewModel.createDiagnosis(
                    uid = mPatientId,
                    chiefDoctorId = chiefDoctorIdLazy,
                    diagnosisType,
                    chief,
                    presentIllness,
                    pastHistory,
                    personalHistory,
                    allergyHistory,
                    familyHistory,
                    physicalExam,
                    assistantExam,
                    clinicalDiagnosis,
                    handlingOpinions,
                    diagnosisContent,
                    diagnosisPic = mAddPhotoAdapter.getDealImageJson(),
                    DateTimeUtils.parseIsoDateSeconds(consultTime).toString()
                )
            } else {
                viewModel.updateDiagnosis(
                    uid = mPatientId,
                    chiefDoctorId = chiefDoctorIdLazy,
                    originId = mOriginId,
                    diagnosisType = diagnosisType,
                    chief,
                    presentIllness,
                    pastHistory,
                    personalHistory,
                    allergyHistory,
                    familyHistory,
                    physicalExam,
                    assistantExam,
                    clinicalDiagnosis,
                    handlingOpinions,
                    diagnosisContent,
                    diagnosisPic = mAddPhotoAdapter.getDealImageJson(),
                    DateTimeUtils.parseIsoDateSeconds(consultTime).toString()
                )
            }

        }


        // Closes the screen without saving; edits exist only in this activity's properties.
        binding.cancelTv.setNoFastClickListener {
            finish()
        }
        // Only visible in edit mode, so mOriginId is non-empty here. The dialog callback gets the
        // clicked view, and only the positive button layout starts the delete.
        binding.deleteRecordTv.setNoFastClickListener {
            DialogUtils2.showConfirmDialog(this, "确定要删除吗？", "确定", "取消") {
                if (it.id == R.id.positive_btn_layout) {
                    viewModel.deleteDiagnosis(mOriginId, chiefDoctorIdLazy)
                }
            }
        }
    }

    /**
     * All three results are handled the same way: showActivityResult gets the result and a
     * callback that finishes the activity.
     */
    private fun observeViewModel() {
        viewModel.diagnosisAddResult.observe(this) {
            showActivityResult(it) {
                finish()
            }
        }
        viewModel.diagnosisUpdateResult.observe(this) {
            showActivityResult(it) {
                finish()
            }
        }
        viewModel.diagnosisDeleteResult.observe(this) {
            showActivityResult(it) {
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {

        consultTime = intent.getStringExtra(CONSULT_TIME) ?: ""
        // start() puts no type extra, so new records begin in the case mode.
        diagnosisType = intent.getStringExtra(DIAGNOSIS_TYPE) ?: "1"

        chief = intent.getStringExtra(CHIEF) ?: ""
        presentIllness = intent.getStringExtra(PRESENT_ILLNESS) ?: ""
        pastHistory = intent.getStringExtra(PAST_HISTORY) ?: ""
        personalHistory = intent.getStringExtra(PERSONAL_HISTORY) ?: ""
        allergyHistory = intent.getStringExtra(ALLERGY_HISTORY) ?: ""
        familyHistory = intent.getStringExtra(FAMILY_HISTORY) ?: ""
        physicalExam = intent.getStringExtra(PHYSICAL_EXAM) ?: ""
        assistantExam = intent.getStringExtra(ASSISTANT_EXAM) ?: ""
        clinicalDiagnosis = intent.getStringExtra(CLINICAL_DIAGNOSIS) ?: ""
        handlingOpinions = intent.getStringExtra(HANDLING_OPINIONS) ?: ""
        diagnosisContent = intent.getStringExtra(DIAGNOSIS_CONTENT) ?: ""

        // The title, the mode switch and the delete button depend only on whether an origin id was
        // passed.
        if (mOriginId.isEmpty()) {
            binding.titleTv.text = "添加诊疗记录"
            binding.switchModeTv.visibility = View.VISIBLE
            binding.deleteRecordTv.visibility = View.GONE
        } else {
            binding.titleTv.text = "编辑诊疗记录"
            binding.switchModeTv.visibility = View.GONE
            binding.deleteRecordTv.visibility = View.VISIBLE
        }


        // These setText calls run before any watcher is attached further down, so prefilling does
        // not fire the watchers, the length check or the toasts.
        binding.chiefTellEdit.setText(chief)
        binding.nowDiseaseEdit.setText(presentIllness)
        binding.pastHistoryEdit.setText(pastHistory)
        binding.personHistoryEdit.setText(personalHistory)
        binding.allergyHistoryEdit.setText(allergyHistory)
        binding.familyHistoryEdit.setText(familyHistory)
        binding.bodyCheckEdit.setText(physicalExam)
        binding.auxiliaryCheckEdit.setText(assistantExam)
        binding.diagnosisEdit.setText(clinicalDiagnosis)
        binding.handleSuggestEdit.setText(handlingOpinions)

        // Null when the screen was opened with start(), which puts no photo list; addImages is
        // called with it either way.
        val mData = intent.getStringArrayListExtra(DIAGNOSIS_PIC)
        binding.treatmentRecordEdit.setText(diagnosisContent)
        mAddPhotoAdapter = AddPhotoAdapter(this)
        // At most nine photos per record.
        mAddPhotoAdapter.maxCount = 9
        mAddPhotoAdapter.emptyTips = ""
        binding.photoRecycler.adapter = mAddPhotoAdapter
        mAddPhotoAdapter.addImages(mData)

        // Runs once after prefilling so the save colour already matches the loaded text; the
        // watchers keep it up to date after that.
        refreshSubmitState()

        // With no time passed, today is shown as year, month and day, and consultTime is stored as
        // the same three numbers joined by dashes, the shape that the display code and the date
        // picker also produce.
        if (consultTime.isEmpty()) {
            binding.visitTimeTv.text = "${TimeUtil.getYear()}年${TimeUtil.getMonth()}月${TimeUtil.getDay()}日"
            consultTime = "${TimeUtil.getYear()}-${TimeUtil.getMonth()}-${TimeUtil.getDay()}"
        } else {

            // An incoming time is reformatted with the "yyyy-MM-dd" pattern. The label is only set
            // when the result splits into exactly three dash parts; otherwise the label keeps its
            // layout text, but consultTime still holds the formatted string.
            consultTime = CommonUtils.formatTimestamp(
                consultTime,
                "yyyy-MM-dd"
            )
            if (consultTime.contains("-")) {
                val date = consultTime.split("-")
                if (date.size == 3) {
                    binding.visitTimeTv.text = "${date[0]}年${date[1]}月${date[2]}日"
                }
            }

        }
        binding.visitTimeTv.setNoFastClickListener {
            // The picked date string is stored unchanged; like the initial value, it only updates
            // the label when it splits into exactly three parts.
            ChooseDateDialog.show(supportFragmentManager, "选择时间") {
                consultTime = it
                if (it.contains("-")) {
                    val date = it.split("-")
                    if (date.size == 3) {
                        binding.visitTimeTv.text = "${date[0]}年${date[1]}月${date[2]}日"
                    }
                }
            }
        }


        // Each watcher copies the text into its property. Over 1000 characters it shows a toast
        // and sets the first 1000 back, which runs afterTextChanged once more with the cut text;
        // that text is exactly 1000 long, so the check fails and it stops. A paste of 1005
        // characters is stored as 1000. Only the fields that gate the save colour call
        // refreshSubmitState.
        binding.chiefTellEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                chief = s.toString()
                refreshSubmitState()

                if (s != null && s.length > 1000) {
                    ToastUtils.showToast("已超出字数限制")
                    binding.chiefTellEdit.setText(binding.chiefTellEdit.text.toString().substring(0, 1000))
                }
            }

        })


        // A required case-mode field, so it refreshes the save colour like the chief complaint.
        binding.nowDiseaseEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                presentIllness = s.toString()
                refreshSubmitState()
                if (s != null && s.length > 1000) {
                    ToastUtils.showToast("已超出字数限制")
                    binding.nowDiseaseEdit.setText(binding.nowDiseaseEdit.text.toString().substring(0, 1000))
                }
            }

        })
        // This and the next five watchers cover optional case-mode fields; they do not affect the
        // save colour, so they skip refreshSubmitState.
        binding.pastHistoryEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                pastHistory = s.toString()
                if (s != null && s.length > 1000) {
                    ToastUtils.showToast("已超出字数限制")
                    binding.pastHistoryEdit.setText(binding.pastHistoryEdit.text.toString().substring(0, 1000))
                }
            }

        })

        binding.personHistoryEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                personalHistory = s.toString()
                if (s != null && s.length > 1000) {
                    ToastUtils.showToast("已超出字数限制")
                    binding.personHistoryEdit.setText(binding.personHistoryEdit.text.toString().substring(0, 1000))
                }
            }

        })

        binding.allergyHistoryEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                allergyHistory = s.toString()
                if (s != null && s.length > 1000) {
                    ToastUtils.showToast("已超出字数限制")
                    binding.allergyHistoryEdit.setText(binding.allergyHistoryEdit.text.toString().substring(0, 1000))
                }
            }

        })

        binding.familyHistoryEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                familyHistory = s.toString()
                if (s != null && s.length > 1000) {
                    ToastUtils.showToast("已超出字数限制")
                    binding.familyHistoryEdit.setText(binding.familyHistoryEdit.text.toString().substring(0, 1000))
                }
            }

        })

        binding.bodyCheckEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                physicalExam = s.toString()

                if (s != null && s.length > 1000) {
                    ToastUtils.showToast("已超出字数限制")
                    binding.bodyCheckEdit.setText(binding.bodyCheckEdit.text.toString().substring(0, 1000))
                }
            }

        })

        binding.auxiliaryCheckEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                assistantExam = s.toString()
                if (s != null && s.length > 1000) {
                    ToastUtils.showToast("已超出字数限制")
                    binding.auxiliaryCheckEdit.setText(binding.auxiliaryCheckEdit.text.toString().substring(0, 1000))
                }
            }

        })


        // A required case-mode field, so it refreshes the save colour.
        binding.diagnosisEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                clinicalDiagnosis = s.toString()
                refreshSubmitState()
                if (s != null && s.length > 1000) {
                    ToastUtils.showToast("已超出字数限制")
                    binding.diagnosisEdit.setText(binding.diagnosisEdit.text.toString().substring(0, 1000))
                }
            }

        })
        // The last required case-mode field; the save colour needs it too.
        binding.handleSuggestEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                handlingOpinions = s.toString()
                refreshSubmitState()
                if (s != null && s.length > 1000) {
                    ToastUtils.showToast("已超出字数限制")
                    binding.handleSuggestEdit.setText(binding.handleSuggestEdit.text.toString().substring(0, 1000))
                }
            }

        })
        // The free-mode text; refreshSubmitState uses it when diagnosisType is "2".
        binding.treatmentRecordEdit.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                diagnosisContent = s.toString()

                refreshSubmitState()
                if (s != null && s.length > 1000) {
                    ToastUtils.showToast("已超出字数限制")
                    binding.treatmentRecordEdit.setText(binding.treatmentRecordEdit.text.toString().substring(0, 1000))
                }
            }
        })


    }

    /**
     * Reads trimmed text straight from the views, so leading and trailing spaces do not count
     * toward the three-character minimum. Example: a chief complaint of "ab " trims to "ab", which
     * is 2 long and fails. The free mode checks only the treatment record. The case mode first
     * checks that all four required fields are filled, then their lengths, then the six optional
     * fields only if they are not empty. An empty present illness is therefore reported before a
     * short chief complaint.
     */
    private fun validateInput(): Boolean {
        val chief = binding.chiefTellEdit.text.toString().trim()
        val presentIllness = binding.nowDiseaseEdit.text.toString().trim()
        val clinicalDiagnosis = binding.diagnosisEdit.text.toString().trim()
        val handleSuggest = binding.handleSuggestEdit.text.toString().trim()
        val diagnosisContent = binding.treatmentRecordEdit.text.toString().trim()

        val pastHistoryContent = binding.pastHistoryEdit.text.toString().trim()
        val personalHistoryContent = binding.personHistoryEdit.text.toString().trim()
        val allergyHistoryContent = binding.allergyHistoryEdit.text.toString().trim()
        val familyHistoryContent = binding.familyHistoryEdit.text.toString().trim()
        val physicalExamContent = binding.bodyCheckEdit.text.toString().trim()
        val assistantExamContent = binding.auxiliaryCheckEdit.text.toString().trim()
        if (diagnosisType == "2") {
            if (diagnosisContent.isEmpty()) {
                ToastUtils.showToast("请输入诊疗记录")
                return false
            } else if (diagnosisContent.length < 3) {
                ToastUtils.showToast("诊聊记录最少需要输入3个字")
                return false
            }
        } else {
            if (chief.isEmpty()) {
                ToastUtils.showToast("请填写主诉")
                return false
            } else if (presentIllness.isEmpty()) {
                ToastUtils.showToast("请填写现病史")
                return false
            } else if (clinicalDiagnosis.isEmpty()) {
                ToastUtils.showToast("请填写临床诊断")
                return false
            } else if (handleSuggest.isEmpty()) {
                ToastUtils.showToast("请填写处理意见")
                return false
            } else if (chief.length < 3) {
                ToastUtils.showToast("主诉最少需要输入3个字")
                return false
            } else if (presentIllness.length < 3) {
                ToastUtils.showToast("现病史最少需要输入3个字")
                return false
            } else if (clinicalDiagnosis.length < 3) {
                ToastUtils.showToast("临床诊断最少需要输入3个字")
                return false
            } else if (handleSuggest.length < 3) {
                ToastUtils.showToast("处理意见最少需要输入3个字")
                return false
            } else if (pastHistoryContent.isNotEmpty() && pastHistoryContent.length < 3) {
                ToastUtils.showToast("既往史最少需要输入3个字")
                return false
            } else if (personalHistoryContent.isNotEmpty() && personalHistoryContent.length < 3) {
                ToastUtils.showToast("个人史最少需要输入3个字")
                return false
            } else if (allergyHistoryContent.isNotEmpty() && allergyHistoryContent.length < 3) {
                ToastUtils.showToast("过敏史最少需要输入3个字")
                return false
            } else if (familyHistoryContent.isNotEmpty() && familyHistoryContent.length < 3) {
                ToastUtils.showToast("家族史最少需要输入3个字")
                return false
            } else if (physicalExamContent.isNotEmpty() && physicalExamContent.length < 3) {
                ToastUtils.showToast("体格检查最少需要输入3个字")
                return false
            } else if (assistantExamContent.isNotEmpty() && assistantExamContent.length < 3) {
                ToastUtils.showToast("辅助检查最少需要输入3个字")
                return false
            }
        }
        return true
    }

    /**
     * Only changes the save text colour; it does not disable the button. Every caller in this file
     * ignores the return value. It checks that fields are non-empty with no three-character
     * minimum, so a blue button does not mean validateInput will pass.
     */
    private fun refreshSubmitState(): Boolean {
        val chief = binding.chiefTellEdit.text.toString().trim()
        val presentIllness = binding.nowDiseaseEdit.text.toString().trim()
        val clinicalDiagnosis = binding.diagnosisEdit.text.toString().trim()
        val handleSuggest = binding.handleSuggestEdit.text.toString().trim()
        val diagnosisContent = binding.treatmentRecordEdit.text.toString().trim()
        if (diagnosisType == "1") {
            if (chief.isNotEmpty() && presentIllness.isNotEmpty() && clinicalDiagnosis.isNotEmpty() && handleSuggest.isNotEmpty()) {
                binding.saveTv.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
                return true
            } else {
                binding.saveTv.setTextColor(ContextCompat.getColor(this, R.color.color_aaaaaa))
                return false
            }
        } else {

            if (diagnosisContent.isNotEmpty()) {
                binding.saveTv.setTextColor(ContextCompat.getColor(this, R.color.color_1e6fff))
                return true
            } else {
                binding.saveTv.setTextColor(ContextCompat.getColor(this, R.color.color_aaaaaa))
                return false
            }
        }
    }


    /**
     * Intent extra keys. startFull writes them and initView reads them, so a key changed in one
     * place must change in the other.
     */
    companion object {

        const val PATIENT_ID = "patient_id"
        const val CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val ORIGIN_ID = "origin_id"
        const val CONSULT_TIME = "consult_time"
        const val DIAGNOSIS_TYPE = "diagnosisType"
        const val CHIEF = "chief"
        const val PRESENT_ILLNESS = "presentIllness"
        const val CLINICAL_DIAGNOSIS = "clinicalDiagnosis"
        const val PAST_HISTORY = "pastHistory"
        const val PERSONAL_HISTORY = "personalHistory"
        const val ALLERGY_HISTORY = "allergyHistory"
        const val FAMILY_HISTORY = "familyHistory"
        const val PHYSICAL_EXAM = "physicalExam"
        const val ASSISTANT_EXAM = "assistantExam"
        const val DIAGNOSIS_CONTENT = "diagnosisContent"
        const val DIAGNOSIS_PIC = "diagnosisPic"
        /**
         * Both the writer and the reader use this constant, so its snake-case value, unlike its
         * neighbours' keys, does not matter.
         */
        const val HANDLING_OPINIONS = "handling_opinions"


        /**
         * Opens the screen prefilled. An empty originId gives the create mode, and any other value
         * gives the edit mode. The nullable doctor id and time end up as empty strings when read,
         * and an empty time shows today.
         */
        @JvmStatic
        fun startFull(
            context: Activity,
            patientId: String,
            chiefDoctorId: String?,
            consultTime: String?,
            originId: String,
            diagnosisType: String,
            chief: String,
            presentIllness: String,
            clinicalDiagnosis: String,
            pastHistory: String,
            personalHistory: String,
            allergyHistory: String,
            familyHistory: String,
            physicalExam: String,
            assistantExam: String,
            handle_suggest: String,
            diagnosisContent: String,
            diagnosisPic: ArrayList<String>?
        ) {
            val intent = Intent(context, AddMedicalRecordsActivity::class.java)
                .putExtra(PATIENT_ID, patientId)
                .putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
                .putExtra(ORIGIN_ID, originId)
                .putExtra(CONSULT_TIME, consultTime)
                .putExtra(CHIEF, chief)
                .putExtra(DIAGNOSIS_TYPE, diagnosisType)
                .putExtra(PRESENT_ILLNESS, presentIllness)
                .putExtra(CLINICAL_DIAGNOSIS, clinicalDiagnosis)
                .putExtra(PAST_HISTORY, pastHistory)
                .putExtra(PERSONAL_HISTORY, personalHistory)
                .putExtra(ALLERGY_HISTORY, allergyHistory)
                .putExtra(FAMILY_HISTORY, familyHistory)
                .putExtra(PHYSICAL_EXAM, physicalExam)
                .putExtra(ASSISTANT_EXAM, assistantExam)
                .putExtra(HANDLING_OPINIONS, handle_suggest)
                .putExtra(DIAGNOSIS_CONTENT, diagnosisContent)
                .putExtra(DIAGNOSIS_PIC, diagnosisPic)
            context.startActivity(intent)
        }

        /**
         * Opens the screen for a new record: no origin id, no type (so the case mode), empty
         * fields, no photos and today's date.
         */
        @JvmStatic
        fun start(context: Activity, patientId: String, chiefDoctorId: String?) {
            val intent = Intent(context, AddMedicalRecordsActivity::class.java)
                .putExtra(PATIENT_ID, patientId)
                .putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
            context.startActivity(intent)
        }

    }

}

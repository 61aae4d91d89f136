/*
 * Lets a doctor compose and send a revisit or surgery reminder to one or more patients. The type
 * extra picks the titles, dialog labels and final toast. The screen fills four rows: recipients,
 * event date, remind-time option and template title. Recipients come from a group picker, unless a
 * patient id was passed in. Each dialog or activity result writes its row's text and recolors the
 * send button. On send, the row texts are checked again and converted to request values for the
 * view model. The observed submit result goes to showActivityResult with a callback that finishes
 * the screen.
 */
package com.lorvizo.onlinehospital.app.followup.remind

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.followup.remind.dialog.ChooseDateDialog
import com.lorvizo.onlinehospital.app.followup.remind.dialog.ChooseRemindTimeDialog
import com.lorvizo.onlinehospital.app.followup.remind.viewmodel.RemindViewModel
import com.lorvizo.onlinehospital.app.followup.template.TemplateListActivity
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSelectActivity
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivitySendReturnVisitRemindLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.getTime
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.plv.thirdpart.blankj.utilcode.util.ScreenUtils
import org.json.JSONArray
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class SendRemindActivity : BaseActivity() {

    /**
     * These keys name this screen's own extras and are also used when sending extras to
     * TemplateListActivity and reading its result extras.
     */
    companion object {
        const val TYPE = "type"
        const val TYPE_REVISIT = 1
        const val TYPE_SURGERY = 2
        const val PATIENT_NAME = "patient_name"
        const val CHIEF_DOCTOR_ID = "chief_doctor_id"
        const val PATIENT_ID = "patient_id"
        const val TEMPLATE_ID = "template_id"
        const val TEMPLATE_TITLE = "template_title"
        const val TEMPLATE_CONTENT = "template_content"

        /**
         * Passes no patient id, so the recipient row stays tappable and recipients must come from
         * the group picker.
         */
        @JvmStatic
        fun launchForDoctor(context: Context, type: Int, chiefDoctorId: String?) {
            val intent = Intent(context, SendRemindActivity::class.java).apply {
                putExtra(TYPE, type)
                putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
            }
            context.startActivity(intent)
        }

        /**
         * Passing a non-empty patientId makes initView preselect that single patient and makes the
         * recipient row ignore taps.
         */
        @JvmStatic
        fun launchForPatient(
            context: Context,
            type: Int,
            chiefDoctorId: String?,
            patientId: String?,
            patientName: String?
        ) {
            val intent = Intent(context, SendRemindActivity::class.java).apply {
                putExtra(TYPE, type)
                putExtra(PATIENT_ID, patientId)
                putExtra(PATIENT_NAME, patientName)
                putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
            }
            context.startActivity(intent)
        }
    }

    private var _binding: ActivitySendReturnVisitRemindLayoutBinding? = null
    /**
     * Throws if used before onCreate inflates the layout.
     */
    private val binding get() = _binding!!
    private val viewModel: RemindViewModel by viewModels()
    /**
     * A missing extra defaults to TYPE_REVISIT; any value other than TYPE_REVISIT is treated as
     * surgery everywhere in this class.
     */
    private val remindType by lazy {
        intent.getIntExtra(TYPE, TYPE_REVISIT)
    }
    private val chiefDoctorId by lazy {
        intent.getStringExtra(CHIEF_DOCTOR_ID).orEmpty()
    }
    private val patientName by lazy {
        intent.getStringExtra(PATIENT_NAME).orEmpty()
    }
    /**
     * Set once in initView from the extra; a non-empty value locks the recipient selection.
     */
    private var patientId = ""
    /**
     * Stays null until a preset patient or a picker result sets it; a picker result replaces it
     * entirely and can make it null again.
     */
    private var selectedPatientIds: ArrayList<String>? = null
    /**
     * Toggles between 1 and 2 and is sent unchanged as the last argument of saveRemind.
     */
    private var remindSwitch = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and initListener touch the views.
        _binding = ActivitySendReturnVisitRemindLayoutBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        initView()
        initListener()
        observeViewModel()
    }


    private fun initView() {

        if (remindType == TYPE_REVISIT) {
            setupBackTitle("发送复诊提醒")
            binding.ctbReturnVisitDate.titleMsg = "复诊日期"
        } else {
            setupBackTitle("发送手术提醒")
            binding.ctbReturnVisitDate.titleMsg = "手术日期"
        }
        // Read here rather than lazily because the recipient click listener compares against this
        // field.
        patientId = intent.getStringExtra(PATIENT_ID).orEmpty()
        if (!TextUtils.isEmpty(patientId)) {
            selectedPatientIds = arrayListOf(patientId)
            binding.ctbSendObj.hideRightArrow()
        }
        // With no name extra, the row keeps its layout default even when an id was preset.
        if (!TextUtils.isEmpty(patientName)) {
            binding.ctbSendObj.contentMsg = patientName
        }
        binding.ctbSendObj.titleMsg = "发送对象"
        binding.ctbSendObj.setBottomLineVisible(false)
        binding.ctbReturnVisitDate.setBottomLineVisible(true)
        binding.ctbRemindTime.titleMsg = "提醒时间"
        binding.ctbRemindTime.setBottomLineVisible(true)
        binding.ctbRemindContent.titleMsg = "提醒内容"
        binding.ctbRemindContent.setBottomLineVisible(false)
    }

    private fun initListener() {
        // Ignored when a patient was preset, so the fixed recipient cannot be changed.
        binding.ctbSendObj.setNoFastClickListener {
            if (!TextUtils.isEmpty(patientId)) {
                return@setNoFastClickListener
            }
            val intent = Intent(this, PatientGroupSelectActivity::class.java)
            intent.putExtra("chief_doctor_id", chiefDoctorId)
            intent.putExtra("group_source_type", 5)
            patientSelectLauncher.launch(intent)
        }
        binding.ctbReturnVisitDate.setNoFastClickListener {
            val title =
                if (remindType == TYPE_REVISIT) {
                    "选择复诊日期"
                } else {
                    "选择手术日期"
                }
            // The dialog's string becomes the row text, which getTime later parses at send time.
            ChooseDateDialog.show(supportFragmentManager, title) {
                binding.ctbReturnVisitDate.contentMsg = it
                updateSendButton()
            }
        }
        binding.ctbRemindTime.setNoFastClickListener {
            // remindType is passed so the offered labels use the same event word that dayOf
            // matches on.
            ChooseRemindTimeDialog.show(supportFragmentManager, remindType) {
                binding.ctbRemindTime.contentMsg = it
                updateSendButton()
            }
        }
        binding.ctbRemindContent.setNoFastClickListener {
            val intent = Intent(this, TemplateListActivity::class.java).apply {
                putExtra(TYPE, remindType)
                putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
            }
            templateLauncher.launch(intent)
        }

        // Only the local flag and the icon change; nothing is sent until the send button is
        // pressed.
        binding.ivRemindSw.setNoFastClickListener {
            if (remindSwitch == 1) {
                remindSwitch = 2
                binding.ivRemindSw.setBackgroundResource(
                    R.drawable.ic_new_msg_check_normal
                )
            } else {
                remindSwitch = 1
                binding.ivRemindSw.setBackgroundResource(
                    R.drawable.ic_new_msg_check_press
                )
            }
        }
        // The button is never disabled, so these checks repeat updateSendButton's rules. They stop
        // at the first missing row, in order: recipients, date, remind time, content. A row still
        // showing the placeholder label counts as empty.
        binding.includeSendButt.root.setNoFastClickListener {
            if (selectedPatientIds.isNullOrEmpty()) {
                ToastUtils.showToast("请选择发送对象")
                return@setNoFastClickListener
            }
            val remindTime = binding.ctbReturnVisitDate.contentMsg
            val sendTime = binding.ctbRemindTime.contentMsg
            val content = binding.ctbRemindContent.contentMsg
            if (TextUtils.isEmpty(remindTime) || remindTime == "请选择") {
                if (remindType == TYPE_REVISIT) {
                    ToastUtils.showToast("请选择复诊时间")
                } else {
                    ToastUtils.showToast("请选择手术时间")
                }
                return@setNoFastClickListener
            }
            if (TextUtils.isEmpty(sendTime) || sendTime == "请选择") {
                ToastUtils.showToast("请选择提醒时间")
                return@setNoFastClickListener
            }
            if (TextUtils.isEmpty(content) || content == "请选择") {
                ToastUtils.showToast("请选择提醒内容")
                return@setNoFastClickListener
            }
            // The ids are sent as a JSON array string, e.g. ids a and b become ["a","b"].
            val patientsJsonArray = JSONArray()
            selectedPatientIds?.forEach {
                patientsJsonArray.put(it)
            }
            // The type is sent as its number in string form. The date row goes through getTime,
            // and the remind option goes through dayOf, which may yield -1.
            viewModel.saveRemind(
                templateId,
                chiefDoctorId,
                remindType.toString(),
                patientsJsonArray.toString(),
                getTime(remindTime).toString(),
                dayOf(sendTime).toString(),
                remindSwitch
            )
        }
    }

    // Maps the chosen remind-time option to its code, -1 if unknown
    private fun dayOf(time: String): Int {
        // Labels are built from remindType, so a label written for the other remind type falls
        // through to -1.
        val eventName = if (remindType == TYPE_REVISIT) "复诊" else "手术"
        // Codes are not uniform steps: one week maps to 6, half a month to 15 and one month to 30.
        return when (time) {
            "${eventName}前1天" -> {
                1
            }

            "${eventName}前2天" -> {
                2
            }

            "${eventName}前3天" -> {
                3
            }

            "${eventName}前4天" -> {
                4
            }

            "${eventName}前5天" -> {
                5
            }

            "${eventName}前1周" -> {
                6
            }

            "${eventName}前半个月" -> {
                15
            }

            "${eventName}前1个月" -> {
                30
            }
            else -> -1
        }
    }

    /**
     * This only swaps the background, to bg_1e6fff_8 when every row is filled and to bg_b4ccf8_8
     * otherwise. Clicks still reach the send listener either way.
     */
    private fun updateSendButton() {
        val patientIds: ArrayList<String>? = selectedPatientIds
        val remindTime = binding.ctbReturnVisitDate.contentMsg
        val sendTime = binding.ctbRemindTime.contentMsg
        val content = binding.ctbRemindContent.contentMsg
        if (!patientIds.isNullOrEmpty() && !TextUtils.isEmpty(remindTime)
            && remindTime != "请选择" && !TextUtils.isEmpty(sendTime) && sendTime != "请选择"
            && !TextUtils.isEmpty(content) && content != "请选择"
        ) {
            binding.includeSendButt.mtvSend.setBackgroundResource(R.drawable.bg_1e6fff_8)
        } else {
            binding.includeSendButt.mtvSend.setBackgroundResource(R.drawable.bg_b4ccf8_8)
        }
    }


    /**
     * Registered as a property initializer so that registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val patientSelectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The ids are replaced even when no names come back, but the row text and button only
            // refresh when names exist.
            selectedPatientIds = it.data?.getStringArrayListExtra("select_patients")
            val selectedPatientNames = it.data?.getStringArrayListExtra("select_patients_name")
            if (!selectedPatientNames.isNullOrEmpty()) {
                if (selectedPatientNames.size == 1) {
                    binding.ctbSendObj.contentMsg = selectedPatientNames[0]
                } else {
                    // Three names A, B and C are shown as the first name plus the count: "A等3人".
                    binding.ctbSendObj.contentMsg =
                        "${selectedPatientNames[0]}等${selectedPatientNames.size}人"
                }
                updateSendButton()
            }
        }
    }
    /**
     * Stays empty until a template result arrives; it is sent as the first argument of saveRemind.
     */
    private var templateId = ""
    private val templateLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Missing extras read as empty strings, so an OK result without data clears
            // templateId.
            templateId = it.data?.getStringExtra(TEMPLATE_ID).orEmpty()
            val content = it.data?.getStringExtra(TEMPLATE_CONTENT).orEmpty()
            var title = it.data?.getStringExtra(TEMPLATE_TITLE).orEmpty()
            // The full template text appears in the expandable view, sized to the screen width and
            // collapsed to 4 lines. The row itself only shows the title.
            if (!TextUtils.isEmpty(content)) {
                binding.etvRemindContent.visibility = View.VISIBLE
                binding.etvRemindContent.setAvailableWidth(ScreenUtils.getScreenWidth())
                binding.etvRemindContent.setMaxLines(4)
                binding.etvRemindContent.setCloseText(content)
            }
            if (!TextUtils.isEmpty(title)) {
                // Titles longer than 10 characters are cut to the first 10, e.g. a 14-character
                // title shows its first 10.
                if (title.length > 10) {
                    title = title.substring(0, 10)
                }
                binding.ctbRemindContent.contentMsg = title
            }
            // Refreshes the button on every OK result, even when neither content nor title was
            // returned.
            updateSendButton()
        }
    }


    private fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so results arriving after
        // destruction are not delivered.
        viewModel.submitResultLiveData.observe(this) { state ->
            handleSubmitState(state)
        }
    }

    private fun handleSubmitState(state: Result<Any>) {
        // The callback finishes the screen and then shows the sent toast for the current type.
        showActivityResult(state) {
            finish()
            if (remindType == TYPE_REVISIT) {
                ToastUtils.showToast("已发送复诊提醒")
            } else {
                ToastUtils.showToast("已发送手术提醒")
            }
        }
    }
}

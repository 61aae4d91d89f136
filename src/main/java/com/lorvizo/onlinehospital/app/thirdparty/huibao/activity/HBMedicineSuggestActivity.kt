/*
 * Drives the screen where a doctor builds a HuiBao prescription suggestion for one consultation:
 * diagnoses, medicines with quantities, and advice text. Intent extras supply the order and
 * patient. All recipe state lives in AntMedicineSuggestV2ViewModel's recipeDiagnoseLiveData, and
 * one observer renders its first entry into the diagnosis tags, the drug list and the advice
 * field. Every edit goes back through updateRecipeDiagnoseList, so the UI changes only through
 * that observer. Submitting runs a chain of checks: patient case, diagnoses, health notice and
 * medication reasonableness, each result triggering the next step until the prescription preview
 * opens. Leaving through back asks for confirmation, then saves a draft and finishes.
 */
package com.lorvizo.onlinehospital.app.thirdparty.huibao.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DiagnosisView
import com.lorvizo.onlinehospital.app.mydrugs.prescription.dialog.MedicineReasonableDialog
import com.lorvizo.onlinehospital.app.mydrugs.prescription.dialog.MedicineSignDialog
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftStore
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.thirdparty.im.IMSource
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntPrescribePreviewActivity
import com.lorvizo.onlinehospital.app.thirdparty.ant.adapter.AntMedicineSuggestAdapter
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntDraftBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntRecipeDetailBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.app.thirdparty.huibao.dialog.HBEditMedicineUsageAndDosageDialog
import com.lorvizo.onlinehospital.app.face.verify.FaceVerifyHelper
import com.lorvizo.onlinehospital.event.BusEvent
import com.lorvizo.onlinehospital.event.CommandEvent
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.databinding.ActivityHbMedicineSuggestBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ext.ThemeColors
import com.lorvizo.onlinehospital.utils.ext.handleResult
import com.lorvizo.onlinehospital.utils.ext.handleViewState
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import debug.log.Logger as AppLogger
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 创建处方的页面
 */
class HBMedicineSuggestActivity : BaseActivity() {
    /**
     * Created when the property is initialised, so it exists before onCreate runs and before any
     * observer below is registered.
     */
    private val antViewModel: AntMedicineSuggestV2ViewModel = AntMedicineSuggestV2ViewModel.obtain(this)

    companion object {
        private const val EXTRA_PATIENT_ID = "PATIENT_ID"
        private const val EXTRA_PATIENT_NAME = "PATIENT_NAME"
        private const val EXTRA_CONSULT_ORDER_ID = "CONSULT_ORDER_ID"
        private const val EXTRA_ACCIDENT_SYMPTOMS = "accident_symptoms"
        private const val EXTRA_WAIT_TYPE = "WAIT_TYPE"
        private const val KEY_CHANNEL_ID = "CHANNEL_ID"

        // Puts every argument into the intent under the keys above; initView reads back the order,
        // patient, name, symptoms and channel, with null strings becoming empty.
        @JvmStatic
        fun start(
            context: Context,
            consultOrderId: String,
            patientId: String,
            patientName: String,
            accidentSymptoms: String?,
            waitType: Int = 0,
            channelId: String?
        ) {
            context.startActivity(
                Intent(context, HBMedicineSuggestActivity::class.java)
                    .putExtra(EXTRA_CONSULT_ORDER_ID, consultOrderId)
                    .putExtra(EXTRA_PATIENT_ID, patientId)
                    .putExtra(EXTRA_PATIENT_NAME, patientName)
                    .putExtra(EXTRA_ACCIDENT_SYMPTOMS, accidentSymptoms)
                    .putExtra(EXTRA_WAIT_TYPE, waitType)
                    .putExtra(KEY_CHANNEL_ID, channelId)
            )
        }
    }

    /**
     * Stays null until onCreate inflates it; onCreate also uses the null check to run setup once.
     */
    private var binding: ActivityHbMedicineSuggestBinding? = null
    /**
     * Throws if read before onCreate assigns binding, so every view access below depends on
     * onCreate having run.
     */
    private val requireBinding: ActivityHbMedicineSuggestBinding get() = binding!!
    private lateinit var medicineAdviceViewModel: MedicineAdviceViewModel
    private lateinit var consultOrderId: String
    private lateinit var patientId: String
    private lateinit var patientName: String
    private lateinit var accidentSymptoms: String
    private var channelId = ""

    private var diagnosisView: DiagnosisView? = null
    /**
     * The medicine whose usage and dosage dialog is waiting to open; the dosage observer reads it
     * when the data arrives.
     */
    private var selectedMedicine: AntMedicineBean? = null
    private lateinit var medicineAdapter: AntMedicineSuggestAdapter
    /**
     * Nullable because it is created in setupDiagnosisView, which runs after the observers could
     * in principle be set up elsewhere; all uses go through safe calls.
     */
    private var diagnosisTagAdapter: TagAdapter<String>? = null

    // region 初始化

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Guards the whole setup so a second onCreate call on the same instance does not inflate,
        // register receivers or observe twice.
        if (binding == null) {
            binding = ActivityHbMedicineSuggestBinding.inflate(layoutInflater)
            setContentViewWithBase(requireBinding.root)
            // Scoped to this activity and used only for the self-pay signing path, whose success
            // also opens the preview.
            medicineAdviceViewModel = ViewModelProvider(this)[MedicineAdviceViewModel::class.java]
            initView()
            setupClickListeners()
            // Observers are attached last, after initView has already asked the view model for the
            // draft, recipe detail and patient case, so LiveData delivers any values set earlier
            // when observing starts.
            observeViewModel()
        }
    }

    private fun initView() {
        consultOrderId = intent.getStringExtra(EXTRA_CONSULT_ORDER_ID) ?: ""
        patientId = intent.getStringExtra(EXTRA_PATIENT_ID) ?: ""
        patientName = intent.getStringExtra(EXTRA_PATIENT_NAME) ?: ""
        accidentSymptoms = intent.getStringExtra(EXTRA_ACCIDENT_SYMPTOMS) ?: ""
        channelId = intent.getStringExtra(KEY_CHANNEL_ID) ?: ""

        // 注册广播
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver, IntentFilter("intent_face_certified_start")
        )
        // Both actions go to the same receiver, which shows the loading indicator at the start of
        // face certification and hides it at the end.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver, IntentFilter("intent_face_certified_end")
        )

        // Subscribes onEventMainThread to prescription-success events; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        setTitle("用药建议")
        setLeftButton("", R.drawable.ic_top_left_back)

        // 点击返回：提示是否放弃用药建议
        setLeftClickListener {
            CommonDialog2.showIconDialog(
                this,
                title = "确定放弃用药建议？",
                content = "放弃后，将不保留订单记录",
                cancelText = "取消",
                onConfirm = { goBack() },
            )
        }

        //是第一次
        val bool = SharedPrefs.getInstance(this).getBoolean(user().doctor_id + patientId + "_hb", false)
        // The flag key joins doctor id, patient id and "_hb". On the first visit for a pair, any
        // stored draft for that doctor and patient is deleted and the flag is set, so only later
        // visits can restore a draft.
        if (!bool) {
            DraftStore.removeAntDrafts(user().doctor_id, patientId)
            SharedPrefs.getInstance(this).putBoolean(user().doctor_id + patientId + "_hb", true)
        }

        // Gives the view model this order, doctor, patient and source before any other call here.
        // The recipe index is fixed at 0, which is the entry that diagnosis additions write to.
        antViewModel.initialize(consultOrderId, user().doctor_id, patientId, IMSource.HuiBao)
        antViewModel.recipeIndex = 0
        // Either restores a draft into the recipe list or asks for the previous recipe detail. In
        // both cases the patient case is then requested for the header and the submit state.
        loadDraft()
        antViewModel.fetchPatientCase()
        // 显示意外伤害提示
        if (accidentSymptoms.isNotEmpty()) {
            requireBinding.tvAccidentTips.text = accidentSymptoms
            requireBinding.tvAccidentTips.visibility = View.VISIBLE
        }
        setupDiagnosisView()

        medicineAdapter = AntMedicineSuggestAdapter(
            minusMedicineNumClick = { _, bean, position ->
                changeMedicineQuantity(false, bean, position)
            },
            addMedicineNumClick = { _, bean, position ->
                changeMedicineQuantity(true, bean, position)
            },
            editMedicineClick = { _, bean, position ->
                selectedMedicine = bean
                if (bean.productType == "0" || bean.productType == "3") {
                    // Product types "0" and "3" open the editor directly. Other types need dosage
                    // data first: if dosageLiveData already holds a success, the dialog opens now;
                    // otherwise fetchDosage runs and the dosage observer opens it for
                    // selectedMedicine.
                    HBEditMedicineUsageAndDosageDialog.show(supportFragmentManager, bean, "save_drug")
                } else {
                    // 先获取用法用量数据，成功后在网络回调中显示对话框
                    if ((antViewModel.getDosageLiveData().value is Result.Success)) {
                        HBEditMedicineUsageAndDosageDialog.show(
                            supportFragmentManager, bean, "save_drug"
                        )
                    } else {
                        antViewModel.fetchDosage()
                    }
                }
            },
            deleteClick = { _, bean, _ ->
                CommonDialog2.showIconDialog(
                    this,
                    content = "确定要删除该药品吗？",
                    cancelText = "取消",
                    onConfirm = { antViewModel.removeMedicine(bean) },
                )
            },
        )
        // Medicine rows are filled later by submitList in the recipe observer, not here.
        requireBinding.rvDrugList.adapter = medicineAdapter

        // When the stored flag is "1", face verification starts on entry, and the broadcasts
        // registered above drive the loading indicator while it runs.
        if ("1" == UserPrefs.getInstance(this).getIsRecipeFace()) {
            FaceVerifyHelper.startFaceVerify(this, "3")
        }
    }

    /**
     * Builds the ICD search view used to add diagnoses and the tag layout that lists them. A tag
     * click removes that diagnosis.
     */
    private fun setupDiagnosisView() {
        diagnosisView = DiagnosisView(this)
        // Starts empty; the recipe observer replaces its data with the disease names of the first
        // recipe entry.
        diagnosisTagAdapter = object : TagAdapter<String>(emptyList()) {
            override fun getView(parent: FlowLayout?, position: Int, data: String?): View {
                val tv = LayoutInflater.from(this@HBMedicineSuggestActivity).inflate(R.layout.view_diagnose_item_layout, parent, false)
                tv.findViewById<TextView>(R.id.view_diagnose_tv_title).text = data
                return tv
            }
        }
        requireBinding.diagnosisTagFlowLayout.adapter = diagnosisTagAdapter
        diagnosisView?.setListener(object : DiagnosisView.SelectListener {
            override fun onSelect(bean: IcdSearchColorBean?) {
                bean?.let {
                    //过滤到相同的疾病添加
                    val recipeDiagnoseList = antViewModel.getRecipeDiagnoseLiveData().value!!
                    // The names in every recipe entry that equal the picked disease are counted,
                    // and one is added to the count. The sum differs from 1 whenever a match
                    // exists. For example, one existing match gives 2, so the toast shows and
                    // nothing is added.
                    if (1 != recipeDiagnoseList.flatMap { recipeDiagnose -> recipeDiagnose.diagnosis }.filter { diagnosis -> diagnosis.diseaseName == it.disease_name }.count().inc()) {
                        ToastUtils.showToast("您已经添加过该诊断")
                        return
                    }

                    val index = antViewModel.recipeIndex
                    // The new diagnosis goes into the entry at recipeIndex, which initView sets to
                    // 0. Passing the list back makes the recipe observer redraw the tags and hide
                    // the add button at three diagnoses.
                    recipeDiagnoseList[index].diagnosis.add(RecipeDiagnose.Diagnosis(it.disease_name, it.id, it.main_code))
                    antViewModel.updateRecipeDiagnoseList(recipeDiagnoseList)
                }
            }

            override fun onClear() {}
        })

        requireBinding.diagnosisTagFlowLayout.setOnTagClickListener { _, position, _ ->
            val recipeDiagnoseList = antViewModel.getRecipeDiagnoseLiveData().value!!
            // Tags are built from entry 0's diagnosis list in order, so the clicked position
            // indexes that same list. Returning true marks the click as handled.
            recipeDiagnoseList[0].diagnosis.removeAt(position)
            antViewModel.updateRecipeDiagnoseList(recipeDiagnoseList.toMutableList())
            true
        }
    }

    private fun setupClickListeners() {
        requireBinding.run {
            // Clearing the selection stops a later dosage result from reopening the editor for a
            // medicine edited earlier.
            layoutToAddMedicine.setNoFastClickListener {
                selectedMedicine = null
                HBPharmacyActivity.start(this@HBMedicineSuggestActivity, consultOrderId, patientId, patientName)
            }
            layoutAddDiagnosis.setNoFastClickListener {
                diagnosisView?.showCommonLayout = false
                diagnosisView?.show()
            }
            // 提交并开方
            tvSubmit.setNoFastClickListener {
                // Stops quietly when the patient case is not ready; otherwise diagnoses are
                // validated and the health-notice check starts, whose result is handled by the
                // checkHealthFlow collector.
                if (!antViewModel.checkPatientCaseReady()) return@setNoFastClickListener
                val recipeDiagnoseList = antViewModel.getRecipeDiagnoseLiveData().value!!
                if (antViewModel.validateDiagnoses(recipeDiagnoseList, false, true)) {
                    antViewModel.fetchCheckHealth()
                }
            }
            // Deletes the stored draft and resets the recipe to one empty entry, keeping the list
            // non-empty for the index-0 reads elsewhere.
            tvClearDraft.setNoFastClickListener {
                DraftStore.removeAntDrafts(user().doctor_id, patientId)
                requireBinding.layoutDraft.visibility = View.GONE
                antViewModel.updateRecipeDiagnoseList(mutableListOf(RecipeDiagnose()))
            }
        }
    }

    private fun observeViewModel() {
        // 是否带入上次处方数据的提示
        antViewModel.getRecipeDetailLiveData().observe(this) { viewState ->
            handleViewState(viewState, onSuccess = { recipeDetail: AntRecipeDetailBean ->
                CommonDialog2.showIconDialog(
                    this,
                    content = "是否带入上次处方数据",
                    confirmText = "是",
                    cancelText = "否",
                    onConfirm = {
                        if (!recipeDetail.diagnosis.isNullOrEmpty()) {
                            // Only when the previous recipe had diagnoses are its advice and
                            // diagnosis list carried over. Choosing "no" leaves the current recipe
                            // unchanged.
                            AppLogger.e("====it.diagnosis====" + recipeDetail.diagnosis)
                            val previousAdvise = recipeDetail.diagnosis?.firstOrNull()?.advise
                            if (!previousAdvise.isNullOrEmpty()) {
                                findViewById<EditText>(R.id.template_et).setText(previousAdvise)
                            }
                            antViewModel.updateRecipeDiagnoseList(recipeDetail.diagnosis as MutableList<RecipeDiagnose>)
                        }
                    },
                )
            })
        }

        // 获取患者信息
        antViewModel.getPatientCaseLiveData().observe(this) { viewState ->
            handleResult(viewState, onSuccess = { patientCase ->
                antViewModel.patientCase = patientCase
                val age = patientCase.age
                requireBinding.tvPatientInfo.text =
                    "${patientCase.realname} ${if (patientCase.sex == "1") "男" else "女"} ${age ?: ""}"
                if (!age.isNullOrEmpty()) {
                    // 带单位的年龄取最大单位前的数字并换算为整岁
                    val ageDigital: Int =
                        if (age.contains("岁")) {
                            // The number before the year unit is parsed, so "12岁" and "12岁3月"
                            // both become 12; a plain "12" is parsed as is.
                            age.substringBefore("岁").trim().toInt()
                        } else if (age.contains("月")) {
                            age.substringBefore("月").trim().toInt() / 12
                        } else if (age.contains("天") || age.contains("日")) {
                            age.substringBefore("天").substringBefore("日").trim().toInt() / 365
                        } else {
                            age.toInt()
                        }
                    // Ages 7 to 16 inclusive reveal the age prompt; the prompt is never hidden
                    // again here.
                    if (ageDigital in 7..16) {
                        requireBinding.rlAgePrompt.visibility = View.VISIBLE
                    }
                }
                refreshSubmitState()
            })
        }

        // 健康告知检查
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on return,
            // so the check dialogs are shown only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                antViewModel.getCheckHealthFlow().collect { viewState ->
                    handleResult(viewState,
                        onSuccess = { checkBean ->
                            when (checkBean.type) {
                                "1" -> CommonDialog2.showIconDialog(
                                    this@HBMedicineSuggestActivity,
                                    content = "患者填写健康告知后才能开具处方哦，请返回聊天窗口向患者发送健康告知，并提示用户完成填写，您的开方记录将会保存为草稿",
                                    confirmText = "立即发送",
                                    cancelText = "取消",
                                    onConfirm = {
                                        // 通知聊天页向患者发送健康告知
                                        EventBus.getDefault().post(CommandEvent("send_health_notification"))
                                        goBack()
                                    }
                                )

                                "2" -> CommonDialog2.showIconDialog(
                                    this@HBMedicineSuggestActivity,
                                    content = "请返回聊天窗口提醒患者填写健康告知，您的开方记录将会保存为草稿",
                                    confirmText = "我知道了",
                                    onConfirm = {
                                        goBack()
                                    }
                                )

                                "3" -> CommonDialog2.showIconDialog(
                                    this@HBMedicineSuggestActivity,
                                    title = "互联网诊疗合规提醒",
                                    content = "由于患者本次没有去线下医院就诊过，或者就诊过但是近期病情有变化。不符合线上处方要求，无法开方",
                                    confirmText = "我知道了",
                                    onConfirm = {},
                                )

                                else -> {
                                    // For any type other than "1", "2" or "3", non-empty advice
                                    // text is copied into the first recipe entry before the
                                    // reasonableness check, so the next steps carry the advice.
                                    val advise = findViewById<EditText>(R.id.template_et).text
                                    if (!advise.isNullOrEmpty()) {
                                        antViewModel.getRecipeDiagnoseLiveData().value!![0].advise = findViewById<EditText>(R.id.template_et).text.toString()
                                    }
                                    antViewModel.fetchMedicineReasonable()
                                }
                            }
                        }
                    )
                }
            }
        }

        // 用药合规检查
        antViewModel.getMedicineReasonableLiveData().observe(this) { viewState ->
            var requestSuccess = false

            // requestSuccess records whether handleResult ran its success branch, which the
            // fallback below depends on.
            handleResult(viewState, onSuccess = { checkBean ->
                requestSuccess = true
                if ("unReasonable" == checkBean.resultCode) {
                    // An "unReasonable" result shows the warning dialog. Continuing opens the
                    // preview, while the self-pay path asks for a signature, submits the advice
                    // and opens the preview when that submission succeeds.
                    MedicineReasonableDialog.show(
                        supportFragmentManager,
                        checkBean,
                        goOnCallback = { AntPrescribePreviewActivity.startFromHb(this@HBMedicineSuggestActivity, consultOrderId) },
                        goSignCallback = {
                            MedicineSignDialog.show(supportFragmentManager) { emedicine ->
                                medicineAdviceViewModel.signMedicine(emedicine, consultOrderId, "")
                            }
                        }
                    )
                } else {
                    // Any other result code goes straight to the prescription preview.
                    AntPrescribePreviewActivity.startFromHb(this@HBMedicineSuggestActivity, consultOrderId)
                }
            })

            // For any state other than ViewState.Success in which no success branch ran, the
            // preview is opened anyway, as the log line says for timeouts and errors.
            if (viewState !is Result.Success && !requestSuccess) {
                AppLogger.d("vTag2 vsMedicineCheck => 接口超时、报错时，则不显示此弹窗。直接进入下一步 ")
                AntPrescribePreviewActivity.startFromHb(this, consultOrderId)
            }
        }

        // 用药用量 (单药用)
        antViewModel.getDosageLiveData().observe(this) { viewState ->
            handleResult(viewState, onSuccess = { dosageBean: DosageBean ->
                if (selectedMedicine != null) {
                    // Opens only if a medicine is still selected, which the add-medicine click
                    // clears.
                    HBEditMedicineUsageAndDosageDialog.show(
                        supportFragmentManager,
                        selectedMedicine!!,
                        "save_drug"
                    )
                }
            })
        }

        // 在线处方
        medicineAdviceViewModel.signResult.observe(this) { viewState ->
            handleResult(viewState, onSuccess = {
                AntPrescribePreviewActivity.startFromHb(this, consultOrderId)
            })
        }

        // 新增、删除诊断
        antViewModel.getRecipeDiagnoseLiveData().observe(this) { recipeDiagnoseList ->
            if (recipeDiagnoseList.isNotEmpty()) {
                // Only the first entry is rendered; the list is non-empty in every update this
                // screen makes.
                val recipeDiagnose = recipeDiagnoseList[0]
                diagnosisTagAdapter?.setDatas(recipeDiagnose.diagnosis.map { it.diseaseName }.toMutableList())
                // The add-diagnosis entry is hidden once three or more diagnoses exist, which caps
                // additions made through the tag view.
                requireBinding.layoutAddDiagnosis.visibility = if ((recipeDiagnose.diagnosis.size) >= 3) View.GONE else View.VISIBLE
                medicineAdapter.submitList(recipeDiagnose.medicines.toMutableList())

                // Empty advice leaves the field's current text in place rather than clearing it.
                if (!TextUtils.isEmpty(recipeDiagnose.advise)) {
                    findViewById<EditText>(R.id.template_et).setText(recipeDiagnose.advise)
                }

                refreshSubmitState()
            }
        }

        // Only logs the added list; the rows shown come from the recipe observer.
        antViewModel.getAddedMedicineLiveData().observe(this) { addedList ->
            AppLogger.e("==========addedList========$addedList")
        }
    }

    /**
     * Changes only the button colour, grey until entry 0 has a diagnosis and a medicine and the
     * patient case is loaded; the submit click runs its own checks regardless of colour.
     */
    private fun refreshSubmitState() {
        val recipeDiagnoseList = antViewModel.getRecipeDiagnoseLiveData().value!!
        val recipeDiagnose = recipeDiagnoseList[0]
        // Called from both the patient-case and recipe observers because either one can complete
        // the conditions.
        if (recipeDiagnose.diagnosis.isEmpty() || recipeDiagnose.medicines.isEmpty() || antViewModel.patientCase == null) {
            requireBinding.tvSubmit.helper.setBackgroundColorNormal(ThemeColors.disabledColor())
        } else {
            requireBinding.tvSubmit.helper.setBackgroundColorNormal(ThemeColors.enabledColor())
        }
    }

    /**
     * Edits the bean in place and redraws one row, without going through the view model.
     */
    private fun changeMedicineQuantity(increase: Boolean, bean: AntMedicineBean, position: Int) {
        var num = bean.sellNum
        if (increase) {
            // The stock text is parsed as the limit, and null or non-numeric stock counts as 0.
            // For example, sellNum 5 with stock "5" becomes 6, exceeds the limit, shows the toast
            // and goes back to 5.
            if (++num > bean.productQuantityStoreQuantity?.toIntOrNull() ?: 0) {
                ToastUtils.showToast("当前药品最大开方量为${bean.productQuantityStoreQuantity}")
                num--
            }
        } else {
            // The count never goes below 1: at 1 only the toast shows.
            if (num == 1) ToastUtils.showToast("选项不能为0") else num--
        }
        // The row is marked changed and the count written back even when a limit stopped the
        // change.
        bean.isChange = true
        bean.sellNum = num
        medicineAdapter.notifyItemChanged(position)
    }

    // 开方成功：清除草稿并关闭页面
    fun onEventMainThread(event: BusEvent) {
        // Runs on the main thread. After a successful prescription the draft for this doctor and
        // patient is deleted so it is not offered next time, and the page closes.
        if (event.type.equals("ANT_prescribe_SUCCESS")) {
            DraftStore.removeAntDrafts(user().doctor_id, patientId)
            finish()
        }
    }

    /**
     * 保存草稿后关闭页面
     */
    fun goBack() {
        // Saving before finishing keeps any entered diagnoses, medicines or advice for the next
        // visit.
        saveDraft()
        finish()
    }

    // 物理返回键与标题栏返回按钮一致，提示是否放弃用药建议
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is intercepted; it shows the same confirmation as the title-bar back,
        // and returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CommonDialog2.showIconDialog(
                this,
                title = "确定放弃用药建议？",
                content = "放弃后，将不保留订单记录",
                cancelText = "取消",
                onConfirm = { goBack() },
            )
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Toggles the loading indicator for the two face-certification broadcasts registered in
     * initView; other actions are ignored.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "intent_face_certified_start" -> showLoading()
                "intent_face_certified_end" -> dismissLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // LocalBroadcastManager.getInstance returns the same application-wide instance for any
        // context, so this removes the receiver registered with the activity.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(receiver)

        EventBus.getDefault().unregister(this)
    }

    /**
     * A draft with data is loaded into the recipe list and its save time is shown. Without one,
     * tab 0 is selected, the draft bar is hidden and the previous recipe detail is requested,
     * which leads to the "bring in last prescription" prompt.
     */
    private fun loadDraft() {
        val draftBean = DraftStore.getAntDraft(user().doctor_id, patientId, consultOrderId)
        AppLogger.d("vTag2 initView draftBean => $draftBean  ===  ${draftBean?.data?.size}")
        if (draftBean == null || draftBean.data.isNullOrEmpty()) {
            antViewModel.setSelectedTab(0)
            requireBinding.layoutDraft.visibility = View.GONE
            antViewModel.fetchRecipeDetail(consultOrderId, "1")
        } else {
            antViewModel.updateRecipeDiagnoseList(draftBean.data)
            requireBinding.layoutDraft.visibility = View.VISIBLE
            requireBinding.tvDraft.text = "上次编辑缓存：${draftBean.createTime}"
        }
    }

    /**
     * Everything is wrapped in a catch-all, so a missing recipe value or any save error never
     * blocks leaving the page.
     */
    private fun saveDraft() {
        try {
            val recipeDiagnoseList = antViewModel.getRecipeDiagnoseLiveData().value!!
            var save = false
            // 只要有药品、诊断或医嘱内容就保存草稿
            for (recipeDiagnose in recipeDiagnoseList) {
                // An entry is skipped only when it has no medicines, no diagnoses and the advice
                // field is empty. With any advice text the first entry therefore qualifies.
                if (recipeDiagnose.medicines.isEmpty() && recipeDiagnose.diagnosis.isEmpty()
                    && findViewById<EditText>(R.id.template_et).text.toString().isEmpty()
                ) {
                    continue
                }
                // The advice is written to the first entry that qualifies, and then the whole list
                // is saved, not just that entry.
                recipeDiagnose.advise = findViewById<EditText>(R.id.template_et).text.toString()
                save = true
                break
            }
            if (save) {
                DraftStore.saveAntDraft(
                    AntDraftBean(
                        "",
                        recipeDiagnoseList.toMutableList(),
                        user().doctor_id,
                        patientId,
                        consultOrderId
                    )
                )
            }
        } catch (_: Throwable) {
        }
    }
    // endregion
}

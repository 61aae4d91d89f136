/*
 * Shows a prescription screen in one of four modes, fixed by the FROM_SOURCE int extra that the
 * companion starters put in the Intent. onCreate inflates the layout and then runs three steps:
 * initView draws the first content for the mode, setupSendButton wires the two bottom buttons, and
 * observeViewModels subscribes to the streams that mode needs. Modes 0 and 4 preview a new
 * prescription whose diagnoses and medicines already sit in AntMedicineSuggestV2ViewModel. Mode 1
 * loads a saved prescription by id and shows it read-only, with its review state. Mode 2 previews
 * a PC-side suggestion taken from PCShareViewModel and submits it through
 * PCMedicineSuggestViewModel. A successful submit posts an EventBus event and closes the page.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeDetailBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.PrescribeProgressDialog
import com.lorvizo.onlinehospital.app.patient.entity.PatientCaseBean
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCMedicineSuggestBean
import com.lorvizo.onlinehospital.app.prescription.clinic.vm.PCMedicineSuggestViewModel
import com.lorvizo.onlinehospital.app.prescription.clinic.vm.PCShareViewModel
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.event.BusEvent
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.databinding.ActivityAntPrescribeDetailBinding
import com.lorvizo.onlinehospital.databinding.PrescribeDetailDrugItemLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DateUtils
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.request.appendAgeUnit
import com.lorvizo.onlinehospital.utils.request.genderText
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.ext.ThemeColors
import debug.log.Logger as AppLogger
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * The mode read in onCreate decides which render, send and observe branches run, so each mode
 * talks only to its own view models.
 */
class AntPrescribePreviewActivity(
) : BaseActivity() {

    /*
       处方来源是从问诊界面：from = 0  问诊单号：consult_order_id
       处方来源是从处方列表：from = 1  处方ID：recipe_id
     */
    companion object {
        //当前处方预览页面的来源是：0 问诊             1 处方列表进来
        private const val FROM_SOURCE_ANT_PREVIEW = 0
        /**
         * Mode 1 opens a saved prescription by recipe id; its buttons are hidden, so it only
         * displays.
         */
        private const val FROM_SOURCE_ANT_POST_VIEW = 1
        /**
         * Mode 2 is the PC suggestion preview, entered only through startWithAdvise.
         */
        private const val FROM_SOURCE_PC_PREVIEW = 2
        /**
         * Mode 4 renders and observes exactly like mode 0, but sending calls
         * createRecipeOrderWithAudit instead of createRecipeOrder.
         */
        private const val FROM_SOURCE_HB_PREVIEW = 4

        //问诊单号
        private const val CONSULT_ORDER_ID_EXTRA = "CONSULT_ORDER_ID"
        private const val RECIPE_ID_EXTRA = "RECIPE_ID"
        private const val FROM_SOURCE = "FROM_SOURCE"
        /**
         * The risk level is read only in mode 2, where it is handed unchanged to
         * submitMedicineSuggest.
         */
        private const val RISK_LEVEL_EXTRA = "KEY_RATIONAL_MEDICINE_RISK_LEVEL"
        /**
         * The advice text is shown in mode 2 and also written into the loaded suggestion bean
         * before it is submitted.
         */
        private const val KEY_ADVISE = "KEY_ADVISE"
        @JvmStatic
        fun startFromConsult(context: Context, consultOrderId: String) {
            val intent = Intent(context, AntPrescribePreviewActivity::class.java)
                .putExtra(CONSULT_ORDER_ID_EXTRA, consultOrderId)
                .putExtra(FROM_SOURCE, FROM_SOURCE_ANT_PREVIEW)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startFromRecipe(context: Context, recipeId: String) {
            val intent = Intent(context, AntPrescribePreviewActivity::class.java)
                .putExtra(RECIPE_ID_EXTRA, recipeId)
                .putExtra(FROM_SOURCE, FROM_SOURCE_ANT_POST_VIEW)
            context.startActivity(intent)
        }

        fun startWithAdvise(context: Context, consultOrderId: String, rationalMedicineRiskLevel: String, advise: String) {
            AppLogger.e("=====advise000======"+advise)
            val intent = Intent(context, AntPrescribePreviewActivity::class.java)
                .putExtra(CONSULT_ORDER_ID_EXTRA, consultOrderId)
                .putExtra(RISK_LEVEL_EXTRA, rationalMedicineRiskLevel)
                .putExtra(FROM_SOURCE, FROM_SOURCE_PC_PREVIEW)
                .putExtra(KEY_ADVISE, advise)
            context.startActivity(intent)
        }
        @JvmStatic
        fun startFromHb(context: Context, consultOrderId: String) {
            val intent = Intent(context, AntPrescribePreviewActivity::class.java)
                .putExtra(CONSULT_ORDER_ID_EXTRA, consultOrderId)
                .putExtra(FROM_SOURCE, FROM_SOURCE_HB_PREVIEW)
            context.startActivity(intent)

        }
    }

    //id问诊
    private val consultOrderId by lazy { intent.getStringExtra(CONSULT_ORDER_ID_EXTRA) ?: "" }

    //处方id
    private val recipeId by lazy { intent.getStringExtra(RECIPE_ID_EXTRA) ?: "" }

    //合理用药风险等级
    private val rationalMedicineRiskLevel by lazy { intent.getStringExtra(RISK_LEVEL_EXTRA) ?: "" }

    /**
     * A missing extra yields 0, so such an Intent behaves as mode 0. Any value other than 0, 1, 2
     * or 4 matches no branch in initView, onSendClick or observeViewModels.
     */
    private val fromSourceDelegate by lazy { intent.getIntExtra(FROM_SOURCE, 0) }

    //医嘱建议
    private val advise by lazy { intent.getStringExtra(KEY_ADVISE) ?: "" }

    /**
     * Stays null until onCreate inflates the layout, and is only ever set once.
     */
    private var _binding: ActivityAntPrescribeDetailBinding? = null

    /**
     * This runs in the property initializer, at construction time and before onCreate, with the
     * activity passed to getInstance.
     */
    private val mAntMedicineSuggestV2ViewModel = AntMedicineSuggestV2ViewModel.obtain(this)
    /**
     * Assigned in onCreate before initView and observeViewModels, which both rely on it in mode 2.
     */
    private lateinit var mPCMedicineSuggestViewModel: PCMedicineSuggestViewModel

    /**
     * Created at the start of initView and passed into the create calls for modes 0 and 4. A tap
     * therefore needs initView to have run first.
     */
    private lateinit var dialogPrescribeProgress: PrescribeProgressDialog
    /**
     * Stays null until the PC case state succeeds, and until then the mode 2 send tap does
     * nothing.
     */
    private var mPCMedicineSuggestBean : PCMedicineSuggestBean? = null


    /**
     * Throws if read before onCreate has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The block runs only while _binding is unset. Every step inside needs the binding
        // inflated and the content view attached first.
        if (_binding == null) {
            _binding = ActivityAntPrescribeDetailBinding.inflate(layoutInflater)
            mPCMedicineSuggestViewModel = ViewModelProvider(this)[PCMedicineSuggestViewModel::class.java]
            setContentViewWithBase(binding.root)

            initView()
            setupSendButton()
            observeViewModels()
        }
    }

    /**
     * Both new-prescription modes (0 and 4) share one preview. Mode 1 renders nothing here until
     * its fetch result arrives.
     */
    private fun initView() {
        dialogPrescribeProgress = PrescribeProgressDialog(this)
        when (fromSourceDelegate) {
            FROM_SOURCE_ANT_PREVIEW -> showNewPrescriptionPreview()
            FROM_SOURCE_HB_PREVIEW -> showNewPrescriptionPreview()
            FROM_SOURCE_ANT_POST_VIEW -> showRecipeDetailPage()
            FROM_SOURCE_PC_PREVIEW -> showAdvisePreview()
        }
    }

    /**
     * 显示处方预览
     */
    private fun showNewPrescriptionPreview() {
        setTitle("处方预览")
        binding.layoutContent.visibility = View.VISIBLE

        // Time is taken in seconds. The number shown is built from the current time followed by
        // masked characters, not the server's recipe_sn that mode 1 displays.
        val now = System.currentTimeMillis() / 1000
        binding.prescribeDetailNumber.text = "处方编号：${DateUtils.formatCompact(now)}*****"
        binding.prescribeDetailTime.text =
            "开具时间：${CommonUtils.formatTime(now, "yyyy-MM-dd")}"

        val diagnoseNameList = mutableListOf<String>()
        // The !! requires recipeDiagnoseList to hold a value before this page opens; otherwise it
        // throws. Names from every entry are collected, and a null name adds an empty string. Each
        // entry also overwrites the explanation block, so only the last entry's advise counts. For
        // example, with advise "A" then null, the block ends up hidden.
        mAntMedicineSuggestV2ViewModel.getRecipeDiagnoseLiveData().value!!.forEach {
            it.diagnosis.forEach { item ->
                diagnoseNameList.add(item.diseaseName ?: "")

            }
            if (it.advise.isNullOrEmpty()){
                binding.llExplanation.visibility = View.GONE
            }else{
                binding.llExplanation.visibility = View.VISIBLE
                binding.tvTemplate.text = it.advise
            }
        }
        // Names are joined with two spaces, so ["X","Y"] becomes "X  Y".
        binding.prescribeDetailDiagnose.text = diagnoseNameList.joinToString("  ")
    }

    /**
     * Mode 2 fills only the number, time and advice here. Patient, diagnosis and medicines come
     * later from bindPCMedicineSuggest.
     */
    private fun showAdvisePreview(){
        setTitle("处方预览")
        binding.layoutContent.visibility = View.VISIBLE
        val now = System.currentTimeMillis() / 1000
        binding.prescribeDetailNumber.text = "处方编号：${DateUtils.formatCompact(now)}*****"
        binding.prescribeDetailTime.text =
        "开具时间：${CommonUtils.formatTime(now, "yyyy-MM-dd")}"
        // The advice is never null, because the lazy falls back to "". It is empty when the extra
        // is absent, which hides the block.
        if(advise.isNullOrEmpty()){
            binding.llExplanation.visibility = View.GONE
        }else{
            binding.llExplanation.visibility = View.VISIBLE
            binding.tvTemplate.text = advise
        }
    }

    /**
     * Hiding the button bar leaves mode 1 with no send path. The fetched detail arrives through
     * prescribeDetailLiveData, observed in observeViewModels.
     */
    private fun showRecipeDetailPage() {
        setTitle("处方详情")
        binding.layoutPreviewButton.visibility = View.GONE
        binding.tvTopTitle.visibility = View.GONE
        //处方详情
        mAntMedicineSuggestV2ViewModel.fetchPrescribeDetail(recipeId)

    }

    /**
     * The container is cleared first, so repeated calls replace the rows instead of appending. A
     * null list leaves the container empty.
     */
    private fun renderAntMedicines(medicineList: List<AntMedicineBean>?) {
        binding.prescribeDrugsLayout.removeAllViews()
        medicineList?.forEach { medicine ->
            val itemBinding =
                PrescribeDetailDrugItemLayoutBinding.inflate(layoutInflater)
            itemBinding.titleTv.text = medicine.createRecipeOrderName
            itemBinding.numTv.text = "x${medicine.sellNum}"
            // Product types other than "0" and "3" get a dosage line. For "0" or "3" the remark is
            // shown only if non-empty; otherwise the usage view keeps its layout text.
            if (medicine.productType != "0" && medicine.productType != "3") {
                itemBinding.useTv.text =
                    "用法用量: ${medicine.usageFrequency}  每次${medicine.usageDosage}${medicine.usageUnit}  ${medicine.usageWay}"
            } else if (!medicine.remark.isNullOrEmpty()) {
                itemBinding.useTv.text ="使用说明: ${medicine.remark}"
            }
            itemBinding.specificationsTv.text = medicine.productIntroFormat ?: ""
            binding.prescribeDrugsLayout.addView(itemBinding.root)
        }
    }

    /**
     * Every element gets a row, including null ones, since each field is read with a safe call.
     * Rows always use the dosage format.
     */
    private fun renderPCMedicines(medicineList: List<PCMedicineSuggestBean.MedicineJson?>) {
        binding.prescribeDrugsLayout.removeAllViews()
        medicineList.forEach { medicine ->
            val itemBinding =
                PrescribeDetailDrugItemLayoutBinding.inflate(layoutInflater)
            itemBinding.titleTv.text = medicine?.cnCommName
            itemBinding.numTv.text = "x${medicine?.number}"
            itemBinding.useTv.text = "用法用量: ${medicine?.usageFrequency}  每次${medicine?.usageDosage}${medicine?.usageUnit}  ${medicine?.usageWay}"
            itemBinding.specificationsTv.text = medicine?.productFormat ?: ""
            binding.prescribeDrugsLayout.addView(itemBinding.root)
        }
    }

    private fun setupSendButton() {
        binding.tvPreviewBack.setOnClickListener { finish() }
        // throttledClick limits how often repeated taps reach onSendClick.
        binding.tvPreviewSend.setNoFastClickListener(block = ::onSendClick)
    }

    /**
     * Mode 1 has no branch here; its button bar is hidden anyway.
     */
    private fun onSendClick(view: View) {
        when(fromSourceDelegate){
            FROM_SOURCE_ANT_PREVIEW -> mAntMedicineSuggestV2ViewModel.createRecipeOrder(dialogPrescribeProgress)
            FROM_SOURCE_PC_PREVIEW -> {
                // Submits only after bindPCMedicineSuggest has stored a bean. It also passes the
                // consult id and risk level from the Intent.
                mPCMedicineSuggestBean?.let { bean ->
                    mPCMedicineSuggestViewModel.makePrescription(consultOrderId, bean, rationalMedicineRiskLevel)
                }
            }
            FROM_SOURCE_HB_PREVIEW ->{
                mAntMedicineSuggestV2ViewModel.createRecipeOrderWithAudit(dialogPrescribeProgress)
            }
        }
    }

    fun onCleanup() { }


    private fun observeViewModels() {
        when (fromSourceDelegate) {
            // Only the current mode's streams are observed, so the other view models' state never
            // touches this screen.
            FROM_SOURCE_ANT_PREVIEW, FROM_SOURCE_HB_PREVIEW -> {
                lifecycleScope.launch {
                    // repeatOnLifecycle stops collecting when the activity drops below STARTED and
                    // restarts when it returns. Flow values are handled only while the page is
                    // visible.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Only a true value acts: it posts the success event and closes the page.
                        // False values are ignored.
                        mAntMedicineSuggestV2ViewModel.getCreateRecipeState().collect { success ->
                            if (success) {
                                // 处方创建成功
                                EventBus.getDefault().post(BusEvent("ANT_prescribe_SUCCESS"))
                                finish()
                            }
                        }
                    }
                }

                // 观察推方患者信息
                mAntMedicineSuggestV2ViewModel.getPatientCaseLiveData().observe(this@AntPrescribePreviewActivity) { state ->
                    bindPatientCase(state)
                }

                // 观察推方药品列表
                mAntMedicineSuggestV2ViewModel.getAddedMedicineLiveData().observe(this@AntPrescribePreviewActivity) { medicines ->
                    onAntMedicinesChanged(medicines)
                }

                // The pending flag drives the base activity's loading indicator, separate from the
                // dialog passed to the create calls.
                mAntMedicineSuggestV2ViewModel.getPendingLiveData().observe(this@AntPrescribePreviewActivity) {
                    onLoadingChanged(it)
                }

                // 观察推方Toast消息
                mAntMedicineSuggestV2ViewModel.getToastMessage().observe(this@AntPrescribePreviewActivity) { errorMsg ->
                    onAntToastMessage(errorMsg)
                }
            }
            // Mode 1 has a single observer, for the fetched detail.
            FROM_SOURCE_ANT_POST_VIEW -> {
                // 观察处方推方记录详情
                mAntMedicineSuggestV2ViewModel.getPrescribeDetailLiveData().observe(this@AntPrescribePreviewActivity) { state ->
                    bindPrescribeDetailState(state)
                }
            }
            // Mode 2 observes the shared case data plus the submit view model's pending, toast and
            // success streams.
            FROM_SOURCE_PC_PREVIEW -> {
                // 观察PC端处方建议详情
                PCShareViewModel.getInstance(this).suggestResult.observe(this@AntPrescribePreviewActivity) { state ->
                    bindPCMedicineSuggest(state)
                }

                mPCMedicineSuggestViewModel.loading.observe(this@AntPrescribePreviewActivity) {
                    onPCLoadingChanged(it)
                }

                mPCMedicineSuggestViewModel.error.observe(this@AntPrescribePreviewActivity) { errorMsg ->
                    onPCToastMessage(errorMsg)
                }

                // Mirrors the mode 0/4 success path but posts a different event key.
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        mPCMedicineSuggestViewModel.makePrescriptionEvent.collect { success ->
                            if (success) {
                                // 处方创建成功
                                EventBus.getDefault().post(BusEvent("KEY_PC_PRESCRIBE_SUCCESS"))
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the success case is handled here; showActivityResult takes the Result. A sex of
     * "1" shows male, and any other value, null included, shows female.
     */
    private fun bindPatientCase(vs: Result<PatientCaseBean>) {
        showActivityResult(vs) { patientCase ->
            // 更新推方页面患者基本信息
            binding.prescribeDetailPatientName.text = patientCase.realname ?: ""
            binding.prescribeDetailPatientGender.text = if (patientCase.sex == "1") "男" else "女"
            binding.prescribeDetailPatientAge.text = patientCase.age ?: ""
        }
    }

    private fun onAntMedicinesChanged(medicines: List<AntMedicineBean>?) {
        renderAntMedicines(medicines)
    }

    /**
     * A true value shows the base loading view and false dismisses it; onPCLoadingChanged does the
     * same for mode 2.
     */
    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    private fun onAntToastMessage(message: String) {
        // Empty messages are skipped. LiveData hands its latest value to each new observer, and
        // after showing a message clearToast is called on the view model.
        if (message.isNotEmpty()) {
            ToastUtils.show(message)
            mAntMedicineSuggestV2ViewModel.clearToast()
        }
    }

    /**
     * Only the success result reaches renderPrescribeDetail.
     */
    private fun bindPrescribeDetailState(vs: Result<PrescribeDetailBean>) {
        showActivityResult(vs) { detail ->
            renderPrescribeDetail(detail)
        }
    }

    /**
     * Fills the whole read-only page from the server bean, unlike the new-prescription previews,
     * which use generated numbers.
     */
    private fun renderPrescribeDetail(bean: PrescribeDetailBean) {
        binding.layoutContent.visibility = View.VISIBLE

        binding.prescribeDetailNumber.text = "处方编号：${bean.recipe_sn}"
        // The raw bean time goes to the same formatter the previews use with seconds.
        binding.prescribeDetailTime.text = "开具时间：${CommonUtils.formatTime(bean.time, "yyyy-MM-dd")}"
        binding.prescribeDetailPatientName.text = bean.user_name ?: ""

        if (bean.advise.isNullOrEmpty()) {
            binding.llExplanation.visibility = View.GONE
        } else {
            binding.llExplanation.visibility = View.VISIBLE
            binding.tvTemplate.text = bean.advise
        }

        binding.prescribeDetailPatientGender.text = genderText(bean.gender)
        binding.prescribeDetailPatientAge.text = bean.age.appendAgeUnit()

        // Comma-separated diagnoses are spaced out, so "A,B" becomes "A  B".
        binding.prescribeDetailDiagnose.text = bean.initial_diagnosis?.replace(",", "  ") ?: ""

        val antMedicines = ArrayList<AntMedicineBean>()
        // Server medicines are converted to AntMedicineBean so one row renderer serves both modes.
        // A count of "2" shows x2, while null or non-numeric text shows x0.
        bean.medicines?.forEach { item ->
            antMedicines.add(
                AntMedicineBean(
                    generalName = item.name,
                    productIntroFormat = item.specification,
                    sellNum = item.number?.toIntOrNull() ?: 0,
                    usageFrequency = item.medicine_freq_name ?: "",
                    usageDosage = item.dosage,
                    usageUnit = item.dosage_unit ?: "",
                    usageWay = item.drug_form ?: ""
                )
            )
        }
        renderAntMedicines(antMedicines)

        // States "0" to "3" each set text, color and icon, and "0" and "2" also show the
        // customer-service row. Any other state hides the whole block.
        binding.layoutPrescribeState.visibility = View.VISIBLE
        when (bean.state) {
            "0" -> {
                binding.examineStateTv.text = "审核中"
                binding.examineStateTv.setTextColor(ThemeColors.warningColor())
                binding.examineIngTv.visibility = View.VISIBLE
                binding.kefuLay.visibility = View.VISIBLE
                binding.examineStateIv.setImageResource(R.drawable.ic_examine_ing)
            }
            "1" -> {
                binding.examineStateTv.text = "审核通过"
                binding.examineStateTv.setTextColor(ThemeColors.successColor())
                binding.examineStateIv.setImageResource(R.drawable.ic_examine_sucess)
            }
            "2" -> {
                binding.examineStateTv.text = "审核未通过"
                binding.examineStateTv.setTextColor(ThemeColors.warningColor())
                binding.examineFailTv.visibility = View.VISIBLE
                // Only a failed review shows the reviewer's message.
                binding.examineFailTv.text = bean.checked_msg
                binding.kefuLay.visibility = View.VISIBLE
                binding.examineStateIv.setImageResource(R.drawable.ic_examine_fail)
            }
            "3" -> {
                binding.examineStateTv.text = "处方已作废"
                binding.examineStateTv.setTextColor(ThemeColors.disabledColor())
                binding.examineStateIv.setImageResource(R.drawable.ic_examine_cancellation)
            }
            else -> binding.layoutPrescribeState.visibility = View.GONE
        }
    }

    /**
     * Behaves exactly like onLoadingChanged, but is wired to the PC view model.
     */
    private fun onPCLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showLoading()
        } else {
            dismissLoading()
        }
    }

    private fun onPCToastMessage(message: String) {
        // Empty messages are skipped. A shown message is followed by clearSubmitResultVisible on
        // the PC view model.
        if (message.isNotEmpty()) {
            ToastUtils.show(message)
            mPCMedicineSuggestViewModel.clearError()
        }
    }

    private fun bindPCMedicineSuggest(vs: Result<PCMedicineSuggestBean>) {
        // Stores the loaded bean for the send tap and replaces its advise with the one from the
        // Intent, so the submitted suggestion carries that text. Gender is shown as received, with
        // no mapping, unlike bindPatientCase.
        showActivityResult(vs) { patientCase ->
            AppLogger.e("=======it========"+patientCase)
            mPCMedicineSuggestBean = patientCase
            mPCMedicineSuggestBean!!.advise = advise
            AppLogger.e("=======mPCMedicineSuggestBean======="+mPCMedicineSuggestBean)
            binding.prescribeDetailPatientName.text = patientCase.patientJson?.patientName ?: ""
            binding.prescribeDetailPatientGender.text = patientCase.patientJson?.patientGender
            binding.prescribeDetailPatientAge.text = patientCase.patientJson?.patientAge ?: ""
            binding.prescribeDetailDiagnose.text = patientCase.diagnoseJson?.map{ it?.diseaseName }?.joinToString("  ") ?: ""
            renderPCMedicines(patientCase.medicineJson ?: emptyList())
        }
    }
}

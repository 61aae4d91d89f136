package com.lorvizo.onlinehospital.app.prescription.clinic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.fastjson.JSON
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.DosageBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineCheckReasonable
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineReasonableDTO
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicineReasonableItemDTO
import com.lorvizo.onlinehospital.app.mydrugs.prescription.dialog.MedicineReasonableDialog
import com.lorvizo.onlinehospital.app.mydrugs.prescription.dialog.MedicineSignDialog
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.prescription.clinic.adapter.PCMedicineSuggestDrugAdapter
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCMedicineSuggestBean
import com.lorvizo.onlinehospital.app.prescription.clinic.dialog.PCEditMedicineUsageAndDosageDialog
import com.lorvizo.onlinehospital.app.prescription.clinic.dialog.RefusePrescriptionReasonDialog
import com.lorvizo.onlinehospital.app.prescription.clinic.vm.PCMedicineSuggestViewModel
import com.lorvizo.onlinehospital.app.prescription.clinic.vm.PCShareViewModel
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntPrescribePreviewActivity
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityPcMedicineSuggestBinding
import com.lorvizo.onlinehospital.event.ActionEvent
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.asResult
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import debug.log.Logger
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

class PCMedicineSuggestActivity : BaseActivity() {

    companion object {
        private const val EXTRA_ORDER_ID = "ORDER_ID"

        @JvmStatic
        fun start(context: Context, orderID: String) {
            context.startActivity(
                Intent(context, PCMedicineSuggestActivity::class.java)
                    .putExtra(EXTRA_ORDER_ID, orderID)
            )
        }
    }

    private lateinit var binding: ActivityPcMedicineSuggestBinding

    private val suggestViewModel: PCMedicineSuggestViewModel by viewModels()
    private val adviceViewModel: MedicineAdviceViewModel by viewModels()
    private lateinit var drugAdapter: PCMedicineSuggestDrugAdapter
    /**
     * A missing extra becomes "" and is still used for every request.
     */
    private val orderId by lazy { intent.getStringExtra(EXTRA_ORDER_ID) ?: "" }

    private var selectedMedicine: PCMedicineSuggestBean.MedicineJson? = null
    private var selectedPosition = -1
    private var suggestBean: PCMedicineSuggestBean? = null
    private var rationalMedicineRiskLevel = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation and setup run only while binding is unset, but EventBus registration runs on
        // every onCreate call.
        if (!this::binding.isInitialized) {
            binding = ActivityPcMedicineSuggestBinding.inflate(layoutInflater)
            setContentViewWithBase(binding.root)
            initView()
            loadShareOrder()
            setupButtons()
            observeViewModels()
        }
        EventBus.getDefault().register(this)
    }

    private fun initView() {
        setupBackTitle("用药建议")
        // Keeps the tapped item and position for onDosageStatus, which opens the edit dialog once
        // the dosage data arrives.
        drugAdapter = PCMedicineSuggestDrugAdapter { _, item, position ->
            selectedMedicine = item
            selectedPosition = position
            suggestViewModel.loadDosage()
        }
        binding.recyclerView.adapter = drugAdapter
        // Without an item animator, a changed row redraws with no change animation.
        binding.recyclerView.itemAnimator = null
    }

    private fun loadShareOrder() {
        PCShareViewModel.getInstance(this).loadSuggest(orderId)
    }

    private fun setupButtons() {
        binding.tvRefuse.setNoFastClickListener {
            PCShareViewModel.getInstance(this).loadRefuseReasons()
        }
        binding.tvSubmit.setNoFastClickListener {
            // all() is true on an empty list, so no drugs counts as complete. The check runs only
            // after a suggestion has been rendered.
            if (isUsageComplete()) {
                suggestBean?.let { suggestViewModel.checkMedicineReasonable(orderId, it) }
            } else {
                ToastUtils.showToastMessage("请完善用法用量")
            }
        }
    }

    private fun observeViewModels() {
        PCShareViewModel.getInstance(this).suggestResult.observe(this, ::onSuggestStatus)
        // 拒绝原因列表，页面至少处于 STARTED 时收集
        val reasonsFlow = PCShareViewModel.getInstance(this).reasonsFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                reasonsFlow.collect { result ->
                    showActivityResult(result) { reasons ->
                        if (reasons.isNotEmpty()) {
                            PCShareViewModel.getInstance(this@PCMedicineSuggestActivity).refuseReasons = reasons
                            RefusePrescriptionReasonDialog.show(supportFragmentManager, reasons) { reason ->
                                PCShareViewModel.getInstance(this@PCMedicineSuggestActivity)
                                    .submitRefuse(orderId, reason)
                            }
                        }
                    }
                }
            }
        }
        suggestViewModel.dosageResult.observe(this) { onDosageStatus(it.asResult()) }
        PCShareViewModel.getInstance(this).submitResult.observe(this, ::onFinishStatus)
        suggestViewModel.medicineCheckResult.observe(this) { onCheckStatus(it.asResult()) }
        adviceViewModel.signResult.observe(this, ::onAntPreviewStatus)
    }

    private fun onSuggestStatus(result: Result<PCMedicineSuggestBean>) {
        showActivityResult(result) { data ->
            data.medicineJson?.forEach { item ->
                if (item?.usageDay.isNullOrEmpty() || item?.usageDay == "0") {
                    item?.usageDay = "7"
                }
            }
            renderSuggestion(data)
        }
    }

    private fun onDosageStatus(result: Result<DosageBean>) {
        showActivityResult(result) { data ->
            selectedMedicine?.let {
                PCEditMedicineUsageAndDosageDialog.show(supportFragmentManager, data, it) {
                    // Redraws only the edited row, using the position saved at tap time.
                    drugAdapter.notifyItemChanged(selectedPosition)
                }
            }
        }
    }

    private fun onFinishStatus(result: Result<Any>) {
        showActivityResult(result) { finish() }
    }

    private fun onCheckStatus(result: Result<MedicineCheckReasonable>) {
        // Set only inside the success block, so a non-loading result that leaves it false is known
        // to be unhandled.
        var handled = false
        showActivityResult(result) { ret ->
            handled = true
            val medicineItemDTOList = ArrayList<MedicineReasonableItemDTO>()
            ret.medicineAuditInfos?.forEach {
                medicineItemDTOList.add(
                    MedicineReasonableItemDTO(
                        it.medicineCode ?: "",
                        it.medicine_name ?: "",
                        MedicineReasonableItemDTO.getRiskLabel(
                            it.auditResultCode ?: "",
                            it.medicineLevelCode ?: ""
                        )
                    )
                )
            }
            var strtown = MedicineReasonableDTO()
            strtown.recipe_risk = ret.riskStr
            strtown.medicine_risk = medicineItemDTOList
            // Serialized risk summary handed to every preview launch below, including the later
            // one after signing, so it must be set before any branch runs.
            rationalMedicineRiskLevel = JSON.toJSONString(strtown)
            // Only "unReasonable" shows the risk dialog; every other result code goes straight to
            // the preview.
            if (ret.resultCode == "unReasonable") {
                // 不合理结果弹窗
                MedicineReasonableDialog.show(supportFragmentManager, ret, {
                    AntPrescribePreviewActivity.startWithAdvise(this, orderId, rationalMedicineRiskLevel, "")
                }, {
                    // 签名弹窗
                    MedicineSignDialog.show(supportFragmentManager) {
                        adviceViewModel.signMedicine(it, orderId, "")
                    }
                })
            } else {
                // 跳转处方笺预览
                AntPrescribePreviewActivity.startWithAdvise(this, orderId, rationalMedicineRiskLevel, "")
            }
        }
        // When showActivityResult does not run its block (any non-loading result that is not a
        // success), the check is skipped and the preview opens anyway, carrying whatever
        // rationalMedicineRiskLevel already holds: "" on a first attempt, or the JSON from an
        // earlier successful check.
        if (result !is Result.Loading && !handled) {
            Logger.d("vTag2 vsCheckMedicine => 接口超时、报错时，则不显示此弹窗。直接进入下一步 ")
            // 跳转处方笺预览
            AntPrescribePreviewActivity.startWithAdvise(this, orderId, rationalMedicineRiskLevel, "")
        }
    }

    private fun onAntPreviewStatus(result: Result<Any>) {
        showActivityResult(result) {
            AntPrescribePreviewActivity.startWithAdvise(this, orderId, rationalMedicineRiskLevel, "")
        }
    }

    private fun renderSuggestion(data: PCMedicineSuggestBean) {
        suggestBean = data
        binding.layoutContent.visibility = View.VISIBLE
        binding.layoutBottom.visibility = View.VISIBLE

        data.patientJson?.let { patient ->
            binding.tvPatientInfo.text =
                "${patient.patientName}  ${patient.patientGender}  ${patient.patientAge}"
        }
        binding.diagnosisFlowLayout.adapter = object :
            TagAdapter<String?>(data.diagnoseJson?.map { it?.diseaseName ?: "" } ?: emptyList()) {
            override fun getView(parent: FlowLayout, position: Int, t: String?): View {
                val view = LayoutInflater.from(this@PCMedicineSuggestActivity)
                    .inflate(R.layout.view_diagnose_item_layout, parent, false)
                val title = view.findViewById<TextView>(R.id.view_diagnose_tv_title)
                val icon = view.findViewById<ImageView>(R.id.diagnosis_tag)
                icon.isVisible = false
                title.text = t
                return view
            }
        }
        // A null or blank store name falls back to the default label.
        binding.tvStoreName.text = data.storeName.takeIf { !it.isNullOrBlank() } ?: "门诊药房"
        drugAdapter.submitList(data.medicineJson)

        // Items whose price or number does not parse are left out rather than failing the sum. A
        // null medicineJson makes total zero.
        val total = data.medicineJson
            ?.map { item ->
                item?.price?.toBigDecimalOrNull()?.let { price ->
                    item.number?.toBigDecimalOrNull()?.let { number -> price.multiply(number) }
                }
            }
            ?.filterNotNull()
            ?.fold(BigDecimal.ZERO) { acc, price -> acc.add(price) } ?: BigDecimal.ZERO
        // For example, price "12.5" and number "2" give 25.0, shown as "25.00". Rounding uses
        // HALF_EVEN at two places.
        val totalPriceValue = total?.setScale(2, RoundingMode.HALF_EVEN).toString()
        // A zero total hides the title, currency sign and amount together.
        if (totalPriceValue == "0.00") {
            binding.tvTotalPriceTitle.visibility = View.GONE
            binding.tvMoneyLogo.visibility = View.GONE
            binding.tvTotalPrice.visibility = View.GONE
        } else {
            binding.tvTotalPriceTitle.visibility = View.VISIBLE
            binding.tvMoneyLogo.visibility = View.VISIBLE
            binding.tvTotalPrice.visibility = View.VISIBLE
            binding.tvTotalPrice.text = totalPriceValue
        }
    }

    private fun isUsageComplete(): Boolean {
        return drugAdapter.currentList.all { it.hasCompleteUsage() }
    }

    fun onRetry() {}

    /**
     * EventBus delivers this on the main thread. A successful prescription closes the page.
     */
    fun onEventMainThread(event: ActionEvent) {
        when (event.type) {
            "KEY_PC_PRESCRIBE_SUCCESS" -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Shows the older screen where a doctor builds an Ant medicine suggestion for one consultation:
 * picking diagnoses, adjusting medicine quantities and submitting. The order ID, patient ID and
 * optional warning text come from intent extras, and AntMedicineSuggestViewModel comes from a
 * VMStore shared through a global map. onCreate inflates the layout, registers on EventBus, wires
 * the views, then observes LiveData and a submit flow. When the patient-case result arrives,
 * loadDraft restores saved diagnoses and medicines, and goBack saves them again as a draft keyed
 * by doctor, patient and consultation. Drafts are deleted after a successful submission, reported
 * either by the submit flow or by an "ANT_prescribe_SUCCESS" event.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.DraftSuggestBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DiagnosisView
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftStore
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.thirdparty.ant.adapter.AntMedicineSuggestAdapter
import com.lorvizo.onlinehospital.app.thirdparty.ant.dialog.AntEditMedicineUsageAndDosageDialog
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestViewModel
import com.lorvizo.onlinehospital.databinding.ActivityAntMedicineSuggestBinding
import com.lorvizo.onlinehospital.event.ActionEvent
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.FactorySupplier
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.StoreSupplier
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.lorvizo.onlinehospital.utils.ext.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.vMStores
import com.lorvizo.onlinehospital.utils.ui.DTextView
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import timber.log.Timber
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch

/**
 * 蚂蚁用药建议页面（旧版）
 * @deprecated 使用AntMedicineSuggestV2Activity代替
 */
@Deprecated(message = "使用AntMedicineSuggestV2Activity代替")
class AntMedicineSuggestActivity : BaseActivity() {

    companion object {

        private const val consultOrderIdKey = "CONSULT_ORDER_ID"

        private const val patientIdKey = "PATIENT_ID"
        // 异常提示
        private const val accidentSymptomsKey = "accident_symptoms"

        // 记录已弹出过异常提示的问诊单ID
        @JvmStatic
        val shownConsultOrderIds = hashSetOf<String>()


        /**
         * accidentSymptoms may be null. In that case the warning banner stays hidden and submit
         * sends "0" as the warning flag.
         */
        @JvmStatic
        fun launch(
            context: Context,
            consultOrderId: String,
            patientID: String,
            accidentSymptoms: String?,
        ) {
            val intent = Intent(context, AntMedicineSuggestActivity::class.java).apply {
                putExtra(consultOrderIdKey, consultOrderId)
                putExtra(patientIdKey, patientID)
                putExtra(accidentSymptomsKey, accidentSymptoms)
            }
            context.startActivity(intent)
        }
    }


    /**
     * Looks up a VMStore in the global vMStores map under a fixed key, creating and storing one on
     * first use. Every instance of this activity therefore resolves the same store, and so the
     * same view model. The activity is registered with the store before it is returned.
     */
    private val store: VMStore = run {
        val storeKey = "SameAntMedicineSuggestViewModel"
        val hasKey = vMStores.keys.contains(storeKey)
        val store = if (hasKey) {
            vMStores[storeKey]!!
        } else {
            VMStore().also { vMStores[storeKey] = it }
        }
        store.register(this)
        store
    }

    /**
     * Builds the view model from the shared store through a FactorySupplier given null. It is
     * resolved lazily by the viewModel getter below.
     */
    private val viewModelLazy = ViewModelLazy(
        AntMedicineSuggestViewModel::class,
        StoreSupplier(store),
        FactorySupplier(null)
    )

    private val consultOrderId: String by lazy { intent.getStringExtra(consultOrderIdKey) ?: "" }

    private val patientId: String by lazy { intent.getStringExtra(patientIdKey) ?: "" }

    private val accidentSymptoms: String? by lazy { intent.getStringExtra(accidentSymptomsKey) }

    /**
     * Read once when the activity is constructed. Draft and prefs keys use this non-null copy,
     * while initView passes the raw, possibly null doctor_id to initConsultation.
     */
    private val doctorId: String = user().doctor_id ?: ""


    private val viewModel get() = viewModelLazy.value

    private var diagnosisView: DiagnosisView? = null
    // 当前选择的药品信息
    private var selectedMedicine: AntMedicineBean? = null

    private lateinit var binding: ActivityAntMedicineSuggestBinding

    private lateinit var adapter: AntMedicineSuggestAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard limits inflation, EventBus registration and all wiring to one run per
        // instance, so observers and listeners are never added twice.
        if (!this::binding.isInitialized) {
            binding = ActivityAntMedicineSuggestBinding.inflate(layoutInflater)
            setContentViewWithBase(binding.root)
            EventBus.getDefault().register(this)
            initView()
            setupListeners()
            observeViewModel()
        }


    }

    private fun initView() {
        val loginDoctorId = user().doctor_id
        // 初始化会话信息
        viewModel.initConsultation(consultOrderId, loginDoctorId, patientId)
        setTitle("用药建议")
        setLeftButton("", R.drawable.ic_top_left_back)
        setLeftClickListener { goBack() }

        // 未标记时清除该患者的草稿
        val p = SharedPrefs.getInstance(this).getBooleanData(doctorId + patientId, false)
        // The flag is stored under doctorId and patientId joined as one string, e.g. doctor "12"
        // and patient "34" give the key "1234". When the flag is false or absent, every Ant draft
        // for that pair is deleted before loadDraft can read it.
        if (p == false) {
            DraftStore.removeAntDrafts(doctorId, patientId)
        }

        // The four callbacks are, in order, decrease, increase, edit usage and delete; each one
        // receives the row item and its position.
        adapter = AntMedicineSuggestAdapter(
            { _, it, pos ->
                changeSellNum(false, it, pos)
            },
            { _, it, pos ->
                changeSellNum(true, it, pos)
            },
            { _, it, _ ->
                selectedMedicine = it
                // The row is stored first because the dosage observer opens the edit dialog for
                // selectedMedicine once fetchDosage delivers a result.
                viewModel.fetchDosage()
            }, { _, it, _ ->
                CommonDialog2.showIconDialog(
                    this, title = "确定要删除该药品吗？",
                    cancelText = "取消"
                ) {
                    // Runs only after the user confirms in the dialog.
                    viewModel.toggleMedicine(false, it)
                }
            }
        )
        binding.recyclerView.adapter = adapter
        // With vertical scrolling and nested scrolling turned off, the list lays out every row and
        // the enclosing layout does the scrolling. With the item animator removed,
        // notifyItemChanged from changeSellNum redraws a row without a change animation.
        binding.recyclerView.layoutManager =
            object : LinearLayoutManager(this@AntMedicineSuggestActivity) {
                override fun canScrollVertically(): Boolean = false
            }
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.itemAnimator = null

        if (!accidentSymptoms.isNullOrEmpty()) {
            binding.tvAccidentTips.text = accidentSymptoms
            binding.tvAccidentTips.visibility = View.VISIBLE
        }


        setupDiagnosisView()

        // Its result fills the patient header and then triggers loadDraft, so a draft is restored
        // only after the case arrives.
        viewModel.fetchPatientCase()
    }

    private fun setupListeners() {
        binding.layoutToAddMedicine.setNoFastClickListener {
            AntSearchMedicineActivity.start(this)
        }

        binding.tvAddDiagnosis.setNoFastClickListener {
            // showCommonLayout is turned off before show(). The picker reports each choice through
            // the SelectListener set in setupDiagnosisView.
            diagnosisView?.showCommonLayout = false
            diagnosisView?.show()
        }

        binding.tvSubmit.setNoFastClickListener {
            // The third argument is "1" when warning text was passed in and "0" otherwise. The
            // outcome comes back through getSubmitFlow.
            viewModel.submitPrescription(this, consultOrderId, if (accidentSymptoms.isNullOrEmpty()) "0" else "1", "")
        }

        binding.dtvClearDraft.setNoFastClickListener {
            // Empties the medicine list and both diagnosis lists in place, refreshes the tags and
            // the add button, deletes the stored drafts and hides the draft banner.
            viewModel.clearAddedMedicine()
            viewModel.getDiagnosisNames().clear()
            viewModel.getDiagnosisBeans().clear()
            binding.diagnosisFlowLayout.adapter.notifyDataChanged()
            updateAddDiagnosisVisibility()
            DraftStore.removeAntDrafts(doctorId, patientId)
            binding.llDraft.visibility = View.GONE
        }

        binding.ivCloseDraft.setNoFastClickListener {
            // Only hides the banner; the restored content and the stored draft remain.
            binding.llDraft.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        viewModel.getAddedMedicineList().observe(this) { list ->
            adapter.submitList(list)
            // Every change to the list re-evaluates whether submission is allowed.
            viewModel.updateCanSubmit()
        }

        viewModel.getErrorMessage().observe(this) { msg ->
            if (msg.isNotEmpty()) {
                ToastUtils.showToastMessage(msg)
                // The message is cleared after it is shown so the same toast does not appear again
                // when LiveData replays its value to a new observer.
                viewModel.clearError()
            }
        }

        viewModel.getLoadingState().observe(this) { isLoading ->
            if (isLoading) showLoading() else dismissLoading()
        }

        viewModel.getPatientCaseLiveData().observe(this) { result ->
            showActivityResult(result) {
                viewModel.updateCanSubmit()
                viewModel.setPatientCase(it)
                // The header shows the name, sex ("1" gives 男, anything else 女) and age. A draft
                // is restored on every successful delivery of this result.
                binding.tvPatientInfo.text =
                    "${it.realname} ${if (it.sex == "1") "男" else "女"} ${it.age ?: ""}"
                loadDraft()
            }
        }

        viewModel.getCanSubmit().observe(this) { canSubmit ->
            if (canSubmit) {
                // Only the background colour reflects canSubmit; the click listener itself is not
                // disabled here.
                findViewById<DTextView>(R.id.tvSubmit).getHelper()
                    .setSolidColor(ColorPalette.PrimaryBlue)
            } else {
                findViewById<DTextView>(R.id.tvSubmit).getHelper()
                    .setSolidColor(ColorPalette.BlueMid)
            }
        }

        val f = viewModel.getSubmitFlow()
        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity drops below STARTED and
            // restarts it on return. A true value deletes this pair's drafts and closes the
            // screen; any other value is only logged.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                f.collect { successCreateOrder ->
                    Timber.d("vTag2 AntMedicineSuggestActivity successCreateOrder $successCreateOrder")
                    if (successCreateOrder == true) {
                        DraftStore.removeAntDrafts(doctorId, patientId)
                        finish()
                    }
                }
            }
        }

        viewModel.getDosageLiveData().observe(this) {
            // The dosage result is only a trigger. On success the dialog opens for the row
            // remembered in selectedMedicine, and nothing opens if no row was set.
            showActivityResult(it) { _ ->
                selectedMedicine?.let { it1 ->
                    AntEditMedicineUsageAndDosageDialog.show(supportFragmentManager, it1)
                }
            }
        }

    }

    /**
     * loadDraft can call this again. The DiagnosisView is created only once, but the tag adapter
     * and the listeners are rebuilt so they bind to whatever list getDiagnosisNames() returns at
     * that time.
     */
    private fun setupDiagnosisView() {
        if (diagnosisView == null) {
            diagnosisView = DiagnosisView(this)
        }
        updateAddDiagnosisVisibility()
        binding.diagnosisFlowLayout.adapter = object : TagAdapter<String>(viewModel.getDiagnosisNames()) {
            override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                return LayoutInflater.from(this@AntMedicineSuggestActivity)
                    .inflate(R.layout.view_diagnose_item_layout, parent, false)
                    .apply { findViewById<TextView>(R.id.view_diagnose_tv_title).text = s }
            }
        }

        diagnosisView?.setListener(object : DiagnosisView.SelectListener {
            override fun onClear() {}

            override fun onSelect(bean: IcdSearchColorBean?) {
                bean?.let {
                    // Duplicates are detected by disease_name only. Names and beans are both
                    // inserted at index 0, so position i in one list matches position i in the
                    // other, and the tag click handler relies on this when it removes by position.
                    if (!viewModel.getDiagnosisNames().contains(it.disease_name)) {
                        viewModel.getDiagnosisNames().add(0, it.disease_name)
                        viewModel.getDiagnosisBeans().add(
                            0,
                            IcdSearchColorBean().apply {
                                id = it.id
                                disease_name = it.disease_name
                                main_code = it.main_code
                                additional_code = it.additional_code
                            }
                        )
                        updateAddDiagnosisVisibility()
                        binding.diagnosisFlowLayout.adapter.notifyDataChanged()
                    } else {
                        ToastUtils.showToastMessage("您已经选择了该诊断")
                    }
                }
            }
        })

        binding.diagnosisFlowLayout.setOnTagClickListener { _, position, _ ->
            viewModel.getDiagnosisNames().removeAt(position)
            viewModel.getDiagnosisBeans().removeAt(position)
            binding.diagnosisFlowLayout.adapter.notifyDataChanged()
            updateAddDiagnosisVisibility()
            true
        }
    }

    private fun updateAddDiagnosisVisibility() {
        // With five or more diagnoses the add button is hidden, e.g. four diagnoses show it and
        // five hide it. canSubmit is refreshed on every change.
        binding.tvAddDiagnosis.visibility =
            if (viewModel.getDiagnosisNames().size < 5) View.VISIBLE else View.GONE
        viewModel.updateCanSubmit()
    }

    /**
     * 每个问诊单只显示一次异常提示信息
     */
    private fun showAccidentTipsOnce() {
        // The check uses the companion set, so the dialog appears once per consultOrderId for the
        // life of the process, across instances of this activity.
        if (!accidentSymptoms.isNullOrEmpty() && !shownConsultOrderIds.contains(consultOrderId)) {
            shownConsultOrderIds.add(consultOrderId)
            CommonDialog2.showIconDialog(
                this, title = accidentSymptoms.toString(),
                confirmText = "我知道了"
            )
        }
    }

    // 修改数量
    private fun changeSellNum(isAdd: Boolean, item: AntMedicineBean, position: Int) {
        // Increments are capped at productQuantityStoreQuantity parsed as an int, which counts as
        // 0 when it is missing or not numeric. For example, with sellNum 3 and a limit of "3", the
        // new value 4 exceeds the limit, so a toast shows and 3 is kept. Decrements stop at 1.
        // isChange is set and the row is redrawn even when the count does not change.
        val num = if (isAdd) {
            val nu = item.sellNum + 1
            val limitCount = item.productQuantityStoreQuantity?.toIntOrNull() ?: 0
            if (nu > limitCount) {
                ToastUtils.showToastMessage("当前药品最大开方量为${item.productQuantityStoreQuantity}")
                item.sellNum
            } else {
                nu
            }
        } else {
            if (item.sellNum == 1) {
                ToastUtils.showToastMessage("选项不能为0")
                item.sellNum
            } else {
                item.sellNum - 1
            }
        }
        item.isChange = true
        item.sellNum = num
        adapter.notifyItemChanged(position)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key code 4 is Android's back key. It is routed through goBack so a draft is saved before
        // the screen finishes.
        if (keyCode == 4) {
            goBack()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    private fun goBack() {
        try {
            val count = viewModel.getDiagnosisNames().size
            val medicineList = viewModel.getAddedMedicineList().value
            // A draft is saved only if there is at least one diagnosis or one medicine. The
            // diagnosis beans are stored as a Gson JSON string, which loadDraft parses back with a
            // TypeToken. An empty medicine list is stored as null.
            if (count > 0 || (medicineList?.size ?: 0) > 0) {
                val draftSuggestBean = DraftSuggestBean(
                    ArrayList<MedicinesBean>(),
                    viewModel.getDiagnosisNames(),
                    "",
                    "",
                    doctorId,
                    patientId,
                    Gson().toJson(viewModel.getDiagnosisBeans()),
                    "",
                    consultOrderId,
                    if (medicineList.isNullOrEmpty()) null else medicineList.toMutableList()
                )
                DraftStore.saveDraftSuggestByConsult(draftSuggestBean)
            }
            finish()
        } catch (e: Throwable) {
            finish()
        }
    }

    fun loadDraft() {
        // runCatching discards cast and JSON errors. A bad draft can therefore leave the steps
        // before the failure applied and the later steps skipped.
        val draft = DraftStore.getDraftSuggestByConsult(doctorId, patientId, consultOrderId)
        runCatching {
            if (draft != null) {
                viewModel.setDiagnosisNames(draft.diagnosisList as ArrayList<String>)
                val type = object : TypeToken<ArrayList<IcdSearchColorBean>>() {}.type
                viewModel.setDiagnosisBeans(Gson().fromJson<ArrayList<IcdSearchColorBean>>(draft.diagnosis_id, type))
                setupDiagnosisView()
                binding.diagnosisFlowLayout.adapter.notifyDataChanged()
                if (draft.antMedicines != null) {
                    // Medicines are restored only when the draft holds them.
                    viewModel.setAddedMedicineList(draft.antMedicines as ArrayList<AntMedicineBean>)
                }
                updateAddDiagnosisVisibility()
                binding.tvDraft.text = "上次编辑缓存：${draft.creat_draft_time}"
                binding.llDraft.visibility = View.VISIBLE
            }
        }
    }

    /**
     * EventBus delivers each posted ActionEvent to this method on the main thread. An
     * "ANT_prescribe_SUCCESS" event clears the drafts for this doctor and patient and closes the
     * screen.
     */
    fun onEventMainThread(event: ActionEvent) {
        when (event.type) {
            "ANT_prescribe_SUCCESS" -> {
                DraftStore.removeAntDrafts(doctorId, patientId)
                finish()
            }
        }
    }

    fun onDefaultEvent() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate so that no further events reach the destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }
}

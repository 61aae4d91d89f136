/*
 * Hosts the screen where a doctor builds medication suggestions for one consultation and patient,
 * with diagnoses shown in a single or multiple diagnosis fragment chosen by the view model's
 * selected tab. At start it loads a local draft for this doctor, patient and order, or, if there
 * is none, fetches the last prescription and offers to reuse it. Submitting validates every
 * diagnosis, then runs a health-notification check and a medicine check in turn before opening the
 * prescribe preview. Leaving through the back button or key saves a draft, while a
 * prescribe-success event clears the drafts instead.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.app.face.api.FaceCertifyHelper
import com.lorvizo.onlinehospital.app.mydrugs.utils.DraftStore
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.thirdparty.ant.dialog.AntMedicineCheckNotPassDialog
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntDraftBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntMedicineCheckBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntRecipeDetailBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.CheckHealthNotificationBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.RecipeDiagnose
import com.lorvizo.onlinehospital.app.thirdparty.ant.fragment.AntMSMultipleDiagnoseFragment
import com.lorvizo.onlinehospital.app.thirdparty.ant.fragment.AntMSSingleDiagnoseFragment
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntMedicineSuggestV2ViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityAntMedicineSuggestV2Binding
import com.lorvizo.onlinehospital.event.ActionEvent
import com.lorvizo.onlinehospital.event.ChatEvent
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.lorvizo.onlinehospital.utils.request.handleState
import com.lorvizo.onlinehospital.utils.request.handleViewState
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import debug.log.Logger
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch

class AntMedicineSuggestV2Activity : BaseActivity() {

    /**
     * Created with the activity instance itself, so the view model is available before onCreate
     * and every later step shares this one instance.
     */
    private val viewModel = AntMedicineSuggestV2ViewModel.obtain(this)
    /**
     * The four launch extras fall back to an empty string when missing, so later string building
     * and the isNotEmpty check on accident symptoms never see null.
     */
    private val consultOrderId by lazy { intent.getStringExtra(CONSULT_ORDER_ID_KEY).orEmpty() }
    private val patientId by lazy { intent.getStringExtra(PATIENT_ID_KEY).orEmpty() }
    private val accidentSymptoms by lazy { intent.getStringExtra(ACCIDENT_SYMPTOMS_KEY).orEmpty() }
    private val healthRisk by lazy { intent.getStringExtra(HEALTH_RISK_KEY).orEmpty() }

    private var _binding: ActivityAntMedicineSuggestV2Binding? = null
    /**
     * Throws if read before onCreate inflates the layout or after it is cleared, so only touch it
     * while the view exists.
     */
    private val binding get() = _binding!!

    companion object {
        private const val CONSULT_ORDER_ID_KEY = "CONSULT_ORDER_ID"
        private const val PATIENT_ID_KEY = "PATIENT_ID"
        private const val ACCIDENT_SYMPTOMS_KEY = "accident_symptoms"
        /**
         * Public because the same key carries the health risk into each diagnose fragment's
         * arguments.
         */
        const val HEALTH_RISK_KEY = "health_risk"

        @JvmStatic
        fun start(context: Context, consultOrderId: String, patientID: String, accidentSymptoms: String?, healthRisk: String?) {
            val starter = Intent(context, AntMedicineSuggestV2Activity::class.java)
                .putExtra(CONSULT_ORDER_ID_KEY, consultOrderId)
                .putExtra(PATIENT_ID_KEY, patientID)
                .putExtra(ACCIDENT_SYMPTOMS_KEY, accidentSymptoms)
                .putExtra(HEALTH_RISK_KEY, healthRisk)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard keeps inflation, listeners, receivers and the EventBus registration to a
        // single run per instance.
        if (_binding == null) {
            _binding = ActivityAntMedicineSuggestV2Binding.inflate(layoutInflater)
            setContentViewWithBase(binding.root)
            initView()
            initClick()
            observeViewModel()
        }
    }

    private fun initView() {
        setTitle("用药建议")
        setLeftButton("", com.lorvizo.onlinehospital.R.drawable.ic_top_left_back)
        setClickListeners { goBack() }

        // Both actions go to the same receiver, which toggles the loading indicator while face
        // certification runs.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("intent_face_certified_start"))
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("intent_face_certified_end"))
        EventBus.getDefault().register(this)
        // The flag key joins doctor id, patient id and a suffix, so doctor "d1" with patient "p9"
        // uses "d1p9_ant". On the first visit for that pair the flag is false, so any existing
        // drafts are removed and the flag is set, and later visits keep their drafts.
        val remoteFirstUserSuggestAdd = SharedPrefs.getInstance(this)
            .getBooleanData(LoginInfoHolder.getLoginInfo().doctor_id + patientId + "_ant", false)
        if (!remoteFirstUserSuggestAdd) {
            DraftStore.removeAntDrafts(LoginInfoHolder.getLoginInfo().doctor_id, patientId)
            SharedPrefs.getInstance(this)
                .setBooleanData(LoginInfoHolder.getLoginInfo().doctor_id + patientId + "_ant", true)
        }

        // Must run before restoreDraft and fetchPatientCase, since both rely on the order, doctor
        // and patient ids held by the view model.
        viewModel.initialize(consultOrderId, LoginInfoHolder.getLoginInfo().doctor_id, patientId)
        restoreDraft()
        viewModel.fetchPatientCase()

        with(binding) {
            if (accidentSymptoms.isNotEmpty()) {
                tvAccidentTips.text = accidentSymptoms
                tvAccidentTips.visibility = View.VISIBLE
            }
        }

        // Face verification is requested only when the stored recipe-face setting equals "1".
        if ("1" == UserPrefs.getInstance(this).getIsRecipeFace()) {
            FaceCertifyHelper.requestFaceVerify(this, "3")
        }
    }

    private fun initClick() = with(binding) {
        // Submission needs a ready patient case and a complete diagnosis list. Only then does the
        // health check start, and its result drives the flow collected in observeViewModel.
        tvSubmit.setNoFastClickListener {
            if (viewModel.checkPatientCaseReady()) {
                // Assumes the diagnose list LiveData already holds a value, which restoreDraft or
                // the clear-draft action normally sets.
                val diagnoseList = viewModel.getRecipeDiagnoseLiveData().value!!
                if (checkRecipeDiagnoses(diagnoseList, true)) {
                    viewModel.fetchCheckHealth()
                }
            }
        }
        ivCloseDraft.setNoFastClickListener { layoutDraft.visibility = View.GONE }
        tvClearDraft.setNoFastClickListener {
            DraftStore.removeAntDrafts(LoginInfoHolder.getLoginInfo().doctor_id, patientId)
            layoutDraft.visibility = View.GONE
            // Resetting to one empty diagnose makes the list observer re-run validation, so the
            // submit button turns to its inactive colour.
            viewModel.updateRecipeDiagnoseList(mutableListOf(RecipeDiagnose()))
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Only reached when no draft was restored. On a successful result the doctor is asked
        // whether to bring in the last prescription's data, and only confirming applies it.
        getRecipeDetailLiveData().observe(this@AntMedicineSuggestV2Activity) { res ->
            handleState(res) { detail: AntRecipeDetailBean ->
                CommonDialog2.showIconDialog(
                    this@AntMedicineSuggestV2Activity,
                    content = "是否带入上次处方数据",
                    confirmText = "是",
                    cancelText = "否"
                ) {
                    applyRecipeDetail(detail)
                }
            }
        }
        // Tab 0 shows the single-diagnose fragment and tab 1 the multiple one. Any other value
        // leaves the current fragment in place.
        getSelectedTab().observe(this@AntMedicineSuggestV2Activity) { step ->
            when (step) {
                0 -> showSingleDiagnoseFragment()
                1 -> showMultipleDiagnoseFragment()
            }
        }
        // Revalidates on every list change without tips, so only the submit button colour follows
        // the list's completeness.
        getRecipeDiagnoseLiveData().observe(this@AntMedicineSuggestV2Activity) { list ->
            checkRecipeDiagnoses(list)
        }
        getMedicineCheckLiveData().observe(this@AntMedicineSuggestV2Activity) { res ->
            var flag = false
            this@AntMedicineSuggestV2Activity.handleViewState(res) { result: AntMedicineCheckBean ->
                flag = true
                if (result.checkResult == "通过") {
                    AntPrescribePreviewActivity.startFromConsult(this@AntMedicineSuggestV2Activity, consultOrderId)
                } else {
                    AntMedicineCheckNotPassDialog.show(supportFragmentManager) {
                        AntPrescribePreviewActivity.startFromConsult(this@AntMedicineSuggestV2Activity, consultOrderId)
                    }
                }
            }
            // Any settled result whose success block did not run, such as an error or timeout,
            // still moves to the preview, so a failing medicine check never blocks the doctor.
            if (res !is Result.Loading && !flag) {
                Logger.d("vTag2 vsMedicineCheck => 接口超时、报错时，则不显示此弹窗。直接进入下一步 ")
                AntPrescribePreviewActivity.startFromConsult(this@AntMedicineSuggestV2Activity, consultOrderId)
            }
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least started and restarts on return,
            // so dialogs are not shown while the screen is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getCheckHealthFlow().collect { result ->
                    this@AntMedicineSuggestV2Activity.handleViewState(result) { notification: CheckHealthNotificationBean ->
                        when (notification.type) {
                            "1" -> {
                                CommonDialog2.showIconDialog(
                                    this@AntMedicineSuggestV2Activity,
                                    content = "患者填写健康告知后才能开具处方哦，请返回聊天窗口向患者发送健康告知，并提示用户完成填写，您的开方记录将会保存为草稿",
                                    confirmText = "立即发送",
                                    cancelText = "取消"
                                ) {
                                    EventBus.getDefault().post(ChatEvent("send_health_notification"))
                                    goBack()
                                }
                            }

                            "2" -> {
                                CommonDialog2.showIconDialog(
                                    this@AntMedicineSuggestV2Activity,
                                    content = "请返回聊天窗口提醒患者填写健康告知，患者填写后才可开方",
                                    confirmText = "立即返回",
                                    cancelText = "取消"
                                ) {
                                    goBack()
                                }
                            }

                            "3" -> {
                                CommonDialog2.showIconDialog(
                                    this@AntMedicineSuggestV2Activity,
                                    "互联网诊疗合规提醒",
                                    "由于患者本次没有去线下医院就诊过，或者就诊过但是近期病情有变化。不符合线上处方要求，无法开方",
                                    "我知道了"
                                ) {

                                }
                            }

                            else -> {
                                viewModel.fetchMedicineCheck()

                            }
                        }
                    }

                }
            }
        }

    }


    /**
     * Items are checked in order for diagnosis, then symptom, then medicines, and validation stops
     * at the first gap. For [complete, missing symptom], index 1 fails on the symptom, the error
     * index becomes 1 when tips are on, and the result is false. An empty list passes. The submit
     * button background follows the result: primary blue when it passes and light blue when it
     * does not.
     */
    private fun checkRecipeDiagnoses(diagnoseList: List<RecipeDiagnose>, showTips: Boolean = false): Boolean {
        var canSubmit = true
        // Stops at the first incomplete diagnose
        run checkLoop@{
            diagnoseList.forEachIndexed { index, item ->
                if (item.diagnosis.isNullOrEmpty()) {
                    canSubmit = false
                    if (showTips) {
                        viewModel.getErrorIndexLiveData().value = index
                        ToastUtils.showToast("请添加诊断数据")
                    }
                    return@checkLoop
                }
                if (item.symptom.isNullOrEmpty()) {
                    canSubmit = false
                    if (showTips) {
                        viewModel.getErrorIndexLiveData().value = index
                        ToastUtils.showToast("请添加症状数据")
                    }
                    return@checkLoop
                }
                if (item.medicines.isNullOrEmpty()) {
                    canSubmit = false
                    if (showTips) {
                        viewModel.getErrorIndexLiveData().value = index
                        ToastUtils.showToast("请添加药品数据")
                    }
                    return@checkLoop
                }
            }
        }
        if (canSubmit) {
            binding.tvSubmit.helper.setBackgroundColorNormal(ColorPalette.PrimaryBlue)
        } else {
            binding.tvSubmit.helper.setBackgroundColorNormal(ColorPalette.BlueLight)
        }
        return canSubmit
    }

    /**
     * The hardware back key takes the same path as the title-bar back button, so the draft is
     * saved either way.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * commitNow replaces the container synchronously, so the new fragment exists before the
     * observer returns. Each fragment receives the health risk in its arguments.
     */
    private fun showSingleDiagnoseFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(binding.fragmentContainerView.id, AntMSSingleDiagnoseFragment().apply {
                arguments = Bundle().also {
                    it.putString(HEALTH_RISK_KEY, healthRisk)
                }
            })
            .commitNow()
    }

    private fun showMultipleDiagnoseFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            .replace(binding.fragmentContainerView.id, AntMSMultipleDiagnoseFragment().apply {
                arguments = Bundle().also {
                    it.putString(HEALTH_RISK_KEY, healthRisk)
                }
            })
            .commitNow()
    }

    /**
     * The draft is saved before finish so the list is read while the view model still holds it.
     */
    private fun goBack() {
        saveDraft()
        finish()
    }

    //region ========== EventBus ==========
    fun onEventMainThread(event: ActionEvent) {
        // After a successful prescription the drafts for this pair are removed and finish is
        // called directly rather than goBack, so no new draft is written.
        if (event.type == "ANT_prescribe_SUCCESS") {
            DraftStore.removeAntDrafts(LoginInfoHolder.getLoginInfo().doctor_id, patientId)
            finish()
        }
    }
    //endregion

    //region ========== BroadcastReceiver ==========
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                "intent_face_certified_start" -> {
                    showLoading()
                }

                "intent_face_certified_end" -> {
                    dismissLoading()
                }
            }
        }
    }
    //endregion

    //region ========== 草稿处理 ==========
    private fun restoreDraft() {
        // Drafts are looked up by doctor, patient and consultation order. A non-empty draft
        // replaces the list, picks tab 0 for at most one diagnose and tab 1 otherwise, and shows
        // the draft banner with its time.
        val draftBean =
            DraftStore.getAntDraft(LoginInfoHolder.getLoginInfo().doctor_id, patientId, consultOrderId)
        Logger.d("vTag2 initView draftBean => $draftBean  ===  ${draftBean?.data?.size}")
        if (draftBean != null && draftBean.data != null && draftBean.data.isNotEmpty()) {
            viewModel.updateRecipeDiagnoseList(draftBean.data)
            if (draftBean.data.size <= 1) {
                viewModel.setSelectedTab(0)
            } else {
                viewModel.setSelectedTab(1)
            }
            binding.layoutDraft.visibility = View.VISIBLE
            binding.tvDraft.text = "上次编辑缓存：${draftBean.createTime}"
        } else {
            // With no usable draft the screen starts on the single tab and asks the server for the
            // last recipe detail, whose answer drives the reuse dialog.
            viewModel.setSelectedTab(0)
            binding.layoutDraft.visibility = View.GONE
            viewModel.fetchRecipeDetail(consultOrderId, "0")
        }
    }

    private fun applyRecipeDetail(detail: AntRecipeDetailBean?) {
        // Uses the same size rule as draft restore: one diagnose or fewer selects the single tab.
        // A missing or empty detail still selects tab 0.
        if (detail != null && !detail.diagnosis.isNullOrEmpty()) {
            viewModel.updateRecipeDiagnoseList(detail.diagnosis as MutableList<RecipeDiagnose>)
            if (detail.diagnosis.size <= 1) {
                viewModel.setSelectedTab(0)
            } else {
                viewModel.setSelectedTab(1)
            }
        } else {
            viewModel.setSelectedTab(0)
        }
    }

    private fun saveDraft() {
        // Any exception, including a missing list value, is swallowed so leaving the screen is
        // never interrupted by a draft failure.
        runCatching {
            val diagnoseList = viewModel.getRecipeDiagnoseLiveData().value!!
            var hasData = false
            // A draft is written only if some item has at least one non-empty medicines, symptom
            // or diagnosis field, so an untouched screen stores nothing.
            diagnoseList.forEach { item ->
                if (item.medicines.isNotEmpty() || item.symptom.isNotEmpty() || item.diagnosis.isNotEmpty()) {
                    hasData = true
                    return@forEach
                }
            }
            if (hasData) {
                // A copy of the list is stored, together with the doctor, patient and order ids
                // that restoreDraft later uses to find it.
                DraftStore.saveAntDraft(
                    AntDraftBean(
                        "",
                        diagnoseList.toMutableList(),
                        LoginInfoHolder.getLoginInfo().doctor_id,
                        patientId,
                        consultOrderId
                    )
                )
            }
        }
    }

    //endregion

    override fun onDestroy() {
        super.onDestroy()
        // LocalBroadcastManager keeps one instance per application, so the application context
        // reaches the same manager the receiver was registered with.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(receiver)
        EventBus.getDefault().unregister(this)
    }
}

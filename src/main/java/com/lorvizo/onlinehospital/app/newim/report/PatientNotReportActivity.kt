/*
 * Shows a patient's invite and check-in screen. The patient id and name arrive as Intent extras,
 * and the id goes to PatientReportViewModel, whose three LiveData results drive the UI. Each
 * observer shows a loading dialog while a request runs and dismisses it afterwards. A successful
 * invite reloads the records, while a successful delete sets RESULT_OK and closes the screen, so a
 * caller using startForResult gets a result back. The returned record is displayed only when its
 * isCheck value equals 2.
 */
package com.lorvizo.onlinehospital.app.newim.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.databinding.ActivityPatientNotReportBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.request.formatTimestamp
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

class PatientNotReportActivity : BaseActivity() {

    private var _binding: ActivityPatientNotReportBinding? = null
    /**
     * Non-null accessor that is valid only after onCreate has inflated the binding, so reading it
     * earlier throws.
     */
    private val binding get() = _binding!!

    private val viewModel: PatientReportViewModel by viewModels()

    /**
     * Read from the EXTRA_PATIENT_ID extra, defaulting to an empty string when it is absent; this
     * value is the id passed to every ViewModel request on this screen.
     */
    private val chiefId: String by lazy {
        intent.getStringExtra(EXTRA_PATIENT_ID) ?: ""
    }

    private val patientName: String by lazy {
        intent.getStringExtra(EXTRA_PATIENT_NAME) ?: ""
    }

    private val recordAdapter = InvitePatientRecordAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard keeps setup to a single pass per Activity instance: inflate, bind, request
        // records, wire clicks, then observe.
        if (_binding == null) {
            _binding = ActivityPatientNotReportBinding.inflate(layoutInflater)
            setContentViewWithBase(binding.root)
            initView()
            // Records are requested before the observers are attached. LiveData hands its latest
            // value to an observer once the lifecycle is active, so a result that arrives early is
            // still shown.
            loadRecords()
            setupClicks()
            observeViewModel()
        }
    }

    private fun initView() {
        setupBackTitle(patientName)
        binding.recyclerView.adapter = recordAdapter
        binding.recyclerView.itemAnimator = null
    }

    private fun loadRecords() {
        viewModel.loadRecords(chiefId)
    }

    private fun setupClicks() {
        binding.invitePatientText.setNoFastClickListener {
            viewModel.invitePatient(chiefId)
        }
        binding.deletePatientText.setNoFastClickListener {
            DialogUtils2.showTitledConfirmDialog(
                this,
                "",
                "确定删除该患者？",
                "确定", "取消"
            ) {
                // Only the positive button triggers deletion; the callback receives the clicked
                // view, which may be null, and any other button just closes the dialog.
                if (it?.id == R.id.positive_btn_layout) {
                    viewModel.deletePatient(chiefId)
                }
            }
        }
    }

    private fun observeViewModel() {
        // 解析招患者记录
        viewModel.getInviteRecords().observe(this) {
            // The Result is routed to the loading, success and finally callbacks, and a null
            // success payload is ignored.
            dispatchResultSimple(
                data = it,
                onLoading = {
                    showLoading()
                },
                success = { data ->
                    if (data != null) {
                        showRecord(data)
                    }
                },
                onFinally = {
                    dismissLoading()
                }
            )
        }
        // 招患者
        viewModel.getInviteResult().observe(this) {
            // A successful invite calls loadRecords again so the record list is refreshed; the
            // invite payload itself is not used.
            dispatchResultSimple(
                data = it,
                onLoading = {
                    showLoading()
                },
                success = { data ->
                    loadRecords()
                },
                onFinally = {
                    dismissLoading()
                }
            )
        }
        // 删除患者
        viewModel.getDeleteResult().observe(this) {
            // On successful deletion the screen returns RESULT_OK to its launcher and finishes,
            // leaving any refresh to the caller.
            dispatchResultSimple(
                data = it,
                onLoading = {
                    showLoading()
                },
                success = { data ->
                    setResult(RESULT_OK)
                    finish()
                },
                onFinally = {
                    dismissLoading()
                }
            )
        }
    }

    /**
     * Only isCheck == 2 updates the view; null or any other value leaves the top layout, time and
     * list untouched. For example, isCheck 2 with an empty list shows the check-in time but hides
     * the record title and divider.
     */
    private fun showRecord(model: InvitePatientRecordBean) {
        val ischeck = model.isCheck
        if (null != ischeck) {
            if (ischeck == 2) {
                binding.topLayout.visibility = View.VISIBLE
                // A null checkTime renders the label with an empty time part.
                binding.reportTime.text =
                    "报到时间: ${model.checkTime?.formatTimestamp() ?: ""}"
                recordAdapter.submitList(model.list)
                binding.inviteRecordTitle.visibility =
                    if (model.list.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.inviteTitleDivider.visibility =
                    if (model.list.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    fun onRetry() {
    }

    companion object {

        private const val EXTRA_PATIENT_ID = "params_patient_id"
        private const val EXTRA_PATIENT_NAME = "params_patient_name"
        private const val EXTRA_CHIEF_ID = "params_chief_id"
        
        @JvmStatic
        fun start(context: Context?, patientId: String, patientName: String) {
            // An empty id stops here with a toast, and no Activity is started; a null context also
            // starts nothing, because of the safe call below.
            if (patientId.isEmpty()) {
                ToastUtils.showToastMessage("患者ID为空")
                return
            }
            val intent = Intent(context, PatientNotReportActivity::class.java)
                .putExtra(EXTRA_PATIENT_ID, patientId)
                .putExtra(EXTRA_PATIENT_NAME, patientName)
            context?.startActivity(intent)
        }

        @JvmStatic
        fun startForResult(
            context: Context?,
            chiefID: String,
            patientId: String,
            patientName: String,
            activityResultLauncher: ActivityResultLauncher<Intent>
        ) {
            // Unlike start, this performs no empty-id check, and the Activity's result is
            // delivered to the given activityResultLauncher.
            val intent = Intent(context, PatientNotReportActivity::class.java)
                .putExtra(EXTRA_CHIEF_ID, chiefID)
                .putExtra(EXTRA_PATIENT_ID, patientId)
                .putExtra(EXTRA_PATIENT_NAME, patientName)
            activityResultLauncher.launch(intent)
        }
    }
}

/*
 * Shows a patient's diagnosis tags in a pull-to-refresh list where only the chief doctor may add
 * or remove them. The static start method packs the patient and doctor ids into the intent, and
 * lazy properties read them back, turning missing extras into empty strings. onCreate builds the
 * view, wires refresh and load-more to TreatmentViewModel.fetchTagList and observes three LiveData
 * streams. Loading state drives the spinner and closes the refresh indicators, the tag list feeds
 * the adapter with a trailing add item, and a removal result triggers a refetch. Returning from
 * the add screen triggers one refetch through the needsRefresh flag.
 */
package com.lorvizo.onlinehospital.app.newim.diagnosis

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.TreatmentViewModel
import com.lorvizo.onlinehospital.app.newim.data.bean.DiagnosisTagBean
import com.lorvizo.onlinehospital.app.newim.data.bean.DiagnosisTagListBean
import com.lorvizo.onlinehospital.app.newim.diagnosis.adapter.PatientDiagnoseListAdapter
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityPatientDiagnoseListBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * 患者诊断列表
 */
class PatientDiagnoseListActivity: BaseActivity() {

    companion object {
        private const val EXTRA_PATIENT_ID = "patient_id"
        private const val EXTRA_PATIENT_NAME = "patient_name"
        private const val EXTRA_CHIEF_DOCTOR_ID = "chief_doctor_id"

        @JvmStatic
        fun start(context: Context, patientId: String, patientName: String?, chiefDoctorId: String?) {
            context.startActivity(
                Intent(context, PatientDiagnoseListActivity::class.java)
                    .putExtra(EXTRA_CHIEF_DOCTOR_ID, chiefDoctorId)
                    .putExtra(EXTRA_PATIENT_ID, patientId)
                    .putExtra(EXTRA_PATIENT_NAME, patientName)
            )
        }
    }

    private lateinit var binding: ActivityPatientDiagnoseListBinding
    private lateinit var adapter: PatientDiagnoseListAdapter
    /**
     * Set only just before the add screen is launched; onResume clears it and refetches once, so
     * ordinary resumes do not reload.
     */
    private var needsRefresh = false
    private val viewModel: TreatmentViewModel by viewModels()
    private val chiefDoctorId: String by lazy { intent.getStringExtra(EXTRA_CHIEF_DOCTOR_ID) ?: "" }
    private val patientId: String by lazy { intent.getStringExtra(EXTRA_PATIENT_ID) ?: "" }
    private val patientName: String by lazy { intent.getStringExtra(EXTRA_PATIENT_NAME) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs only while binding is still uninitialized, so views, listeners and observers
        // are not attached twice on this instance.
        if (!this::binding.isInitialized) {
            binding = ActivityPatientDiagnoseListBinding.inflate(layoutInflater).apply {
                setContentViewWithBase(root)
            }
            initView()
            initRefresh()
            observeViewModel()
        }
    }

    private fun initView() {
        setupBackTitle("${patientName}的诊断")
        adapter = PatientDiagnoseListAdapter(object : PatientDiagnoseListAdapter.OnDiagnoseActionListener {
            override fun onAddClick() {
                //添加诊断
                if (chiefDoctorId == LoginInfoHolder.getLoginInfo().doctor_id) {
                    needsRefresh = true
                    AddPatientDiagnoseActivity.start(this@PatientDiagnoseListActivity, patientId, chiefDoctorId)
                } else {
                    ToastUtils.showToast("无权限操作")
                }
            }

            override fun onTagClick(view: View, item: DiagnosisTagBean, position: Int) {
                if (chiefDoctorId == LoginInfoHolder.getLoginInfo().doctor_id) {
                    //点击诊断，移除诊断
                    viewModel.removeTag(item.tag_id ?: "", chiefDoctorId)
                } else {
                    ToastUtils.showToast("无权限操作")
                }
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun initRefresh() {
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        //初始化获取诊断
        viewModel.fetchTagList(patientId, chiefDoctorId)
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.fetchTagList(patientId, chiefDoctorId)
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Load-more passes false as the third argument, while onResume passes true and the other
        // fetches use the default.
        viewModel.fetchTagList(patientId, chiefDoctorId, false)
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this) {
            handleLoading(it)
        }
        viewModel.diagnosisTagListLive.observe(this) {
            showTags(it)
        }
        viewModel.tagRemoveResult.observe(this){
            handleDataState(it)
        }
    }

    private fun handleLoading(b: Boolean) {
        if (b) {
            showLoading()
        } else {
            dismissLoading()
            //同时处理刷新和加载更多的刷新状态
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun showTags(bean: DiagnosisTagListBean) {
        // 处理诊断列表数据并填充到UI组件中，末尾追加"添加"项
        val list = bean.list
        // The placeholder is appended to the bean's own list in place; a null list gets no add
        // item and null is submitted.
        list?.apply {
            add(DiagnosisTagBean("", "", "", "add", ""))
        }

        adapter.submitList(list)

        // Null page numbers count as 0. For example, currentpage 2 and totalpage 2 gives 2 >= 2,
        // so load-more is closed; currentpage 1 and totalpage 3 re-enables it.
        if ((bean.currentpage ?: 0) >= (bean.totalpage ?: 0)) {
            //没有更多数据了
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            binding.smartRefreshLayout.finishRefreshWithNoMoreData()
        } else {
            binding.smartRefreshLayout.setNoMoreData(false)
        }
    }

    private fun handleDataState(l: Result<Any>) {
        // The lambda passed to showActivityResult fetches the list again with the default third
        // argument.
        showActivityResult(l) {
            viewModel.fetchTagList(patientId, chiefDoctorId)
        }
    }

    override fun onResume() {
        super.onResume()
        //页面需要刷新时
        if(needsRefresh){
            needsRefresh = false
            // Passes true explicitly so the list shows the diagnosis just added on the other
            // screen.
            viewModel.fetchTagList(patientId, chiefDoctorId, true)
        }
    }
}

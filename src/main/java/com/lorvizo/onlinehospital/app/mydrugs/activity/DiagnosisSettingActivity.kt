/*
 * Shows a doctor's frequently used diagnoses as a wrapping list, lets the user remove entries in
 * edit mode and add new ones through a search dialog. onCreate binds the layout, initView wires
 * the adapter and the edit toggle, and loadInitialData reads the doctor id, requests the list and
 * registers the observers. Removals are collected in selectedIds and sent as one delete request
 * when editing ends. A successful add or delete, and also a failed add, triggers a reload that
 * rebuilds diagnosisList. The search dialog shares that list and gets ICD results through
 * handleSearchState.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSON
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.adapter.DiagnosisListAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisUsedAdd
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisUsedBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisUsedDelete
import com.lorvizo.onlinehospital.app.mydrugs.bean.DiagnosisUsedListBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchColorBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.IcdSearchDate
import com.lorvizo.onlinehospital.app.mydrugs.dialog.DiagnosisSearchDialog
import com.lorvizo.onlinehospital.app.mydrugs.vm.OptimizationViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityDiagnosisSettingBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatch
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 常用诊断设置页；支持编辑删除诊断与通过搜索弹框添加诊断。
 */
class DiagnosisSettingActivity : BaseActivity() {

    private lateinit var binding: ActivityDiagnosisSettingBinding

    private val viewModel: OptimizationViewModel by viewModels()
    private lateinit var diagnosisListAdapter: DiagnosisListAdapter
    private var searchDialog: DiagnosisSearchDialog? = null
    /**
     * Shared by the adapter and every search dialog; holds the server entries plus, when there are
     * fewer than 50, one trailing viewType 1 add entry.
     */
    private val diagnosisList: MutableList<DiagnosisUsedListBean> = mutableListOf()
    /**
     * Stays empty until loadInitialData runs; it is sent with every list, search, add and delete
     * request.
     */
    private var doctorId: String = ""
    // 编辑时标记为待删除的诊断 id
    private var selectedIds: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiagnosisSettingBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("诊断设置")
        setLeftButton("", R.drawable.ic_live_play_back_back)
        setLeftClickListener {
            finish()
        }
        initView()
        loadInitialData()
    }

    fun onPostInit() {
    }

    fun initView() {
        // With SOFT_INPUT_ADJUST_NOTHING the window is neither resized nor panned when the search
        // keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // 设置文本
        binding.emptyViewBinding.emptyText.text = "暂无常用诊断记录"
        // The empty view starts visible and is hidden only when the list request returns at least
        // one entry.
        binding.emptyViewBinding.root.visibility = VISIBLE
        binding.emptyViewBinding.addText.visibility = VISIBLE
        // 根据需要设置按钮点击事件
        binding.emptyViewBinding.addText.setOnClickListener {
            // 打开诊断搜索弹框
            openSearchDialog()
        }
        // The cast expects the layout to declare a FlexboxLayoutManager, and throws
        // ClassCastException otherwise; items flow left to right in rows and wrap.
        val layoutManager = binding.recyclerView.layoutManager as FlexboxLayoutManager
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        diagnosisListAdapter =
            DiagnosisListAdapter(
                { view, diagnosisBean, position ->
                    when (diagnosisBean.viewType) {
                        // viewType 0 is a diagnosis entry; tapping it does nothing unless edit
                        // mode is on.
                        0 -> {
                            if (diagnosisBean.isEdit) {
                                // Only entries whose is_protected equals "0" can be removed; any
                                // other value shows the toast and keeps the entry.
                                if (diagnosisBean.is_protected.equals("0")) {
                                    diagnosisBean.id?.let { selectedIds.add(it) }
                                    diagnosisList.remove(diagnosisBean)
                                    // The count leaves out the trailing add entry (viewType 1)
                                    // that handleListState may append. The removal only
                                    // changes the local list; the server delete is sent when
                                    // editing ends.
                                    binding.titleTv.text = "医生常用诊断（${diagnosisList.count { it.viewType != 1 }}）"
                                    // The same list instance is passed again, and
                                    // notifyDataSetChanged then rebinds every row.
                                    diagnosisListAdapter.submitList(diagnosisList)
                                    diagnosisListAdapter.notifyDataSetChanged()
                                }else{
                                    ToastUtils.showToastMessage("不支持编辑首席医生添加的诊断")
                                }
                            }
                        }

                        // viewType 1 is the add entry appended by handleListState.
                        1 -> {
                            openSearchDialog()
                        }
                    }
                })
        binding.recyclerView.adapter = diagnosisListAdapter
        // The text is read before it is switched, so the order matters. With "编辑" showing, every
        // entry gets isEdit true and the text becomes "完成". With "完成" showing, isEdit is cleared,
        // any collected ids are deleted, and the text returns to "编辑".
        binding.editTv.setNoFastClickListener {

            for (i in 0 until  diagnosisList.size){
                diagnosisList[i].isEdit = binding.editTv.text == "编辑"
            }

            diagnosisListAdapter.submitList(diagnosisList)
            diagnosisListAdapter.notifyDataSetChanged()
            if(binding.editTv.text == "完成"&&selectedIds.size>0){
                // joinToString uses the default ", " separator, so ids "3" and "7" are sent as "3,
                // 7". Clearing afterwards keeps the next edit session from resending them.
                viewModel.deleteDiagnosis(doctorId,selectedIds.joinToString())
                selectedIds.clear()
            }
            if(binding.editTv.text == "编辑"){
                binding.editTv.text = "完成"
            }else{
                binding.editTv.text = "编辑"
            }
        }
    }

    private fun openSearchDialog() {
        // Each call builds a new dialog and overwrites searchDialog, so search results reach only
        // the most recent one. A chosen bean is serialized with fastjson and sent as an add, and
        // each typed query is forwarded to searchIcd.
        searchDialog = DiagnosisSearchDialog(this@DiagnosisSettingActivity,diagnosisList,{ selectedIcdSearchColorBean ->
            viewModel.addDiagnosis(doctorId,JSON.toJSONString(selectedIcdSearchColorBean))
        }) { query ->
            viewModel.searchIcd(query,doctorId)
        }
        searchDialog?.show()
    }

    fun loadInitialData() {
        // A missing extra leaves doctorId as an empty string rather than null.
        doctorId = intent.getStringExtra(DOCTOR_ID).orEmpty()
        viewModel.loadDiagnosisList(doctorId)
        observeViewModel()
    }

    private fun observeViewModel() {
        // All four observers are tied to this activity's lifecycle, so updates stop after it is
        // destroyed.
        viewModel.diagnosisListLiveData.observe(this, Observer(::handleListState))
        viewModel.icdSearchLiveData.observe(this, Observer(::handleSearchState))
        viewModel.diagnosisAddLiveData.observe(this, Observer(::handleAddState))
        viewModel.diagnosisDeleteLiveData.observe(this, Observer(::handleDeleteState))
    }

    private fun handleListState(result: Result<DiagnosisUsedBean>) {
        // An empty result only shows the empty view with its add link; a non-empty one replaces
        // diagnosisList in place.
        result.dispatch(onLoading = { showLoading() }, onComplete = { dismissLoading() }, onSuccess = { data ->
                if (data.list.isEmpty()) {
                    // 设置文本
                    binding.emptyViewBinding.emptyText.text = "暂无常用诊断记录"
                    binding.emptyViewBinding.root.visibility = VISIBLE
                    binding.emptyViewBinding.addText.visibility = VISIBLE
                    // 根据需要设置按钮点击事件
                    binding.emptyViewBinding.addText.setOnClickListener {
                        // 打开诊断搜索弹框
                        openSearchDialog()
                    }
                }else{
                    binding.emptyViewBinding.root.visibility = GONE
                    diagnosisList.clear()
                    diagnosisList.addAll(data.list)
                    // The title is set before the add entry is appended, so it counts server
                    // entries only: 12 entries give "（12）" and a 13-item list.
                    binding.titleTv.text = "医生常用诊断（${diagnosisList.size}）"
                    // With 50 or more entries no add entry is appended, so the user cannot open
                    // the dialog from the list. With 49 or fewer, one add entry goes at the end.
                    if(diagnosisList.size>49){
                        diagnosisList.remove(DiagnosisUsedListBean(viewType = 1))
                    }else{
                        diagnosisList.add(DiagnosisUsedListBean(viewType = 1))
                    }
                    diagnosisListAdapter.submitList(diagnosisList)
                    diagnosisListAdapter.notifyDataSetChanged()
                }
            })
    }

    private fun handleSearchState(result: Result<IcdSearchDate>) {
        result.dispatch(onLoading = { showLoading() }, onComplete = { dismissLoading() }, onSuccess = { data ->
            if (data.list?.isNotEmpty() == true) {
                // The unchecked cast assumes the returned list is mutable so the dialog can accept
                // it.
                searchDialog?.submitSearchResults(data.list as MutableList<IcdSearchColorBean>)
            } else {
                // A null or empty search result clears the dialog's previous results.
                searchDialog?.submitSearchResults(mutableListOf())
            }
        })
    }

    /**
     * Reloading on both success and error keeps the list in line with the server whichever way the
     * add ends.
     */
    private fun handleAddState(result: Result<DiagnosisUsedAdd>) {
        result.dispatch(
                onLoading = { showLoading() },
                onComplete = { dismissLoading() },
                onSuccess = { viewModel.loadDiagnosisList(doctorId) },
                error = { _, _ -> viewModel.loadDiagnosisList(doctorId) }
               )
    }
    /**
     * Only a successful delete reloads; on failure the locally removed entries stay hidden until
     * the next load.
     */
    private fun handleDeleteState(result: Result<DiagnosisUsedDelete>) {
        result.dispatch(
            onLoading = { showLoading() },
            onComplete = { dismissLoading() },
            onSuccess = {
                viewModel.loadDiagnosisList(doctorId)
            }
            )
    }

    companion object {
        const val DOCTOR_ID = "doctor_id"
        /**
         * Puts the doctor id under DOCTOR_ID, the key loadInitialData reads back.
         */
        fun start(context: BaseActivity, doctorId: String) {
            context.startActivity(Intent(context, DiagnosisSettingActivity::class.java).apply {
                putExtra(DOCTOR_ID, doctorId)
            })
        }
    }
}

/*
 * Shows a paged list of the user's medicine records and lets them add one to the shared drug cart
 * through a usage-edit dialog. The caller's extras are read lazily. Each loadDrugRecords request
 * comes back through drugRecordList, then handleViewStatus, then onRecordsLoaded, which fills
 * drugList and the adapter. The page counter is moved forward by refresh and load-more and moved
 * back on failure. A tapped row goes through validateAndAddDrug, which checks count limits and,
 * for chufang_type "4" when the logged-in doctor is chief, an authorization flow before
 * openSaveDialog.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.team.bean.CheckStatus
import com.lorvizo.onlinehospital.app.home.team.join.TeamJoinHelper
import com.lorvizo.onlinehospital.app.mydrugs.adapter.MyDrugRecordListAdapter
import com.lorvizo.onlinehospital.app.mydrugs.bean.DrugInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.MyDrugRecordListBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.vm.MedicineAdviceViewModel
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugListUtils
import com.lorvizo.onlinehospital.app.mydrugs.utils.DrugUsageEditDialog
import com.lorvizo.onlinehospital.app.personalcenter.activity.InternetCertifiedActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityMedicineRecordListBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Owns the list state (drugList, page) and is the only place that calls loadDrugRecords.
 */
class MedicineRecordListActivity : BaseActivity() {

    /**
     * These keys are shared by start and the lazy readers below, so both sides must use the same
     * constants.
     */
    companion object {
        private const val STORE_ID_KEY = "store_id"
        private const val CHIEF_DOCTOR_ID_KEY = "chief_doctor_id"
        /**
         * A null chiefDoctorId is still stored as an extra; the lazy reader turns it into "", so
         * the rest of the class only sees non-null strings.
         */
        @JvmStatic
        fun start(context: Context, chiefDoctorId: String? = "", storeId: String = "") {
            val intent = Intent(context, MedicineRecordListActivity::class.java)
            intent.putExtra(CHIEF_DOCTOR_ID_KEY, chiefDoctorId)
            intent.putExtra(STORE_ID_KEY, storeId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityMedicineRecordListBinding
    private lateinit var drugsListAdapter: MyDrugRecordListAdapter

    /**
     * Supplies loadDrugRecords and the drugRecordList stream that observeViewStatus watches.
     */
    private val viewModel : MedicineAdviceViewModel by viewModels()
    /**
     * Read once, on first access; an empty value makes localDoctorIsChiefDoctor and isChiefDoctor
     * return true.
     */
    private val chiefDoctorId: String by lazy {
        intent.getStringExtra(CHIEF_DOCTOR_ID_KEY) ?: ""
    }
    private val storeId: String by lazy {
        intent.getStringExtra(STORE_ID_KEY) ?: ""
    }
    /**
     * Backs the adapter and is indexed by tap position. It is cleared only when page 1 returns
     * rows, so the old rows stay if a refresh fails or comes back empty.
     */
    private val drugList:ArrayList<DrugInfoBean> = ArrayList()
    /**
     * Holds the last requested 1-based page and is shared by refresh, load-more, the failure
     * rollback and onRecordsLoaded.
     */
    private var page = 1

    /**
     * The binding must exist before initView, because initView uses its views and starts the first
     * load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicineRecordListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initListener()
        observeViewStatus()
    }

    private fun initView() {
        setTitle("我的开药记录")
        setRightIcon(R.drawable.close_icon)
        setLeftClickListener { onNavClick(it) }
        /**
         * 记录已显示的次数（最多3次）
         * 1-3次显示，大于3次隐藏
         */
        var count = UserPrefs.getInstance(this@MedicineRecordListActivity).getMyMedicineRecordCount()
        // Worked example: a stored count of 0, 1 or 2 shows the tip and saves 1, 2 or 3; once 3 is
        // stored, later launches hide it.
        if (count < 3) {
            count++
            // 保存增加后的新值
            UserPrefs.getInstance(this@MedicineRecordListActivity).setMyMedicineRecordCount(count)
            // 显示
            binding.tipsTv.visibility = View.VISIBLE
        } else {
            // 超过3次，隐藏
            binding.tipsTv.visibility = View.GONE
        }
        // The click reads the row from drugList by position rather than from item; rows whose
        // quantity is "0" are ignored.
        drugsListAdapter = MyDrugRecordListAdapter { view, item, position ->
            if ("0" != drugList[position].quantity && drugList.size > position) {
                // The anesthetic or psychotropic flags only trigger a warning toast; the drug
                // still goes on to validation.
                if ("1" == drugList[position].is_anesthesia || "1" == drugList[position].is_psychotropic) {
                    ToastUtils.showToast("该药品为精神、麻醉药品，每张处方不得超过3日常用量哦")
                }
                validateAndAddDrug(drugList, position, DrugCartManager.getInstance().medicines as ArrayList<MedicinesBean>)
            }
        }
        binding.recyclerView.adapter = drugsListAdapter
        // Initial request for page 1.
        viewModel.loadDrugRecords(chiefDoctorId, page, storeId)
    }

    /**
     * Only a view with id title_right_tv closes the screen; any other id does nothing.
     */
    private fun onNavClick(v: View) {
        when (v.id) {
            com.selrero.perfectdoctor.R.id.title_right_tv -> onBackPressed()
            else -> {}
        }
    }

    /**
     * Refresh resets page to 1. Load-more increases page before the request, and handleViewStatus
     * takes the increase back if the request fails.
     */
    private fun initListener() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page =1
                viewModel.loadDrugRecords(chiefDoctorId, page, storeId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                viewModel.loadDrugRecords(chiefDoctorId, page, storeId)
            }

        })
    }

    private fun observeViewStatus() {
        viewModel.drugRecordList.observe(this) { handleViewStatus(it) }
    }
    /**
     * Rollback example: if page 3 fails, page drops back to 2, so the next load-more asks for 3
     * again. Page 1 is never lowered.
     */
    private fun handleViewStatus(viewStatus: Result<MyDrugRecordListBean>) {
        // The second argument runs for the loading state and shows the spinner; onFinally hides it
        // and stops both refresh indicators.
        dispatchResultSimple(
            viewStatus, {showLoading()},
            onFail = { _, _ -> if (page > 1) page-- },
            onError = { if (page > 1) page-- },
            onFinally = {
                dismissLoading()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            },
            success = {onRecordsLoaded(it)})
    }

    /**
     * Rows from page 1 replace drugList and rows from later pages are appended. The same list
     * instance is passed to submitList each time.
     */
    private fun onRecordsLoaded(bean: MyDrugRecordListBean?) {
        bean?.let {
            if (it.list.isNotEmpty()) {
                if (page == 1) {
                    drugList.clear()
                    drugList.addAll(it.list)
                } else {
                    drugList.addAll(it.list)
                }
                drugsListAdapter.submitList(drugList)
            } else {
                // An empty first page moves page to 2 and requests it once more; the no-more-data
                // state is set either way.
                if (page == 1) {
                    page++
                    viewModel.loadDrugRecords(chiefDoctorId, page, storeId)
                }
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // Stops both indicators even when bean is null.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Treats a missing chief doctor id as meaning the logged-in doctor is chief, and otherwise
     * compares it with the logged-in doctor_id. isChiefDoctor computes the same value and is
     * passed to the dialog.
     */
    private fun localDoctorIsChiefDoctor()= if (TextUtils.isEmpty(chiefDoctorId)) true else chiefDoctorId == LoginInfoHolder.getLoginInfo().doctor_id
    fun isChiefDoctor():Boolean = if (TextUtils.isEmpty(chiefDoctorId)) true else chiefDoctorId == LoginInfoHolder.getLoginInfo().doctor_id
    /**
     * The overall five-item limit is checked first, then the type "4" limit and access flow; any
     * rejection shows a toast and returns without opening the dialog.
     */
    private fun validateAndAddDrug(
        drugs: List<DrugInfoBean>,
        position: Int,
        selectedDrugs: ArrayList<MedicinesBean>
    ) {
        val drug = DrugListUtils.toMedicine(drugs[position])
        // Example: a countType1Or2Or4 result of 5 with the drug already selected passes. A result
        // of 5 with a new drug, or of 6, is rejected unless chufang_type is "0" or "3".
        if (DrugListUtils.countType1Or2Or4(selectedDrugs) >= 5) {
            if (DrugListUtils.countType1Or2Or4(selectedDrugs) != 5 ||
                !DrugListUtils.containsMedicine(drug, selectedDrugs)
            ) {
                if (drug.chufang_type != "0" &&
                    drug.chufang_type != "3"
                ) {
                    ToastUtils.showToastInfo("用药清单药品最多为5种")
                    return
                }
            }
        }

        if ("4" == drug.chufang_type) {
            // Same rule using countType4: exactly 5 with this drug already present passes, and any
            // other count of 5 or more is rejected.
            if (DrugListUtils.countType4(selectedDrugs) >= 5) {
                if (DrugListUtils.countType4(selectedDrugs) != 5 ||
                    !DrugListUtils.containsMedicine(drug, selectedDrugs)
                ) {
                    ToastUtils.showToastInfo("用药清单药品最多为5种")
                    return
                }
            }
            // 权限校验逻辑
            if (localDoctorIsChiefDoctor()) {
                // 主医是自己
                if ("2" == LoginInfoHolder.getLoginInfo().is_hospital_auth_alias) {
                    // When is_hospital_auth_alias is "2", the protocol check is skipped and the
                    // dialog opens directly.
                    openSaveDialog(drug)
                } else {
                    // If checkCertificationPrompt returns false, nothing more happens; if it
                    // returns true, the spinner is shown before the protocol request.
                    if(RealNameAuthHelper.checkCertificationPrompt(this)){
                        showLoading()
                        TeamJoinHelper.checkProtocol(this, object :
                            TeamJoinHelper.CheckProtocolCallback {
                            override fun onStatus(statusBean: CheckStatus) {
                                val status = statusBean.status

                                // Statuses other than "1", "2" and "3" take no action here.
                                when (status) {

                                    "1" -> {
                                        // 未认证，提示去认证
                                        DialogUtils2.showConfirmDialog(
                                            this@MedicineRecordListActivity,
                                            "您尚未通过资质认证，不可开具处方药。根据相关政策要求，开具处方药必须完成资质认证！",
                                            "立即认证", "取消"
                                        ) { v: View ->
                                            if (v.id == R.id.positive_btn_layout) {
                                                startActivity(Intent(this@MedicineRecordListActivity, InternetCertifiedActivity::class.java))
                                            }
                                        }
                                    }

                                    "2" -> {
                                        // Status "2" opens the dialog only when team_count is at
                                        // least one; with zero teams it shows the same
                                        // certification prompt as status "1".
                                        if (statusBean.team_count > 0) {
                                            openSaveDialog(drug)
                                        } else {
                                            DialogUtils2.showConfirmDialog(
                                                this@MedicineRecordListActivity,
                                                "您尚未通过资质认证，不可开具处方药。根据相关政策要求，开具处方药必须完成资质认证！",
                                                "立即认证", "取消"
                                            ) { v: View ->
                                                if (v.id == R.id.positive_btn_layout) {
                                                    startActivity(Intent(this@MedicineRecordListActivity, InternetCertifiedActivity::class.java))
                                                }
                                            }
                                        }
                                    }

                                    "3" -> {
                                        // 弹提示 -> 确定 -> 调加入接口
                                        DialogUtils2.createTitledDialog(
                                            this@MedicineRecordListActivity,
                                            "",
                                            "欢迎您加入方案医生团队!",
                                            "确定", "",
                                            {
                                                // Only the positive button joins, and the second
                                                // button text is empty. A successful join opens the
                                                // drug dialog, onError does nothing, and onEnd hides
                                                // the spinner shown just before agreeJoin.
                                                if (it.id == R.id.positive_btn_layout) {
                                                    showLoading()
                                                    TeamJoinHelper.agreeJoin(
                                                        this@MedicineRecordListActivity,
                                                        object : TeamJoinHelper.JoinCallback {
                                                            override fun onSuccess() {
                                                                openSaveDialog(drug)
                                                            }

                                                            override fun onError() {

                                                            }

                                                            override fun onEnd() {
                                                                dismissLoading()
                                                            }
                                                        }
                                                    )
                                                }
                                            }, false, false
                                        )
                                    }

                                    else -> {}
                                }
                            }

                            // Errors take no action here; onEnd hides the spinner shown before
                            // checkProtocol.
                            override fun onError() {

                            }

                            override fun onEnd() {
                                dismissLoading()
                            }

                        }, if(localDoctorIsChiefDoctor()) "" else chiefDoctorId)
                    }
                }
            } else {
                // 主医不是自己，直接弹保存弹窗
                openSaveDialog(drug)
            }
        } else {
            // 其他类型，直接弹保存弹窗
            openSaveDialog(drug)
        }
    }

    /**
     * 调用保存弹窗
     */
    private fun openSaveDialog(drug: MedicinesBean) {
        // Opens the dialog in "save_drug" mode with the chief doctor id and the chief check. The
        // "refresh_list" action closes this screen, and any other action leaves it open.
        DrugUsageEditDialog(
            this@MedicineRecordListActivity, drug,
            "save_drug", chiefDoctorId,isChiefDoctor())
         { action: String ->
            if (action == "refresh_list") {
                finish()
            }
        }.show()
    }
    fun onRetry() {
    }

    /**
     * The transition is set after super so that the bottom_in/bottom_out pair animates this
     * screen's exit; the close path in onNavClick also comes through here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out)
    }
}

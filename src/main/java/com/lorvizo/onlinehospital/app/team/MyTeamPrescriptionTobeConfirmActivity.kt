/*
 * Shows a paged list of team prescriptions awaiting confirmation, loading pages through
 * MyTeamViewModel and appending them to one mutable list that the adapter renders directly.
 * Adapter callbacks do one of three things. They confirm an item through a dialog and
 * confirmApply, open MedicineSuggestActivity with the item's fields, or start a chat. Load and
 * confirm results arrive as LiveData observed from onCreate, and a successful confirm removes the
 * row at selectedPosition. Opening the suggestion screen sets needsRefresh, so onResume reloads
 * page one when the user comes back.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.TeamChiefDoctorInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineSuggestActivity
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamPrescriptionTobeConfirmAdapter
import com.lorvizo.onlinehospital.app.team.bean.MyTeamPrescriptionConfirmBean
import com.lorvizo.onlinehospital.app.team.bean.PrescriptionConfirmBean
import com.lorvizo.onlinehospital.app.team.viewmodel.MyTeamViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityTeamPrescriptionTobeConfirmBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.request.dispatch
import com.lorvizo.onlinehospital.utils.request.nullToEmpty
import com.lorvizo.onlinehospital.widget.notification.ToastHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class MyTeamPrescriptionTobeConfirmActivity : BaseActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyTeamPrescriptionTobeConfirmActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityTeamPrescriptionTobeConfirmBinding
    private lateinit var adapter: MyTeamPrescriptionTobeConfirmAdapter
    private val viewModel: MyTeamViewModel by viewModels()
    /**
     * The adapter is given this same list instance, so it must be mutated in place (clear, addAll,
     * removeAt), never reassigned, or the adapter keeps showing the old list.
     */
    private var prescriptions = mutableListOf<PrescriptionConfirmBean>()
    /**
     * Set only when the suggestion screen is opened; onResume consumes it once and clears it.
     */
    private var needsRefresh = false

    /**
     * One-based page number, raised before a load-more request and lowered again in
     * handleLoadState if that request fails.
     */
    private var pageNum = 1
    /**
     * Passed as a string to the load call, while handleLoadState compares page length against a
     * literal 10, so both must change together.
     */
    private var pageSize = "10"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTeamPrescriptionTobeConfirmBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        setTitle("团队用药待确认")
        setLeftButton("", R.drawable.ic_top_left_back)
        initView()
        observeViewStates()
    }

    private fun initView() {
        setClickListeners {
            finish()
        }

        // The first callback gets the item's applyId and its list position; the position is stored
        // before the dialog opens so the success handler knows which row to remove.
        adapter = MyTeamPrescriptionTobeConfirmAdapter(prescriptions, { applyId, position ->
            selectedPosition = position
            DialogUtils2.showConfirmDialog(this, "确定作废？", "确定", "取消") { v ->
                when (v.id) {
                    // Only the positive button sends the request; any other clicked id leaves the
                    // item untouched.
                    R.id.positive_btn_layout -> {
                        viewModel.confirmApply(applyId)
                    }
                }
            }
        }, { bean ->
            needsRefresh = true
            val patientInfoBean = PatientInfoBean().apply {
                patient_id = bean.userId
            }
            val recipeId = nullToEmpty(bean.recipeId)
            val recipeSource = nullToEmpty(bean.recipeSource)
            // The local names differ from their sources: orderSn holds initiator,
            // orderSourHospitalId holds relationDpRecipeId and orderId holds orderSn, and each
            // goes to the RecipeInfoBean parameter it is passed to below.
            val orderSn = nullToEmpty(bean.initiator)
            val orderSourHospitalId = nullToEmpty(bean.relationDpRecipeId)
            val orderId = nullToEmpty(bean.orderSn)

            val teamChiefDoctorInfo = TeamChiefDoctorInfoBean()
            teamChiefDoctorInfo.chiefDoctorId = bean.doctorId
            teamChiefDoctorInfo.isTeamRecipe = bean.isTeamRecipe

            MedicineSuggestActivity.start(
                this,
                patientInfoBean,
                RecipeInfoBean(
                    recipeSource = recipeSource,
                    initiator = orderSn,
                    newDpRecipeId = orderSourHospitalId,
                    newOrderSn = orderId,
                    chiefDoctorId = bean.doctorId,
                    isTeamRecipe = bean.isTeamRecipe,
                    visitPrescribeId = bean.id
                )
            )
        }, { bean ->
            // 处理聊天事件
            if (!TextUtils.isEmpty(bean.doctorId) && !TextUtils.isEmpty(bean.userId)) {
                ChatHelper.startChatWithParams(
                    this@MyTeamPrescriptionTobeConfirmActivity,
                    bean.doctorId,   // targetId
                    bean.userId,     // patientId
                    this@MyTeamPrescriptionTobeConfirmActivity  // activity
                )
            }
        })
        binding.rvTeamTobeConfirm.adapter = adapter

        // Pull-to-refresh restarts from page 1, while load-more advances the page before
        // requesting it.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                viewModel.loadPrescriptionConfirm(pageNum.toString(), pageSize)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                viewModel.loadPrescriptionConfirm(pageNum.toString(), pageSize)
            }
        })
        // Initial load of page 1 when the screen is created.
        viewModel.loadPrescriptionConfirm(pageNum.toString(), pageSize)
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            // autoRefresh runs the same onRefresh path, so returning from the suggestion screen
            // reloads page 1 and replaces the list.
            binding.refreshLayout.autoRefresh()
            needsRefresh = false
        }
    }

    private fun observeViewStates() {
        viewModel.prescriptionConfirm.observe(this) {
            handleLoadState(it)
        }
        viewModel.applyResult.observe(this) {
            handleDeleteState(it)
        }
    }

    private fun handleLoadState(result: Result<MyTeamPrescriptionConfirmBean>) {
        // The rollback happens before dispatch so the next load-more retries the same page; for
        // example, if page 3 fails, pageNum becomes 2 and the next load-more asks for 3 again.
        // Page 1 is never lowered.
        if ((result is Result.Fail || result is Result.Error) && pageNum > 1) pageNum -= 1
        // The loading block stops both refresh spinners and recomputes the empty view and the
        // title count from prescriptions.
        result.dispatch<MyTeamPrescriptionConfirmBean>(
            onLoading = { showLoading() },
            loading = {
                dismissLoading()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                binding.emptyLayout.visibility = if (prescriptions.size == 0) View.VISIBLE else View.GONE
                setTitle(if (prescriptions.size > 0) "团队用药待确认(${prescriptions.size})" else "团队用药待确认")
            },
            success = { data ->
                val result = data.list.isNotEmpty()
                if (pageNum == 1) {
                    // Page 1 replaces the whole list, which is what a refresh needs.
                    prescriptions.clear()
                }
                if (result) {
                    prescriptions.addAll(data.list)
                    // A page shorter than 10 rows is treated as the last one. For example, 7 rows
                    // on page 2 disables further load-more.
                    if (data.list.size < 10) {
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // An empty page also marks the end of the data.
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                adapter.notifyDataSetChanged()
            }
        )
    }

    /**
     * Written by the adapter's confirm callback and read when the confirm request succeeds.
     */
    private var selectedPosition: Int = 0
    private fun handleDeleteState(result: Result<Any>) {
        result.dispatch<Any>(
            onLoading = { showLoading() },
            error = { _, msg ->
                ToastHelper.showToast(msg)
            },
            loading = {
                dismissLoading()
                binding.emptyLayout.visibility = if (prescriptions.size == 0) View.VISIBLE else View.GONE
                setTitle(if (prescriptions.size > 0) "团队用药待确认(${prescriptions.size})" else "团队用药待确认")
            },
            success = {
                prescriptions.removeAt(selectedPosition)
                adapter.notifyItemRemoved(selectedPosition)
            }
        )
    }
}

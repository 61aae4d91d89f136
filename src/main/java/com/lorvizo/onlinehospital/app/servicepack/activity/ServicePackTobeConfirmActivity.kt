/*
 * Shows a paged list of service packs awaiting confirmation, each with chat and confirm actions.
 * The list is loaded page by page through ServicePackViewModel, and results come back through its
 * LiveData into handleViewStatus. Each successful page is added to dataList, which is then handed
 * to the adapter. pageIndex is shared state: the refresh and load-more callbacks set it before
 * each request, and the result handler reads it to decide whether to replace or append.
 */
package com.lorvizo.onlinehospital.app.servicepack.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydrugs.bean.PatientInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.bean.RecipeInfoBean
import com.lorvizo.onlinehospital.app.mydrugs.prescription.MedicineSuggestActivity
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.servicepack.adapter.ServicePackTobeConfirmAdapter
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackTobeConfirmBean
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackTobeConfirmListBean
import com.lorvizo.onlinehospital.app.servicepack.vm.ServicePackViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.ActivityServicePackTobeConfirmBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 服务套餐-待确认列表页面
 */
class ServicePackTobeConfirmActivity : BaseActivity() {

    private lateinit var binding: ActivityServicePackTobeConfirmBinding
    private val viewModel: ServicePackViewModel by viewModels()
    private lateinit var adapter: ServicePackTobeConfirmAdapter

    /**
     * Page number for the next request. It starts at 1, and page 1 is the only page that clears
     * dataList before adding results.
     */
    private var pageIndex = 1
    /**
     * Rows gathered across all loaded pages. This same list instance is passed to the adapter
     * after every successful load.
     */
    private val dataList = mutableListOf<ServicePackTobeConfirmListBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServicePackTobeConfirmBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)

        setTitle("服务套餐待确认")
        setLeftButton("", R.drawable.ic_top_left_back)

        initView()
        observeViewStatus()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun initView() {
        setClickListeners(
            ::onBackClick
        )

        // A chat is started only when both doctorId and userId are non-empty; otherwise the tap
        // does nothing.
        adapter = ServicePackTobeConfirmAdapter(onChatClick = { item ->
            if (!TextUtils.isEmpty(item.doctorId) && !TextUtils.isEmpty(item.userId)) {
                ChatHelper.startChatWithParams(this, item.doctorId, item.userId, this, 0, 0, 0, true)
            }
        }, onConfirmClick = { item ->
            val patientInfoBean = PatientInfoBean()
            patientInfoBean.age = item.age
            patientInfoBean.name = item.userName
            patientInfoBean.gender = item.gender
            patientInfoBean.patient_id = item.userId
            MedicineSuggestActivity.start(
                this@ServicePackTobeConfirmActivity,
                patientInfoBean,
                RecipeInfoBean(
                    recipeSource = "2",
                    initiator = item.initiator,
                    newDpRecipeId = item.relationDpRecipeId,
                    newOrderSn = item.orderSn,
                    servicePackId = item.servicePackId
                )
            )

        })
        binding.rvServicePackTobeConfirm.adapter = adapter

        // Pull-to-refresh resets the page to 1 so the next result replaces the list. Load-more
        // increments the page before requesting, so it asks for the page after the last one
        // requested.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                viewModel.loadTobeConfirm(pageIndex)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageIndex++
                viewModel.loadTobeConfirm(pageIndex)
            }

        })
        // Initial request for page 1, made once the refresh listener is in place.
        viewModel.loadTobeConfirm(pageIndex)
    }

    private fun observeViewStatus() {
        // Observed with this activity as lifecycle owner, so results arrive only while the
        // activity is active.
        viewModel.tobeConfirmLiveData.observe(this) {
            handleViewStatus(it)
        }
    }

    private fun handleViewStatus(viewStatus: Result<ServicePackTobeConfirmBean>) {
        // The first lambda shows the loading indicator. onFinally hides it, ends any refresh or
        // load-more animation, and shows the empty layout only when dataList holds no rows.
        dispatchResult(viewStatus, {
            showLoading()
        }, onFinally = {
            dismissLoading()

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            val isEmpty = dataList.size == 0
            binding.emptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
            binding.emptyLayout.setEmptyMsg("暂无记录")
            binding.emptyLayout.setEmptyIcon(R.drawable.service_pack_not_data)
            binding.emptyLayout.mTextView?.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
        }, success = {
            val isNotEmpty = it.list.isNotEmpty()
            if (isNotEmpty) {
                // On the first page, old rows are dropped so a refresh replaces the list instead
                // of duplicating it.
                if (pageIndex == 1) {
                    dataList.clear()
                }

                // Null entries in the response are skipped.
                dataList.addAll(it.list.filterNotNull())

                // A page with fewer than 10 items counts as the last one. For example, 7 items on
                // page 3 turns off further load-more.
                if (it.list.size < 10) {
                    //没有更多数据了
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            } else {
                // An empty first page clears the list, so the empty layout appears. An empty later
                // page keeps the rows already shown and only stops further loading.
                if (pageIndex == 1) {
                    dataList.clear()
                }
                //没有更多数据了
                binding.refreshLayout.finishRefreshWithNoMoreData()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            adapter.submitList(dataList)
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Opens this screen from any Context with no extras.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ServicePackTobeConfirmActivity::class.java))
        }
    }

    fun onEmptyCallback() {
    }
}

/*
 * Shows one doctor's service packs as a paged list that can be filtered to all, on sale or sold
 * out, and opens the detail or create screens from it. Each reload sets pageIndex and status first
 * and then calls viewModel.loadList; the listLiveData observer later reads pageIndex to decide
 * whether to replace or append. A reload happens on every onResume, on pull-to-refresh, when a
 * filter tab is tapped and when a matching RefreshEvent arrives. EventBus registration in onCreate
 * is paired with unregistration in onDestroy.
 */
package com.lorvizo.onlinehospital.app.servicepack.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.servicepack.adapter.ServicePackListAdapter
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackItemBean
import com.lorvizo.onlinehospital.app.servicepack.vm.ServicePackViewModel
import com.lorvizo.onlinehospital.databinding.ActivityServicePackListBinding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.status.parseState
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import de.greenrobot.event.EventBus

/**
 * 服务套餐列表页
 */
class ServicePackListActivity : BaseActivity() {

    private lateinit var binding: ActivityServicePackListBinding
    private lateinit var mAdapter: ServicePackListAdapter

    /**
     * Read lazily from the same key as CHIEF_DOCTOR_ID; a missing extra becomes "", which is still
     * sent to loadList.
     */
    private val chiefDoctorId by lazy { intent.getStringExtra("chief_doctor_id") ?: "" }

    private val viewModel: ServicePackViewModel by viewModels()

    /**
     * Holds every page loaded since the last page-1 request; onSuccess passes this same list to
     * the adapter each time.
     */
    private val serviceList = mutableListOf<ServicePackItemBean>()

    /**
     * One-based page number; every fresh load resets it to 1 so onSuccess clears serviceList
     * before adding.
     */
    private var pageIndex = 1


    // 筛选状态：""全部，"1"在售，"0"已售罄
    private var status = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServicePackListBinding.inflate(layoutInflater)
        setContentViewWithBase(binding.root)
        // Must happen before any event is posted so onEventMainThread receives RefreshEvent;
        // undone in onDestroy.
        EventBus.getDefault().register(this)
        setTitle("服务套餐")

        setLeftButton("", R.drawable.ic_top_left_back)

        initView()
        // The observer is attached here, before the first loadList call in onResume.
        observeViewStatus()
    }

    private fun initView() {
        // The listener passed here only closes the screen.
        setClickListeners(View.OnClickListener {
            finish()
        })

        // The row lambda receives the tapped item; a null id is sent as "".
        mAdapter = ServicePackListAdapter({
            // 进入套餐详情页面
            ServicePackDetailActivity.start(this, chiefDoctorId, true, it.id ?: "")
        })
        binding.tobeConfirmRecycler.adapter = mAdapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1 with the current filter, so the list is
                // replaced rather than extended.
                pageIndex = 1
                viewModel.loadList(chiefDoctorId, pageIndex, status)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more moves to the next page, e.g. 1 → 2, and onSuccess appends those rows
                // to what is shown.
                pageIndex++
                viewModel.loadList(chiefDoctorId, pageIndex, status)
            }
        })

        // 添加服务套餐
        binding.createLayout.setNoFastClickListener {
            // When the edit screen closes, onResume reloads page 1, so a new pack shows up without
            // an explicit callback.
            ServicePackEditActivity.start(this, chiefDoctorId, false)
        }

        // 全部事件
        binding.navAllTv.setNoFastClickListener {
            changeState(0)
            // 不传status参数--查询全部
            status = ""
            pageIndex = 1
            // Unlike the other tabs, this call omits status; status is also set to "" so later
            // refresh, load-more and resume calls pass an empty filter.
            viewModel.loadList(chiefDoctorId, pageIndex)
        }

        // 在售事件
        binding.navSaleTv.setNoFastClickListener {
            changeState(1)
            status = "1"
            pageIndex = 1
            viewModel.loadList(chiefDoctorId, pageIndex, status)
        }

        // 已售罄
        binding.navSoldTv.setNoFastClickListener {
            changeState(2)
            // 传status=0查看已售罄的服务套餐
            status = "0"
            pageIndex = 1
            viewModel.loadList(chiefDoctorId, pageIndex, status)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the front, including first launch, and keeps the
        // chosen filter.
        pageIndex = 1
        viewModel.loadList(chiefDoctorId, pageIndex, status)
    }

    /**
     * 切换当前被选中状态
     */

    private fun changeState(type: Int) {
        // type 0, 1 and 2 stand for the all, on-sale and sold-out tabs; the chosen tab gets
        // color_1e6fff with white text and the others color_F5F4F4 with color_666666. For example,
        // type 1 highlights only navSaleTv, and any other value highlights none.
        binding.navAllTv.helper.setBackgroundColorNormal(
            ContextCompat.getColor(
                this,
                if (type == 0) R.color.color_1e6fff else R.color.color_F5F4F4
            )
        )
        binding.navAllTv.setTextColor(
            ContextCompat.getColor(
                this,
                if (type == 0) R.color.color_ffffff else R.color.color_666666
            )
        )

        binding.navSaleTv.helper.setBackgroundColorNormal(
            ContextCompat.getColor(
                this,
                if (type == 1) R.color.color_1e6fff else R.color.color_F5F4F4
            )
        )
        binding.navSaleTv.setTextColor(
            ContextCompat.getColor(
                this,
                if (type == 1) R.color.color_ffffff else R.color.color_666666
            )
        )

        binding.navSoldTv.helper.setBackgroundColorNormal(
            ContextCompat.getColor(
                this,
                if (type == 2) R.color.color_1e6fff else R.color.color_F5F4F4
            )
        )
        binding.navSoldTv.setTextColor(
            ContextCompat.getColor(
                this,
                if (type == 2) R.color.color_ffffff else R.color.color_666666
            )
        )

    }

    /**
     * 监听列表请求状态
     */
    private fun observeViewStatus() {
        // The empty view reflects serviceList as it stands when onComplete runs, not the size of
        // the page just received.
        viewModel.listLiveData.observe(this) { viewStatus ->
            viewStatus.parseState(
                onStart = { showLoading() },
                onComplete = {
                    dismissLoading()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    // 显示数据为空
                    binding.emptyView.setVisibility(if (serviceList.size == 0) View.VISIBLE else View.GONE)
                    // 设置提示信息内容
                    binding.emptyView.setEmptyMsg("暂无记录")
                    binding.emptyView.setEmptyIcon(R.drawable.service_pack_not_data)
                    binding.emptyView.mTextView?.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_999999
                        )
                    )
                },
                onSuccess = { data ->
                    if (pageIndex == 1) {
                        // Only page 1 clears, so a load-more result is added after the rows
                        // already shown.
                        serviceList.clear()
                    }
                    val list = data.list!!

                    if (list.isNotEmpty()) {
                        // The filter bar is shown once any page has rows; nothing here hides it
                        // again.
                        binding.navLayout.setVisibility(View.VISIBLE)
                        serviceList.addAll(list)

                        // A page shorter than 10 rows counts as the last one; e.g. 7 rows stops
                        // load-more, while exactly 10 allows another request.
                        if (list.size < 10) {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }


                    } else {
                        // An empty page, such as the page after a full page of 10, also ends
                        // loading.
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    mAdapter.submitList(serviceList)
                    mAdapter.notifyDataSetChanged()
                }
            )
        }
    }


    fun onEventMainThread(event: RefreshEvent) {
        // Only this type string triggers a reload; all other RefreshEvents are ignored.
        if (event.type == "refresh_service_pack") {
            pageIndex = 1
            viewModel.loadList(chiefDoctorId, pageIndex, status)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }



    companion object {

        /**
         * Must stay equal to the literal key read by chiefDoctorId.
         */
        const val CHIEF_DOCTOR_ID = "chief_doctor_id"

        @JvmStatic
        fun start(
            context: Context,
            chiefDoctorId: String
        ) {
            val intent = Intent(context, ServicePackListActivity::class.java)
            intent.putExtra(CHIEF_DOCTOR_ID, chiefDoctorId)
            context.startActivity(intent)
        }
    }
}

/*
 * Shows one tab of the doctor's inquiry order list. It pages the list through a pull-to-refresh
 * layout, polls it on a timer, and lets each row be replied to or closed. Rows flagged by
 * isAntInquiry use AntChatRoomViewModel and AntChatRoomActivity; all other rows use
 * MyInquiryViewModel and ChatHelper. A click on a row stores clickedOrderItem, and the later
 * close-reason, summary and action callbacks all read that item. Totals are pushed into the
 * activity-scoped OrderPoolAndMyInquiryViewModel, which also sends back reload and merge signals
 * and merges its own conversations into every submitted list.
 */
package com.lorvizo.onlinehospital.app.interrogation.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.interrogation.myask.CloseOrderDialog
import com.lorvizo.onlinehospital.app.interrogation.myask.CloseOrderReasonBean
import com.lorvizo.onlinehospital.app.interrogation.myask.MyInquiryAdapter
import com.lorvizo.onlinehospital.app.interrogation.myask.MyInquiryOrderBean
import com.lorvizo.onlinehospital.app.interrogation.myask.MyInquiryOrderItemBean
import com.lorvizo.onlinehospital.app.interrogation.myask.MyInquiryViewModel
import com.lorvizo.onlinehospital.app.interrogation.v2.vm.OrderPoolAndMyInquiryViewModel
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntChatRoomActivity
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntSummaryAndRecipeEntity
import com.lorvizo.onlinehospital.app.thirdparty.ant.vm.AntChatRoomViewModel
import com.lorvizo.onlinehospital.databinding.FragmentMyInquiryBinding
import com.lorvizo.onlinehospital.databinding.NoDataLayoutBinding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.asResult
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.request.showFragmentResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import timber.log.Timber
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch

/**
 * One instance is created per tab through newInstance; the tab position drives which list is
 * requested and which count is updated.
 */
class MyInquiryChildV2Fragment :
    BaseFragment() {

    /**
     * Backing field for the view binding; it is set in createView.
     */
    private var _binding: FragmentMyInquiryBinding? = null
    /**
     * Throws a NullPointerException if read before createView has set the backing field.
     */
    private val binding get() = _binding!!
    /**
     * Bound onto the same root view as the main binding, so the empty-state view lives inside this
     * fragment's layout.
     */
    private var _noDataBinding: NoDataLayoutBinding? = null
    private val noDataBinding get() = _noDataBinding!!
    /**
     * Scoped to this fragment, so each tab has its own paging state, total and polling.
     */
    private val inquiryViewModel: MyInquiryViewModel by viewModels()

    private val antChatViewModel: AntChatRoomViewModel by viewModels()

    /**
     * Activity-scoped, so every fragment using activityViewModels in the same activity shares this
     * instance, its counts and its triggers.
     */
    private val orderPoolViewModel: OrderPoolAndMyInquiryViewModel by activityViewModels()

    // 传递过来的参数
    private val typePositionLazy: Int by lazy { arguments?.getInt(POSITION_ARG, 0) ?: 0 }

    /**
     * Stays -1 until a close button is clicked.
     */
    private var clickedPosition: Int = -1

    /**
     * Set on a close or no-reply click. Any callback that reads it before the first such click
     * throws UninitializedPropertyAccessException, which is why the event handler checks
     * isInitialized.
     */
    private lateinit var clickedOrderItem: MyInquiryOrderItemBean

    private lateinit var adapter: MyInquiryAdapter
    /**
     * Assigned in initViews from UserPrefs and passed to every list and close request.
     */
    private lateinit var token: String

    /** 用于保存当前显示的列表 **/
    private var cachedList: List<MyInquiryOrderItemBean> = ArrayList()

    /**
     * Polling stops whenever the fragment leaves the started state. It is only started again from
     * the retryCallback installed in createView.
     */
    override fun onStop() {
        super.onStop()
        Timber.d("vTag2 stopTimingRefreshMyConsult typePosition = $typePositionLazy")
        inquiryViewModel.stopPolling()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is not attached to the container here; the fragment framework attaches the
        // returned root.
        _binding = FragmentMyInquiryBinding.inflate(inflater, container, false)
        _noDataBinding = NoDataLayoutBinding.bind(binding.root)
        // Registered here and unregistered in onDestroyView, so events are only received while a
        // view exists.
        EventBus.getDefault().register(this)
        // 初始化刷新服务
        inquiryViewModel.retryCallback = {
            // 启动轮询
            inquiryViewModel.startPolling(orderPoolViewModel.refreshIntervalSeconds) { isLoading ->
                Timber.d("我的问诊自动刷新 typePosition = $typePositionLazy loading = $isLoading")
                // Skips the poll tick while a load is already running, so requests do not stack
                // up.
                if (!isLoading) {
                    // Only tab position 1 reloads on a poll tick; the other tabs just log it.
                    if (typePositionLazy == 1) {
                        // 当前选择的是已经结束，则需要刷新
                        inquiryViewModel.loadMyConsult(
                            true,
                            token,
                            typePositionLazy.toString(),
                            orderPoolViewModel.countFlow.value.toString()
                        )
                    }
                }
            }
        }
        // The caller receives the same root that both bindings were built on.
        return binding.root
    }

    fun onSetupDone() {
    }

    /**
     * The first onResume skips the reload, because the first page is already requested by the
     * observers set up in initViews.
     */
    private var firstResume = true

    override fun onResume() {
        super.onResume()
        // On a later resume, such as coming back from a chat screen, page one is reloaded so
        // closed or answered orders disappear.
        if (!firstResume) {
            inquiryViewModel.loadMyConsult(
                true,
                token,
                typePositionLazy.toString(),
                orderPoolViewModel.countFlow.value.toString()
            )
        }
        firstResume = false
    }

    override fun initViews(view: View) {
        // Read before the adapter and the observers are created, because every load below needs
        // it.
        token = UserPrefs.getInstance(requireContext()).loginKey
        // 初始化RecyclerView适配器
        adapter =
            MyInquiryAdapter(typePositionLazy) { clickView, consultItem, consultPosition ->
                when (clickView.id) {
                    // Ignored while a loading dialog is showing. Otherwise the row is remembered
                    // and close reasons are fetched from the source that matches the row; the
                    // matching observer then opens CloseOrderDialog.
                    R.id.rtv_close -> {
                        if (isLoading()) return@MyInquiryAdapter
                        clickedPosition = consultPosition
                        clickedOrderItem = consultItem
                        if (consultItem.isAntInquiry()) {
                            antChatViewModel.loadCloseReasons()
                        } else {
                            inquiryViewModel.loadCloseReasons(token)
                        }
                    }
                    // Ant rows open AntChatRoomActivity with the row's user and consult; all other
                    // rows open the regular chat.
                    R.id.rtv_reply -> {
                        if (consultItem.isAntInquiry()) {
                            // 跳转到对应的底层对接
                            AntChatRoomActivity.start(
                                requireActivity(),
                                consultItem.user_id,
                                consultItem.patient_name,
                                consultItem.getOrderIMSource(),
                                consultItem.consult_id
                            )
                        } else {
                            val addType = consultItem.addition_type
                            // Maps addition_type to a chat consult type: "5" or "6" gives 1, "7"
                            // or "8" gives 2, and any other value, for example "3", gives 0.
                            val consultType: Int = when (addType) {
                                "5", "6" -> 1
                                "7", "8" -> 2
                                else -> 0
                            }
                            // The doctor id comes from the logged-in user, not from the row.
                            val doctorId = user().doctor_id
                            ChatHelper.startChatWithParams(
                                requireActivity(),
                                doctorId,
                                consultItem.user_id,
                                this,
                                4,
                                1,
                                consultType,
                                true
                            )
                        }
                    }
                    // Closes the consult at once, with no reason dialog, and remembers the row
                    // first for the result callbacks.
                    R.id.tvNoReply -> {
                        if (isLoading()) return@MyInquiryAdapter
                        clickedOrderItem = consultItem
                        inquiryViewModel.closeConsult(
                            consultItem.consult_id
                        )
                    }
                }
            }
        binding.recyclerView.let {
            it.adapter = adapter
            // With no item animator, whole-list replacements from submitList redraw without change
            // animations.
            it.itemAnimator = null
        }
        noDataBinding.pageNoDataView.findViewById<TextView>(R.id.no_data_text).text = "暂无记录"
        // Observers are attached before the refresh listeners, so no result arrives while nothing
        // is listening for it.
        observeViewModels()
        // ————————通用固定段 刷新/加载更多开始—————————————————————
        binding.apply {
            // A pull-down reloads the first page.
            refreshLayout.setOnRefreshListener { onRefresh(it) }
            // A pull-up requests the next page.
            refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        }
        // ————————通用固定段 刷新/加载更多结束—————————————————————
    }

    /**
     * 监听下拉刷新
     * @param it RefreshLayout
     */
    private fun onRefresh(it: RefreshLayout) {
        // Passes true, as every other first-page reload does; the count sent is the current
        // countFlow value.
        inquiryViewModel.loadMyConsult(
            true,
            token,
            typePositionLazy.toString(),
            orderPoolViewModel.countFlow.value.toString()
        )
    }

    /**
     * 监听上拉加载
     * @param it RefreshLayout
     */
    private fun onLoadMore(it: RefreshLayout) {
        // The only call that passes false, so the view model continues from its current page
        // instead of restarting.
        inquiryViewModel.loadMyConsult(
            false,
            token,
            typePositionLazy.toString(),
            orderPoolViewModel.countFlow.value.toString()
        )
    }

    private fun observeViewModels() {
        inquiryViewModel.apply {
            // Each loaded page replaces the shown list; see onInquiryListLoaded.
            getInquiryOrder().observe(viewLifecycleOwner, ::onInquiryListLoaded)
            // The order pool signals here when its own conversations change, so they can be merged
            // into the cached list again.
            orderPoolViewModel.refreshTrigger.observe(
                viewLifecycleOwner,
                ::onCachedListRefresh
            )
            // Drives both the loading dialog and the end of the refresh and load-more animations.
            getEmptyState().observe(viewLifecycleOwner, ::onLoadingChanged)
            // dispatchResult shows the loading dialog while reasons load and hides it when they
            // finish. Only non-null data opens the dialog, and the chosen reason goes to
            // onCloseReasonSelected.
            getCloseReasons().observe(viewLifecycleOwner) {
                dispatchResult(
                    it,
                    onLoading = {
                        showLoading()
                    },
                    onFinally = {
                        dismissLoading()
                    },
                    success = { data ->
                        data?.let {
                            CloseOrderDialog.show(
                                childFragmentManager,
                                data, callBack = { item ->
                                    onCloseReasonSelected(item)
                                })
                        }
                    },
                )
            }
        }
        // Ant close reasons are wrapped with asResult. The chosen reason closes the order at once,
        // using the consult id of clickedOrderItem.
        antChatViewModel.apply {
            closeReasonsLiveData.observe(viewLifecycleOwner) {
                dispatchResult(
                    it.asResult(),
                    onLoading = {
                        showLoading()
                    },
                    onFinally = {
                        dismissLoading()
                    },
                    success = { data ->
                        data?.let {
                            CloseOrderDialog.show(
                                childFragmentManager,
                                data, callBack = { item ->
                                    // 结束会话
                                    antChatViewModel.closeOrder(
                                        item,
                                        clickedOrderItem.consult_id
                                    )
                                })
                        }
                    },
                )
            }
            // Runs in the fragment's lifecycleScope. repeatOnLifecycle cancels the collection when
            // the fragment stops and restarts it each time it starts again.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    summaryFlow.collect {
                        // Only successful summaries are acted on, by checking the summary before
                        // the close.
                        this@MyInquiryChildV2Fragment.showFragmentResult(
                            it.asResult(),
                            success = { summary ->
                                onSummaryReceived(summary)
                            }
                        )
                    }
                }
            }
        }
        // A successful regular close lowers this tab's count; the list itself is refreshed by
        // other triggers.
        inquiryViewModel.getCloseResult().observe(viewLifecycleOwner) {
            dispatchResult(
                it,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                },
                success = {
                    onCloseOrderSucceeded()
                },
            )
        }
        // 蚁群数据的关闭
        antChatViewModel.closeConsultLiveData.observe(viewLifecycleOwner) {
            // Same handling as the regular close, for orders closed through AntChatRoomViewModel.
            dispatchResult(
                it.asResult(),
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                },
                success = {
                    onAntCloseSucceeded()
                },
            )
        }
        // 监听数据个数的变化进行刷新
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Every emission reloads page one. The request reads countFlow.value again instead of
            // using the emitted value.
            orderPoolViewModel.countFlow.collect {
                Timber.d("vTag2 launchWhenCreated consultType $typePositionLazy ,  $it")
                inquiryViewModel.loadMyConsult(
                    true,
                    token,
                    typePositionLazy.toString(),
                    orderPoolViewModel.countFlow.value.toString()
                )
            }
        }
        // A successful reason-based action removes the clicked row locally instead of reloading
        // the list.
        inquiryViewModel.getActionResult().observe(this) {
            dispatchResult(
                it,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                },
                success = {
                    onActionSucceeded()
                },
            )
        }
        // Reload requests from the order pool go to onConsultTypeRefresh.
        orderPoolViewModel.inquiryCount.observe(
            this,
            ::onConsultTypeRefresh
        )
    }

    /**
     * 我的问诊的数据进行了新的数据刷新
     */
    private fun onInquiryListLoaded(data: MyInquiryOrderBean) {
        // totalcount arrives as a string. "12" gives 12 and hides the empty view, while "" or any
        // other non-number gives null, so the total becomes 0 and the empty view is shown.
        val totalCount = data.totalcount.toIntOrNull()
        inquiryViewModel.total = totalCount ?: 0
        setTypeCount(typePositionLazy, inquiryViewModel.total)
        noDataBinding.pageNoDataView.visibility =
            if (totalCount == null || totalCount == 0) View.VISIBLE else View.GONE
        // When the current page has reached the last page, for example page 3 of 3, further
        // load-more calls are blocked; otherwise that flag is cleared again.
        if (data.currentpage >= data.totalpage) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            binding.refreshLayout.finishRefreshWithNoMoreData()
        } else {
            binding.refreshLayout.setNoMoreData(false)
        }
        // Keeps the server rows without the merged conversations, so a later refreshTrigger can
        // merge from this raw list instead of from an already merged one.
        cachedList = data.list.toMutableList()
        // The adapter receives the server rows merged with the order pool's own conversations.
        adapter.submitList(orderPoolViewModel.mergeConversations(data.list.toMutableList()))
    }

    /**
     * 有没有被接单的数据被刷新了，这里需要做一下本地缓存的合并展示
     */
    private fun onCachedListRefresh(it: Int?) {
        it?.let {
            // Only a trigger value of 1 re-merges; null and every other value are ignored.
            if (it == 1) {
                adapter.submitList(orderPoolViewModel.mergeConversations(cachedList))
                // Forces every row to redraw even when submitList finds the items equal.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 加载状态变化
     */
    private fun onLoadingChanged(isEmpty: Boolean) {
        // The loading dialog is shown only for the first page. Any other state hides it and ends
        // both the refresh and the load-more animations.
        if (isEmpty && inquiryViewModel.page == 0) {
            showLoading()
        } else {
            dismissLoading()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * 选择了一个拒绝原因
     */
    private fun onCloseReasonSelected(it: CloseOrderReasonBean) {
        // Sends the reason's type code together with the consult id of the remembered row.
        inquiryViewModel.submitAction(
            token,
            clickedOrderItem.consult_id,
            it.type
        )
    }

    /**
     * 数据总结完成后
     */
    private fun onSummaryReceived(it: AntSummaryAndRecipeEntity) {
        // 尝试关闭
        val userID = clickedOrderItem.user_id
        // The summary comes from summaryFlow, while the user and consult come from the remembered
        // row, so the row clicked last is the one checked.
        antChatViewModel.checkSummaryBeforeClose(
            requireActivity(),
            it,
            userID,
            clickedOrderItem.consult_id
        )
    }

    /**
     * 订单关闭成功后
     */
    private fun onCloseOrderSucceeded() {
        // The count is lowered by one and clamped at zero, so a total of 0 stays 0 and is never
        // shown as -1.
        inquiryViewModel.total = inquiryViewModel.total - 1
        if (inquiryViewModel.total < 0) {
            inquiryViewModel.total = 0
        }
        setTypeCount(typePositionLazy, inquiryViewModel.total)
        ToastUtils.showToastMessage("关闭成功")
    }

    /**
     * 蚁群关闭成功后
     */
    private fun onAntCloseSucceeded() {
        // Same decrement and clamp as after a regular close.
        inquiryViewModel.total = inquiryViewModel.total - 1
        if (inquiryViewModel.total < 0) {
            inquiryViewModel.total = 0
        }
        setTypeCount(typePositionLazy, inquiryViewModel.total)
        ToastUtils.showToastMessage("关闭成功")
    }

    /**
     * 操作成功后，从列表中移除点击的订单
     */
    private fun onActionSucceeded() {
        // Same decrement and clamp, followed by a local removal of the row.
        inquiryViewModel.total = inquiryViewModel.total - 1
        if (inquiryViewModel.total < 0) {
            inquiryViewModel.total = 0
        }
        setTypeCount(typePositionLazy, inquiryViewModel.total)
        // Drops every row whose consult_id matches the clicked row and keeps the rest in their
        // current order.
        adapter.submitList(adapter.currentList.toMutableList().filter {
            it.consult_id != clickedOrderItem.consult_id
        })
    }

    /**
     * 刷新类型变化时重新加载列表，为 0 时不刷新
     */
    private fun onConsultTypeRefresh(it: Int?) {
        Timber.d("vTag2 refreshConsult $it , $typePositionLazy")
        // A value of 0 skips the reload. Null or any other value reloads page one, and a value of
        // 2 also passes emptyAll.
        if (it != 0) {
            inquiryViewModel.loadMyConsult(
                true,
                token,
                typePositionLazy.toString(),
                orderPoolViewModel.countFlow.value.toString(),
                emptyAll = it == 2
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the register call in createView.
        EventBus.getDefault().unregister(this)
    }

    // 处理指定事件(RefreshEvent)
    fun onEventMainThread(event: RefreshEvent) {
        // When the event carries an order item and a clicked item is known, the row removed is
        // the event's order. Otherwise the first page is reloaded.
        if (event.type == "refresh_my_inquiry") {
            if (event.data != null && event.data is MyInquiryOrderItemBean) {
                // When the adapter or the clicked row is not yet set, the code falls through to a
                // full reload instead. The local removal does not change the tab count.
                if (::adapter.isInitialized && ::clickedOrderItem.isInitialized) {
                    val closedId = (event.data as MyInquiryOrderItemBean).consult_id
                    adapter.submitList(adapter.currentList.toMutableList().filter {
                        it.consult_id != closedId
                    })
                    return
                }
            }
            // Reached for events without an order item, or before any row has been clicked.
            inquiryViewModel.loadMyConsult(
                true,
                token,
                typePositionLazy.toString(),
                orderPoolViewModel.countFlow.value.toString()
            )
        }
    }

    /**
     * 更新问诊个数
     */
    private fun applyTypeCount(typePosition: Int, count: Int, totalCount: Int) {
        // Position 0 writes waitingCount and any other position writes finishedCount.
        when (typePosition) {
            0 -> {
                orderPoolViewModel.waitingCount.value = count
            }

            else -> {
                orderPoolViewModel.finishedCount.value = count
            }
        }
    }

    /**
     * 更新问诊个数
     */
    private fun setTypeCount(typePosition: Int, count: Int) {
        // Tab 0 writes waitingCount; tab 1, or any other position, writes finishedCount, which the
        // order pool observes and displays.
        when (typePosition) {
            0 -> {
                // 个数同步到订单池进行展示
                orderPoolViewModel.waitingCount.value = count
            }

            else -> {
                // 个数同步到订单池进行展示
                orderPoolViewModel.finishedCount.value = count
            }
        }
    }

    /**
     * The tab position travels in the arguments bundle, so it is kept when the fragment is
     * recreated.
     */
    companion object Factory {
        private const val POSITION_ARG = "params_position"

        /**
         * The position passed here is what typePositionLazy reads back; without the argument it
         * defaults to 0.
         */
        fun newInstance(position: Int) = MyInquiryChildV2Fragment().apply {
            arguments = Bundle().apply {
                putInt(POSITION_ARG, position)
            }
        }
    }
}

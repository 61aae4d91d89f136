/*
 * Shows a paged pool of orders that the user can take, loaded through a view model shared with the
 * host activity. Pull-to-refresh, load-more, an EventBus refresh event and a polling loop all
 * reload the list through loadOrderList. Each item's expanded state is kept by order_sn in
 * expandedItems, so it survives reloads. An action tap goes through dispatchOrder to one of three
 * view-model calls. Their callbacks clear the lockOrderIng guard, then open a chat, a transfer
 * screen or a dialog.
 */
package com.lorvizo.onlinehospital.app.interrogation.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.lorvizo.onlinehospital.app.interrogation.orderpool.OrderPoolItemAdapter
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.LockOrderBean
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.OrderPoolBean
import com.lorvizo.onlinehospital.app.interrogation.orderpool.bean.OrderPoolItem
import com.lorvizo.onlinehospital.app.interrogation.roborder.OrderTransferStationActivity
import com.lorvizo.onlinehospital.app.interrogation.v2.vm.OrderPoolAndMyInquiryViewModel
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntChatRoomActivity
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentOrderPoolListV2Binding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.scwang.smartrefresh.layout.api.RefreshLayout
import de.greenrobot.event.EventBus
import debug.log.Logger

class OrderPoolV2Fragment : BaseFragment() {

    /**
     * Scoped to the activity, so the list, the loading flag and the update results are shared with
     * any other fragment of the same activity that uses this view model.
     */
    private val viewModel: OrderPoolAndMyInquiryViewModel by activityViewModels()

    private var _binding: FragmentOrderPoolListV2Binding? = null
    /**
     * Throws if read before createView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Read in initView before any load is triggered; every list and lock request passes it.
     */
    private lateinit var token: String
    private lateinit var adapter: OrderPoolItemAdapter

    // 记录切换过展开状态的条目
    private val expandedItems = mutableListOf<OrderPoolItem>()

    /**
     * Stops repeated action taps: set before dispatchOrder and cleared at the start of
     * lockResultCallback, lockOrderCallback and enterOrderCallback, so taps made while it is true
     * are dropped.
     */
    private var lockOrderIng = false

    companion object {
        fun create() = OrderPoolV2Fragment()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderPoolListV2Binding.inflate(inflater!!, container, false)
        return binding.root
    }

    /**
     * initView must run before observeData, because list results use adapter and token.
     */
    override fun initViews(view: View?) {
        EventBus.getDefault().register(this)

        initView()
        initRefresh()
        observeData()
    }

    private fun initView() {
        token = UserPrefs.getInstance(requireContext()).loginKey

        // The first lambda handles expand/collapse taps and the second handles the action button.
        adapter = OrderPoolItemAdapter({ item, view, adapterPosition ->

            if (item.is_expand) {
                item.is_expand = false
                adapter.notifyItemChanged(adapterPosition)
            } else {
                item.is_expand = true
                adapter.notifyItemChanged(adapterPosition)
            }

            // Stores one entry per order_sn. The first toggle stores this exact object.
            if (isNotInList(item)) {
                expandedItems.add(item)
            }

            // The stored entry may be an object from an earlier load. For example, order A is
            // expanded and stored, then a reload delivers A'; collapsing A' copies false into the
            // stored A, so the next reload restores it collapsed.
            for (expandedItem in expandedItems) {
                if (expandedItem.order_sn == item.order_sn) {
                    expandedItem.is_expand = item.is_expand
                }
            }

            for (expandedItem in expandedItems) {
                if (expandedItem.order_sn == item.order_sn) {
                    expandedItem.is_expand = item.is_expand
                }
            }
        }) { item, view, adapterPosition: Int ->
            if (lockOrderIng) {
                Logger.d("vTag2 isLockOrderIng => $lockOrderIng")
                return@OrderPoolItemAdapter
            }
            lockOrderIng = true
            dispatchOrder(item)
        }
        binding.recyclerView.adapter = adapter

        // With no item animator, notifyItemChanged redraws the expanded row without a change
        // animation.
        binding.recyclerView.itemAnimator = null
    }

    /**
     * Compares by order_sn, not object identity, because each reload creates new item objects.
     */
    private fun isNotInList(item: OrderPoolItem): Boolean {
        for (expandedItem in expandedItems) {
            if (expandedItem.order_sn == item.order_sn) {
                return false
            }
        }
        return true
    }

    private fun initRefresh() {
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
    }

    /**
     * Passes true for a refresh; onLoadMore passes false.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.loadOrderList(token, true)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadOrderList(token, false)
    }

    private fun observeData() {

        viewModel.orderPool.observe(viewLifecycleOwner) { pageData ->
            handleOrderPoolResult(pageData)
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            handleLoadingState(loading)
        }

        // 处理接口返回
        viewModel.updateResult.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    /**
     * Called for each list emission, whether it comes from refresh, load-more, polling or an
     * event. Saved expansion states are copied onto the new items before they are shown.
     */
    private fun handleOrderPoolResult(orderPool: OrderPoolBean) {


        for (item in orderPool.list) {
            if (expandedItems.isNotEmpty()) {
                for (expandedItem in expandedItems) {
                    if (item.order_sn == expandedItem.order_sn) {
                        item.is_expand = expandedItem.is_expand
                    }
                }
            }
        }

        // An empty result drops all remembered expansion states.
        if (orderPool.list.isEmpty()) {
            expandedItems.clear()
        }

        //拿到数据 显示到列表 记住展开状态
        adapter.submitList(orderPool.list)

        //无数据则显示空白页面
        binding.layoutNoData.isVisible = orderPool.list.size == 0

        // 控制上拉加载
        if (orderPool.currentpage >= orderPool.totalpage) {
            binding.smartRefreshLayout.finishRefreshWithNoMoreData()
            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.smartRefreshLayout.setNoMoreData(false)
        }

        // 刷新接口完毕后开始自动轮训
        viewModel.startPolling {
            Logger.d("自动刷新抢单池中 $it")
            if (!it) {
                viewModel.loadOrderList(token, true)
            }
        }
    }

    /**
     * When loading ends, both the refresh and load-more indicators are finished, whichever one was
     * active.
     */
    private fun handleLoadingState(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            dismissLoading()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * On success this only shows the unblock toast; loading and dismissal follow the same shared
     * dialog.
     */
    private fun handleViewState(it: Result<Any>) {
        dispatchResultSimple(
            data = it,
            onLoading = { showLoading() },
            onFinally = {
                dismissLoading()
            },
            success = {
                ToastUtils.showToastMessage("已解除拉黑")
            }
        )
    }

    /**
     * Called by EventBus on the main thread. Only the "refresh_order_pool" type reloads the list;
     * other types are ignored.
     */
    fun onEventMainThread(event: RefreshEvent) {
        when(event.type) {
            "refresh_order_pool" -> viewModel.loadOrderList(token, true)
        }
    }

    fun onPageVisible() {
    }

    /**
     * Polling is stopped here and starts again only when the next list result arrives.
     */
    override fun onStop() {
        super.onStop()
        // 停止轮询
        viewModel.stopPolling()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this)
    }

    /**
     * If isAntOrder is set, the request uses consult_id and reports to enterOrderCallback:
     * finishOrder for prescription clinics, otherwise grabOrder, which needs an attached activity.
     * Other orders go to lockOrder with hash_consult_id and report to lockResultCallback.
     */
    private fun dispatchOrder(item: OrderPoolItem?) {
        item ?: return

        if (item.isAntOrder) {
            if (item.isPrescriptionClinic) {
                // 抢单
                viewModel.finishOrder(item, item.consult_id, lockOrderCallback, enterOrderCallback)
            } else {
                // 抢单
                getActivity()?.let {
                    viewModel.grabOrder(
                        it,
                        item,
                        item.consult_id,
                        lockOrderCallback,
                        enterOrderCallback
                    )
                }
            }
        } else {
            viewModel.lockOrder(token, item, item.hash_consult_id, lockOrderCallback, lockResultCallback)
        }
    }

    /**
     * Type "0" opens the chat and type "1" opens the transfer screen. A null result or any other
     * type only clears the guard.
     */
    private val lockResultCallback: (item: OrderPoolItem?, lockOrderBean: LockOrderBean?) -> Unit =
        { item, lockOrderBean ->
            lockOrderIng = false

            when (lockOrderBean?.type) {
                "0" -> {
                    if (item != null) {
                        // The chat's callType comes from is_directional: "3" gives 2, "5" gives 1,
                        // and anything else gives 0.
                        val inquiryTabType = when (item.is_directional) {
                            "3" -> 2
                            "5" -> 1
                            else -> 0
                        }
                        // If user_id is null, no chat is opened.
                        item.user_id?.let { userId ->
                            ChatHelper.startChatWithParams(
                                requireContext(),
                                LoginInfoHolder.getLoginInfo().doctor_id,
                                userId,
                                this,
                                finishCode = 4,
                                tab = 1,
                                callType = inquiryTabType,
                                newConnect = true,
                            )
                        }
                    }
                }

                "1" -> {
                    if (item == null) {
                        ToastUtils.showToastMessage("锁单失败")
                    } else {
                        // Only these is_directional values lead to the transfer screen; any other
                        // value shows an update toast.
                        when (item.is_directional) {
                            "1", "3", "5", "7", "10" -> {
                                OrderTransferStationActivity.start(
                                    requireContext(),
                                    item
                                )
                            }

                            else -> {
                                ToastUtils.showToastMessage("未知类型问题,请更新App版本")
                            }
                        }
                    }
                }
            }

        }

    /**
     * Maps error codes to dialogs that show the server message. Codes with no branch, such as 429
     * or 442 to 444, fall through to a plain toast of msg.
     */
    val lockOrderCallback: (code: Int, msg: String, opData: OrderPoolItem?, lockOrderBean: LockOrderBean?) -> Unit =
        { code, msg, opData, antResult ->
            lockOrderIng = false
            when (code) {
                in 421..424, 447 -> {
                    CommonDialog2.showIconDialog(
                        requireActivity(), "", msg,
                        "联系小妙开通", "算了,以后再说", onConfirm = {
                            ChatHelper.openServiceChat(requireActivity())
                        }
                    )
                }
                in 425..428, 446 -> {
                    CommonDialog2.showAlignedDialog(
                        requireActivity(),
                        msg,
                        ok = "我知道了",
                        messageAlignment = 2,
                        positiveAction = {}
                    )
                }
                in 430..433, 441 -> {
                    CommonDialog2.showIconDialog(
                        requireActivity(), "", msg, "我知道了"
                    )
                }
                // 去问诊室查看
                in 434..436 -> {
                    // If opData is null, the chat opens with an empty user id.
                    CommonDialog2.showIconDialog(
                        requireActivity(), "", msg, "去问诊室查看", "我知道了",
                        onConfirm = {
                            ChatHelper.startChatWithParams(
                                requireActivity(),
                                LoginInfoHolder.getLoginInfo().doctor_id,
                                opData?.user_id ?: "",
                                this
                            )
                        }
                    )
                }
                in 437..439 -> {
                    CommonDialog2.showIconDialog(
                        requireActivity(), "", msg, "关闭"
                    )
                }
                // 解除拉黑
                440 -> {
                    // Passes the logged-in doctor_id as both of the first two arguments, followed
                    // by the patient's user id.
                    CommonDialog2.showIconDialog(
                        requireActivity(), "", msg, "解除拉黑", "暂不解除",
                        onConfirm = {
                            viewModel.updateChiefDoctor(
                                LoginInfoHolder.getLoginInfo().doctor_id,
                                LoginInfoHolder.getLoginInfo().doctor_id,
                                opData?.user_id ?: ""
                            )
                        }
                    )
                }
                // 去问诊室查看
                445 -> {
                    CommonDialog2.showIconDialog(
                        requireActivity(), "", msg, "去问诊室查看", "我知道了",
                        onConfirm = {
                            AntChatRoomActivity.start(
                                requireActivity(),
                                opData?.user_id ?: "",
                                opData?.patient_name ?: "",
                                opData!!.orderIMSource,
                                opData?.consult_id
                            )
                        }
                    )
                }
                else -> {
                    ToastUtils.showToastMessage(msg)
                }
            }
        }

    /**
     * A null result means the order was not secured, and a toast is shown. The is_directional
     * values accepted here are the same as in lockResultCallback.
     */
    val enterOrderCallback: (OrderPoolItem?) -> Unit = enterOrderCallback@{ orderData ->
        lockOrderIng = false

        orderData ?: run {
            ToastUtils.showToastMessage("锁单失败")
            return@enterOrderCallback
        }

        when (orderData.is_directional) {
            "1", "3", "5", "7", "10" -> {
                if (orderData.isAntOrder) {
                    ToastUtils.showToastMessage("抢单成功")
                    // Waits 500 ms so the success toast appears first. isAdded is checked because
                    // requireActivity throws if the fragment has been detached during the delay.
                    binding.root.postDelayed({
                        if (isAdded) {
                            openAntChatRoom(orderData)
                        }
                    }, 500)
                } else {
                    OrderTransferStationActivity.start(
                        requireContext(),
                        orderData
                    )
                }
            }

            else -> {
                ToastUtils.showToastMessage("未知类型问题,请更新App版本")
            }
        }
    }

    /**
     * Unlike the 445 dialog, this uses the item's fields directly, without null fallbacks.
     */
    private fun openAntChatRoom(orderData: OrderPoolItem) {
        AntChatRoomActivity.start(
            requireActivity(),
            orderData.user_id,
            orderData.patient_name,
            orderData.orderIMSource,
            orderData.consult_id
        )
    }
}

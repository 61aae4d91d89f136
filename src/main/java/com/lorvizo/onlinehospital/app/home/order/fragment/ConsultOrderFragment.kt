/*
 * Lists consultation orders page by page from the order service, filtered by patient, order type,
 * status tab and audit state, and lets the doctor act on each row. onCreate reads the fixed
 * filters from the arguments. initViews wires the tab strip, the audit dialog, the order list and
 * pull-to-refresh, then asks for the first page. Every filter change goes through reload, which
 * resets the page and the list before fetching, while refresh and load-more call loadOrders
 * directly. A row click or close button stores the row's position, and markClosed later uses it to
 * flag that row closed after a successful close request or a RESULT_OK from the details screen.
 */
package com.lorvizo.onlinehospital.app.home.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvizo.onlinehospital.app.home.order.activity.ConsultOrderDetailsActivity
import com.lorvizo.onlinehospital.app.home.order.adapter.CommonOrderTitleAdapter
import com.lorvizo.onlinehospital.app.home.order.adapter.ConsultOrderAdapter
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.appeal.OrderAppealActivity
import com.lorvizo.onlinehospital.app.home.order.bean.CloseOrderReasonBean
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderBean
import com.lorvizo.onlinehospital.app.home.order.dialog.AuditStateDialog
import com.lorvizo.onlinehospital.app.home.order.dialog.CloseConsultOrderDialog
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.bean.OriginListBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.activity.AntChatRoomActivity
import com.lorvizo.onlinehospital.databinding.FragmentConsultOrderBinding
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.subscribeWithLoading
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 问诊服务订单列表: the consultation orders of the logged-in doctor (or of the chief doctor named in
 * the arguments), optionally of one patient and one order type. Tabs filter by status, the audit
 * entry by audit state. A row opens the order details, and its buttons close the order, open the
 * consultation room or appeal a rejected audit.
 */
class ConsultOrderFragment : BaseFragment() {

    companion object {
        /**
         * Empty ids and order type 0 mean the logged-in doctor's orders of every patient and type.
         */
        @JvmStatic
        fun newInstance(userId: String = "", orderType: Int = 0, chiefDoctorId: String = "") =
            ConsultOrderFragment().apply {
                // These keys must match the ones onCreate reads back.
                arguments = Bundle().apply {
                    putString("user_id", userId)
                    putInt("order_type", orderType)
                    putString("chief_doctor_id", chiefDoctorId)
                }
            }

        /**
         * Ties the details screen's result to onActivityResult; results with any other request
         * code are passed up and ignored here.
         */
        private const val REQUEST_DETAILS = 103
    }

    /**
     * Null until createView runs; late network callbacks reach it through ?. and so do nothing
     * while it is null.
     */
    private var binding: FragmentConsultOrderBinding? = null
    private var orderAdapter: ConsultOrderAdapter? = null
    /**
     * The one list handed to the adapter: reload and every page-1 response clear it, and later
     * pages append to it.
     */
    private val orders = mutableListOf<ConsultOrderBean.ConsultOrderListBean>()

    /**
     * The tab index is sent as the status filter: 0 all, 1 in consultation, 2 finished, 3 closed.
     */
    private val titles = listOf("全部", "咨询中", "已完成", "已关闭")
    /**
     * originId is sent as audit_state; the empty id of the first entry means no audit filter,
     * because loadOrders leaves an empty value out of the request.
     */
    private val auditStates = listOf(
        OriginListBean("全部", ""),
        OriginListBean("待审核", "1"),
        OriginListBean("审核通过", "2"),
        OriginListBean("审核不通过", "3")
    )
    /**
     * Index into titles, sent as the status filter; 0 (all) until a tab is tapped.
     */
    private var selectType = 0
    private var auditState = ""
    /**
     * 1-based page number: onRefresh and reload reset it, onLoadMore raises it, and a failed later
     * page steps it back.
     */
    private var page = 1
    /**
     * Adapter position of the row last opened or closed, read by markClosed; the inquiry and
     * appeal buttons leave it unchanged.
     */
    private var position = 0
    /**
     * userId, orderType and chiefDoctorId come from the arguments; an empty string or 0 leaves the
     * matching key out of the requests.
     */
    private var userId = ""
    private var orderType = 0
    private var chiefDoctorId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the fields keep their empty defaults, which is the same as
        // newInstance() with no parameters.
        arguments?.let {
            userId = it.getString("user_id") ?: ""
            orderType = it.getInt("order_type", 0)
            chiefDoctorId = it.getString("chief_doctor_id") ?: ""
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConsultOrderBinding.inflate(inflater, container, false)
        // The !! holds because binding was assigned on the line before.
        return binding!!.root
    }

    override fun initViews(view: View?) {
        // Returns early if the view was never inflated, so no listener is wired and nothing is
        // loaded.
        val binding = binding ?: return
        val titleAdapter = CommonOrderTitleAdapter(requireActivity(), titles)
        binding.rvType.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvType.adapter = titleAdapter
        titleAdapter.setOnItemClickListener(object : CommonOrderTitleAdapter.OnTitleClickListener {
            override fun onTitleSelected(title: String) {
                // indexOf maps the tapped title text back to its tab index, so the titles must
                // stay unique.
                selectType = titles.indexOf(title)
                reload()
            }
        })
        binding.checkTv.setOnClickListener {
            // The first callback picks one audit state and marks only that entry selected,
            // compared by identity. Both callbacks restart the list from page 1.
            AuditStateDialog.show(childFragmentManager, auditStates, { item ->
                auditStates.forEach { it.selected = it === item }
                auditState = item.originId
                binding.checkTv.text = item.originName
                reload()
            }, {
                // The time entry drops the audit filter: the list is shown by time alone.
                auditStates.forEach { it.selected = false }
                auditState = ""
                binding.checkTv.text = "审核状态"
                reload()
            })
        }

        orderAdapter = ConsultOrderAdapter(requireActivity())
        binding.rvContent.layoutManager = LinearLayoutManager(activity)
        binding.rvContent.adapter = orderAdapter
        orderAdapter?.setActionListener(object : ConsultOrderAdapter.OnConsultOrderActionListener {
            override fun onItemClick(bean: ConsultOrderBean.ConsultOrderListBean, position: Int) {
                // Stored so that a RESULT_OK from the details screen marks this row closed.
                this@ConsultOrderFragment.position = position
                val intent = Intent(activity, ConsultOrderDetailsActivity::class.java)
                intent.putExtra("orderId", bean.consult_id)
                intent.putExtra("chief_doctor_id", chiefDoctorId)
                startActivityForResult(intent, REQUEST_DETAILS)
            }

            override fun onCloseClick(bean: ConsultOrderBean.ConsultOrderListBean, position: Int) {
                // Stored before the reasons request, so that a successful closeOrder flags this
                // row.
                this@ConsultOrderFragment.position = position
                showCloseReasons(bean.consult_id)
            }

            override fun onInquiryClick(bean: ConsultOrderBean.ConsultOrderListBean, position: Int) {
                // lob_id "3" opens the AntChatRoomActivity room with the order's IM source; any
                // other value starts a chat between doctorId() and the patient.
                if (bean.lob_id == "3") {
                    AntChatRoomActivity.start(requireActivity(), bean.user_id, bean.name, bean.orderIMSource, bean.consult_id)
                } else {
                    ChatHelper.startChatWithParams(requireActivity(), doctorId(), bean.user_id, this@ConsultOrderFragment)
                }
            }

            override fun onAppealClick(bean: ConsultOrderBean.ConsultOrderListBean, position: Int) {
                OrderAppealActivity.start(requireActivity(), bean.consult_id)
            }
        })
        binding.fragmentRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The page-1 response clears the list before adding rows, so the old rows are not
                // shown twice.
                page = 1
                loadOrders(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If this page fails, onNext steps page back, so the next load-more asks for the
                // same page again.
                page++
                loadOrders(false)
            }
        })
        // Only this first load and reload pass true to show the loading indicator; refresh and
        // load-more pass false.
        loadOrders(true)
    }

    /** A chief doctor id given in the arguments stands for the logged-in doctor. */
    private fun doctorId(): String =
        if (TextUtils.isEmpty(chiefDoctorId)) LoginInfoHolder.getLoginInfo().doctor_id else chiefDoctorId

    /**
     * Empties the list and the adapter at once, so rows of the old filter are not shown while the
     * first page loads.
     */
    private fun reload() {
        page = 1
        orders.clear()
        orderAdapter?.setDatas(orders)
        loadOrders(true)
    }

    private fun loadOrders(showLoading: Boolean) {
        // Example: tab 2 on page 3 with no other filter sends user_access_token, doctor_id,
        // status=2, page=3 and pagesize=10.
        val map = HashMap<String, String>()
        map["user_access_token"] = UserPrefs.getInstance(requireContext()).loginKey
        // When a chief doctor id was given, doctor_id and chief_doctor_id carry the same id.
        map["doctor_id"] = doctorId()
        if (!TextUtils.isEmpty(chiefDoctorId)) map["chief_doctor_id"] = chiefDoctorId
        if (userId.isNotEmpty()) map["user_id"] = userId
        if (orderType != 0) map["order_type"] = orderType.toString()
        if (auditState.isNotEmpty()) map["audit_state"] = auditState
        map["status"] = selectType.toString()
        map["page"] = page.toString()
        map["pagesize"] = "10"
        // onEnd stops both the refresh and the load-more animations, because this one call serves
        // both gestures.
        RetrofitRegistry.getRetrofit14().create(OrderService::class.java).getConsultOrders(map)
            .subscribeWithLoading(page = this, showLoading = showLoading, onNext = {
                // A failed page is asked for again by the next load-more.
                if (it.code != 200 && page > 1) page--
            }, onEnd = {
                binding?.fragmentRefresh?.finishRefresh()
                binding?.fragmentRefresh?.finishLoadMore()
            }) { response ->
                if (page == 1) orders.clear()
                // On page 1 the list was just cleared, so a null data or list leaves it empty; on
                // later pages the earlier rows stay.
                response.data?.list?.let { orders.addAll(it) }
                // The adapter gets the same list instance on every call.
                orderAdapter?.setDatas(orders)
            }
    }

    /**
     * Loads the close reasons again each time the button is pressed; the dialog returns the chosen
     * reason's type, which closeOrder sends with the order id captured here.
     */
    private fun showCloseReasons(consultId: String) {
        val params = mapOf("user_access_token" to UserPrefs.getInstance(requireContext()).loginKey)
        // A null reason list becomes an empty ArrayList for the dialog.
        RetrofitRegistry.getRetrofit14().create(OrderService::class.java).getCloseOrderReasons(params)
            .subscribeWithLoading(page = this) { response ->
                CloseConsultOrderDialog.show(
                    childFragmentManager,
                    ArrayList<CloseOrderReasonBean>(response.data.orEmpty())
                ) { reasonType -> closeOrder(consultId, reasonType) }
            }
    }

    /**
     * Sends the close with the chosen reason type; on success, markClosed flags the row stored in
     * position instead of reloading the page.
     */
    private fun closeOrder(consultId: String, reasonType: String) {
        val params = HashMap<String, String>()
        params["consult_id"] = consultId
        params["user_access_token"] = UserPrefs.getInstance(requireContext()).loginKey
        params["reason_type"] = reasonType
        // The chief doctor id is sent only when the screen was opened with one.
        if (!TextUtils.isEmpty(chiefDoctorId)) params["chief_doctor_id"] = chiefDoctorId
        RetrofitRegistry.getRetrofit14().create(OrderService::class.java).closeConsultOrder(params)
            .subscribeWithLoading(page = this) { markClosed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The details screen answers RESULT_OK once it closed the order.
        if (requestCode == REQUEST_DETAILS && resultCode == Activity.RESULT_OK) markClosed()
    }

    /** Marks the last touched row closed ("5") in place, without reloading. */
    private fun markClosed() {
        // This check skips the update when a reload left fewer rows than the stored position.
        if (position < orders.size) {
            // Only the local copy changes; the next load from the server replaces it.
            orders[position].status = "5"
            orderAdapter?.notifyDataSetChanged()
        }
    }
}

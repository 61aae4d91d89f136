/*
 * Shows a doctor's outpatient appointment orders in a paged list that a horizontal row of status
 * tabs filters, and lets the user open an order, refund it or mark it as seen. initViews wires the
 * tab adapter, the order adapter and the refresh layout, then makes the first request. Every list
 * request goes through loadList, which rebuilds appointmentList and hands it to the adapter. The
 * page, selectType, position and order_id fields are shared state: click handlers record the row
 * and order id, and the refund, visit-confirm and detail-result paths later use them to patch that
 * row in place instead of reloading.
 */
package com.lorvizo.onlinehospital.app.home.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.activity.AppointmentOrderDetailsActivity
import com.lorvizo.onlinehospital.app.home.order.adapter.AppointmentOrderAdapter
import com.lorvizo.onlinehospital.app.home.order.adapter.CommonOrderTitleAdapter
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.AppointmentOrderBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.subscribeWithLoading
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.CustomDialogUtil
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 门诊预约订单列表
 */
class AppointmentOrderFragment : BaseFragment() {

    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var titleAdapter: CommonOrderTitleAdapter? = null
    private var appointmentAdapter: AppointmentOrderAdapter? = null
    private var emptyLayout: LinearLayout? = null
    private var emptyTitle:TextView?=null

    private var typeRecyclerView: RecyclerView? = null
    /**
     * Index of the row last clicked; the refund, confirm and detail-result paths patch
     * appointmentList at this index, guarded by a size check.
     */
    private var position = 0
    /**
     * Index into titles of the selected tab, sent as the status parameter, from 0 for the first
     * tab to 3 for the last.
     */
    private var selectType = 0

    /**
     * Accumulated rows of every page loaded so far; the adapter is always given this same list.
     */
    private var appointmentList = mutableListOf<AppointmentOrderBean.AppointmentOrderListBean>()

    /**
     * Tab labels whose order defines the status codes, since selectType is a label's index in this
     * list.
     */
    private val titles = listOf(
        "全部", "待就诊", "已完成", "已关闭"
    )
    /**
     * One-based page number, reset to 1 on refresh or tab change and incremented on load more.
     */
    private var page = 1

    /**
     * Id of the order targeted by the last cancel or confirm click, read later by refundOrder and
     * confirmVisit.
     */
    private var order_id = ""
    private var userId: String = ""
    /**
     * When non-empty, replaces the logged-in doctor's id in list requests and is passed on to the
     * detail screen.
     */
    private var chiefDoctorId: String = ""

    companion object {

        /**
         * Both arguments default to empty strings, which loadList treats as absent.
         */
        @JvmStatic
        fun newInstance(userId: String = "", chiefDoctorId: String = "") =
            AppointmentOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("user_id", userId)
                    putString("chief_doctor_id", chiefDoctorId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments keep the empty defaults.
        arguments?.let {
            userId = it.getString("user_id") ?: ""
            chiefDoctorId = it.getString("chief_doctor_id") ?: ""
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_appointment_order, container, false)
    }

    override fun initViews(view: View?) {

        // The tab listener reads appointmentAdapter only when a tab is tapped, so the tabs can be
        // built before the order adapter exists.
        initTypeList(view)
        emptyLayout = view?.findViewById(R.id.list_empty_order_layout_ll)
        emptyTitle = view?.findViewById(R.id.list_empty_order_layout_tv_title)
        emptyTitle?.text="暂无门诊预约订单"
        recyclerView = view?.findViewById(R.id.rv_content)
        smartRefreshLayout = view?.findViewById(R.id.fragment_refresh)
        // If the fragment has no activity, no adapter is created and the later null-checked
        // setDatas calls do nothing.
        appointmentAdapter = activity?.let { AppointmentOrderAdapter(it) }
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = appointmentAdapter
        appointmentAdapter?.setOnItemClickListener(object : AppointmentOrderAdapter.OnAppointmentOrderClickListener {
            override fun onItemClick(bean: AppointmentOrderBean.AppointmentOrderListBean, position: Int) {
                // Remembers the row so onActivityResult can update it when the details screen
                // returns with request code 102.
                this@AppointmentOrderFragment.position = position
                val intent = Intent(activity, AppointmentOrderDetailsActivity::class.java)
                intent.putExtra("order_id", bean.id.toString())
                intent.putExtra("chief_doctor_id", chiefDoctorId)
                startActivityForResult(intent, 102)
            }

            override fun onCancelClick(bean: AppointmentOrderBean.AppointmentOrderListBean, position: Int) {
                order_id = bean.id.toString()
                this@AppointmentOrderFragment.position = position
                // refundOrder runs only when the clicked view is the positive button.
                DialogUtils2.showConfirmDialog(activity, "确定退号？", "确定", "取消") {
                    if (it.id == R.id.positive_btn_layout) {
                        refundOrder()
                    }
                }
            }

            override fun onImmediateClick(bean: AppointmentOrderBean.AppointmentOrderListBean, position: Int) {
                order_id = bean.id.toString()
                this@AppointmentOrderFragment.position = position
                // Confirmation is offered only once the current Unix time in seconds has passed
                // the appointment's start_time; with start_time 1000 and a current time of 999,
                // the not-yet-time message is shown instead.
                if (DateTimeUtils.currentUnixSeconds() > bean.start_time) {
                    DialogUtils2.showConfirmDialog(
                        activity,
                        "确定已就诊？",
                        "确定",
                        "取消"
                    ) {
                        if (it.id == R.id.positive_btn_layout) {
                            confirmVisit()
                        }
                    }
                } else {
                    CustomDialogUtil.showMessageDialog(
                        activity,
                        "未到就诊时间，不可确认就诊",
                        "我知道了",
                        "",
                        false,
                        null
                    )
                }
            }

        })
        smartRefreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1 without the loading view; the page-1 branch
                // in loadList then clears the old rows.
                page = 1
                loadList(selectType, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more advances the page first; the first callback passed to
                // subscribeWithLoading in loadList steps it back when page is above 1.
                ++page
                loadList(selectType, false)
            }

        })
        // The first load shows the loading view and passes true as the loading flag.
        showLoading()
        loadList(selectType, true)
    }

    private fun initTypeList(view: View?) {

        typeRecyclerView = view?.findViewById(R.id.rv_type)
        titleAdapter = activity?.let { CommonOrderTitleAdapter(it, titles) }
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        typeRecyclerView?.layoutManager = linearLayoutManager
        typeRecyclerView?.adapter = titleAdapter
        titleAdapter?.setOnItemClickListener(object : CommonOrderTitleAdapter.OnTitleClickListener {

            override fun onTitleSelected(titleType: String) {
                // A label that is not in titles gives -1 from indexOf, and that value is sent as
                // the status.
                selectType = titles.indexOf(titleType)
                showLoading()
                page = 1
                // Clearing the list and pushing it to the adapter at once removes the previous
                // tab's rows while the new request runs.
                appointmentList.clear()
                appointmentAdapter?.setDatas(appointmentList)
                loadList(selectType, true)
            }
        })

    }

    /**
     * Builds the query for one page of status i and merges the result into appointmentList: page 1
     * replaces the rows and decides the empty view, and later pages append.
     */
    private fun loadList(i: Int, loading: Boolean) {
        // Hidden before every request; only a page-1 response with no rows shows it again.
        emptyLayout?.visibility=View.GONE

        val map = HashMap<String, String>()
        var doctorId = ""
        // chiefDoctorId is used instead of the logged-in doctor's id when it is present.
        if (!TextUtils.isEmpty(chiefDoctorId)) {
            doctorId = chiefDoctorId.toString()
        } else {
            val loginInfo = LoginInfoHolder.getLoginInfo()
            doctorId = loginInfo.doctor_id
        }

        map["doctor_id"] = doctorId
        if (userId.isNotEmpty()) {
            map["user_id"] = userId
        }
        // The second tab, index 1, also sends order=3; the other tabs send no order field.
        if (i == 1) {
            map["order"] = "3"
        }
        map["status"] = "$i"
        map["page"] = "$page"
        map["pagesize"] = "10"
        val observable =
            RetrofitRegistry.getRetrofitBase().create(OrderService::class.java).getAppointmentOrders(map)

        observable.subscribeWithLoading(
            this,
            loading,
            {
                // Undoes the increment from onLoadMore; for example, page 3 goes back to 2, while
                // page 1 is never lowered.
                if (page > 1)
                    --page
            },
            {
                // Both finish calls are made for every request, so the refresh header and the
                // load-more footer stop whichever one started it.
                smartRefreshLayout?.finishRefresh()
                smartRefreshLayout?.finishLoadMore()
                dismissLoading()
            },
            {
                val appointmentOrderBean = it.data
                // The empty state is judged only on page 1, so an empty later page adds nothing
                // and leaves the existing rows visible.
                if (page == 1) {
                    appointmentList.clear()
                    emptyLayout?.visibility = if (appointmentOrderBean?.lists.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                if (appointmentOrderBean != null && appointmentOrderBean.lists != null) {
                    appointmentList.addAll(appointmentOrderBean.lists)
                }
                // The whole accumulated list is handed over each time, not just the new page.
                appointmentAdapter?.setDatas(appointmentList)
            })


    }

    fun refresh() {

    }

    /**
     * Marks the order in order_id as seen for the logged-in doctor and, on success, sets
     * see_status to "1" on the remembered row; unlike loadList, it does not use chiefDoctorId.
     */
    private fun confirmVisit() {

        showLoading()
        val orderService = RetrofitRegistry.getRetrofitBase().create(OrderService::class.java)
        val map = HashMap<String, String>()
        val loginInfo = LoginInfoHolder.getLoginInfo()
        map["doctor_id"] = loginInfo.doctor_id

        map["order_id"] = order_id
        orderService.markAppointmentSeen(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {

                override fun onSubscribe(d: Disposable) {
                    // Hands the subscription to addDisposable so it is tracked with the fragment's
                    // other requests.
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<Any>) {
                    // The bounds check stops an index past the end of the list from throwing, for
                    // example after a tab change cleared the list.
                    if (position < appointmentList.size) {
                        appointmentList[position].see_status = "1"
                        appointmentAdapter?.notifyDataSetChanged()
                    }
                }

                // Hides the loading view opened by showLoading at the start of this method.
                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }


    /**
     * Follows the same request flow as confirmVisit but calls the refund endpoint, and on success
     * sets pay_status to 2 on the remembered row.
     */
    private fun refundOrder() {

        showLoading()
        val orderService = RetrofitRegistry.getRetrofitBase().create(OrderService::class.java)
        val map = HashMap<String, String>()
        val loginInfo = LoginInfoHolder.getLoginInfo()
        map["doctor_id"] = loginInfo.doctor_id

        map["order_id"] = order_id
        orderService.refundAppointmentOrder(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<Any>) {
                    if (position < appointmentList.size) {
                        appointmentList[position].pay_status = 2
                        appointmentAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }


    /**
     * Handles the details screen started with request code 102: an order_type of "close" is
     * recorded as pay_status 2, the value refundOrder sets, and any other OK result as see_status
     * "1", the value confirmVisit sets.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                val orderType = data?.getStringExtra("order_type")
                if (position < appointmentList.size) {
                    if ("close" == orderType) {
                        appointmentList[position].pay_status = 2

                    } else {
                        appointmentList[position].see_status = "1"
                    }
                }
                // Redraws the list even when position was out of range and nothing changed.
                appointmentAdapter?.notifyDataSetChanged()
            }
        }
    }
}

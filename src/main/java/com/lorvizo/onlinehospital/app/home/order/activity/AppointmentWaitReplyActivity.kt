/*
 * Shows the logged-in doctor's outpatient appointment orders that are waiting for a visit, as a
 * paged list with pull-to-refresh and load-more. loadOrders fetches pages of ten using the shared
 * page counter; page 1 replaces the list and later pages are appended. The item buttons open the
 * order details, cancel the order or confirm the visit. Each button first stores the tapped index
 * in position, and the cancel and confirm buttons also store the order id in order_id. A
 * successful request or a result from the details screen then updates that one list entry in place
 * instead of reloading the list.
 */
package com.lorvizo.onlinehospital.app.home.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.adapter.AppointmentWaitReplyAdapter
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.AppointmentOrderBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CustomDialogUtil
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

//门诊预约待就诊
class AppointmentWaitReplyActivity : BaseActivity() {

    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * Set when a load-more fetch starts and cleared in onRequestEnd, so repeated pulls during a
     * request do not advance page twice.
     */
    private var loadingMore = false
    /**
     * Set when a refresh starts and cleared in onRequestEnd, so only one page-1 request runs at a
     * time.
     */
    private var refreshing = false
    private var recyclerView: RecyclerView? = null
    private var adapter: AppointmentWaitReplyAdapter? = null
    /**
     * Backing list handed to the adapter; created in initView, cleared and refilled on page 1,
     * appended to on later pages.
     */
    private var orderList: MutableList<AppointmentOrderBean.AppointmentOrderListBean>? = null
    private var emptyLayout: RelativeLayout? = null
    /**
     * Index of the item last acted on; confirmVisit, cancelOrder and onActivityResult modify the
     * list entry at this index.
     */
    private var position = 0
    /**
     * One-based page number sent to the server; reset to 1 on refresh, incremented on load-more,
     * and stepped back in onRequestEnd when a later page did not load.
     */
    private var page = 1
    /**
     * Id of the order picked for cancellation or visit confirmation; read by cancelOrder and
     * confirmVisit once the dialog is confirmed.
     */
    private var order_id = ""


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appointment_wait_reply)
        initView()
    }

    /**
     * Binds the views, wires the adapter's three item callbacks and the refresh listener, then
     * starts the first fetch for page 1 behind a loading indicator.
     */
    fun initView() {
        orderList = mutableListOf()
        findViewById<ImageView>(R.id.iv_left_back).setOnClickListener { view -> onBackClicked(view) }
        recyclerView = findViewById<RecyclerView>(R.id.rv_content)
        refreshLayout = findViewById<SmartRefreshLayout>(R.id.fragment_refresh)
        emptyLayout = findViewById<RelativeLayout>(R.id.empty_layout)
        adapter = AppointmentWaitReplyAdapter(this)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(object : AppointmentWaitReplyAdapter.AppointmentItemClickListener{
            override fun onPrimaryClick(
                bean: AppointmentOrderBean.AppointmentOrderListBean,
                position: Int
            ) {
                // Skips navigation if the activity is already finishing; request code 102 is
                // matched in onActivityResult so the details screen's result updates this item.
                if (!isFinishing){
                    this@AppointmentWaitReplyActivity.position = position
                    val intent = Intent(this@AppointmentWaitReplyActivity,AppointmentOrderDetailsActivity::class.java)
                    intent.putExtra("order_id",bean.id.toString())
                    startActivityForResult(intent,102)
                }
            }

            override fun onSecondaryClick(
                bean: AppointmentOrderBean.AppointmentOrderListBean,
                position: Int
            ) {
                //取消订单
                order_id = bean.id.toString()
                this@AppointmentWaitReplyActivity.position = position
                // Only the positive button sends the refund request; any other click in the dialog
                // does nothing here.
                DialogUtils2.showConfirmDialog(this@AppointmentWaitReplyActivity,"确定退号？","确定","取消") { view->
                    when (view.id) {
                        R.id.positive_btn_layout -> {
                            cancelOrder()
                        }
                    }

                }
            }

            override fun onTertiaryClick(
                bean: AppointmentOrderBean.AppointmentOrderListBean,
                position: Int
            ) {
                //已就诊
                order_id = bean.id.toString()
                this@AppointmentWaitReplyActivity.position = position
                // Visit confirmation is offered only after the current Unix time in seconds passes
                // the appointment's start_time; for example, start_time 1000 with a current time
                // of 999 shows the not-yet-time message instead.
                if (DateTimeUtils.currentUnixSeconds() > bean.start_time){
                    DialogUtils2.showConfirmDialog(this@AppointmentWaitReplyActivity,"确定已就诊？","确定","取消") { view->
                        when (view.id) {
                            R.id.positive_btn_layout -> {
                                confirmVisit()
                            }
                        }
                    }
                }else{
                    CustomDialogUtil.showMessageDialog(this@AppointmentWaitReplyActivity,"未到就诊时间，不可确认就诊","我知道了","",false,null)
                }
            }

        })
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Ignored while a refresh is in flight, so page stays at 1 and only one request
                // runs.
                if (!refreshing){
                    refreshing = true
                    page = 1
                    loadOrders()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!loadingMore){
                    loadingMore = true
                    // page is advanced before the request so loadOrders asks for the next page;
                    // onRequestEnd rolls it back if nothing was loaded.
                    page++
                    loadOrders()
                }
            }
        })
        showLoading()
        loadOrders()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Builds the query from the doctor's id, fixed status 1 and order 3, the current page and a
     * page size of 10, then runs the request on the IO scheduler and handles the result on the
     * main thread.
     */
    private fun loadOrders() {
        val orderService: OrderService =
            RetrofitRegistry.getRetrofitBase().create( OrderService::class.java )
        val map = mutableMapOf<String,String>()
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        map["status"] = "1"
        map["order"] = "3"
        map["page"] = page.toString()
        map["pagesize"] = "10"
        orderService.getAppointmentOrders(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<AppointmentOrderBean>>(){
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                // Per-request flag, set only when onSuccess receives a non-null response;
                // onRequestEnd reads it to decide whether to undo the page increment.
                private var loaded = false

                override fun onSuccess(response: HttpResponse<AppointmentOrderBean>?) {
                    if (response != null) {
                        loaded = true
                        val bean = response.data
                        // The title shows the total count reported by the server, not the number
                        // of rows loaded so far.
                        findViewById<TextView>(R.id.wait_reply_tv_title).text = "门诊预约待就诊（"+bean.count+"）"
                        // An empty later page leaves the current list and adapter untouched.
                        if (bean.lists.size > 0 || page == 1){
                            if (page == 1){
                                orderList?.clear()
                                orderList?.addAll(bean.lists)
                                // The empty view is only updated for page 1, so it appears only
                                // when the first page has no rows.
                                emptyLayout?.visibility = if (bean.lists.isEmpty()) View.VISIBLE else View.GONE
                            }else{
                                orderList?.addAll(bean.lists)
                            }
                            // orderList is non-null here because initView creates it before the
                            // first fetch and nothing sets it back to null.
                            adapter?.setDatas(orderList!!)
                        }
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                    // If a later page did not load, page is decremented so the next load-more asks
                    // for the same page again; for example, a failed page 3 sets page back to 2.
                    if (!loaded && page > 1) page--
                    loadingMore = false
                    refreshing = false
                    // Both finish calls run whichever gesture started the request, which ends any
                    // refresh or load-more animation.
                    refreshLayout?.finishRefresh(true)
                    refreshLayout?.finishLoadMore(true)
                }

            })
    }

    /**
     * Marks order_id as seen for this doctor; on success it sets see_status of the entry at
     * position to "1" and redraws the list without refetching.
     */
    private fun confirmVisit() {
        showLoading()
        val orderService: OrderService =
            RetrofitRegistry.getRetrofitBase().create( OrderService::class.java )
        val map = mutableMapOf<String,String>()
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        map["order_id"] = order_id
        orderService.markAppointmentSeen(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any?>>(){
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<Any?>?) {
                    orderList?.get(position)?.see_status = "1"
                    adapter?.notifyDataSetChanged()
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }

            })
    }

    /**
     * Sends a refund request for order_id; on success it sets pay_status of the entry at position
     * to 2, so that row shows the cancellation without a reload.
     */
    private fun cancelOrder() {
        showLoading()
        val orderService: OrderService =
            RetrofitRegistry.getRetrofitBase().create( OrderService::class.java )
        val map = mutableMapOf<String,String>()
        map["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        map["order_id"] = order_id
        orderService.refundAppointmentOrder(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any?>>(){
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<Any?>?) {
                    orderList?.get(position)?.pay_status = 2
                    adapter?.notifyDataSetChanged()
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }

            })
    }

    /**
     * Handles the return from the details screen opened with request 102: order_type "close" sets
     * pay_status to 2 on the item at position, and any other OK result marks it as seen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 102){
            if ("close" == data?.getStringExtra("order_type")){
                orderList?.get(position)?.pay_status = 2
                adapter?.notifyDataSetChanged()
            }else{
                orderList?.get(position)?.see_status = "1"
                adapter?.notifyDataSetChanged()
            }
        }
    }
}

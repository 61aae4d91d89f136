/*
 * Shows a paged list of drug-advice orders, filtered by a horizontal strip of status tabs. Tapping
 * a tab maps its title to a status code, resets the page and reloads. Pull-to-refresh restarts at
 * page one, and load-more fetches the next page. Tapping a row opens its details, and the row's
 * cancel button asks for confirmation before posting a cancel request. After a successful cancel,
 * or an OK result from the details screen, the last tapped row is set to status 5 in place. A
 * local broadcast registered in initViews and unregistered in onDestroy reloads the first page.
 */
package com.lorvizo.onlinehospital.app.home.order.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.activity.DrugsOrderDetailsActivity
import com.lorvizo.onlinehospital.app.home.order.adapter.CommonOrderTitleAdapter
import com.lorvizo.onlinehospital.app.home.order.adapter.DrugsOrderAdapter
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.DrugsOrderBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.subscribeWithLoading
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DrugsOrderFragment : BaseFragment() {

    /**
     * The ids are stored as arguments so they survive fragment recreation; an empty default means
     * no user filter and the logged-in doctor's id.
     */
    companion object Factory {
        /**
         * 创建 DrugsOrderFragment的新实例
         */
        @JvmStatic
        fun newInstance(userId: String = "", chiefDoctorId: String = "") =
            DrugsOrderFragment().apply {
                arguments = Bundle().apply {
                    putString("user_id", userId)
                    putString("chief_doctor_id", chiefDoctorId)
                }
            }
    }

    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var orderAdapter: DrugsOrderAdapter? = null
    private var titleAdapter: CommonOrderTitleAdapter? = null
    private var emptyLayout: LinearLayout? = null
    private var emptyTitle: TextView? = null
    private var titleRecyclerView: RecyclerView? = null
    /**
     * Index of the row last tapped, read later by updateOrderStatus; it is not changed when the
     * list reloads.
     */
    private var position = 0

    //当前选择的订单列表类型
    private var selectType = 0
    /**
     * titles and titleTypes are parallel lists: the title at index i maps to the status code at
     * index i, e.g. "待付款" at index 2 maps to code 1, so both lists must keep the same length and
     * order.
     */
    private var titles = listOf("全部", "待审核", "待付款", "待发货", "待收货", "待自取", "已完成", "已关闭")
    private var titleTypes = listOf(0, 6, 1, 2, 3, 7, 4, 5) // 类型：0-全部，1-待付款，2-待发货，3-待收货，4-已完成，5-已关闭，6-待审核，7-待自取
    //用药建议列表
    private var orders = mutableListOf<DrugsOrderBean>()

    //页码
    private var page = 1

    //用户id，不为空时按该用户查询用药建议订单
    private var userId = ""

    //主任医生id，不为空时代替当前登录医生的id查询订单
    private var chief_doctor_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance; both ids then stay
        // empty.
        arguments?.let {
            userId = it.getString("user_id") ?: ""
            chief_doctor_id = it.getString("chief_doctor_id") ?: ""
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_drugs_order, container, false)
    }

    override fun initViews(rootView: View?) {
        setupTitleList(rootView)
        // This registration is paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiver, IntentFilter("intent_finish_about_add_recipe"))
        emptyLayout =
            rootView?.findViewById(R.id.list_empty_order_layout_ll)
        emptyTitle =
            rootView?.findViewById(R.id.list_empty_order_layout_tv_title)
        emptyTitle?.text = "暂无用药建议订单"
        recyclerView = rootView?.findViewById(R.id.rv_content)
        refreshLayout = rootView?.findViewById(R.id.fragment_refresh)
        // The adapter stays null if the fragment has no activity at this point; every later use is
        // null-safe.
        orderAdapter = activity?.let { DrugsOrderAdapter(it) }
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = orderAdapter
        orderAdapter?.setOnItemClickListener(object : DrugsOrderAdapter.OrderActionListener {
            override fun onItemClick(bean: DrugsOrderBean, position: Int) {
                this@DrugsOrderFragment.position = position
                var intent = Intent(
                    activity,
                    DrugsOrderDetailsActivity::class.java
                )
                intent.putExtra("order_sn",bean.order_sn)
                intent.putExtra("dp_recipe_id",bean.dp_recipe_id)
                // Request code 101 is matched in onActivityResult.
                startActivityForResult(intent, 101)
            }

            override fun onButtonClick(bean: DrugsOrderBean, position: Int) {
                this@DrugsOrderFragment.position = position
                DialogUtils2.showConfirmDialog(
                    activity,
                    "确定取消用药？",
                    "确定",
                    "取消"
                ) { v ->

                    if (v.id == R.id.positive_btn_layout) {
                        // Only the positive button starts the cancel; any other view id does
                        // nothing here.
                        cancelOrder(bean.order_sn,bean.dp_recipe_id)
                    }
                }
            }

        })
        refreshLayout?.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Restarting at page 1 makes the success handler clear the list before adding
                    // results.
                    page = 1
                    loadOrders(selectType, false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is advanced before the request; the failure callback in loadOrders
                    // steps it back.
                    page++
                    loadOrders(selectType, false)
                }
            }
        )
        showLoading()
        // The first load of the default "all" tab (code 0) shows the loading indicator.
        loadOrders(selectType, true)
    }

    private fun setupTitleList(view: View?) {
        titleRecyclerView = view?.findViewById(R.id.rv_type)
        titleAdapter = activity?.let { CommonOrderTitleAdapter(it, titles) }
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        titleRecyclerView?.layoutManager = layoutManager
        titleRecyclerView?.adapter = titleAdapter
        titleAdapter?.setOnItemClickListener(object : CommonOrderTitleAdapter.OnTitleClickListener {
            override fun onTitleSelected(titleType: String) {
                // The title passed in must be one of titles, because its index is used directly to
                // look up titleTypes.
                selectType = titleTypes[titles.indexOf(titleType)]
                showLoading()
                page = 1
                // Pushing the emptied list hides the previous tab's rows while the new tab loads.
                orders.clear()
                orderAdapter?.setDatas(orders)
                loadOrders(selectType, true)
            }
        })
    }

    private fun loadOrders(status: Int, showLoading: Boolean) {
        emptyLayout?.visibility = View.GONE
        var map = HashMap<String, String>()
        val doctorId: String
        // A non-empty chief doctor id replaces the logged-in doctor's id in the query.
        if(!TextUtils.isEmpty(chief_doctor_id)){
            doctorId = chief_doctor_id
        }else{
            doctorId = LoginInfoHolder.getLoginInfo().doctor_id
        }
        map["doctor_id"] = doctorId
        // user_id is sent only when an id was given, so an empty id returns orders for all users.
        if (userId.length > 0) {
            map["user_id"] = userId
        }
        map["status"] = status.toString()
        map["page"] = page.toString()
        // Page size is fixed at 10.
        map["limit"] = 10.toString()
        val observable =
            RetrofitRegistry.getRetrofitBase().create(OrderService::class.java)
                .getDrugsOrders(map)
        // The first callback rolls the page back after a failure, e.g. a failed load-more from
        // page 2 to 3 returns to 2, so the next load-more asks for page 3 again. The second
        // callback stops both the refresh and load-more animations, whichever one started the
        // call, and hides the loading indicator.
        observable.subscribeWithLoading(this,showLoading,
            {
                if (page > 1) {
                    page--
                }
            }, {
                refreshLayout?.finishRefresh()
                refreshLayout?.finishLoadMore()
                dismissLoading()
            }, { data ->
                val orderList = data.data
                // Page 1 replaces the list and later pages append to it; a null page of data adds
                // nothing.
                if (page == 1) {
                    orders.clear()
                }

                if (orderList != null) {
                    orders.addAll(orderList)
                }
                // The empty view depends on the combined list, so it only appears when no page has
                // returned any orders.
                emptyLayout?.visibility =
                    if (orders.size == 0) View.VISIBLE else View.GONE
                orderAdapter?.setDatas(orders)
            })
    }

    /**
     * 取消订单时调用
     */
    private fun cancelOrder(order_sn:String,dp_recipe_id:String) {
        showLoading()
        val service =
            RetrofitRegistry.getRetrofit14().create(OrderService::class.java)
        var map = HashMap<String, String>()
        map["order_sn"] = order_sn
        map["dp_recipe_id"] = dp_recipe_id

        service.cancelDrugsOrder(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                RxHttpObserver<HttpResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(data: HttpResponse<Any>?) {
                    // The tapped row is updated in place instead of reloading the list.
                    updateOrderStatus()
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }


            })
    }

    fun onReload() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101 -> {
                // A result other than RESULT_OK leaves the list unchanged.
                if (resultCode == Activity.RESULT_OK) {
                    updateOrderStatus()
                }
            }
        }
    }

    private fun updateOrderStatus() {
        // The bounds check skips the update if the list has shrunk below the stored index since
        // the tap.
        if (position < orders.size) {
            // Status 5 is the code the type list labels as closed; the whole adapter is redrawn
            // rather than the single row.
            orders[position].status = 5
            orderAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 接收一个广播:"intent_finish_about_add_recipe"
     *
     */
     var receiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is checked again before reloading the first page of the current tab with
            // the loading indicator.
            if("intent_finish_about_add_recipe" == intent?.action){
                page = 1
                loadOrders(selectType,true)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The receiver is removed from the same activity's LocalBroadcastManager instance it was
        // registered with in initViews.
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(receiver)
    }

}

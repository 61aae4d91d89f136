/*
 * Shows the logged-in doctor's history promotions as a paged list with pull-to-refresh and
 * load-more. initViews finds the views, attaches the adapter and the refresh listener, then starts
 * the first load. Each refresh resets page to 1 and each load-more advances it before calling
 * loadData, which sends doctor_id, page and a fixed page size of 10. The request runs on the io
 * scheduler and its result is handled on the main thread, where page 1 replaces dataList and later
 * pages append to it.
 */
package com.lorvizo.onlinehospital.app.home.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.adapter.HistoryPromotionAdapter
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.HistoryPromotionBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HistoryPromotionFragment : BaseFragment() {
    private var refreshLayout: SmartRefreshLayout? = null
    /**
     * While set, further load-more gestures are ignored until onRequestEnd clears the flag, so one
     * gesture cannot start overlapping requests.
     */
    private var loadingMore = false
    private var refreshing = false
    private var recyclerView: RecyclerView? = null
    /**
     * Holds rows from every page loaded so far and is passed to the adapter after each successful
     * response.
     */
    private var dataList: MutableList<HistoryPromotionBean.ListEntity>? = null
    private var adapter: HistoryPromotionAdapter? = null
    private var emptyTitle: TextView? = null
    private var emptyLayout: LinearLayout? = null
    /**
     * A value of 1 means a first load or refresh, which replaces the list. Any larger value means
     * a load-more, which appends to it.
     */
    private var page = 1

    companion object {
        @JvmStatic
        fun newInstance(): HistoryPromotionFragment {
            return HistoryPromotionFragment()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_history_promotion, container, false)
    }

    override fun initViews(view: View?) {
        dataList = ArrayList()
        emptyLayout = view?.findViewById(R.id.list_empty_order_layout_ll)
        emptyTitle = view?.findViewById(R.id.list_empty_order_layout_tv_title)
        // Sets the title of the empty-state layout that onSuccess shows when page 1 has no rows.
        emptyTitle?.text = "暂无历史推广"
        recyclerView = view?.findViewById(R.id.rv_content)
        refreshLayout = view?.findViewById(R.id.fragment_refresh)
        // The adapter is created only while attached to an activity. Otherwise it stays null and
        // the safe calls below skip it.
        adapter = activity?.let { HistoryPromotionAdapter(it) }
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!loadingMore) {
                    loadingMore = true
                    // The page advances before the request. For example, from page 2 the request
                    // asks for page 3, and onError sets it back to 2 if the request fails.
                    page++
                    loadData()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (!refreshing) {
                    refreshing = true
                    // Resetting to 1 makes onSuccess clear and replace dataList instead of
                    // appending to it.
                    page = 1
                    loadData()
                }
            }
        })
        // Only the initial load shows the loading indicator. Refresh and load-more rely on the
        // layout's own animations, and onRequestEnd dismisses both.
        showLoading()
        loadData()
    }

    fun onVisible() {

    }

    private fun loadData() {
        val orderService = RetrofitRegistry.getRetrofitBase()
                .create(OrderService::class.java)
        val map = HashMap<String, String>()
        val doctor_id = LoginInfoHolder.getLoginInfo().getDoctor_id()
        map["doctor_id"] = doctor_id
        map["page"] = page.toString()
        map["page_size"] = "10"
        orderService.getHistoryPromotion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxHttpObserver<HttpResponse<HistoryPromotionBean>>() {

                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onSuccess(response: HttpResponse<HistoryPromotionBean>?) {
                        response?.let {
                            val data = response.data
                            // On page 1 a null or empty list shows the empty layout and hides the
                            // RecyclerView. A non-empty list replaces dataList and does the
                            // reverse.
                            if (page==1){
                                if (null != data.list && data.list.size > 0) {
                                    dataList?.clear()
                                    dataList?.addAll(data.list)
                                    emptyLayout?.visibility = View.GONE
                                    recyclerView?.visibility = View.VISIBLE
                                } else {
                                    emptyLayout?.visibility = View.VISIBLE
                                    recyclerView?.visibility = View.GONE
                                }
                            }else{
                                // Later pages only append. A null list adds nothing, and the
                                // visibility of the empty layout and the list is left as it was.
                                if (null != data.list) {
                                    dataList?.addAll(data.list)
                                }
                            }
                            // The adapter receives the whole accumulated list each time, not just
                            // the rows of the latest page.
                            adapter?.setDatas(dataList!!)
                        }
                    }

                    // A failed load-more gives its page back, so the next load-more asks for it again.
                    override fun onError(e: Throwable) {
                        // The guard keeps page at 1 or above, so a failed first load or refresh
                        // still retries page 1.
                        if (page > 1) page--
                        super.onError(e)
                    }

                    // Both flags are cleared and both animations finished here, whichever gesture
                    // started the request, because only one of them was set.
                    override fun onRequestEnd() {
                        dismissLoading()
                        loadingMore = false
                        refreshing = false
                        refreshLayout?.finishRefresh(true)
                        refreshLayout?.finishLoadMore(true)
                    }
                })
    }
}

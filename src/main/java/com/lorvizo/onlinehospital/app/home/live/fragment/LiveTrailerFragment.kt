/*
 * Shows a doctor's paged list of live-stream trailers, loaded from LiveApi, with swipe-to-delete
 * rows and buttons that open the release screen. initViews wires the views and calls loadList for
 * page 1; pull-to-refresh, load-more and a local broadcast call loadList again with a new page
 * number. Page 1 replaces the shared list and chooses between the data layout and the empty
 * layout, and later pages append to it. Deleting a row and starting a live each make their own
 * request, and all of these requests register their Disposable through addDisposable.
 */
package com.lorvizo.onlinehospital.app.home.live.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.navigation.IntentKeys
import com.lorvizo.onlinehospital.app.home.live.activity.LiveNoticeActivity
import com.lorvizo.onlinehospital.app.home.live.activity.LiveRemindActivity
import com.lorvizo.onlinehospital.app.home.live.activity.ReleaseTrailerActivity
import com.lorvizo.onlinehospital.app.home.live.adapter.LiveTrailerAdapter
import com.lorvizo.onlinehospital.app.home.live.api.LiveApi
import com.lorvizo.onlinehospital.app.home.live.bean.LiveTrailerBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.LivePromptDialog
import com.lorvizo.onlinehospital.utils.PromptDialogUtils
import com.lorvizo.onlinehospital.widget.SteadySwipeMenuListview
import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenu
import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenuItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

class LiveTrailerFragment : BaseFragment() {
    /**
     * Backing list for the adapter, created in initViews; loadList and deleteLive change it in
     * place and then pass the same instance to adapter.setItems.
     */
    private var list: MutableList<LiveTrailerBean>? = null

    companion object {
        @JvmStatic
        fun newInstance(): LiveTrailerFragment {
            return LiveTrailerFragment()
        }
    }

    private var refreshLayout: SmartRefreshLayout? = null
    private var listView: SteadySwipeMenuListview? = null
    private var dataLayout: RelativeLayout? = null
    private var bottomButtonLayout: LinearLayout? = null
    private var dataImmediatelyView: TextView? = null
    private var dataReleaseLayout: LinearLayout? = null
    private var emptyImmediatelyView: TextView? = null
    private var emptyReleaseLayout: LinearLayout? = null
    private var emptyLayout: RelativeLayout? = null
    private var adapter: LiveTrailerAdapter? = null
    /**
     * loadingMore and refreshing ignore repeated pull gestures until onRequestEnd clears both
     * flags.
     */
    private var loadingMore = false
    private var refreshing = false
    /**
     * 1-based page number for the next request; load-more raises it before loading and a failed
     * load-more lowers it again.
     */
    private var page = 1

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_live_trailer, container, false);
    }

    /**
     * Must run before any request, since it creates list and adapter, which the response handlers
     * dereference with !!. It ends by showing the loading indicator and requesting page 1.
     */
    override fun initViews(view: View?) {
        list = ArrayList()
        activity?.let {
            // Registered here and unregistered in onDestroy, so broadcasts reach the fragment for
            // its whole lifetime.
            LocalBroadcastManager.getInstance(it).registerReceiver(receiver, IntentFilter(IntentKeys.refreshLiveTrailerList))
        }
        adapter = LiveTrailerAdapter(activity!!)
        refreshLayout = view!!.findViewById(R.id.smart_refresh_layout)
        listView = view.findViewById(R.id.lv_content)
        dataLayout = view.findViewById(R.id.live_trailer_rl_data)
        bottomButtonLayout = view.findViewById(R.id.lorvizo_ll_bottom_btn)
        dataReleaseLayout = view.findViewById(R.id.lorvizo_ll_data_release)
        dataImmediatelyView = view.findViewById(R.id.lorvizo_tv_data_immediately)
        emptyLayout = view.findViewById(R.id.live_trailer_rl_empty)
        emptyReleaseLayout = view.findViewById(R.id.live_trailer_ll_empty_release)
        emptyImmediatelyView = view.findViewById(R.id.live_trailer_tv_empty_immediately)
        dataReleaseLayout?.setOnClickListener {
            onReleaseTrailerClick(it)
        }
        dataImmediatelyView?.setOnClickListener {
            onImmediateClick(it)
        }
        emptyReleaseLayout?.setOnClickListener {
            onEmptyReleaseClick(it)
        }
        emptyImmediatelyView?.setOnClickListener {
            onEmptyImmediateClick(it)
        }

        listView?.setMenuCreator {
            createMenu(it)
        }
        listView?.setOnMenuItemClickListener { position, menu, index ->
            onMenuItemClick(position, menu, index)
        }
        listView?.adapter = adapter
        // Both row actions are skipped while isLoading is true, so a tap cannot start a second
        // action while a request is running.
        adapter?.setOnItemClickListener(object : LiveTrailerAdapter.LiveTrailerItemClickListener {
            override fun onDetailsClick(bean: LiveTrailerBean) {
                if (!isLoading) {
                    LiveNoticeActivity.start(activity!!, bean.doctor_id, bean.id)
                }
            }

            override fun onImmediateClick(bean: LiveTrailerBean) {
                if (!isLoading) {
                    remindLive(bean.id, bean.title)
                }
            }
        })
        // A long press opens the swipe menu for that row, the same as a swipe.
        listView?.setOnItemLongClickListener { parent, view, position, id ->
            onItemLongClick(parent, view, position, id)
        }
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (!refreshing) {
                    refreshing = true
                    page = 1
                    loadList()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!loadingMore) {
                    loadingMore = true
                    page++
                    loadList()
                }
            }
        })
        showLoading()
        loadList()
    }

    /**
     * The two release buttons pass "1" and the two immediate buttons pass "2". The data-state and
     * empty-state layouts each have one button of each kind, so they behave the same.
     */
    private fun onReleaseTrailerClick(view: View) {
        if (!isLoading) {
            ReleaseTrailerActivity.launch(activity!!, "1")
        }
    }

    private fun onImmediateClick(view: View) {
        if (!isLoading) {
            ReleaseTrailerActivity.launch(activity!!, "2")
        }
    }

    private fun onEmptyReleaseClick(view: View) {
        if (!isLoading) {
            ReleaseTrailerActivity.launch(activity!!, "1")
        }
    }

    private fun onEmptyImmediateClick(view: View) {
        if (!isLoading) {
            ReleaseTrailerActivity.launch(activity!!, "2")
        }
    }

    /**
     * Builds the one menu item shown on each row, 65 dp wide, with a colored background and white
     * title.
     */
    private fun createMenu(menu: SwipeMenu) {
        val item = SwipeMenuItem(context)
        item.setBackground(resources.getDrawable(R.drawable.bg_ff3b30_8_right_top_bottom))
        item.setWidth(dp2px(65))
        item.setTitle("删除")
        item.setTitleSize(resources.getDimensionPixelOffset(R.dimen.text_size_28px))
        item.setTitleColor(resources.getColor(R.color.color_ffffff))
        menu.addMenuItem(item)
    }

    /**
     * createMenu adds only one item, so index 0 is the only case. Every path returns true.
     */
    private fun onMenuItemClick(position: Int, menu: SwipeMenu, index: Int): Boolean {
        when (index) {
            0 -> {
                if (!isLoading) {
                    // The dialog callback receives the clicked view, and deleteItem acts only on
                    // the positive button, so any other dialog button does nothing.
                    DialogUtils2.showConfirmDialog(
                        activity,
                        "确定要删除直播，删除后所有直播数据将一并删除？",
                        "确定",
                        "取消"
                    ) {
                        deleteItem(position, it)
                    }
                }
                return true
            }
        }
        return true
    }

    /**
     * position is the row index from when the menu was used. deleteLive removes that index from
     * list after the server replies.
     */
    private fun deleteItem(position: Int, view: View) {
        when (view.id) {
            R.id.positive_btn_layout -> {
                deleteLive(list!![position].id, position)
            }
        }
    }

    private fun onItemLongClick(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ): Boolean {
        listView?.smoothOpenMenu(position)
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The bottom buttons are shown only while list has at least one entry.
     */
    private fun updateBottomVisibility() {
        if (list != null && list!!.size > 0) {
            bottomButtonLayout?.visibility = View.VISIBLE
        } else {
            bottomButtonLayout?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver)
        }
    }

    // Reloads the first page when the trailer list is reported as changed
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (IntentKeys.refreshLiveTrailerList == intent.action) {
                // Resets page without setting refreshing or showing the loading indicator, so a
                // pull-to-refresh during this load still starts its own request.
                page = 1
                loadList()
            }
        }
    }

    /**
     * Converts using the current display density and truncates: 65 dp at density 2.0 gives 130 px,
     * and at density 1.5 it gives 97 px (97.5 truncated).
     */
    private fun dp2px(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Requests one page of 20 trailers for the logged-in doctor using the current value of page.
     * The result is merged into list, and the flags, indicators and page number are then reset.
     */
    private fun loadList() {
        val api = RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
        val params = HashMap<String, String>()
        params["business_id"] = ApiUrls.LIVE_BUSINESS_ID
        val loginInfo = LoginInfoHolder.getLoginInfo()
        params["doctor_id"] = loginInfo.doctor_id
        params["type"] = "1"
        params["page"] = page.toString()
        params["pagesize"] = "20"
        // page can change before the response arrives, for example when a refresh or the broadcast
        // resets it to 1. The handlers therefore use this copy to decide whether to replace or
        // append.
        val requestedPage = page
        api.getLiveTrailerList(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<List<LiveTrailerBean>>>() {
                // Stays false unless onSuccess receives a non-null response, and onRequestEnd
                // reads it to decide whether to roll back page.
                private var succeeded = false

                override fun onSuccess(response: HttpResponse<List<LiveTrailerBean>>?) {
                    if (response != null) {
                        succeeded = true
                        val array = response.data
                        // Page 1 replaces the list and picks which layout to show. If page 1 comes
                        // back null or empty, the list is cleared and the layouts switch to the
                        // empty state.
                        if (requestedPage == 1) {
                            if (array != null && array.isNotEmpty()) {
                                list?.clear()
                                list?.addAll(array)
                                emptyLayout?.visibility = View.GONE
                                dataLayout?.visibility = View.VISIBLE
                            } else {
                                list?.clear()
                                emptyLayout?.visibility = View.VISIBLE
                                dataLayout?.visibility = View.GONE
                            }
                        } else {
                            // A later page that comes back null or empty leaves list unchanged and
                            // keeps the current layout.
                            array?.let { list?.addAll(it) }
                        }
                        adapter?.setItems(list!!)
                        updateBottomVisibility()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onRequestEnd() {
                    dismissLoading()
                    loadingMore = false
                    refreshing = false
                    // Undoes the increment from a failed load-more, so the next load-more asks for
                    // the same page again. Example: a request for page 3 fails and page goes back
                    // to 2. If a refresh had already set page to 1, page no longer equals 3 and is
                    // left at 1. Page 1 is never lowered.
                    if (!succeeded && requestedPage > 1 && page == requestedPage) {
                        page--
                    }
                    // Both indicators are stopped because the same method handles refresh and
                    // load-more requests.
                    refreshLayout?.finishRefresh(true)
                    refreshLayout?.finishLoadMore(true)
                }
            })
    }

    /**
     * Shows the loading indicator and asks the server to start the live with this id. A non-null
     * success response opens LiveRemindActivity with the same id and title.
     */
    private fun remindLive(liveId: String, title: String) {
        showLoading()
        val api = RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
        val params = HashMap<String, String>()
        params["business_id"] = ApiUrls.LIVE_BUSINESS_ID
        val loginInfo = LoginInfoHolder.getLoginInfo()
        params["doctor_id"] = loginInfo.doctor_id
        params["live_id"] = liveId
        api.goLive(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {
                // 401 and 402 get their own prompts before the default handling
                override fun isResponseErrorHandled(response: HttpResponse<Any>?): Boolean {
                    // 401 shows the server's own message, and 402 shows a fixed notice that the
                    // start time has not yet been reached. After either prompt the result still
                    // comes from the base handler.
                    if (null != response && response.code == 401) {
                        PromptDialogUtils.showPromptDialog(
                            activity,
                            response.msg,
                            "我知道了",
                            null
                        )
                    } else if (null != response && response.code == 402) {
                        LivePromptDialog.show(
                            activity,
                            "还未到直播开始时间哦，\n不能提前开始",
                            "我知道了",
                            null
                        )
                    }
                    return super.isResponseErrorHandled(response)
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<Any>?) {
                    if (response != null) {
                        LiveRemindActivity.start(activity!!, liveId, title)
                    }
                }
            })
    }

    /**
     * Deletes the live on the server first and removes the row locally only after a non-null
     * success response, so a failed call leaves the list as it was.
     */
    private fun deleteLive(liveId: String, position: Int) {
        showLoading()
        val api = RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
        val params = HashMap<String, String>()
        params["business_id"] = ApiUrls.LIVE_BUSINESS_ID
        val loginInfo = LoginInfoHolder.getLoginInfo()
        params["doctor_id"] = loginInfo.doctor_id
        params["live_id"] = liveId
        api.deleteNotice(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<Any>?) {
                    if (response != null) {
                        // Rebuild the list without the deleted entry
                        val array = ArrayList<LiveTrailerBean>()
                        val size = list!!.size
                        if (size > 0) {
                            for (i in 0 until size) {
                                if (i != position) {
                                    array.add(list!![i])
                                }
                            }
                        }
                        list?.clear()
                        list!!.addAll(array)
                        adapter?.setItems(list!!)
                        // When the last entry is removed, the screen switches to the empty layout,
                        // the same state an empty first page produces.
                        if (list!!.size == 0) {
                            emptyLayout?.visibility = View.VISIBLE
                            dataLayout?.visibility = View.GONE
                        }
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                }
            })
    }
}

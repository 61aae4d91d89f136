/*
 * Shows the logged-in doctor's live replays as a paged list with pull-to-refresh, pull-up loading,
 * swipe-to-delete and tap-to-watch. initViews wires the views and handlers, then starts the first
 * load. loadVodList, deleteReplay and openReplay each build a LiveApi request and run it on the io
 * scheduler. Each delivers results on the main thread and hands its Disposable to addDisposable.
 * The shared list backs the adapter and maps row positions to replay ids. The page, loadingMore
 * and refreshing fields keep the same gesture from starting overlapping loads.
 */
package com.lorvizo.onlinehospital.app.home.live.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.live.activity.ReleaseTrailerActivity
import com.lorvizo.onlinehospital.app.home.live.adapter.LiveBackAdapter
import com.lorvizo.onlinehospital.app.home.live.api.LiveApi
import com.lorvizo.onlinehospital.app.home.live.bean.LiveIndexBean
import com.lorvizo.onlinehospital.app.home.live.bean.LiveTrailerBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.polvywatch.LiveWatchLauncher
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.widget.SteadySwipeMenuListview
import com.lorvizo.onlinehospital.widget.swipemenulistview.SwipeMenuItem
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic

/**
 * 直播回放
 */
class LiveBackFragment : BaseFragment() {

    private var refreshLayout: SmartRefreshLayout? = null
    private var listView: SteadySwipeMenuListview? = null
    private var dataLayout: RelativeLayout? = null
    private var emptyLayout: RelativeLayout? = null
    private var bottomBar: LinearLayout? = null
    private var releaseLayout: LinearLayout? = null
    private var releaseImmediatelyText: TextView? = null
    private var emptyReleaseLayout: LinearLayout? = null
    private var emptyImmediatelyText: TextView? = null
    private var adapter: LiveBackAdapter? = null
    /**
     * All loaded replays in display order; click, menu and delete handlers index it by row
     * position, so it is passed to the adapter after every change to keep rows and ids aligned. It
     * is created in initViews, and its !! uses throw if reached before then.
     */
    private var list: MutableList<LiveTrailerBean>? = null
    /**
     * 1-based page of the latest list request: onRefresh resets it to 1, onLoadMore increments it
     * before requesting, and onRequestEnd steps it back when a later page fails.
     */
    private var page: Int = 1
    /**
     * True while a pull-up load is in flight, so repeated pull-ups are ignored; cleared by
     * onRequestEnd of any list load, as is refreshing.
     */
    private var loadingMore: Boolean = false
    private var refreshing: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(): LiveBackFragment {
            return LiveBackFragment()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_live_back, container, false)
    }

    /**
     * Must run before any request, because it creates list and adapter; the view is asserted
     * non-null.
     */
    override fun initViews(view: View?) {
        list = ArrayList()
        refreshLayout = view!!.findViewById(R.id.smart_refresh_layout)
        listView = view.findViewById(R.id.lv_content)
        dataLayout = view.findViewById(R.id.live_trailer_rl_data)
        bottomBar = view.findViewById(R.id.lorvizo_ll_bottom_btn)
        releaseLayout = view.findViewById(R.id.lorvizo_ll_data_release)
        releaseImmediatelyText = view.findViewById(R.id.lorvizo_tv_data_immediately)
        emptyLayout = view.findViewById(R.id.live_trailer_rl_empty)
        emptyReleaseLayout = view.findViewById(R.id.live_trailer_ll_empty_release)
        emptyImmediatelyText = view.findViewById(R.id.live_trailer_tv_empty_immediately)

        // 发布预告
        releaseLayout?.setOnClickListener {
            ReleaseTrailerActivity.launch(activity!!, "1")
        }

        // 立即开播
        releaseImmediatelyText?.setOnClickListener {
            ReleaseTrailerActivity.launch(activity!!, "2")
        }

        // The empty-state buttons open the same screen with the same mode strings as the buttons
        // shown over the data.
        emptyReleaseLayout?.setOnClickListener {
            ReleaseTrailerActivity.launch(activity!!, "1")
        }

        // 立即开播
        emptyImmediatelyText?.setOnClickListener {
            ReleaseTrailerActivity.launch(activity!!, "2")
        }

        // 适配器
        adapter = LiveBackAdapter(activity!!)

        // step 1. create a MenuCreator
        listView?.setMenuCreator { menu -> // create "delete" item
            val deleteItem = SwipeMenuItem(context)
            // set item background
            deleteItem.setBackground(resources.getDrawable(R.drawable.bg_ff3b30_8_right_top_bottom))
            // set item width
            deleteItem.setWidth(dp2px(65))
            // set item title
            deleteItem.setTitle("删除")
            // The title size is read as a pixel offset from a dimension resource, while the width
            // above is converted from dp.
            deleteItem.setTitleSize(resources.getDimensionPixelOffset(R.dimen.text_size_28px))
            // set item title color
            deleteItem.setTitleColor(resources.getColor(R.color.color_ffffff))
            // add to menu
            menu.addMenuItem(deleteItem)
        }

        // step 2. listener item click event
        listView?.setOnMenuItemClickListener { position, _, index ->
            when (index) {
                //删除
                0 -> {
                    // Index 0 is the only menu item, so it always means delete; the row's id is
                    // read from list when the positive button is tapped, not when the menu opens.
                    DialogUtils2.showConfirmDialog(activity, "确定要删除直播回放？", "确定", "取消") { view ->
                        if (view.id == R.id.positive_btn_layout) {
                            deleteReplay(list!![position].id, position)
                        }
                    }
                }
            }

            true
        }

        // set adapter
        listView?.adapter = adapter

        // 列表点击事件
        listView?.setOnItemClickListener { _, _, position, _ ->
            openReplay(list!![position].id)
        }

        // 列表长按事件
        listView?.setOnItemLongClickListener { _, _, position, _ ->
            listView?.closeMenu(position)
            // Returning true consumes the long press, so Android does not also deliver an item
            // click that would open the replay.
            true
        }

        // 下拉刷新和加载更多
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Only one refresh runs at a time; page returns to 1 so the response replaces the
                // list instead of appending.
                if (!refreshing) {
                    refreshing = true
                    page = 1
                    loadVodList()
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (!loadingMore) {
                    loadingMore = true
                    // Advancing before the request means, for example, page 2 is asked for after
                    // page 1; if it fails, onRequestEnd sets page back to 1 so the next pull-up
                    // asks for page 2 again.
                    page++
                    loadVodList()
                }
            }
        })

        // 加载数据
        showLoading()
        // showLoading here is balanced by dismissLoading in the request's onRequestEnd.
        loadVodList()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 底部按钮显示隐藏
     */
    private fun updateBottomBar() {
        // The bottom bar shows only when at least one replay is loaded.
        if (list != null && list!!.size > 0) {
            bottomBar?.visibility = View.VISIBLE
        } else {
            bottomBar?.visibility = View.GONE
        }
    }

    /**
     * Converts dp to whole pixels using the screen density, truncating; for example 65 dp at
     * density 3.0 gives 195 px.
     */
    private fun dp2px(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
    }

    fun onVisible() {

    }

    /**
     * 加载直播列表
     */
    private fun loadVodList() {
        // The request asks for the current doctor's items with type "2", twenty per page, for the
        // page number current when the call is made.
        val liveApi = RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
        val options = HashMap<String, String>()
        options["business_id"] = ApiUrls.LIVE_BUSINESS_ID
        options["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        options["type"] = "2"
        options["page"] = page.toString()
        options["pagesize"] = "20"
        // Captured so the callbacks act on the page this request asked for, even if a refresh or
        // pull-up changes page while it is in flight.
        val requestPage = page
        // Set only when a non-null response arrives; onRequestEnd reads it to decide whether to
        // step page back.
        var succeeded = false

        liveApi.getLiveTrailerList(options)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<List<LiveTrailerBean>>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: HttpResponse<List<LiveTrailerBean>>?) {
                    t?.let {
                        succeeded = true
                        val data = it.data
                        // Only the first page decides between the empty layout and the list; page
                        // 1 replaces the list, and an empty page 1 clears it.
                        if (requestPage == 1) {
                            if (data == null || data.isEmpty()) {
                                list?.clear()
                                emptyLayout?.visibility = View.VISIBLE
                                dataLayout?.visibility = View.GONE
                            } else {
                                list?.clear()
                                list?.addAll(data)
                                emptyLayout?.visibility = View.GONE
                                dataLayout?.visibility = View.VISIBLE
                            }
                        } else {
                            // Later pages are appended; null data leaves the list unchanged and
                            // page stays advanced.
                            data?.let { d -> list?.addAll(d) }
                        }
                        // The adapter always receives the same list instance, after each
                        // replacement or append.
                        adapter?.setItems(list!!)
                        updateBottomBar()
                    }
                }

                override fun onRequestEnd() {
                    dismissLoading()
                    // A failed later page is requested again on the next pull-up.
                    if (!succeeded && requestPage > 1 && page == requestPage) {
                        page = requestPage - 1
                    }
                    // Both flags and both layout indicators are cleared whichever gesture started
                    // the load, so one end handler serves refresh, load-more and the initial load.
                    loadingMore = false
                    refreshing = false
                    refreshLayout?.finishRefresh(true)
                    refreshLayout?.finishLoadMore(true)
                }
            })
    }

    /**
     * 删除回放
     */
    private fun deleteReplay(liveId: String, position: Int) {
        // The spinner stays until onRequestEnd dismisses it, whether or not the delete succeeds.
        showLoading()

        val liveApi = RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
        val options = HashMap<String, String>()
        options["business_id"] = ApiUrls.LIVE_BUSINESS_ID
        options["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        // The id comes from list at the moment the dialog was confirmed.
        options["live_id"] = liveId

        liveApi.deleteNotice(options)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: HttpResponse<Any>?) {
                    t?.let {
                        // Rebuilds the list without the row at position; for example, deleting
                        // position 2 from rows 0 to 4 keeps rows 0, 1, 3 and 4 in order.
                        val newList: MutableList<LiveTrailerBean> = ArrayList()
                        for (i in list!!.indices) {
                            if (i != position) {
                                newList.add(list!![i])
                            }
                        }
                        list?.clear()
                        list!!.addAll(newList)

                        adapter?.setItems(list!!)

                        // Removing the last replay switches to the empty layout; otherwise the
                        // data layout stays as it is.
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

    /**
     * 打开回放
     */
    private fun openReplay(liveId: String) {
        // Looks up the replay's live details by the doctor's id as uid and the live id before any
        // playback starts.
        showLoading()

        val liveApi = RetrofitRegistry.getRetrofit11().create(LiveApi::class.java)
        val options = HashMap<String, String>()
        options["uid"] = LoginInfoHolder.getLoginInfo().doctor_id
        options["live_id"] = liveId

        liveApi.getLiveIndex(options)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<LiveIndexBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: HttpResponse<LiveIndexBean>?) {
                    t?.let {
                        val data = it.data
                        // live_data is asserted non-null, so a response without it throws here.
                        val liveData = data.live_data!!
                        val vodList = liveData.vodList
                        // A missing or empty vodList means the replay is still being generated, so
                        // only a toast is shown.
                        if (vodList == null || vodList.isEmpty()) {
                            ToastUtils.showToastInfo("正在生成回放中，不能观看~")
                        } else {
                            // Playback uses the first vod's vid, falls back to an empty channel id
                            // when live_detail is null, and passes the whole response along with
                            // the doctor's name and avatar.
                            LiveWatchLauncher.getInstance().loginAndPlayback(
                                    requireActivity(),
                                    data.live_detail?.channelId ?: "",
                                    liveId, data.live_data!!.doctor_id,
                                    LoginInfoHolder.getLoginInfo().realname,
                                    LoginInfoHolder.getLoginInfo().avatar,
                                    vodList[0].vid, 1, data
                            )
                        }
                    }
                }

                override fun onRequestEnd() {
                    // Balances the showLoading at the start of openReplay whether the lookup
                    // succeeded or not.
                    dismissLoading()
                }
            })
    }

}

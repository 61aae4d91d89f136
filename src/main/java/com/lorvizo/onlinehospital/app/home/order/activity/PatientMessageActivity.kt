/*
 * Lists patient messages for the logged-in doctor, filtered by category, with pull-to-refresh and
 * load-more paging. onCreate asks for per-category counts and builds a chip list from them: an all
 * entry plus each category with a positive count. It then loads messages for the first chip. Chip
 * taps, refresh and load-more all go through loadMessages, which reads the shared fields page and
 * selectType. page is the page to request next, and loadedPage holds the last page that loaded
 * successfully. Tapping a message opens a screen chosen by its type string.
 */
package com.lorvizo.onlinehospital.app.home.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.adapter.PatientMessageAdapter
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.PatientMessageBean
import com.lorvizo.onlinehospital.app.home.order.bean.PatientMessageCountBean
import com.lorvizo.onlinehospital.app.mydata.bean.CommentCountBean
import com.lorvizo.onlinehospital.app.mydata.clinic.adapter.CommentCountAdapter
import com.lorvizo.onlinehospital.app.outpatientappointment.activity.OfflineOutpatientManageActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings.InquirySettingsDetailActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PatientMessageActivity : BaseActivity() {

    /**
     * 刷新控件
     */
    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * 正在加载更多标记
     */
    private var isLoadingMore = false

    /**
     * 正在刷新标记
     */
    private var isRefreshing = false
    private var messageRecycler: RecyclerView? = null
    private var messageAdapter: PatientMessageAdapter? = null
    /**
     * Holds every loaded page in order, and the adapter receives the whole list after each
     * response.
     */
    private var messageList: MutableList<PatientMessageBean.PatientMessageListBean>? = null
    /**
     * Assigned in initViews before any count request starts, so the count callback can use it.
     */
    private lateinit var commentCountAdapter: CommentCountAdapter
    /**
     * The tag_id of the active chip; 0 sends no type parameter, meaning all categories.
     */
    private  var selectType = 0
    private var page = 1
    /**
     * Load-more starts from this value rather than from page, so a failed request does not skip a
     * page.
     */
    private var loadedPage = 1
    private var page_size = 20
    /**
     * Filled only by the count response and appended to without clearing, so it relies on
     * loadMessageCount running once.
     */
    private var messageTypeList: MutableList<CommentCountBean> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayoutRes(R.layout.activity_patient_message)
        initViews()
        // The loading view stays up through both requests when categories exist; loadMessages
        // dismisses it at its request end.
        showLoading()
        loadMessageCount()

    }

    private fun initViews() {
        setTitle("患者留言")
        setLeftIcon(R.drawable.ic_live_play_back_back)
        setClickListeners{view->
            onBackClicked(view)
        }
        messageList = ArrayList()
        messageRecycler = findViewById(R.id.patient_message_rv)
        refreshLayout = findViewById(R.id.patient_message_refresh)
        messageAdapter = PatientMessageAdapter(this)
        messageRecycler?.layoutManager = LinearLayoutManager(this)
        messageRecycler?.adapter = messageAdapter

        // A chip tap resets page to 1, so the response replaces the list instead of appending to
        // it.
        commentCountAdapter = CommentCountAdapter(messageTypeList) {
            showLoading()
            page = 1
            selectType = it.tag_id
            loadMessages(it.tag_id)

        }
        findViewById<RecyclerView>(R.id.rv_message_census).adapter = commentCountAdapter
        refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                //下拉刷新
                if (!isRefreshing) {
                    // The flag blocks a second refresh until the current request ends, where
                    // loadMessages clears it.
                    isRefreshing = true
                    page = 1
                    loadMessages(selectType)

                }

            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                //上拉加载更多
                if (!isLoadingMore) {
                    isLoadingMore = true
                    // Example: after page 2 loads, loadedPage is 2 and this asks for 3; if page 3
                    // fails, loadedPage stays 2 and the next pull asks for 3 again.
                    page = loadedPage + 1
                    loadMessages(selectType)

                }

            }
        }
        )


        messageAdapter?.setOnItemClickListener(object : PatientMessageAdapter.OnItemClickListener {
            override fun onItemClick(bean: PatientMessageBean.PatientMessageListBean) {

                // Types "1", "2" and "4" open InquirySettingsDetailActivity only when
                // promptImmediateCertification returns true. Type "3" opens the offline outpatient
                // screen without that check, and any other type does nothing.
                when(bean.type) {
                    "1" -> {
                        if (RealNameAuthHelper.promptImmediateCertification(this@PatientMessageActivity)) {
                            InquirySettingsDetailActivity.start(this@PatientMessageActivity, bean.type)

                        }
                    }
                    "2" -> {
                        if (RealNameAuthHelper.promptImmediateCertification(this@PatientMessageActivity)) {
                            InquirySettingsDetailActivity.start(this@PatientMessageActivity, bean.type)

                        }
                    }
                    "3" -> {
                        val intent = Intent(this@PatientMessageActivity, OfflineOutpatientManageActivity::class.java)
                        startActivity(intent)

                    }
                    "4" -> {
                        if (RealNameAuthHelper.promptImmediateCertification(this@PatientMessageActivity)) {
                            InquirySettingsDetailActivity.start(this@PatientMessageActivity, bean.type)

                        }
                    }
                }


            }
        })


    }
    private  fun loadMessageCount() {
        // Hides the empty-state view before the request; only the zero-category branch shows it
        // again.
        findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.GONE
        val service = RetrofitRegistry
            .getRetrofitBase()
            .create(OrderService::class.java)
        val params = HashMap<String, String>()
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        service.getPatientMessageCount(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<PatientMessageCountBean>>() {
                // Loading is dismissed here only while messageTypeList is empty; otherwise the
                // message request that follows dismisses it.
                override fun onRequestEnd() {
                    if (messageTypeList.isEmpty()) {
                        dismissLoading()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<PatientMessageCountBean>?) {
                    if (response != null) {
                        val bean = response.data
                        // Example: tw=2, dh=0, yy=1, video=0 gives a total of 3, so the chips are
                        // all (3), tag 1 (2) and tag 3 (1). Categories with zero are left out.
                        val totalCount = bean.tw + bean.dh + bean.yy + bean.video
                        if (totalCount > 0) {
                            messageTypeList.add(CommentCountBean(0, "全部", totalCount.toString()))
                        }
                        if (bean.tw > 0) {
                            messageTypeList.add(CommentCountBean(1, "图文咨询", bean.tw.toString()))
                        }
                        if (bean.dh > 0) {
                            messageTypeList.add(CommentCountBean(2, "电话咨询", bean.dh.toString()))
                        }
                        if (bean.yy > 0) {
                            messageTypeList.add(CommentCountBean(3, "门诊预约", bean.yy.toString()))
                        }
                        if (bean.video > 0) {
                            messageTypeList.add(CommentCountBean(4, "视频咨询", bean.video.toString()))
                        }
                        // With nonnegative counts, any positive category also makes the total
                        // positive, so the first entry is the all entry with tag 0, which matches
                        // selectType's initial 0.
                        if (messageTypeList.isNotEmpty()) {
                            findViewById<RecyclerView>(R.id.rv_message_census).visibility = View.VISIBLE
                            messageTypeList[0].checked = true
                            loadMessages(messageTypeList[0].tag_id)
                            commentCountAdapter.notifyDataSetChanged()
                        } else {
                            findViewById<RelativeLayout>(R.id.page_no_data_view).visibility = View.VISIBLE
                            findViewById<RecyclerView>(R.id.rv_message_census).visibility = View.GONE
                            dismissLoading()
                        }


                    }
                }
            })
    }

    private fun loadMessages(type: Int) {
        val service = RetrofitRegistry
            .getRetrofitBase()
            .create(OrderService::class.java)
        val params = HashMap<String, String>()
        params["doctor_id"] = LoginInfoHolder.getLoginInfo().doctor_id
        // Captures the page this request asked for, so loadedPage records what actually arrived
        // even if page changes before the response.
        val requestPage = page
        params["page"] = page.toString()
        params["page_size"] = page_size.toString()
        // Tag 0 leaves out the type parameter so the server is asked for every category.
        if (type != 0) {
            params["type"] = type.toString()

        }
        service.getPatientMessages(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<PatientMessageBean>>() {
                // Clears both in-progress flags and ends both the refresh and load-more
                // animations, whichever of them started this request.
                override fun onRequestEnd() {
                    dismissLoading()
                    isLoadingMore = false
                    isRefreshing = false
                    refreshLayout?.finishRefresh(true)
                    refreshLayout?.finishLoadMore(true)

                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(response: HttpResponse<PatientMessageBean>?) {
                    if (response != null) {
                        val bean = response.data
                        val list  = bean.list
                        loadedPage = requestPage
                        // When page is 1 the accumulated list is replaced; otherwise the new page
                        // is appended after the earlier ones.
                        if (page == 1) {
                            messageList?.clear()
                            messageList?.addAll(list)
                        } else {
                            messageList?.addAll(list)
                        }
                        if (messageAdapter != null) {

                            messageAdapter!!.setDatas(messageList!!)
                        }
                    }
                }
            })
    }

    private fun onBackClicked(view:View) {
        finish()
    }




    fun initData() {
    }

    companion object Launcher {

        /**
         * Starts the screen with no extras; the categories and messages are fetched after it
         * opens.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, PatientMessageActivity::class.java)

            context.startActivity(starter)
        }
    }


}

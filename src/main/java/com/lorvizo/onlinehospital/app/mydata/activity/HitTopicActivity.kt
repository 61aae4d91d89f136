/*
 * Shows a paged, pull-to-refresh news list whose sort order and title depend on a content type
 * passed in through the launching Intent. onCreate sets up the translucent status bar and header,
 * then initView picks the order, wires the adapter and listeners, and loads page 1. Refresh and
 * load-more both adjust the shared page counter before calling loadNews, which appends or replaces
 * entries in the list the adapter reads. A scroll listener switches the header between a
 * transparent and a white style based on scroll offset.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.adapter.HitTopicAdapter
import com.lorvizo.onlinehospital.app.mydata.api.MyDataApi
import com.lorvizo.onlinehospital.app.mydata.bean.NewsBean
import com.lorvizo.onlinehospital.app.mydata.bean.NewsListBean
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorLetterInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat
import com.lorvizo.onlinehospital.utils.request.findViewLazily
import com.lorvizo.onlinehospital.utils.request.getScrollOffset
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import retrofit2.Call
import com.selrero.perfectdoctor.R as PerfectDoctorR

/**
 * "热点话题""最新资讯"列表界面
 */
class HitTopicActivity : BaseActivity() {

    /**
     * Read from the Intent extra in onCreate, or empty when the extra is missing; it is also sent
     * to the server as content_type_en.
     */
    private lateinit var contentType: String
    private val recyclerView by findViewLazily<RecyclerView>(R.id.rv_news_list)
    private val refreshLayout by findViewLazily<SmartRefreshLayout>(PerfectDoctorR.id.swipe_refresh_layout)
    private val topLayout by findViewLazily<RelativeLayout>(R.id.rl_top)
    private val leftIconView by findViewLazily<ImageView>(R.id.iv_title_left)
    private val titleView by findViewLazily<TextView>(PerfectDoctorR.id.title_content_tv)
    private val noDataView by findViewLazily<RelativeLayout>(PerfectDoctorR.id.page_no_data_view)

    /**
     * One-based page number; it is advanced before a request and moved back when that request
     * fails or returns no items.
     */
    private var page = 1
    /**
     * The adapter holds this same list instance, so it is only changed in place and then followed
     * by notifyDataSetChanged.
     */
    private val newsList: MutableList<NewsBean> = ArrayList()
    private lateinit var hitTopicAdapter: HitTopicAdapter
    private var order: String = ""

    fun onInitData() {


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hit_topic_layout)
        //设置沉浸式状态栏
        ZXStatusBarCompat.setTranslucent(this)
        ZXStatusBarCompat.isLightStatusBar(this)

        //topLayout的高度自适应沉浸式样式
        topLayout.layoutParams.apply {
            // Adds the status bar height to the header height and, below, the same amount as top
            // padding, so the header's own content sits under the translucent status bar.
            height = CommonUtils.getStatusBarHeight() + height
        }
        topLayout.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)

        //隐藏无数据界面
        noDataView.visibility = View.GONE

        contentType = intent.getStringExtra(EXTRA_CONTENT_TYPE) ?: ""

        initView()
    }

    private fun initView() {
        // Only the exact value "latest_news" selects the latest-news order and title; any other
        // value, including an empty one, falls back to the hot order.
        if (contentType == "latest_news") {
            order = "general_latest-desc"
            titleView.text = "最新资讯"
        } else {
            order = "general_hot-desc"
            titleView.text = "热点话题"
        }

        leftIconView.setImageResource(R.drawable.ic_live_play_back_back)
        titleView.visibility = View.VISIBLE
        leftIconView.setOnClickListener(this::onBackClicked)

        //资讯列表
        recyclerView.layoutManager = LinearLayoutManager(this)
        //adapter
        hitTopicAdapter = HitTopicAdapter(this, newsList, contentType == "latest_news")
        recyclerView.adapter = hitTopicAdapter

        //绑定滑动监听器到RecyclerView
        bindScrollListener()

        //加载、下拉刷新
        refreshLayout.apply {

            setOnLoadMoreListener(this@HitTopicActivity::onLoadMore)

            setOnRefreshListener(this@HitTopicActivity::onRefresh)
        }

        // The position indexes newsList directly, which works because the adapter renders that
        // same list.
        hitTopicAdapter.setOnItemClickListener { position ->
            //当点击Item的时候
            val newsBean = newsList[position]
            DoctorLetterInfoActivity.start(this@HitTopicActivity, newsBean.hash_id)
        }

        //加载数据
        loadNews()
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    //上拉刷新回调
    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // If this page comes back empty or fails, loadNews moves page back, so the next pull-up
        // asks for the same number again.
        page++
        loadNews()
    }

    //一次到顶刷新回调
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes loadNews show the loading dialog and makes the success handler
        // clear the old items before adding new ones.
        page = 1
        loadNews()
    }

    //设置滚动监听器到RecyclerView
    private fun bindScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This cast depends on the LinearLayoutManager set in initView.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val scrollOffset = layoutManager.getScrollOffset()

                // The threshold is 140dp in pixels minus the status bar height; for example, 420px
                // minus a 72px status bar gives 348px, so scrolling past 348px turns the header
                // white with the title shown.
                if (scrollOffset > CommonUtils.dp2px(this@HitTopicActivity, 140.0f) - CommonUtils.getStatusBarHeight()) {
                    leftIconView.setImageResource(R.drawable.ic_live_play_back_back)
                    titleView.visibility = View.VISIBLE
                    topLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                    ZXStatusBarCompat.setLightStatusBar(this@HitTopicActivity)
                } else {
                    leftIconView.setImageResource(R.drawable.ic_top_left_white_btn)
                    titleView.visibility = View.GONE
                    ZXStatusBarCompat.isLightStatusBar(this@HitTopicActivity)
                    topLayout.setBackgroundColor(Color.parseColor("#00000000"))
                }
            }
        })
    }

    //数据加载
    private fun loadNews() {
        // Only the first page shows the loading dialog; later pages rely on the refresh layout's
        // own footer.
        if (page == 1) {
            showLoading()
        }

        //隐藏无数据界面
        noDataView.visibility = View.GONE

        //资讯接口
        val myDataApi: MyDataApi = RetrofitRegistry.getRetrofit01().create(MyDataApi::class.java)
        // Sends the content type, sort order, logged-in doctor id, the current page and a fixed
        // page size of 20.
        val searchParams: MutableMap<String, String> = mutableMapOf()
        searchParams["content_type_en"] = contentType
        searchParams["order"] = order
        searchParams["login_user_id"] =LoginInfoHolder.getLoginInfo().doctor_id
        searchParams["page"] = page.toString()
        searchParams["pagesize"] = "20"

        // The request runs asynchronously, so page may have been changed again by the time these
        // callbacks read it.
        myDataApi.searchNews(searchParams).enqueue(object : RetrofitCallback<HttpResponse<NewsListBean>>() {
            override fun onSuccess(t: HttpResponse<NewsListBean>?) {
                t?.let {
                    val newsListBean = it.data
                    newsListBean?.let { listBean ->
                        if (page == 1) {
                            // Clearing happens only after page 1 responds, so the old items stay
                            // visible during a refresh.
                            newsList.clear()
                        }
                        // An empty page undoes the increment; for example, an empty page 3 sets
                        // page back to 2 while keeping the items already shown.
                        if (listBean.list.isEmpty()) {
                            if (page > 1) {
                                page--
                            }
                        } else {
                            newsList.addAll(listBean.list)
                        }

                        hitTopicAdapter.notifyDataSetChanged()
                    }
                }

                //无数据时显示无数据界面
                if (newsList.isEmpty()) {
                    // This also runs when the response or its data is null, so an empty list after
                    // any success shows the no-data view.
                    noDataView.visibility = View.VISIBLE
                }
            }

            override fun onFailure(call: Call<HttpResponse<NewsListBean>>, t: Throwable) {
                super.onFailure(call, t)
                // Undoes the increment from onLoadMore; a failed page 1 stays at 1.
                if (page > 1) {
                    page--
                }
            }

            // Stops both the refresh and load-more indicators, whichever one started this request,
            // and dismisses the dialog shown for page 1.
            override fun onRequestEnd() {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                dismissLoading()
            }
        })
    }

    companion object {
        private const val EXTRA_CONTENT_TYPE = "params_content_type"

        @JvmStatic
        fun start(context: Context, contentType: String) {
            // Puts the content type under the same key that onCreate reads back.
            context.startActivity(Intent(context, HitTopicActivity::class.java).putExtra(EXTRA_CONTENT_TYPE, contentType))
        }
    }
}

/*
 * Shows a paged list of notices of one message type, loaded through MsgCenterViewModel and shown
 * by ZoneTaskNoticeAdapter inside a pull-to-refresh layout. The type comes from the launching
 * intent and decides both the title and which web page a tapped notice opens. Tapping an item
 * records its position, asks the view model to mark it read, and opens a WebViewActivity. When the
 * read call succeeds, that position is flagged read locally. The refresh listener and the news
 * observer share page and dataList: page 1 replaces the list, and later pages append to it.
 */
package com.lorvizo.onlinehospital.app.msgcenter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.msgcenter.adapter.ZoneTaskNoticeAdapter
import com.lorvizo.onlinehospital.app.msgcenter.viewmodel.MsgCenterViewModel
import com.lorvizo.onlinehospital.app.mydata.bean.NewsMessageBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivityZoneNoticeBinding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import de.greenrobot.event.EventBus

class ZoneTaskNoticeActivity : BaseActivity() {
    private lateinit var binding: ActivityZoneNoticeBinding
    private lateinit var zoneNoticeAdapter: ZoneTaskNoticeAdapter

    /**
     * Read once on first use. A missing extra becomes an empty string, which is not "5", so it
     * takes the task-notice branches.
     */
    private val msgType by lazy {
        intent.getStringExtra(MSG_TYPE).orEmpty()
    }

    private val viewModel: MsgCenterViewModel by viewModels()
    /**
     * Starts at 1. The success handler treats page 1 as a fresh load.
     */
    private var page = 1
    private var pageSize = 20

    private val dataList: MutableList<NewsMessageBean> = ArrayList()
    /**
     * -1 means nothing tapped yet. The click callback sets it and the mark-read observer reads it.
     */
    private var clickedPosition = -1


    companion object {
        const val MSG_TYPE = "msg_type"
        @JvmStatic
        fun start(context: Context, type: String) {
            val intent = Intent(context, ZoneTaskNoticeActivity::class.java)
            intent.putExtra(MSG_TYPE, type)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZoneNoticeBinding.inflate(layoutInflater).also {
            setContentViewWithBase(it.root)
        }

        setTitle(if (msgType == "5") "专区通知" else "任务通知")
        setLeftIcon(R.drawable.ic_top_left_back)

        initView()
        observeViewModel()
    }

    fun onExtraInit() {

    }

    private fun initView() {
        // Must be paired with the unregister in onDestroy so the bus does not keep a reference to
        // a finished activity.
        EventBus.getDefault().register(this)
        setLeftClickListener { finish() }
        zoneNoticeAdapter = ZoneTaskNoticeAdapter { item , pos ->
            clickedPosition = pos
            viewModel.markRead(msgType, item.id)
            if (msgType == "5") {
                // The login key is added only when the notice URL's host matches WEB_BASE_URL's
                // host. Both branches append their parameters with "&".
                val targetUrl = if (isWebBaseHost(item.url)) {
                    item.url + "&loginkey=" + UserPrefs.getInstance(MSApplication.mContext)
                        .loginKey + "&scene=app&is_back=1"
                } else {
                    item.url + "&scene=app&is_back=1"
                }
                WebViewActivity.startWithNavbar(
                    this,
                    targetUrl,
                    true
                )
            } else {
                // Other types ignore the item URL and always open the sign-in page with the
                // current login key.
                WebViewActivity.startWithUrl(
                    this,
                    ApiUrls.WEB_BASE_URL + "sign-in?loginkey=" + UserPrefs.getInstance(MSApplication.mContext).loginKey
                )
            }
        }
        binding.rvContent.adapter = zoneNoticeAdapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Resetting to 1 makes the success handler clear dataList before adding the new
                // results.
                page = 1
                viewModel.loadNewsMessages(page, pageSize, msgType)
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The page is advanced before the request, so the observer sees the number of the
                // page being loaded.
                page++
                viewModel.loadNewsMessages(page, pageSize, msgType)
            }

        })

        viewModel.loadNewsMessages(page, pageSize, msgType)
    }

    private fun isWebBaseHost(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val target = Uri.parse(url)
        val base = Uri.parse(ApiUrls.WEB_BASE_URL)
        val scheme = target.scheme
        if (scheme == null || !(scheme.equals("https", true) || scheme.equals("http", true))) return false
        val host = target.host ?: return false
        return host.equals(base.host, ignoreCase = true)
    }

    private fun observeViewModel() {
        viewModel.newsLiveData.observe(this) {
            dispatchResult(
                it,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                },
                success = { it ->
                    if (this.page == 1) {
                        this.dataList.clear()
                    }
                    when {
                        // An empty result stops both refresh and load-more, and the list stays as
                        // it was.
                        it.isEmpty() -> {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                        else -> {
                            this.dataList.addAll(it)
                            // The cutoff is 10, not pageSize. A page of 15 items still allows
                            // loading more, while 9 items stops it.
                            if (it.size < 10) {
                                binding.refreshLayout.finishRefreshWithNoMoreData()
                                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }

                    zoneNoticeAdapter.submitList(dataList)
                    zoneNoticeAdapter.notifyDataSetChanged()

                    // 无数据时显示空视图
                    binding.emptyLayout.visibility =
                        if (dataList.size != 0) View.GONE else View.VISIBLE
                    binding.emptyLayout.setEmptyMsg("暂无记录")
                    binding.emptyLayout.setEmptyIcon(R.drawable.service_pack_not_data)
                    binding.emptyLayout.mTextView?.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.color_999999
                        )
                    )

                }
            )
        }

        // Results of viewModel.markRead are delivered here, after the tap has already opened the
        // web page.
        viewModel.setReadLiveData.observe(this) {
            dispatchResult(
                it,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    dismissLoading()
                },
                success = { it ->
                    if (clickedPosition != -1) {
                        // The position comes from the adapter callback, and the index is taken
                        // from the list the adapter was given in submitList.
                        dataList[clickedPosition].is_read = "1"
                        zoneNoticeAdapter.notifyItemChanged(clickedPosition)
                    }
                }
            )
        }
    }

    /**
     * EventBus calls this method on the main thread for each posted RefreshEvent while the
     * activity is registered.
     */
    fun onEventMainThread(event: RefreshEvent) {
        if ("finish_service_pack" == event.type) {
            finish()
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no events reach the activity after it is torn
        // down.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}

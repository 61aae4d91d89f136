/*
 * Shows one news sub-column as a banner carousel above a paged list of news items, using the
 * fragment arguments to choose the column and page through it. On creation and on pull-to-refresh
 * it requests the banners and page 1 from StudyViewModel; load-more requests the page after the
 * last one that loaded successfully. The observers in observeViewModels pass each Result to
 * handleTopicNotice or handleBanners, which fill the list, the carousel, the empty view and the
 * refresh footer state. Tapping a news item opens its detail by hashId. Tapping a banner routes on
 * its open_type to a web page, a live playback, a medical guide, or a parsed news or activity
 * detail.
 */
package com.lorvizo.onlinehospital.app.study.fragment

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.view.BannerBeanImageAdapter
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.study.adapter.TopicNoticeAdapter
import com.lorvizo.onlinehospital.app.study.bean.TopicNoticeBean
import com.lorvizo.onlinehospital.app.study.bean.TopicNoticeItem
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.databinding.FragmentTopicNoticeBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.CircleStrokeIndicator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.listener.OnPageChangeListener

/**
 * 资讯二级栏目Fragment
 */
class TopicNoticeFragment : BaseFragment() {


    /**
     * Nullable backing field for the view binding; the binding getter below throws if it is read
     * while this is still null.
     */
    private var _binding: FragmentTopicNoticeBinding? = null
    private val binding get() = _binding!!

    private lateinit var topicNoticeAdapter: TopicNoticeAdapter
    private val studyViewModel: StudyViewModel by viewModels()
    /**
     * Page being requested; it is 1 for the first load and for refresh, and loadedPage + 1 for
     * load-more.
     */
    private var pageNumber = 1
    /**
     * Last page whose request succeeded; it is set only in the success branch, so a failed
     * load-more requests the same page again.
     */
    private var loadedPage = 0
    private var pageSize = 10
    /**
     * Sort key passed with every list request; initView sets it from contentType before the first
     * load and leaves it empty for other column types.
     */
    private var sortOrder = ""

    /**
     * Each argument is read once on first use and falls back to an empty string when the bundle or
     * key is missing.
     */
    private val contentType by lazy {
        arguments?.getString(CONTENT_TYPE) ?: ""
    }
    private val contentKid by lazy {
        arguments?.getString(CONTENT_KID) ?: ""
    }
    private val contentLevel by lazy {
        arguments?.getString(CONTENT_LEVEL) ?: ""
    }

    private val type by lazy {
        arguments?.getString(TYPE) ?: ""
    }

    private val topicNoticeList: MutableList<TopicNoticeItem> = mutableListOf()

    /**
     * 轮播图适配器
     */
    private var bannerAdapter: BannerBeanImageAdapter? = null
    /**
     * Counts carousel page selections; onPageSelected reports a resource record only while this is
     * below the adapter's realCount, and it is only ever incremented.
     */
    private var bannerIndex = 0
    private val tabHomeViewModel: com.lorvizo.onlinehospital.app.home.viewmodel.TabHomeViewModel by viewModels()

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding exists yet, so a later createView returns the same root
        // view instead of inflating a new one.
        if (_binding == null) {
            _binding = FragmentTopicNoticeBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun initViews(view: View) {
        initView()
        observeViewModels()
    }

    fun onExtraSetup() {
    }

    /**
     * 列表数据
     */
    private fun initView() {
        // The click callback receives the tapped item and opens its detail only when hashId is
        // non-null.
        topicNoticeAdapter = TopicNoticeAdapter {
            it.hashId?.run {
                InforDetailActivity.start(requireContext(), this)
            }
        }
        binding.noticeRecyclerView.adapter = topicNoticeAdapter

        // Starts with an empty list; handleBanners later fills the carousel through setDatas.
        bannerAdapter =
            BannerBeanImageAdapter(arrayListOf()) {
                onBannerClick(it)
            }
        val indicator = CircleStrokeIndicator(context)

        binding.banner.setAdapter(bannerAdapter).apply {
            setIntercept(false)
            setIndicator(indicator)
            setIndicatorSelectedColor(Color.WHITE)
            setIndicatorSelectedWidth(
                CommonUtils.dpToPx(this@TopicNoticeFragment.context, 5f))
            setIndicatorNormalColor(Color.parseColor("#e5e5e5"))
            setIndicatorNormalWidth(
                CommonUtils.dpToPx(this@TopicNoticeFragment.context, 5f))
            setBannerRound(CommonUtils.dpToPx(this@TopicNoticeFragment.context, 8f).toFloat())
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Example with realCount 3: the first three selections each report the shown
                    // banner's id, and every selection after that is skipped.
                    if (bannerIndex < (bannerAdapter?.realCount!!)) {
                        val resouceId =
                            if (bannerAdapter == null) null else (bannerAdapter?.getData(position) as BannerBean?)?.id
                        if (resouceId != null) {
                            studyViewModel.addResourceRecord(resouceId)
                        }
                        bannerIndex++
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }

        // Refresh also reloads the banners and restarts at page 1, and handleTopicNotice then
        // clears the list before adding the new items.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                studyViewModel.loadBanners(type)
                pageNumber = 1
                studyViewModel.loadSuggestNews(
                    pageNumber,
                    pageSize,
                    contentType,
                    sortOrder,
                    contentKid,
                    contentLevel
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is set to the one after the last loaded page before the request,
                // so the result is appended to the existing list.
                pageNumber = loadedPage + 1
                studyViewModel.loadSuggestNews(
                    pageNumber,
                    pageSize,
                    contentType,
                    sortOrder,
                    contentKid,
                    contentLevel
                )
            }
        })
        // Only the column types "latest_meeting_news" and "hot_news" get a sort key; this must run
        // before the first loadSuggestNews below, which sends sortOrder.
        if (contentType == "latest_meeting_news") {
            sortOrder = "general_latest-desc"

        } else {
            if (contentType == "hot_news") {
                sortOrder = "general_hot-desc"

            }
        }
        // Initial load of the banners and page 1; the results arrive through the observers
        // registered in observeViewModels.
        studyViewModel.loadBanners(type)
        studyViewModel.loadSuggestNews(
            pageNumber,
            pageSize,
            contentType,
            sortOrder,
            contentKid,
            contentLevel
        )

    }

    /**
     * The tapped view's tag must hold the BannerBean for that banner; the cast throws if it holds
     * anything else.
     */
    private fun onBannerClick(view: View) {
        val bannerBean = view.tag as BannerBean
        studyViewModel.removeResourceRecord(bannerBean.id)
        when (bannerBean.open_type) {
            /**
             * 打开url
             */
            "1" -> {
                // The title and jump_id are submitted only when both are non-empty, and this
                // happens before, and independently of, the URL check below.
                if (!TextUtils.isEmpty(bannerBean.jump_id) && !TextUtils.isEmpty(bannerBean.title)) {
                    tabHomeViewModel.submitWithTitle(bannerBean.jump_id, bannerBean.title)
                }
                bannerBean.jump_to?.run {
                    if (!this.isNullOrBlank()) {
                        // The logged-in doctor_id is appended with "&" when the URL already has a
                        // query and with "?" otherwise, e.g. "a.html?x=1" becomes
                        // "a.html?x=1&doctor_id=…".
                        val url =
                            if (this.contains("?")) {
                                "$this&doctor_id=${LoginInfoHolder.getLoginInfo().doctor_id}"
                            } else {
                                "$this?doctor_id=${LoginInfoHolder.getLoginInfo().doctor_id}"
                            }
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("type", 5)
                        intent.putExtra("news_id", bannerBean.jump_id)
                        startActivity(intent)
                    }
                }
            }

            /**
             * 直播回放
             */
            "2" -> {
                // ClickGuard skips the tap when it follows the previous one too quickly, so
                // repeated taps do not stack several playback screens.
                if (!ClickGuard.isFastDoubleClick()) {
                    val intent = Intent(activity, LivePlaybackActivity::class.java)
                    //跳转id
                    intent.putExtra("id", bannerBean.jump_to)
                    startActivity(intent)
                }
            }
            /**
             * 医学指南
             */
            "3" -> {
                if (!ClickGuard.isFastDoubleClick()) {
                    val intent = Intent(activity, MedicalGuideDetailsActivity::class.java)
                    //跳转id
                    intent.putExtra("guide_id", bannerBean.jump_to)
                    startActivity(intent)
                }
            }
            /**
             * 外链网页跳转
             */
            "4" -> {
                bannerBean.jump_to?.run {
                    // Only http/https URLs are handled; any other jump_to value does nothing.
                    if (URLUtil.isNetworkUrl(this)) {
                        // News-portal links open the native news detail. The text after the marker
                        // is cut at ".html", e.g. ".../doctornews/abc123.html" gives the id
                        // "abc123".
                        if (this.contains("m.news-portal.example/doctornews/")) {
                            var newsId = ""
                            this.split("m.news-portal.example/doctornews/").run {
                                if (this.size > 1 && !TextUtils.isEmpty(this[1])) {
                                    if (this[1].contains(".html")) {
                                        this[1].split(".html").run {
                                            newsId = if (this.isEmpty()) "" else this[0]
                                        }
                                    }
                                }

                            }
                            if (TextUtils.isEmpty(newsId)) {
                                // Because run is inline, this returns from onBannerClick itself
                                // when no id could be extracted.
                                return
                            }
                            InforDetailActivity.start(requireActivity(), newsId)
                        } else {
                            // Activity-portal links open the native activity page with their "id"
                            // query parameter, and nothing opens when that parameter is missing or
                            // empty.
                            if (this.contains("m-activity.events-portal.example/activity/detail")) {
                                val uri = Uri.parse(this)
                                val newsId: String? = uri.getQueryParameter("id")
                                if (!TextUtils.isEmpty(newsId)) {
                                    NewestActInfoActivity.start(requireActivity(), newsId!!)
                                }
                            } else {
                                // Any other network URL opens unchanged in the in-app web view,
                                // without the doctor_id added for open_type "1".
                                WebViewActivity.startWithUrl(activity, this)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeViewModels() {
        //1、观察医学资讯列表返回结果
        studyViewModel.getTopicNotice.observe(this) { result ->
            handleTopicNotice(result)
        }
        //2、观察轮播图返回结果
        studyViewModel.getBannerList.observe(this) { result ->
            handleBanners(result)
        }
    }

    /**
     * 处理栏目返回数据
     */
    private fun handleTopicNotice(result: Result<TopicNoticeBean>) {
        // onFinally ends both the refresh and the load-more animations, whichever of them started
        // the request.
        dispatchResult(
            data = result,
            onLoading = { showLoading() },
            onFinally = {
                dismissLoading()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            },
            success = { data ->
                loadedPage = pageNumber
                if (pageNumber == 1) {
                    topicNoticeList.clear()
                }
                if (data.list!!.isNotEmpty()) {
                    topicNoticeList.addAll(data.list!!)
                    // A page with fewer than 10 items marks the list as complete. For example,
                    // with 23 items, pages 1 and 2 are full and page 3 with 3 items disables
                    // further load-more.
                    if (data.list!!.size < 10) {
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    binding.refreshLayout.finishRefreshWithNoMoreData()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                topicNoticeAdapter.submitList(topicNoticeList)
                topicNoticeAdapter.notifyDataSetChanged()
                binding.emptyView.visibility = if (topicNoticeList.size == 0) View.VISIBLE else View.GONE
                binding.emptyView.setEmptyMsg("暂无记录")
                binding.emptyView.setEmptyIcon(R.drawable.service_pack_not_data)
                binding.emptyView.mTextView
                    ?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_999999))
            }
        )
    }

    /**
     * 轮播图
     */
    private fun handleBanners(result: Result<List<BannerBean>>) {
        // No error handler is given here; on any result the carousel visibility changes only in
        // the success branch.
        dispatchResult(
            data = result,
            onLoading = { showLoading() },
            success = { data ->
                if (data.isNotEmpty()) {
                    binding.banner.setVisibility(View.VISIBLE)
                    binding.banner.setDatas(data)
                    bannerAdapter?.notifyDataSetChanged()
                } else {
                    binding.banner.setVisibility(View.GONE)
                }
            },
            onFinally = { dismissLoading() }
        )

    }

    companion object {
        const val CONTENT_TYPE = "content_type"

        const val TYPE = "type"
        const val INDEX_POSITION = "index_position"
        const val CONTENT_KID = "content_kid"
        const val CONTENT_LEVEL = "content_level"


        /**
         * 创建实例并传递参数
         */
        fun newInstance(
            index: Int,
            contentType: String,
            contentKid: String,
            contentLevel: String,
            type: String
        ): TopicNoticeFragment {
            // The arguments bundle must be set before the fragment is attached, because the lazy
            // properties read these keys on first use.
            return TopicNoticeFragment().apply {
                arguments = Bundle().apply {
                    putInt(INDEX_POSITION, index)

                    putString(CONTENT_TYPE, contentType)
                    putString(CONTENT_KID, contentKid)
                    putString(CONTENT_LEVEL, contentLevel)
                    putString(TYPE, type)

                }
            }
        }
    }
}

/*
 * Builds and runs a college home screen with a banner carousel, one latest-news card, one
 * hot-topic card and a grid of up to four course tiles, plus shortcut buttons to other features.
 * initViews fixes the order: configure the banner, wire click listeners, start the four view-model
 * loads, then attach one observer per load. Each observer either fills its section or hides it
 * when the list is empty, and all four share the refresh indicator and loading dialog. Course
 * clicks send a tracking event over Retrofit before opening playback, and the banner's auto-scroll
 * follows onResume and onStop.
 */
package com.lorvizo.onlinehospital.app.college

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.college.bean.DeviceInfo
import com.lorvizo.onlinehospital.app.college.bean.EventValues
import com.lorvizo.onlinehospital.app.college.bean.TrackFlowBean
import com.lorvizo.onlinehospital.app.college.bean.TrackFlowItemBean
import com.lorvizo.onlinehospital.app.college.viewmodel.MSCollegeViewModel
import com.lorvizo.onlinehospital.app.home.view.BannerBeanImageAdapter
import com.lorvizo.onlinehospital.app.home.viewmodel.TabHomeViewModel
import com.lorvizo.onlinehospital.app.incompatibility.activity.IncompatibilityActivity
import com.lorvizo.onlinehospital.app.live.eclassroom.search.EclassroomSearchActivity
import com.lorvizo.onlinehospital.app.live.moreplayback.MorePlaybackActivity
import com.lorvizo.onlinehospital.app.live.moreplayback.bean.ChannelContentBean
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.msgcenter.MsgCenterActivity
import com.lorvizo.onlinehospital.app.mydata.activity.HitTopicActivity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.app.mydata.bean.NewsBean
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.databinding.FragmentMsCollegeBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.navigation.IntentKeys
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper
import com.lorvizo.onlinehospital.utils.StatusBarHelper
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.widget.CircleStrokeIndicator
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Hosts the screen; both view models are scoped to this fragment through viewModels(), so their
 * data lasts as long as the fragment does.
 */
class MSCollegeFragment : BaseFragment() {
    private val collegeViewModel: MSCollegeViewModel by viewModels()
    private val tabHomeViewModel: TabHomeViewModel by viewModels()
    private lateinit var binding: FragmentMsCollegeBinding

    private lateinit var bannerAdapter: BannerBeanImageAdapter

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only once, so later calls reuse the same view tree and the data
        // already bound to it instead of inflating a blank one.
        if (!::binding.isInitialized) {
            binding = FragmentMsCollegeBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * Order matters here: initView must create bannerAdapter and the banner before observers call
     * setDatas on it, and every binding field used by the listeners and observers must already
     * exist.
     */
    override fun initViews(view: View) {
        initView()
        initListener()
        loadData()
        observeViewModel()
    }

    fun onEmptyHook() {
    }

    private fun initView() {
        StatusBarUtil.addStatusBarPadding(context, binding.llCollegeTop)
        // Each banner click hands back the clicked view, whose tag must hold its BannerBean; the
        // cast fails for any other tag. open_type picks the target: "1" web page with doctor id,
        // "2" playback, "3" guide details, "4" native activity page or web page; any other value
        // does nothing.
        bannerAdapter = BannerBeanImageAdapter(mutableListOf()) { view ->
            val bannerBean = view.tag as BannerBean
            when (bannerBean.open_type) {
                "1" -> {
                    // Records the banner through the home view model only when both jump_id and
                    // title are present; the page below still opens without it.
                    if (!TextUtils.isEmpty(bannerBean.jump_id) && !TextUtils.isEmpty(bannerBean.title)) {
                        tabHomeViewModel.submitWithTitle(bannerBean.jump_id, bannerBean.title)
                    }
                    if (!TextUtils.isEmpty(bannerBean.jump_to)) {
                        var tempUrl = bannerBean.jump_to!!
                        val intent = Intent(activity, WebViewActivity::class.java)
                        // Adds doctor_id with the right separator. For example, "page?a=1" becomes
                        // "page?a=1&doctor_id=D" and "page" becomes "page?doctor_id=D", where D is
                        // the current user's doctor_id.
                        tempUrl = if (tempUrl.contains("?")) {
                            "${tempUrl}&doctor_id=${user().doctor_id}"
                        } else {
                            "${tempUrl}?doctor_id=${user().doctor_id}"
                        }
                        intent.putExtra("url", tempUrl)
                        // The web view gets type 5 and the banner's jump_id as news_id, together
                        // with the built URL.
                        intent.putExtra("type", 5)
                        intent.putExtra("news_id", bannerBean.jump_id)
                        startActivity(intent)
                    }
                }
                "2" -> {
                    // ClickGuard suppresses a second tap in quick succession, so one banner tap
                    // does not open two playback screens.
                    if (!ClickGuard.isFastDoubleClick()) {
                        // For open_type "2", jump_to holds the playback id, not a URL.
                        val id = bannerBean.jump_to
                        val intent = Intent(activity, LivePlaybackActivity::class.java)
                        intent.putExtra("id", id)
                        startActivity(intent)
                    }
                }
                "3" -> {
                    if (!ClickGuard.isFastDoubleClick()) {
                        val id = bannerBean.jump_to
                        val intent = Intent(activity, MedicalGuideDetailsActivity::class.java)
                        intent.putExtra("guide_id", id)
                        startActivity(intent)
                    }
                }
                "4" -> {
                    val url = bannerBean.jump_to!!
                    // URLs containing this activity-detail path open the native activity screen,
                    // keyed by their "id" query parameter; if that parameter is missing or empty,
                    // nothing opens.
                    if (url.contains("m-activity.example/activity/detail")) {
                        val info = url
                        val uri = Uri.parse(info)
                        val hashId = uri.getQueryParameter("id")
                        if (!TextUtils.isEmpty(hashId)) {
                            NewestActInfoActivity.start(requireContext(), hashId!!)
                        }
                    } else {
                        // Any other open_type "4" URL is shown unchanged in the web view, without
                        // the doctor_id parameter added for open_type "1".
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("url", bannerBean.jump_to)
                        startActivity(intent)
                    }
                }
                else -> {

                }
            }
        }
        val indicator = CircleStrokeIndicator(context)
        // Selected and normal indicator dots are both 5dp wide and differ only in colour; the
        // carousel corners are rounded by 8dp converted to pixels.
        binding.banner.setAdapter(bannerAdapter)
            .setIntercept(false)
            .setIndicator(indicator)
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorSelectedWidth(CommonUtils.dpToPx(context, 5f))
            .setIndicatorNormalColor(Color.parseColor("#e5e5e5"))
            .setIndicatorNormalWidth(CommonUtils.dpToPx(context, 5f))
            .setBannerRound(CommonUtils.dpToPx(context, 8f).toFloat())
    }

    private fun initListener() {
        binding.llCollegeSearch.setOnClickListener {
            val intent = Intent(activity, EclassroomSearchActivity::class.java)
            startActivity(intent)
        }
        // The message center tap uses the same double-click guard as the banner; the search tap
        // does not.
        binding.rlCollegeMsg.setOnClickListener {
            if (!ClickGuard.isFastDoubleClick()) {
                startActivity(Intent(activity, MsgCenterActivity::class.java))
            }
        }
        binding.topFuncMedicalguideLay.setOnClickListener {
            // Both guide and formula shortcuts go through FeatureRouter by a text key with no
            // extra argument, instead of naming an activity directly.
            FeatureRouter.openFeature(activity, "医学指南", null)
        }
        binding.topFuncMedicalcomputingLay.setOnClickListener {
            FeatureRouter.openFeature(activity, "医学公式", null)
        }
        binding.topFuncOperationLay.setOnClickListener {
            // The shortcut opens only when promptImmediateCertification returns true; otherwise
            // the helper's own prompt is the only effect.
            if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                val intent = Intent(activity, IncompatibilityActivity::class.java)
                startActivity(intent)
            }
        }
        binding.topFuncClassLay.setOnClickListener {
            val intent = Intent(activity, MorePlaybackActivity::class.java)
            startActivity(intent)
        }
        binding.topFuncClassMiaodou.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", ApiUrls.miaodouUrl)
            // Opens the ApiUrls.miaodouUrl page with type 8; the questionnaire below also uses the
            // web view but passes no type.
            intent.putExtra("type", 8)
            startActivity(intent)
        }
        binding.topFuncClassWjdc.setOnClickListener {
            if (RealNameAuthHelper.promptImmediateCertification(activity)) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    ApiUrls.questionnaireBaseUrl
                )
                startActivity(intent)
            }
        }
        binding.tvCollegeMoreNews.setOnClickListener {
            // "latest_news" and "hot_news" are the same category keys loadData uses, so each list
            // screen continues the card shown here.
            HitTopicActivity.start(requireActivity(), "latest_news")
        }
        binding.tvCollegeMoreCurriculum.setOnClickListener {
            // This event has no item id, name or position, so trackEvent sends it without
            // eventValues.
            trackEvent(
                "more_quality_course",
                "more_quality_course_click",
                "ms_college_home",
                "click"
            )
            val intent = Intent(activity, MorePlaybackActivity::class.java)
            startActivity(intent)
        }
        binding.tvCollegeMoreTopic.setOnClickListener {
            HitTopicActivity.start(requireActivity(), "hot_news")
        }
        // Pull-to-refresh reruns all four loads; the observers stop the refresh animation when
        // results arrive.
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * Starts four independent requests; they may finish in any order, and each updates only its
     * own section through its observer.
     */
    private fun loadData() {
        collegeViewModel.loadBanner(user().skid,"2")
        collegeViewModel.loadLatestNews("latest_news", "general_latest-desc", "1", "1")
        collegeViewModel.loadHotNews("hot_news", "general_hot-desc", "1", "1")
        // The course observer shows at most four items (indexes 0 to 3); any further items in the
        // result are ignored.
        collegeViewModel.loadCourses("0", user().doctor_id, "1", "4")
    }

    private fun observeViewModel() {
        // Every observer calls finishRefresh and dismissLoading in onFinally, so the first load to
        // finish ends the refresh animation and closes the loading dialog while the others may
        // still be pending.
        collegeViewModel.bannerData().observe(this) { result ->
            dispatchResult(
                result,
                onLoading = { showLoading() },
                onFinally = {
                    binding.refreshLayout.finishRefresh()
                    dismissLoading()
                }
            ) { bannerList ->
                val banners: List<BannerBean> = bannerList
                // An empty banner list hides the carousel entirely rather than leaving an empty
                // frame.
                if (banners.isNotEmpty()) {
                    binding.banner.visibility = View.VISIBLE
                    binding.banner.setDatas(banners)
                } else {
                    binding.banner.visibility = View.GONE
                }
            }
        }
        collegeViewModel.latestNewsData().observe(this) { result ->
            dispatchResult(
                result,
                onLoading = { showLoading() },
                onFinally = {
                    binding.refreshLayout.finishRefresh()
                    dismissLoading()
                }
            ) { newsListBean ->
                if (newsListBean.list.isNotEmpty()) {
                    // Only the first news item is shown; the whole card takes you to that item's
                    // details.
                    val news = newsListBean.list[0]
                    binding.tvCollegeTitleNews.text = news.title
                    binding.tvCollegeContentTitle.text = news.summary
                    ImageLoaderDispatcher.load(
                        requireContext(),
                        ImageOptionPresets.eduCenterOptions()
                            .url(news.cover)
                            .imageView(binding.ivCollegeContent)
                            .build()
                    )
                    // Builds the stats line, adding the separator only between parts. Views "120"
                    // with publish text "2h ago" give "120阅读 · 2h ago"; views "0" or non-numeric
                    // give just "2h ago"; both missing give an empty line.
                    val newsData = buildString {
                        if ((news.total_views_num.toIntOrNull() ?: 0) > 0) {
                            append(news.total_views_num).append("阅读")
                        }
                        if (news.publish_time_text.isNotBlank()) {
                            if (isNotBlank()) append(" · ")
                            append(news.publish_time_text)
                        }
                    }
                    binding.tvCollegeNewsData.text = newsData
                    // The click listener is replaced on every result, so the card always opens the
                    // item currently shown.
                    binding.rlCollegeNews.setOnClickListener {
                        openNewsDetail(news)
                    }
                    binding.rlCollegeNews.visibility = View.VISIBLE
                } else {
                    // An empty result hides the whole news card.
                    binding.rlCollegeNews.visibility = View.GONE
                }
            }
        }
        collegeViewModel.hotNewsData().observe(this) { result ->
            dispatchResult(
                result,
                onLoading = {
                    showLoading()
                },
                onFinally = {
                    binding.refreshLayout.finishRefresh()
                    dismissLoading()
                }
            ) { newsListBean ->
                if (newsListBean.list.isNotEmpty()) {
                    // Like the news card, only the first hot item is used.
                    val hot = newsListBean.list[0]
                    binding.tvCollegeTitleTopic.text = hot.title
                    binding.tvCollegeContentTitleTopic.text = hot.summary
                    ImageLoaderDispatcher.load(
                        requireContext(),
                        ImageOptionPresets.eduCenterOptions()
                            .url(hot.cover)
                            .imageView(binding.ivCollegeContentTopic)
                            .build()
                    )
                    // Same separator rule as the news line with three parts. Comments "5", views
                    // "0", time "T" give "5评论 · T"; a comment count of "0" makes the view count
                    // the first part.
                    val hotData = buildString {
                        if ((hot.comment_num.toIntOrNull() ?: 0) > 0) {
                            append(hot.comment_num).append("评论")
                        }
                        if ((hot.total_views_num.toIntOrNull() ?: 0) > 0) {
                            if (isNotBlank()) append(" · ")
                            append(hot.total_views_num).append("阅读")
                        }
                        if (hot.publish_time_text.isNotBlank()) {
                            if (isNotBlank()) append(" · ")
                            append(hot.publish_time_text)
                        }
                    }
                    binding.tvCollegeTopicData.text = hotData
                    binding.rlCollegeHotTopic.setOnClickListener {
                        openNewsDetail(hot)
                    }
                    binding.rlCollegeHotTopic.visibility = View.VISIBLE
                } else {
                    binding.rlCollegeHotTopic.visibility = View.GONE
                }
            }
        }
        // Fills a two-row grid: row one (llCollegeCurriculum1) holds tiles 1 and 2, row two
        // (llCollegeCurriculum2) holds tiles 3 and 4.
        collegeViewModel.coursesData().observe(this) { result ->
            dispatchResult(
                result,
                onLoading = { showLoading() },
                onFinally = {
                    binding.refreshLayout.finishRefresh()
                    dismissLoading()
                }
            ) { channelContentBeans ->
                if (channelContentBeans.isNotEmpty()) {
                    val courses: List<ChannelContentBean> = channelContentBeans
                    if (courses.isNotEmpty()) {
                        val item0 = courses[0]
                        // The first row is made visible here; this observer never hides it.
                        binding.llCollegeCurriculum1.visibility = View.VISIBLE
                        bindCurriculumItem(
                            binding.rlCollegeCurriculumVideo1,
                            binding.ivCollegeCurriculum1,
                            binding.tvCollegeCurriculumTitle1,
                            item0,
                            "0"
                        )
                    }
                    if (courses.size > 1) {
                        val item1 = courses[1]
                        bindCurriculumItem(
                            binding.rlCollegeCurriculumVideo2,
                            binding.ivCollegeCurriculum2,
                            binding.tvCollegeCurriculumTitle2,
                            item1,
                            "1"
                        )
                    } else {
                        // With only one course, tile 2 becomes INVISIBLE rather than GONE, so it
                        // keeps its space in the row.
                        binding.rlCollegeCurriculumVideo2.visibility = View.INVISIBLE
                    }
                    // With three courses, row two is shown with tile 3 and tile 4 is made
                    // invisible; with one or two, the whole second row is removed.
                    if (courses.size > 2) {
                        val item2 = courses[2]
                        binding.llCollegeCurriculum2.visibility = View.VISIBLE
                        bindCurriculumItem(
                            binding.rlCollegeCurriculumVideo3,
                            binding.ivCollegeCurriculum3,
                            binding.tvCollegeCurriculumTitle3,
                            item2,
                            "2"
                        )
                    } else {
                        binding.llCollegeCurriculum2.visibility = View.GONE
                    }
                    if (courses.size > 3) {
                        val item3 = courses[3]
                        bindCurriculumItem(
                            binding.rlCollegeCurriculumVideo4,
                            binding.ivCollegeCurriculum4,
                            binding.tvCollegeCurriculumTitle4,
                            item3,
                            "3"
                        )
                    } else {
                        binding.rlCollegeCurriculumVideo4.visibility = View.INVISIBLE
                    }
                    binding.rlCollegeCurriculum.visibility = View.VISIBLE
                } else {
                    // An empty course list hides the whole course section, including its header
                    // and grid.
                    binding.rlCollegeCurriculum.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Details are looked up by hash_id, used by both the news card and the hot-topic card.
     */
    private fun openNewsDetail(item: NewsBean) {
        InforDetailActivity.start(requireContext(), item.hash_id)
    }

    /**
     * Shows one course tile, sends a tracking event on click with the tile's zero-based position
     * as text, then opens playback for the course id.
     */
    private fun bindCurriculumItem(
        videoLayout: RelativeLayout,
        cover: ImageView,
        title: TextView,
        item: ChannelContentBean,
        position: String
    ) {
        videoLayout.visibility = View.VISIBLE
        videoLayout.setOnClickListener {
            trackEvent(
                "quality_course",
                "quality_course_click",
                "ms_college_home",
                "click",
                item.id,
                item.title,
                position
            )
            startPlayback(item.id)
        }
        ImageLoaderDispatcher.load(
            requireContext(),
            ImageOptionPresets.eduCenterBottomOptions()
                .url(item.course_cover)
                .rounded(true)
                .cornerRadius(4)
                .imageView(cover)
                .build()
        )
        // A null course title shows as empty text.
        title.text = item.title.orEmpty()
    }

    // Reports a click event to the tracking service
    private fun trackEvent(
        eventArea: String,
        eventName: String,
        pagePosition: String,
        eventType: String,
        itemId: String = "",
        itemName: String = "",
        position: String = ""
    ) {
        // Builds a single-item payload; logTime is the current time in whole seconds, for example
        // 1700000000123 ms becomes "1700000000".
        val bean = TrackFlowBean(
            arrayListOf(
                TrackFlowItemBean().apply {
                    appName = "ms_doctor_app"
                    platform = "app"
                    fromChannel = "-1"
                    referrerInfo = "-1"
                    uid = user().doctor_id
                    openId = "-1"
                    logTime = (System.currentTimeMillis() / 1000L).toString()
                    deviceInfo = DeviceInfo().apply {
                        deviceVersion = Build.VERSION.RELEASE
                        deviceModel = Build.MODEL
                        os = "Android"
                    }
                    this.pagePosition = pagePosition
                    this.eventType = eventType
                    this.eventArea = eventArea
                    this.eventName = eventName
                    // eventValues is attached only when itemId, itemName and position are all
                    // non-empty; if any one is empty, the item fields are left out entirely.
                    if (itemId.isEmpty() || itemName.isEmpty() || position.isEmpty()) {
                    } else {
                        eventValues = EventValues().apply {
                            this.itemId = itemId
                            this.itemName = itemName
                            this.position = position
                        }
                    }
                }
            )
        )
        // A Retrofit client with a Gson converter is built on each call and the post is enqueued
        // asynchronously. The outcome is only logged, and a failure never blocks the navigation
        // that follows.
        val factory: Converter.Factory = GsonConverterFactory.create()
        Retrofit.Builder()
            .baseUrl("https://trackflow.example/")
            .addConverterFactory(factory)
            .build()
            .create(TrackFlowApi::class.java)
            .postTrackFlow(bean)
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    Timber.d("------retrofit -onResponse----")
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    Timber.d("------retrofit -onFailure----Error found is : %s", t.message)
                }
            })
    }

    /**
     * Guarded against double taps so that a quick second tap does not start a second playback
     * screen.
     */
    private fun startPlayback(id: String) {
        if (!ClickGuard.isFastDoubleClick()) {
            val intent = Intent(activity, LivePlaybackActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        }
    }

    /**
     * Sets a white status bar with the light-mode flag before the superclass runs, so the colour
     * is applied every time the screen comes back.
     */
    override fun onResume() {
        activity?.let {
            StatusBarHelper.setStatusBar(it, R.color.color_ffffff, true)
        }
        super.onResume()
        // The message badge is read from shared IntentKeys state on each resume, so changes made
        // elsewhere appear when returning here; retryCount is shown as the badge number.
        if (IntentKeys.enabledFlag) {
            binding.tvCollegeMsgCount.visibility = View.VISIBLE
            binding.tvCollegeMsgCount.text = IntentKeys.retryCount.toString()
        } else {
            binding.tvCollegeMsgCount.visibility = View.GONE
        }
        // Auto-scroll restarts on every resume and is stopped in onStop, so the carousel does not
        // keep scrolling while hidden.
        binding.banner.start()
    }

    override fun onStop() {
        super.onStop()
        binding.banner.stop()
    }
}

/*
 * Shows a study page of live sessions: a banner carousel, a card for the first followed live with
 * a link to the rest, and a paged list of lives under two tabs that can be filtered by department,
 * lecturer and date. initView wires the banner click routing, the tab headers, the three filter
 * dialogs, the list adapter and pull-to-refresh, then asks StudyViewModel for the first data.
 * observeViewModel renders each LiveData result. The filter strings, liveTab and pageNum are
 * shared state: every list request sends all of them, and the list observer reads pageNum to
 * decide whether to replace or append rows.
 */
package com.lorvizo.onlinehospital.app.study.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.view.BannerBeanImageAdapter
import com.lorvizo.onlinehospital.app.home.viewmodel.TabHomeViewModel
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.LiveFollowSubscribeActivity
import com.lorvizo.onlinehospital.app.study.adapter.LiveFollowSubscribeAdapter
import com.lorvizo.onlinehospital.app.study.bean.DepartmentSelectItem
import com.lorvizo.onlinehospital.app.study.bean.LiveFollowSubscribeBean
import com.lorvizo.onlinehospital.app.study.bean.StudyDepartmentBean
import com.lorvizo.onlinehospital.app.study.dialog.StudyDepartmentDialog
import com.lorvizo.onlinehospital.app.study.dialog.StudyLiveDateDialog
import com.lorvizo.onlinehospital.app.study.dialog.StudyLiveLecturerDialog
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.databinding.FragmentStudyLiveListBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.CircleStrokeIndicator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.listener.OnPageChangeListener
import com.selrero.yx_imageloader.ImageOptionPresets
import com.selrero.yx_imageloader.ImageLoaderDispatcher

class StudyLiveListFragment : BaseFragment() {
    /**
     * Assigned in initView before any banner data arrives; the page listener reads realCount
     * through it with a non-null assertion.
     */
    private var bannerAdapter: BannerBeanImageAdapter ?= null
    /**
     * Inflated once and kept, so a second createView call returns the same root view and keeps its
     * state.
     */
    private lateinit var binding: FragmentStudyLiveListBinding
    private lateinit var mLiveFollowSubscribeAdapter: LiveFollowSubscribeAdapter
    /**
     * Marks where the last subscribe request started: true for a list row, so the result updates
     * that row in place; false for the top card, so the follow list is fetched again.
     */
    private var isSubscribing = false
    private val studyViewModel: StudyViewModel by viewModels()
    /**
     * Counts banner page selections that have logged a resource record; once it reaches the
     * adapter's realCount no more records are added. With 3 banners, the first 3 onPageSelected
     * calls log and later ones are ignored.
     */
    private var pageIndex = 0
    /**
     * Row index of the list item whose subscribe toggle is pending; the subscribe observer writes
     * the new state back to this row.
     */
    private var selectedPosition = 0
    private var departmentList: MutableList<StudyDepartmentBean> = ArrayList()
    /**
     * Page sent in the latest list request; tab switches, filter changes and refresh reset it to
     * 1, which makes the observer clear the list.
     */
    private var pageNum = 1
    /**
     * Last page that loaded successfully, so load-more asks for loadedPage + 1. If page 2 loaded
     * and page 3 fails, loadedPage stays 2 and the next load-more asks for page 3 again.
     */
    private var loadedPage = 0
    /**
     * A returned page shorter than this is taken as the last page.
     */
    private var pageSize = 10
    /**
     * 1 selects the newLiveTv tab and 2 the livePlaybackTv tab, going by the header styling each
     * value gets.
     */
    private var liveTab = 2
    /**
     * True until the first list result finishes; only then may an empty tab-1 result switch to tab
     * 2 on its own.
     */
    private var isFirstEnter = true
    /**
     * JSON array of DepartmentSelectItem from the department dialog, or empty when no department
     * filter is set.
     */
    private var select_department = ""
    /**
     * Empty means no lecturer filter.
     */
    private var lecturer_doctor_id = ""
    /**
     * The date filter counts as set, and is highlighted, only when both start and end are
     * non-empty.
     */
    private var select_date_start = ""
    private var select_date_end = ""
    /**
     * Copy of the latest follow list; the whole list goes to LiveFollowSubscribeActivity from the
     * "more" link.
     */
    private val followList = java.util.ArrayList<LiveFollowSubscribeBean>()
    /**
     * Collects every loaded page; this same instance is handed to the adapter after each result.
     */
    private val liveList = java.util.ArrayList<LiveFollowSubscribeBean>()
    /**
     * Used only to report article banner clicks through submitWithTitle.
     */
    private val homeViewModel: TabHomeViewModel by viewModels()

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Skips inflation when the binding already exists, so listeners and adapters set on it
        // stay attached.
        if (!::binding.isInitialized) {
            binding = FragmentStudyLiveListBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun initViews(view: View?) {
        // initView must run first: it creates mLiveFollowSubscribeAdapter and bannerAdapter, which
        // the observers use.
        initView()
        observeViewModel()
    }

    private fun initView() {
        // The clicked view's tag holds its BannerBean. Every click removes the resource record
        // first, whatever the open_type; an open_type other than "1" to "4" does nothing else.
        bannerAdapter = BannerBeanImageAdapter(arrayListOf<BannerBean>()) { view ->
            val bean = view.tag as BannerBean
            studyViewModel.removeResourceRecord(bean.id)
            when (bean.open_type) {
                "1" -> { //文章
                    // Reported only when both id and title are present, and separately from
                    // whether a page opens below.
                    if (!TextUtils.isEmpty(bean.jump_id) && !TextUtils.isEmpty(bean.title)) {
                        homeViewModel.submitWithTitle(bean.jump_id, bean.title)
                    }
                    if (!bean.jump_to.isNullOrBlank()) {
                        val url = bean.jump_to
                        // Appends doctor_id with "&" when the link already has a query, else with
                        // "?". For example ".../a?x=1" becomes ".../a?x=1&doctor_id=42", and
                        // ".../a" becomes ".../a?doctor_id=42".
                        val compJumpTo = if (url.contains("?")) {
                            "$url&doctor_id=${LoginInfoHolder.getLoginInfo().getDoctor_id()}"
                        } else {
                            "$url?doctor_id=${LoginInfoHolder.getLoginInfo().getDoctor_id()}"
                        }
                        // The link opens in the in-app web view with the banner's jump_id passed
                        // as news_id.
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("url", compJumpTo)
                        intent.putExtra("type", 5)
                        intent.putExtra("news_id", bean.jump_id)
                        startActivity(intent)
                    }
                }
                "2" -> { //直播
                    // Types 2 and 3 drop fast double clicks; types 1 and 4 open on every click.
                    if (!ClickGuard.isFastDoubleClick()) {
                        val intent = Intent(activity, LivePlaybackActivity::class.java)
                        // For live banners jump_to holds the live id, not a URL.
                        intent.putExtra("id", bean.jump_to)
                        startActivity(intent)
                    }
                }
                "3" -> { //诊疗规范
                    if (!ClickGuard.isFastDoubleClick()) {
                        val intent = Intent(activity, MedicalGuideDetailsActivity::class.java)
                        intent.putExtra("guide_id", bean.jump_to)
                        startActivity(intent)
                    }
                }
                "4" -> { //外部链接
                    // A null jump_to or a link that is not http or https is ignored.
                    bean.jump_to?.let {link ->
                        if (URLUtil.isNetworkUrl(link)) {
                            // News links are matched by path, and the id is the text between that
                            // path and ".html". For ".../doctornews/123.html" the id is "123";
                            // without ".html", or with nothing after the path, nothing opens.
                            if (link.contains("m.news-site.example/doctornews/")) {
                                val result = link.split("m.news-site.example/doctornews/")
                                var news_id = ""
                                if (result.size > 1 && !TextUtils.isEmpty(result[1]) && result[1].contains(".html")) {
                                    val ids = result[1].split(".html")
                                    if (ids.isNotEmpty()) {
                                        news_id = ids[0]
                                    }
                                }
                                if (!TextUtils.isEmpty(news_id)) {
                                    InforDetailActivity.start(requireActivity(), news_id)
                                }
                            } else if (link.contains("m-activity.events-site.example/activity/detail")) {
                                // Activity detail links take their id from the "id" query
                                // parameter; if it is missing or empty nothing opens.
                                val uri = Uri.parse(link)
                                val activityId = uri.getQueryParameter("id")
                                if (!TextUtils.isEmpty(activityId)) {
                                    NewestActInfoActivity.start(requireActivity(), activityId!!)
                                }
                            } else {
                                // Any other network link opens as a plain page in WebViewActivity.
                                WebViewActivity.startWithUrl(activity, link)
                            }
                        }
                    }
                }
            }
        }
        // 添加自定义指示器
        val indicator = CircleStrokeIndicator(context)
        // Both indicator states are 5dp wide and differ only in color; banner corners are rounded
        // by 8dp.
        binding.liveFollowBanner.setAdapter(bannerAdapter).setIntercept(false).setIndicator(indicator).setIndicatorSelectedColor(
            Color.WHITE).setIndicatorSelectedWidth(
            CommonUtils.dpToPx(context, 5f)).setIndicatorNormalColor(
            Color.parseColor("#e5e5e5")).setIndicatorNormalWidth(
            CommonUtils.dpToPx(context, 5f)).setBannerRound(
            CommonUtils.dpToPx(context, 8f).toFloat()).addOnPageChangeListener(
            object : OnPageChangeListener {
                override fun onPageScrolled(
                    p0: Int, p1: Float, p2: Int
                ) {
                }

                // Logs a resource record for the banner shown at this position, but only while
                // pageIndex is below the banner count.
                override fun onPageSelected(position: Int) {
                    var resource_id: String? = null
                    // bannerAdapter was assigned at the top of initView, so the non-null assertion
                    // holds once the listener is attached.
                    if (pageIndex < bannerAdapter?.realCount!!) {
                        val data = bannerAdapter?.getData(position) as BannerBean?
                        resource_id = data?.id
                        if (resource_id != null) {
                            studyViewModel.addResourceRecord(resource_id)
                        }
                        pageIndex++
                    }
                }

                override fun onPageScrollStateChanged(p0: Int) {
                }
            })
        // setNoFastClickListener guards this and the other header and filter taps against quick
        // repeats.
        binding.liveMoreTv.setNoFastClickListener {
            LiveFollowSubscribeActivity.start(requireActivity(), followList)
        }
        binding.newLiveTv.setNoFastClickListener {
            binding.newLiveTv.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.color_222222))
            binding.livePlaybackTv.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.color_999999))
            binding.newLiveTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            binding.livePlaybackTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))

            // Switching tabs restarts at page 1 but keeps the current filters; the observer clears
            // the old rows when the page-1 result arrives.
            pageNum = 1
            liveTab = 1
            studyViewModel.loadLiveFollowFilter(
                pageNum,
                pageSize,
                liveTab,
                select_department,
                lecturer_doctor_id,
                select_date_start,
                select_date_end)
        }
        // Same as the new-live tab, with the styling swapped and liveTab set to 2.
        binding.livePlaybackTv.setNoFastClickListener {
            binding.newLiveTv.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.color_999999))
            binding.livePlaybackTv.setTextColor(ContextCompat.getColor(requireContext(),
                R.color.color_222222))
            binding.newLiveTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            binding.livePlaybackTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))

            pageNum = 1
            liveTab = 2
            studyViewModel.loadLiveFollowFilter(
                pageNum,
                pageSize,
                liveTab,
                select_department,
                lecturer_doctor_id,
                select_date_start,
                select_date_end)
        }
        // Collapses the app bar, marks only this filter as selected and highlights it while the
        // dialog is open.
        binding.filterDepartmentTv.setNoFastClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.filterDepartmentTv.isSelected = true
            binding.filterLecturerTv.isSelected = false
            binding.filterDateTv.isSelected = false
            binding.filterDepartmentTv.setTextColor(Color.parseColor("#1E6FFF"))
            // The dialog starts from the saved JSON selection. Confirm stores the new JSON,
            // recolors the label and reloads page 1. Reset stores the JSON and reloads but leaves
            // the color to the dismiss callback, which recolors and clears the selected state of
            // all three filters.
            StudyDepartmentDialog.show26(childFragmentManager,
                193f,
                select_department,
                clickCallBack = { list ->
                    select_department = Gson().toJson(list)
                    refreshDepartmentColor()
                    pageNum = 1
                    studyViewModel.loadLiveFollowFilter(
                        pageNum,
                        pageSize,
                        liveTab,
                        select_department,
                        lecturer_doctor_id,
                        select_date_start,
                        select_date_end)
                },
                clickResetCallBack = { list ->
                    select_department = Gson().toJson(list)
                    pageNum = 1
                    studyViewModel.loadLiveFollowFilter(
                        pageNum,
                        pageSize,
                        liveTab,
                        select_department,
                        lecturer_doctor_id,
                        select_date_start,
                        select_date_end)
                },
                clickDismissCallBack = {
                    refreshDepartmentColor()
                    binding.filterDepartmentTv.isSelected = false
                    binding.filterLecturerTv.isSelected = false
                    binding.filterDateTv.isSelected = false
                })
        }
        // Also passes liveTab as type, so the dialog is told which tab is active.
        binding.filterLecturerTv.setNoFastClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.filterDepartmentTv.isSelected = false
            binding.filterLecturerTv.isSelected = true
            binding.filterDateTv.isSelected = false
            binding.filterLecturerTv.setTextColor(Color.parseColor("#1E6FFF"))
            StudyLiveLecturerDialog.show(childFragmentManager, clickCallBack = { data ->
                if (data.select) {
                    // A selected lecturer sets the filter to its doctor id; an unselected result
                    // clears the filter. Either way page 1 reloads.
                    lecturer_doctor_id = data.doctorId.toString()
                    binding.filterLecturerTv.setTextColor(Color.parseColor("#1E6FFF"))
                } else {
                    lecturer_doctor_id = ""
                    binding.filterLecturerTv.setTextColor(Color.parseColor("#222222"))
                }
                pageNum = 1
                studyViewModel.loadLiveFollowFilter(
                    pageNum,
                    pageSize,
                    liveTab,
                    select_department,
                    lecturer_doctor_id,
                    select_date_start,
                    select_date_end)
            }, clickResetCallBack = {
                pageNum = 1
                lecturer_doctor_id = ""
                studyViewModel.loadLiveFollowFilter(
                    pageNum,
                    pageSize,
                    liveTab,
                    select_department,
                    lecturer_doctor_id,
                    select_date_start,
                    select_date_end)
            }, clickDismissCallBack = {
                if (lecturer_doctor_id.isEmpty()) {
                    // On dismiss the label color follows whether a lecturer filter is still set,
                    // so a cancelled dialog does not leave it highlighted.
                    binding.filterLecturerTv.setTextColor(Color.parseColor("#222222"))
                } else {
                    binding.filterLecturerTv.setTextColor(Color.parseColor("#1E6FFF"))
                }
                binding.filterDepartmentTv.isSelected = false
                binding.filterLecturerTv.isSelected = false
                binding.filterDateTv.isSelected = false
            }, type = liveTab)
        }
        // The dialog opens with the saved range; confirm highlights the label only when both start
        // and end are returned, then stores them and reloads page 1.
        binding.filterDateTv.setNoFastClickListener {
            binding.appBarLayout.setExpanded(false)
            binding.filterDepartmentTv.isSelected = false
            binding.filterLecturerTv.isSelected = false
            binding.filterDateTv.isSelected = true
            binding.filterDateTv.setTextColor(Color.parseColor("#1E6FFF"))
            StudyLiveDateDialog.show(childFragmentManager,
                select_date_start,
                select_date_end,
                clickCallBack = { start, end ->
                    if (start.isNotEmpty() && end.isNotEmpty()) {
                        binding.filterDateTv.setTextColor(Color.parseColor("#1E6FFF"))
                    } else {
                        binding.filterDateTv.setTextColor(Color.parseColor("#222222"))
                    }
                    select_date_start = start
                    select_date_end = end
                    pageNum = 1
                    studyViewModel.loadLiveFollowFilter(
                        pageNum,
                        pageSize,
                        liveTab,
                        select_department,
                        lecturer_doctor_id,
                        select_date_start,
                        select_date_end)
                },
                clickResetCallBack = {
                    select_date_start = ""
                    select_date_end = ""
                    pageNum = 1
                    studyViewModel.loadLiveFollowFilter(
                        pageNum,
                        pageSize,
                        liveTab,
                        select_department,
                        lecturer_doctor_id,
                        select_date_start,
                        select_date_end)
                },
                clickDismissCallBack = {
                    if (select_date_start.isNotEmpty() && select_date_end.isNotEmpty()) {
                        // On dismiss the color again follows the saved range, because the label
                        // was highlighted when the dialog opened.
                        binding.filterDateTv.setTextColor(Color.parseColor("#1E6FFF"))
                    } else {
                        binding.filterDateTv.setTextColor(Color.parseColor("#222222"))
                    }
                    binding.filterDepartmentTv.isSelected = false
                    binding.filterLecturerTv.isSelected = false
                    binding.filterDateTv.isSelected = false
                })
        }
        // Row taps open the live's h5Url with the stored login key added as a query. The second
        // callback handles the row's action button.
        mLiveFollowSubscribeAdapter = LiveFollowSubscribeAdapter({ bean ->
            //布局点击去看直播或回放
            WebViewActivity.startWithNavbar(requireActivity(),
                "${bean.h5Url}?loginkey=${
                    UserPrefs.getInstance(MSApplication.mContext).loginKey
                }&scene=app&is_back=1",
                true)
        }, { bean, position ->
            //状态：status 1=预约，2=观看，3=回放
            if (bean.status == 1) {
                // Position and origin are stored before the request, so the subscribe observer
                // knows which row to update.
                selectedPosition = position
                isSubscribing = true
                // Sends 2 when the live is already subscribed and 1 otherwise; a null hashId is
                // sent as an empty string.
                studyViewModel.setLiveStatus(bean.hashId ?: "",
                    if (bean.isSubscribe == 1) 2 else 1)
            } else {
                WebViewActivity.startWithNavbar(requireActivity(),
                    "${bean.h5Url}?loginkey=${
                        UserPrefs.getInstance(MSApplication.mContext).loginKey
                    }&scene=app&is_back=1",
                    true)
            }
        })
        binding.liveList.adapter = mLiveFollowSubscribeAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                // Pull-to-refresh clears all three filters and their highlights, then reloads
                // banners, the follow card and page 1 of the current tab; the tab itself is kept.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1

                    select_department = ""
                    lecturer_doctor_id = ""
                    select_date_start = ""
                    select_date_end = ""
                    binding.filterDepartmentTv.setTextColor(Color.parseColor("#222222"))
                    binding.filterLecturerTv.setTextColor(Color.parseColor("#222222"))
                    binding.filterDateTv.setTextColor(Color.parseColor("#222222"))

                    studyViewModel.loadBanners("7")
                    studyViewModel.loadLiveFollowList()
                    studyViewModel.loadLiveFollowFilter(
                        pageNum,
                        pageSize,
                        liveTab,
                        select_department,
                        lecturer_doctor_id,
                        select_date_start,
                        select_date_end)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Based on loadedPage rather than pageNum, so the request follows the last
                    // page that actually arrived.
                    pageNum = loadedPage + 1
                    studyViewModel.loadLiveFollowFilter(
                        pageNum,
                        pageSize,
                        liveTab,
                        select_department,
                        lecturer_doctor_id,
                        select_date_start,
                        select_date_end)
                }
            })
        // First loads; pageNum is 1 and all filters are empty at this point.
        studyViewModel.loadLiveFollowList()
        studyViewModel.loadBanners("7")
        studyViewModel.loadLiveFollowFilter(
            pageNum,
            pageSize,
            liveTab,
            select_department,
            lecturer_doctor_id,
            select_date_start,
            select_date_end)
    }

    /**
     * Parses the saved department JSON and ignores entries whose fkid is "0". The label is
     * highlighted if any other entry remains. For [{fkid "0"}] it gets the default color; for
     * [{fkid "0"}, {fkid "12"}] it is highlighted. An empty string leaves the color unchanged.
     */
    private fun refreshDepartmentColor() {
        if (select_department.isNotEmpty()) {
            val departmentSelectList: List<DepartmentSelectItem> = Gson().fromJson(select_department,
                object : TypeToken<List<DepartmentSelectItem>>() {}.type)
            val filterList = departmentSelectList.filter { bean -> bean.fkid != "0" }.toMutableList()
            if (filterList.isNotEmpty()) {
                binding.filterDepartmentTv.setTextColor(Color.parseColor("#1E6FFF"))
            } else {
                binding.filterDepartmentTv.setTextColor(Color.parseColor("#222222"))
            }
        }
    }

    private fun observeViewModel() {
        // Only the first followed live is drawn on the card; the whole list is kept for the "more"
        // screen.
        studyViewModel.getLiveFollowList.observe(this) { result ->
            dispatchResult(
                result,
                onLoading = { showLoading() },
                success = { list ->
                    if (list.isNotEmpty()) {
                        binding.followGroup.visibility = View.VISIBLE
                        followList.clear()
                        followList.addAll(list)
                        // The "more" link appears only when there is more than one followed live.
                        binding.liveMoreTv.isVisible = followList.size > 1
                        val data = list[0]
                        binding.liveFollowSubscribe.apply {
                            ImageLoaderDispatcher.load(livePic.context,
                                ImageOptionPresets.newBuilder().imageView(livePic).url(data.coverUrl).build())
                            liveTitle.text = data.title
                            // Speaker text prefers zoneNameTxt, then lecturersNameTxt; if both are
                            // empty the label is blank with no prefix.
                            val lecture = if (data.zoneNameTxt.isNullOrEmpty()) {
                                if (data.lecturersNameTxt.isNullOrEmpty()) {
                                    ""
                                } else {
                                    data.lecturersNameTxt!!
                                }
                            } else {
                                data.zoneNameTxt!!
                            }
                            liveLecture.text =
                                if (lecture.isNotEmpty()) "主讲人：${lecture}" else ""
                            liveTime.text = CommonUtils.formatTimestamp(data.createTime, "yyyy.MM.dd HH:mm")
                            // Status 1 shows a subscribe or subscribed button with a lighter color
                            // when subscribed; any other status shows a watch button.
                            if (data.status == 1) {
                                liveStatus.text =
                                    if (data.isSubscribe == 1) "已预约" else "预约"
                                liveStatus.helper.setBackgroundColorNormal(
                                    Color.parseColor(if (data.isSubscribe == 1) "#A5C5FF" else "#1E6FFF"))
                            } else {
                                liveStatus.text = "观看"
                                liveStatus.helper.setBackgroundColorNormal(
                                    Color.parseColor("#1E6FFF"))
                            }
                            // Statuses 1, 2 and 3 each show one badge; any other status hides all
                            // three.
                            liveStatusPlaying.visibility =
                                if (data.status == 2) View.VISIBLE else View.GONE
                            liveStatusPlayback.visibility =
                                if (data.status == 3) View.VISIBLE else View.GONE
                            liveStatusPlayWait.visibility =
                                if (data.status == 1) View.VISIBLE else View.GONE
                            Glide.with(requireActivity()).asGif()
                                .load(R.drawable.ic_study_live_gif).into(liveStreamingIcon)
                            // A null or non-numeric start time becomes 0 before it is formatted as
                            // the remaining time.
                            val liveStartTimeSeconds =
                                data.liveStartTime?.toLongOrNull() ?: 0L
                            liveStartDownTime.text =
                                DateTimeUtils.formatRemainingTime(liveStartTimeSeconds)
                            // Clears isSubscribing so the result refreshes the follow card instead
                            // of writing into liveList.
                            liveStatus.setNoFastClickListener {
                                isSubscribing = false
                                studyViewModel.setLiveStatus(
                                    data.hashId ?: "",
                                    if (data.isSubscribe == 1) 2 else 1)
                            }
                            root.setNoFastClickListener {
                                WebViewActivity.startWithNavbar(requireActivity(),
                                    "${data.h5Url}?loginkey=${
                                        UserPrefs.getInstance(MSApplication.mContext).loginKey
                                    }&scene=app&is_back=1",
                                    true)
                            }
                        }
                    } else {
                        binding.followGroup.visibility = View.GONE
                    }
                },
                onFinally = { dismissLoading() })
        }
        // Adds or replaces list rows by page, ends paging on a short page, and makes the tab
        // headers match liveTab.
        studyViewModel.getLiveFollowFilter.observe(this) { result ->
            dispatchResult(
                result,
                onLoading = { showLoading() },
                success = { data ->
                    loadedPage = pageNum
                    if (pageNum == 1) {
                        liveList.clear()
                    }
                    if (data.list.isNotEmpty()) {
                        liveList.addAll(data.list)
                        // With pageSize 10, a page of 7 rows ends paging, while a full page of 10
                        // keeps load-more on; an empty page ends it too.
                        if (data.list.size < pageSize) {
                            binding.refreshLayout.finishRefreshWithNoMoreData()
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        binding.refreshLayout.finishRefreshWithNoMoreData()
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    mLiveFollowSubscribeAdapter.submitList(liveList)
                    mLiveFollowSubscribeAdapter.notifyDataSetChanged()
                    binding.emptyLayout.isVisible = liveList.size == 0
                    if (liveTab == 2) {
                        // Restyles the headers for tab 2 so they also match after the automatic
                        // switch from tab 1 below.
                        binding.newLiveTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_999999
                            )
                        )
                        binding.livePlaybackTv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_222222
                            )
                        )
                        binding.newLiveTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                        binding.livePlaybackTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    }
                },
                onFinally = {
                    dismissLoading()
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    if (liveList.isEmpty() && liveTab == 1 && isFirstEnter) {
                        // Only on the first result: if tab 1 came back empty, switch to tab 2 and
                        // load its page 1. isFirstEnter is cleared right after, whether or not the
                        // request succeeded, so this happens at most once.
                        pageNum = 1
                        liveTab = 2
                        studyViewModel.loadLiveFollowFilter(
                            pageNum,
                            pageSize,
                            liveTab,
                            select_department,
                            lecturer_doctor_id,
                            select_date_start,
                            select_date_end)
                    }
                    isFirstEnter = false
                })
        }
        // Status "1" reports a new subscription and "2" a cancelled one; any other value shows no
        // toast.
        studyViewModel.getLiveSubscribe.observe(this) { result ->
            dispatchResult(
                result,
                onLoading = { showLoading() },
                success = { data ->
                    if ("1" == data.status) {
                        ToastUtils.showToastMessage("预约成功")
                    } else if ("2" == data.status) {
                        ToastUtils.showToastMessage("已取消预约")
                    }

                    if (isSubscribing) {
                        // For a list row, the returned status is written to that row's isSubscribe
                        // (a non-numeric status becomes 0) and only that row is redrawn.
                        if (liveList.isNotEmpty()) {
                            val bean = liveList[selectedPosition]
                            bean.isSubscribe = data.status?.toIntOrNull() ?: 0
                            mLiveFollowSubscribeAdapter.notifyItemChanged(selectedPosition)
                        }
                    } else {
                        // For the top card, the whole follow list is fetched again to redraw it.
                        studyViewModel.loadLiveFollowList()
                    }
                },
                onFinally = { dismissLoading() })
        }
        // A non-empty result shows the carousel with the new banners; an empty one hides it.
        studyViewModel.getBannerList.observe(this) { result ->
            dispatchResult(
                result,
                onLoading = { showLoading() },
                success = { banners ->
                    if (banners.isNotEmpty()) {
                        binding.liveFollowBanner.apply {
                            visibility = View.VISIBLE
                            setDatas(banners)
                            bannerAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        binding.liveFollowBanner.visibility = View.GONE
                    }
                },
                onFinally = { dismissLoading() })
        }
    }

    fun initData() {}

    companion object {
        const val INDEX_POSITION_KEY = "index_position"

        /**
         * Puts "1" under INDEX_POSITION_KEY in the new fragment's arguments.
         */
        fun createInstance(): StudyLiveListFragment {
            val fragment = StudyLiveListFragment()
            val args = Bundle()
            args.putString(INDEX_POSITION_KEY, "1")
            fragment.arguments = args
            return fragment
        }
    }
}

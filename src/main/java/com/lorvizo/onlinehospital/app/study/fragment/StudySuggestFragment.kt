/*
 * Builds the recommended study tab: a banner, a grid of function tiles, a special-column list, a
 * row of recent live reservations and a paged news feed under department, origin and sort filters.
 * initViews runs initView, initListener, loadData and then observeViewModels, so requests are sent
 * before the observers attach. The query state (page, departmentJson, originType, sortType) is
 * shared by pull-to-refresh, load-more, both filter dialogs and the sort radio group, and each
 * news request is built from it. When news arrives, its handler writes page and departmentJson
 * back from the response, so later paging follows what the server actually returned.
 */
package com.lorvizo.onlinehospital.app.study.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.circle.CircleHomeActivity
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.app.home.view.BannerBeanImageAdapter
import com.lorvizo.onlinehospital.app.home.viewmodel.TabHomeViewModel
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.study.MedicalGuideActivity
import com.lorvizo.onlinehospital.app.study.TopicNoticeActivity
import com.lorvizo.onlinehospital.app.study.adapter.StudyFunctionalAdapter
import com.lorvizo.onlinehospital.app.study.adapter.StudySpecialAdapter
import com.lorvizo.onlinehospital.app.study.adapter.SuggestLiveListAdapter
import com.lorvizo.onlinehospital.app.study.adapter.SuggestNewsInfoAdapter
import com.lorvizo.onlinehospital.app.study.bean.DepartmentSelectItem
import com.lorvizo.onlinehospital.app.study.bean.OriginListBean
import com.lorvizo.onlinehospital.app.study.bean.StudyDepartmentBean
import com.lorvizo.onlinehospital.app.study.bean.SuggestNewsInfoBean
import com.lorvizo.onlinehospital.app.study.dialog.StudyDepartmentDialog
import com.lorvizo.onlinehospital.app.study.dialog.StudyOriginDialog
import com.lorvizo.onlinehospital.app.study.viewmodel.StudyViewModel
import com.lorvizo.onlinehospital.app.subject.activity.MedicalManagementSchoolActivity
import com.lorvizo.onlinehospital.data.bean.BannerBean
import com.lorvizo.onlinehospital.databinding.FragmentStudySuggestBinding
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.CircleStrokeIndicator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.selrero.perfectdoctor.R
import com.youth.banner.listener.OnPageChangeListener
import de.greenrobot.event.EventBus
import org.wrtca.util.StringUtils

class StudySuggestFragment : BaseFragment() {
    /**
     * createView inflates only while this is null, and nothing here sets it back to null, so later
     * calls reuse the same view tree.
     */
    private var _binding: FragmentStudySuggestBinding? = null
    /**
     * Throws if it is read before createView has assigned _binding.
     */
    private val binding: FragmentStudySuggestBinding
        get() = _binding!!

    private var bannerAdapter: BannerBeanImageAdapter? = null
    private var liveListAdapter: SuggestLiveListAdapter? = null
    private var functionalAdapter: StudyFunctionalAdapter? = null
    private var specialAdapter: StudySpecialAdapter? = null

    private val tabHomeViewModel: TabHomeViewModel by viewModels()

    /**
     * Set only by attachParentFragment; while it is null the tvMore click does nothing.
     */
    private var tabHomeFragment: TabStudyHomeFragment? = null

    /**
     * Counts banner page selections that have been recorded; once it reaches the banner's real
     * item count, later selections add no record.
     */
    private var bannerIndex = 0

    /**
     * The adapter holds this same list, so the news observer changes it in place and then notifies
     * the adapter.
     */
    private val newsInfoList = mutableListOf<SuggestNewsInfoBean.NewsInfoListBean.NewsInfoBean>()
    private lateinit var newsInfoAdapter: SuggestNewsInfoAdapter

    /**
     * Paired by index with originIds in populateOriginList, so both arrays must keep the same
     * length and order.
     */
    private val originNames = arrayOf("全部", "资讯", "活动", "会议通知", "新药通知", "病例", "指南", "直播")
    private val originIds = arrayOf("0", "1", "5", "3", "4", "6", "7", "8")
    private val originList = mutableListOf<OriginListBean>()

    // 查询参数
    private var page: Int = 1
    private var departmentList: List<StudyDepartmentBean> = mutableListOf()

    private val studyViewModel: StudyViewModel by viewModels()

    private var liveType = "1"

    /**
     * Department filter as a JSON list of DepartmentSelectItem; set by the department dialog
     * callbacks and overwritten by keshi_json from each news response.
     */
    private var departmentJson = ""

    /**
     * Sort key sent with every news request; the radio group sets "1" for rb_hottest and "2" for
     * rb_newest, so the default matches rb_newest.
     */
    private var sortType = "2"
    /**
     * Origin filter for news requests: "0" by default or after a reset, otherwise the comma-joined
     * ids picked in the origin dialog.
     */
    private var originType = "0"
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates only on the first call; after that the existing root view is returned.
        if (_binding == null) {
            _binding = FragmentStudySuggestBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * The tvMore click reaches the parent only through this reference, so the parent must call
     * this before that link can switch tabs.
     */
    fun attachParentFragment(parentFragment: TabStudyHomeFragment) {
        tabHomeFragment = parentFragment
    }

    /**
     * Listeners are attached before loadData sends requests, and observers are attached last.
     */
    override fun initViews(view: View) {
        initView()
        initListener()
        loadData()
        observeViewModels()
    }

    private fun initView() {
        // 初始化 Banner
        bannerAdapter = BannerBeanImageAdapter(mutableListOf()) { view ->
            val data = view.tag as BannerBean
            // Each banner tap first removes the resource record for that banner id, then branches
            // on open_type: "1" opens a web page with the doctor id added, "2" live playback, "3"
            // guide details, "4" an H5 link; any other value only removes the record.
            studyViewModel.removeResourceRecord(data.id)
            if ("1" == (data.open_type)) {
                if (!TextUtils.isEmpty(data.jump_id) && !TextUtils.isEmpty(data.title)) {
                    // Both jump_id and title were checked as non-empty just before, so the !! on
                    // title cannot throw here.
                    tabHomeViewModel.submitWithTitle(data.jump_id, data.title!!)
                }
                if (!TextUtils.isEmpty(data.jump_to)) {
                    val tempUrl: String = data.jump_to
                    var url: String
                    // Appends doctor_id with & or ? depending on whether the link already has a
                    // query, e.g. a.html?x=1 becomes a.html?x=1&doctor_id=D and a.html becomes
                    // a.html?doctor_id=D.
                    if (tempUrl.contains("?")) {
                        url = tempUrl + "&doctor_id=" + LoginInfoHolder.getLoginInfo().doctor_id
                    } else {
                        url = tempUrl + "?doctor_id=" + LoginInfoHolder.getLoginInfo().doctor_id
                    }
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("type", 5)
                    intent.putExtra("news_id", data.jump_id)
                    startActivity(intent)
                }
            } else if ("2" == (data.open_type)) {
                // Only the live (“2”) and guide (“3”) branches skip fast double taps; types "1"
                // and "4" open on every tap.
                if (!ClickGuard.isFastDoubleClick()) {
                    val liveId: String = data.jump_to
                    var intent: Intent = Intent(activity, LivePlaybackActivity::class.java)
                    intent.putExtra("id", liveId)
                    startActivity(intent)
                }
            } else if ("3" == (data.open_type)) {
                if (!ClickGuard.isFastDoubleClick()) {
                    val guideId: String = data.jump_to
                    var intent = Intent(activity, MedicalGuideDetailsActivity::class.java)
                    intent.putExtra("guide_id", guideId)
                    startActivity(intent)
                }
            } else if ("4" == (data.open_type)) {
                // 跳转到 h5，判断是不是活动详情链接
                val targetUrl = data.jump_to
                // Links containing the activity-detail path open natively using their id query
                // parameter; such a link without an id does nothing, and any other link opens in
                // WebViewActivity without the extra type fields.
                if (targetUrl.contains("m-activity.medapp.example/activity/detail")) {
                    val uri = Uri.parse(targetUrl)
                    val activity_id = uri.getQueryParameter("id")
                    if (!TextUtils.isEmpty(activity_id)) {
                        NewestActInfoActivity.start(requireContext(), activity_id!!)
                    }
                } else {
                    var intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", targetUrl)
                    startActivity(intent)
                }
            }
        }
        // The banner starts with an empty adapter list; the banner observer supplies its items
        // later through setDatas.
        binding.studyTop.bannerStudySuggest.setAdapter(bannerAdapter)
            .setIntercept(false)
            .setIndicator(CircleStrokeIndicator(context))
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorSelectedWidth(CommonUtils.dpToPx(context, 5f))
            .setIndicatorNormalColor(Color.parseColor("#e5e5e5"))
            .setIndicatorNormalWidth(CommonUtils.dpToPx(context, 5f))
            .setBannerRound(CommonUtils.dpToPx(context, 8f).toFloat())

            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // Records an exposure for each page selection until bannerIndex reaches
                    // getRealCount(); with 3 banners the first 3 selections are recorded,
                    // whichever pages they are, and later ones are not. The !! throws if the
                    // adapter is null.
                    if (bannerIndex < bannerAdapter?.getRealCount()!!) {
                        val data = bannerAdapter?.getData(position) as BannerBean?
                        data?.id?.let { studyViewModel.addResourceRecord(it) }
                        bannerIndex++
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })

        // Adds 30 px below and 20 px on each side of every functional item; the values are raw
        // pixels, not dp.
        binding.studyTop.rvGvFunctional.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.bottom = 30
                outRect.left = 20
                outRect.right = 20

            }
        })

        // 初始化功能模块 RecyclerView
        functionalAdapter = StudyFunctionalAdapter { it ->
            when (it.origin) {
                "1" -> {
                    startActivity(Intent(activity, MedicalGuideActivity::class.java))
                }

                "2" -> {
                    // Origins "2", "7" and "8" check doctor_type: "1" to "3" go on, "4" to "6" get
                    // the doctor-only dialog, and any other value, including null, does nothing.
                    when (LoginInfoHolder.getLoginInfo().doctor_type) {
                        "1", "2", "3" -> {
                            CircleHomeActivity.start(requireContext())
                        }

                        "4", "5", "6" -> {
                            CommonDialog2.showIconDialog(requireActivity(), content = "当身份角色为医生才可操作该页面", confirmText = "我知道了")
                        }
                    }
                }

                "3" -> {
                    // Origin "3" opens no page here; it posts RefreshEvent("refresh_main_tab", 3)
                    // for whichever EventBus subscriber handles it.
                    EventBus.getDefault().post(RefreshEvent("refresh_main_tab", 3));
                }

                "4" -> {
                    // 最新资讯
                    TopicNoticeActivity.start(requireContext(), "最新资讯", "latest_meeting_news", "11");
                }

                "5" -> {
                    // 会议通知
                    TopicNoticeActivity.start(requireContext(), "会议通知", "meeting", "9");
                }

                "6" -> {
                    // 新药通知
                    TopicNoticeActivity.start(requireContext(), "新药通知", "drug", "10");
                }

                "7" -> {
                    // 签到
                    when (LoginInfoHolder.getLoginInfo().getDoctor_type()) {
                        "1", "2", "3" -> {
                            // Builds the sign-in URL from H5_BASE_URL and adds the stored login
                            // key as the loginkey query parameter.
                            val url = ApiUrls.H5_BASE_URL + "sign-in?loginkey=" + UserPrefs.getInstance(
                                MSApplication.mContext
                            ).loginKey
                            WebViewActivity.startWithUrl(requireActivity(), url)
                        }

                        "4", "5", "6" -> {
                            CommonDialog2.showIconDialog(requireActivity(), content = "当身份角色为医生才可操作该页面", confirmText = "我知道了")
                        }
                    }
                }

                "8" -> {
                    when (LoginInfoHolder.getLoginInfo().doctor_type) {
                        "1", "2", "3" -> {
                            val intent = Intent(activity, WebViewActivity::class.java)
                            intent.putExtra("url", ApiUrls.ORIGIN_EIGHT_PAGE_URL)
                            intent.putExtra("type", 8)
                            startActivity(intent)
                        }

                        "4", "5", "6" -> {
                            CommonDialog2.showIconDialog(requireActivity(), content = "当身份角色为医生才可操作该页面", confirmText = "我知道了")
                        }
                    }
                }

                "9" -> {
                    // 用药说明
                    WebViewActivity.startWithUrl(activity, "https://luban.medapp.example/medication-instructions")
                }

                "10" -> {
                    // 管理学院
                    MedicalManagementSchoolActivity.start(requireContext())
                }


            }
            // This check runs after every origin branch, unknown origins included: an item with
            // new == "1" submits a subscribe result, and the getSubscribeResult observer then
            // reloads the functional list.
            if ("1" == it.new) {
                studyViewModel.submitSubscribeResult(UserPrefs.getInstance(requireContext()).loginKey, it.origin.toString())
            }
        }

        // 初始化专栏列表
        specialAdapter = StudySpecialAdapter {
            // Appends with & so it needs h5Url to already contain a query string; the live and
            // news handlers below append with ? instead.
            val url = it.h5Url + "&loginkey=" + UserPrefs.getInstance(requireContext()).loginKey + "&scene=app&is_back=1"
            WebViewActivity.startWithNavbar(activity, url, true)

        }


        // The first lambda handles item taps; the second switches the reservation for that live.
        liveListAdapter = SuggestLiveListAdapter({ it, i ->
            if (it.status == 1 || it.status == 2 || it.status == 3 || it.status == 5) {
                // Statuses 1, 2, 3 and 5 open the H5 page with the login key; 4 shows a toast; any
                // other status is ignored.
                val url = it.h5Url + "?loginkey=" + UserPrefs.getInstance(requireContext()).loginKey + "&scene=app&is_back=1"
                WebViewActivity.startWithNavbar(activity, url, true)
            } else if (it.status == 4) {
                ToastUtils.showToastMessage("非正常直播状态，不能查看详情")
            }
        }) { it, i ->
            val start = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            // With notifications off, a dialog offers the settings screen and the toggle is
            // dropped, so the user must tap again after turning them on.
            if (!start) {
                DialogUtils2.createTitledDialog(requireActivity(), "开启直播通知", "您暂时未开启直播预约通知，是否前往开启",
                    "开启", "暂时不要", { view ->
                        if (view.id == R.id.positive_btn_layout) {
                            openNotificationSettings()
                        }
                    }, false, false)
                return@SuggestLiveListAdapter
            }
            // Sends "2" when subscribe is "1" and "1" otherwise; the getLiveSubscribe observer
            // shows the matching toast and reloads the reservation row.
            studyViewModel.updateLiveStatus(it.hashId.toString(), if ("1" == it.subscribe.toString()) "2" else "1")

        }

        binding.studyTop.rvGvFunctional.adapter = functionalAdapter
        binding.studyTop.rvLive.adapter = liveListAdapter
        // Without an item animator, resubmitted lists update without change animations.
        binding.studyTop.rvLive.itemAnimator = null

        binding.studyTop.rvSpecial.adapter = specialAdapter

        // 资讯列表

        binding.layoutEmpty.setEmptyMsg("暂无动态")
        // News taps route by origin_type: 1 to 4 open InforDetailActivity, 5
        // NewestActInfoActivity, 6 NetPostDetailActivity, 7 guide details, 8 an H5 page with the
        // login key; other types do nothing.
        newsInfoAdapter = SuggestNewsInfoAdapter(newsInfoList) { view, it, position ->
            when (it.origin_type) {
                1, 2, 3, 4 -> {
                    InforDetailActivity.start(requireContext(), it.hash_id)
                }

                5 -> {
                    NewestActInfoActivity.start(requireContext(), it.hash_id)
                }

                6 -> {
                    NetPostDetailActivity.start(requireContext(), it.hash_id)
                }

                7 -> {
                    val intent = Intent(requireContext(), MedicalGuideDetailsActivity::class.java)
                    intent.putExtra("guide_id", it.hash_id)
                    startActivity(intent)
                }

                8 -> {
                    val url = it.h5Url + "?loginkey=" + UserPrefs.getInstance(requireContext()).loginKey + "&scene=app&is_back=1"
                    WebViewActivity.startWithNavbar(activity, url, true);

                }
            }
        }

        binding.rvList.adapter = newsInfoAdapter
        binding.rvList.itemAnimator = null

        // 设置刷新和加载更多监听器
        binding.smartRefreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        // Refresh and load-more only send requests; the news observer's onFinally ends both
        // indicators.
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    /**
     * The request asks for the page after the last loaded one; page itself is updated when results
     * arrive. The current filters and sort are reused.
     */
    private fun onLoadMore(it: RefreshLayout) {
        studyViewModel.loadNewsInfo(page + 1, departmentJson, originType, sortType, "", "")
    }

    private fun onRefresh(it: RefreshLayout) {
        // Refresh goes back to page 1 and reloads banners, tiles, special columns and news with
        // the current filters; the reservation row is reloaded only in onResume.
        page = 1
        loadData()
    }


    private fun initListener() {
        with(binding) {
            studyTop.tvMore.setNoFastClickListener {
                // Switches the parent to tab 1 only when the parent is attached and visible.
                tabHomeFragment?.let {
                    if (it.isVisible) {
                        it.selectTab(1)
                    }
                }
            }
            // 科室
            tvSelectClass.setNoFastClickListener {
                // Collapses the app bar before the dialog opens, marks this selector as active and
                // tints it blue.
                appBarLayout.setExpanded(false)
                tvSelectClass.isSelected = true
                tvSelectTypes.isSelected = false
                tvSelectClass.setTextColor(Color.parseColor("#1E6FFF"))
                // The first callback stores the chosen list as JSON, recolours and reloads from
                // page 1; the second stores and reloads without recolouring; the third only clears
                // both selected flags and recolours from the stored JSON.
                StudyDepartmentDialog.show26(childFragmentManager, 134f, departmentJson, {
                    departmentJson = Gson().toJson(it)
                    updateDepartmentColor()
                    page = 1
                    studyViewModel.loadNewsInfo(page, departmentJson, originType, sortType, "", "")

                }, {
                    departmentJson = Gson().toJson(it)
                    page = 1
                    studyViewModel.loadNewsInfo(page, departmentJson, originType, sortType, "", "")

                }, {
                    tvSelectClass.isSelected = false
                    tvSelectTypes.isSelected = false
                    updateDepartmentColor()
                })

            }

            tvSelectTypes.setNoFastClickListener {
                appBarLayout.setExpanded(false)
                tvSelectClass.isSelected = false
                tvSelectTypes.isSelected = true
                tvSelectTypes.setTextColor(Color.parseColor("#1E6FFF"))
                // The list is built only once, so each time the dialog opens it gets the same
                // OriginListBean objects with whatever state they hold.
                if (originList.isEmpty()) {
                    populateOriginList()
                }

                // The first callback applies the chosen ids and reloads from page 1; the second
                // resets originType to "0" and reloads without changing colour; the third clears
                // both selected flags and colours the selector by whether its list is empty.
                StudyOriginDialog.show(
                    childFragmentManager, originList, { it ->
                        if (it.isNotEmpty()) {
                            // The selected ids are comma-joined, so ["1","5"] becomes "1,5". An
                            // empty selection sets originType back to "0".
                            originType = StringUtils.join(it as ArrayList<String>, ",")
                            tvSelectTypes.setTextColor(Color.parseColor("#1E6FFF"))
                        } else {
                            originType = "0"
                            tvSelectTypes.setTextColor(Color.parseColor("#222222"))
                        }
                        page = 1
                        studyViewModel.loadNewsInfo(page, departmentJson, originType, sortType, "", "")


                    }, {
                        originType = "0"
                        page = 1
                        studyViewModel.loadNewsInfo(page, departmentJson, originType, sortType, "", "")

                    }, {
                        tvSelectClass.isSelected = false
                        tvSelectTypes.isSelected = false
                        if (it.isNotEmpty()) {
                            tvSelectTypes.setTextColor(Color.parseColor("#1E6FFF"))
                        } else {
                            tvSelectTypes.setTextColor(Color.parseColor("#222222"))
                        }

                    }
                )
            }

            // 排序
            rgMost.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    // Each sort change restarts at page 1 and keeps the other filters.
                    R.id.rb_hottest -> {
                        page = 1
                        sortType = "1"
                        studyViewModel.loadNewsInfo(page, departmentJson, originType, sortType, "", "")
                    }

                    R.id.rb_newest -> {
                        page = 1
                        sortType = "2"
                        studyViewModel.loadNewsInfo(page, departmentJson, originType, sortType, "", "")
                    }

                }
            }


        }
    }

    /**
     * Tints the department selector blue if any stored item has an fkid other than "-1", else dark
     * grey; e.g. [fkid "-1"] gives grey and [fkid "-1", fkid "12"] gives blue. With empty
     * departmentJson the colour is left as it is.
     */
    private fun updateDepartmentColor() {
        if (departmentJson.isNotEmpty()) {
            val json = Gson().fromJson<List<DepartmentSelectItem>>(departmentJson, object : TypeToken<List<DepartmentSelectItem>>() {}.type)
            if (json.firstOrNull { it.fkid != "-1" } != null) {
                binding.tvSelectClass.setTextColor(Color.parseColor("#1E6FFF"))
            } else {
                binding.tvSelectClass.setTextColor(Color.parseColor("#222222"))
            }
        }

    }


    /**
     * Sends four separate requests; only the news request uses the query state, and it uses the
     * current page, which is 1 on first load and after refresh.
     */
    private fun loadData() {
        studyViewModel.loadBanners("6")
        studyViewModel.loadFunctionalList(UserPrefs.getInstance(MSApplication.mContext).loginKey)
        studyViewModel.loadSpecialData()
        studyViewModel.loadNewsInfo(page, departmentJson, originType, sortType, "", "")

    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the reservation row every time the fragment resumes, including
        // on the first display.
        studyViewModel.loadLatestLsList()
    }

    private fun observeViewModels() {
        studyViewModel.getBannerList.observe(this) {
            // Only the banner request shows the loading indicator; the live-subscribe, special and
            // news observers dismiss it in onFinally.
            dispatchResult(
                it,
                onLoading = { showLoading() },
                success = { data ->
                    if (data.isNotEmpty()) {

                        binding.studyTop.bannerStudySuggest.setVisibility(View.VISIBLE)
                        // An empty result hides the banner but does not clear it, so earlier items
                        // stay in the adapter.
                        binding.studyTop.bannerStudySuggest.setDatas(data)
                        bannerAdapter?.notifyDataSetChanged()

                    } else {
                        binding.studyTop.bannerStudySuggest.setVisibility(View.GONE)
                    }
                },
                onFinally = { dismissLoading() }
            )
        }


        studyViewModel.getFunctionalList.observe(this) {
            dispatchResult(
                it,
                success = { data ->
                    functionalAdapter?.submitList(data)

                }
            )
        }

        // A successful subscribe submission reloads the function grid with the current login key.
        studyViewModel.getSubscribeResult.observe(this) {
            dispatchResult(
                it,
                success = { data ->
                    val loginKey = UserPrefs.getInstance(requireContext()).loginKey
                    studyViewModel.loadFunctionalList(loginKey)
                }
            )
        }

        // 最近预约
        studyViewModel.getLsListLatest.observe(this) {
            dispatchResult(
                it,
                success = { data ->
                    if (data.list.isNullOrEmpty()) {
                        binding.studyTop.llTabLayout.setVisibility(View.GONE)
                        binding.studyTop.viewTabTopLine.setVisibility(View.GONE)
                    } else {
                        binding.studyTop.llTabLayout.setVisibility(View.VISIBLE)
                        binding.studyTop.viewTabTopLine.setVisibility(View.VISIBLE)
                        liveListAdapter?.submitList(data.list)
                    }


                })
        }

        studyViewModel.getLiveSubscribe.observe(this) { result ->
            dispatchResult(result, onFinally = { dismissLoading() }) {
                if ("1" == it.status) {
                    ToastUtils.showToastMessage("预约成功")
                } else if ("2" == it.status) {
                    ToastUtils.showToastMessage("已取消预约")
                }
                studyViewModel.loadLatestLsList()
            }
        }

        studyViewModel.getSpecialData.observe(this) { result ->
            dispatchResult(result, onFinally = { dismissLoading() }) {
                // The divider and the list share one visibility rule, and the adapter receives the
                // list even when it is null or empty.
                binding.studyTop.viewLineSpecial.setVisibility(if (!it.list.isNullOrEmpty()) View.VISIBLE else View.GONE)
                binding.studyTop.rvSpecial.setVisibility(if (!it.list.isNullOrEmpty()) View.VISIBLE else View.GONE)
                specialAdapter?.submitList(it.list)
            }
        }


        // Page 1 replaces the feed and other pages append to it; page and departmentJson are then
        // taken from the response, so the next load-more asks for currentpage + 1 with the
        // server's keshi_json.
        studyViewModel.getNewsInfoListPrimary.observe(this) { result ->
            dispatchResult(
                result,
                onFinally = { binding.smartRefreshLayout.finishRefresh(); binding.smartRefreshLayout.finishLoadMore(); dismissLoading() },
                success = {
                    if (it.currentpage == 1) {
                        newsInfoList.clear()
                    }
                    page = it.currentpage
                    newsInfoList.addAll(it.list);
                    departmentJson = it.keshi_json
                    binding.llEmpty.setVisibility(if (newsInfoList.isEmpty()) View.VISIBLE else View.GONE)
                    newsInfoAdapter.notifyDataSetChanged()

                }
            )
        }

    }


    /**
     * Builds one unselected OriginListBean per index; e.g. index 2 pairs 活动 with id "5".
     */
    private fun populateOriginList() {
        for (i in originNames.indices) {
            val bean = OriginListBean().apply {
                originName = originNames[i]
                originId = originIds[i]
                selected = false
            }
            originList.add(bean)
        }
    }


    /**
     * Chooses the settings screen by SDK level; if starting it throws, it opens the app details
     * screen instead.
     */
    private fun openNotificationSettings() {
        try {
            val intent = Intent()
            // From O upward the package goes in EXTRA_APP_PACKAGE; the LOLLIPOP branch uses the
            // app_package and app_uid extras; older versions open the app details screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0及以上
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName ?: "")
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity?.applicationInfo?.uid ?: "")
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", activity?.packageName ?: "")
                intent.putExtra("app_uid", activity?.applicationInfo?.uid ?: "")
            } else { // 4.4
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", activity?.packageName ?: "", null)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 出现异常则跳转到应用详情页
            val intent = Intent()
            // This fallback start is outside the try, so an exception thrown here propagates to
            // the caller.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", activity?.packageName ?: "", null)
            intent.data = uri
            startActivity(intent)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        @JvmStatic

        fun newInstance(): StudySuggestFragment {
            // Returns a fragment with no arguments; the parent link must still be set through
            // attachParentFragment.
            return StudySuggestFragment()
        }
    }

    fun onTabSelected() {
    }

}

/*
 * Shows a doctor's homepage as one RecyclerView fed by a ConcatAdapter of section adapters, with a
 * tab strip that jumps between sections and a floating title that fades in on scroll. Data comes
 * from DoctorHomePageV2ViewModel LiveData. The doctorInfo result fills the title, service,
 * comment, pennant and letter sections, rebuilds tabTitles and the tabs, and then requests patient
 * cases; the case result inserts a case tab at index 1. Popular science pages append rows and a
 * science tab. Tab targets are positions summed from adapter item counts, so they follow the
 * addAdapter order. Most action buttons only show a toast.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.mydata.adapter.DoctorHomePageTitleAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.DoctorHomepageAppointmentServiceAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.DoctorHomepageBannerAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.DoctorHomepageCommentAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.DoctorHomepageDrugServiceAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.DoctorHomepageInquiryServiceAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.DoctorHomepageLetterAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.DoctorHomepagePatientCaseAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.DoctorHomepageTabLayoutAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.DoctorKpAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.DoctorServiceAdapter
import com.lorvizo.onlinehospital.app.mydata.adapter.FooterAdapter
import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.mydata.bean.PatientCaseBean
import com.lorvizo.onlinehospital.app.mydata.bean.PennantInfoBean
import com.lorvizo.onlinehospital.app.mydata.bean.PopularScienceListBean
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorBannerListActivity
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorCommentListActivity
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorLeaveMsgListActivity
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorLetterListActivity
import com.lorvizo.onlinehospital.app.mydata.vm.DoctorHomePageV2ViewModel
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorServiceBean
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.databinding.ActivityDoctorHomepageNewBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.StatusBarUtil
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.request.setFastClickListener
import com.lorvizo.onlinehospital.utils.runIfNotFastClick
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.plv.thirdpart.blankj.utilcode.util.ImageUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import java.util.ArrayList

/**
 * 医生主页 V2：用分组 Adapter 展示医生信息、服务、案例、评价、锦旗与科普，并处理标题栏渐变和 Tab 定位。
 */
class DoctorHomepageV2Activity : BaseActivity() {
    private lateinit var binding: ActivityDoctorHomepageNewBinding
    /**
     * Status bar plus 106dp in px, computed on first read and then cached; onScrolled and
     * fadeTitleView treat it as the bottom edge of the title area.
     */
    private val headerHeightPx: Int by lazy {
        StatusBarUtil.getStatusBarHeight(this@DoctorHomepageV2Activity) +
            CommonUtils.dp2px(this@DoctorHomepageV2Activity, 106f)
    }
    /**
     * Status bar plus 96dp, cached the same way; passed as the offset to
     * scrollToPositionWithOffset, so a section's first row lands this many px below the list's top
     * edge.
     */
    private val stickyHeightPx: Int by lazy {
        StatusBarUtil.getStatusBarHeight(this@DoctorHomepageV2Activity) +
            CommonUtils.dp2px(this@DoctorHomepageV2Activity, 96f)
    }

    /** 标题栏高度：状态栏 + 106dp */
    private val headerHeight: Int get() = headerHeightPx

    /** Tab 定位时的偏移：状态栏 + 96dp */
    private val stickyHeight: Int get() = stickyHeightPx

    /**
     * Taken from the intent extra, or from user().doctor_id when the extra is missing or empty;
     * set in initAdapters before any request reads it.
     */
    private lateinit var doctorId: String
    /**
     * Assigned only by the doctorInfo observer. The section click handlers, shareDoctor and
     * showProfileDialog read it directly and throw if used before the first successful load;
     * renderDoctorInfo and updateServiceFee check isInitialized first.
     */
    private lateinit var doctorInfo: DoctorInfoV2Bean
    private val viewModel: DoctorHomePageV2ViewModel by viewModels()

    /** Tab 区域标题列表 */
    private val tabTitles = ArrayList<String>()

    /** 服务区初始的屏幕 y 坐标，首次滚动时记录 */
    private var scrollThreshold = 0

    /** Tab 点击触发滚动时置位，下一次 onScrolled 跳过处理 */
    private var tabScrolling: Boolean = false

    /**
     * 由 Tab 列表项点击置位，在下一次滚动状态变化时复位
     */
    private var pendingScrollToTab = false

    /** 锦旗相关数据是否为空 */
    private var pennantsEmpty: Boolean = true

    /** 感谢信相关数据是否为空 */
    private var lettersEmpty: Boolean = true

    /** 科普文章相关数据是否为空 */
    private var popularScienceEmpty: Boolean = true

    /** 评价相关数据是否为空 */
    private var commentsEmpty: Boolean = true

    /** 患者案例是否为空 */
    private var patientCasesEmpty: Boolean = true

    /** 服务区的 Item 下标 */
    private var serviceItemPosition = 1

    // --- 分组 Adapter ---
    private lateinit var titleAdapter: DoctorHomePageTitleAdapter
    private lateinit var serviceAdapter: DoctorServiceAdapter
    private lateinit var tabLayoutAdapter: DoctorHomepageTabLayoutAdapter
    private lateinit var inquiryServiceAdapter: DoctorHomepageInquiryServiceAdapter
    private lateinit var drugServiceAdapter: DoctorHomepageDrugServiceAdapter
    private lateinit var appointmentServiceAdapter: DoctorHomepageAppointmentServiceAdapter
    private lateinit var patientCaseAdapter: DoctorHomepagePatientCaseAdapter
    private lateinit var commentAdapter: DoctorHomepageCommentAdapter
    private lateinit var bannerAdapter: DoctorHomepageBannerAdapter
    private lateinit var letterAdapter: DoctorHomepageLetterAdapter
    private lateinit var popularScienceAdapter: DoctorKpAdapter
    /**
     * Section order is fixed by the addAdapter calls in initAdapters; the section position getters
     * below add item counts in that same order.
     */
    private val mConcatAdapter = ConcatAdapter()
    private val footerAdapter by lazy { FooterAdapter() }

    /** 页码 */
    private var page = 1
    /**
     * Passed to DoctorKpAdapter at construction; the popularScience observer clears it or appends
     * to it, then calls notifyDataSetChanged.
     */
    private val popularScienceList: ArrayList<PopularScienceListBean.PopularScienceBean> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZXStatusBarCompat.setTranslucent(this)
        binding = ActivityDoctorHomepageNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both title bars get top padding equal to the status bar height; headerHeight and
        // stickyHeight add the same height to their dp values.
        binding.titleLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        binding.floatLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        // initAdapters sets doctorId and starts loadDoctorInfo before observeViewModel registers
        // its observers; LiveData still delivers the latest value to an observer once it becomes
        // active, so a result that arrives in between is not lost.
        initAdapters()
        bindListeners()
        observeViewModel()
    }

    fun afterInit() = Unit

    /**
     * 读取医生 id，初始化所有 Adapter 并绑定到 RecyclerView
     */
    private fun initAdapters() {
        // orEmpty turns a missing extra into an empty string, so the fallback below covers both a
        // missing id and an empty one.
        doctorId = intent.getStringExtra(EXTRA_DOCTOR_ID).orEmpty()
        if (TextUtils.isEmpty(doctorId)) {
            binding.floatTitleText.text = "我的主页"
            doctorId = user().doctor_id
        }

        // 每个组件都写对应的组合点击事件
        titleAdapter = DoctorHomePageTitleAdapter { view, _, _ ->
            when (view.id) {
                // In the title section, the follow, pennant and letter buttons only show the
                // mirror-page toast; only tv_good_at acts, by opening the profile dialog.
                R.id.rll_follow_doctor -> ToastUtils.showToast("此为镜像页面，无法进行功能操作")
                R.id.layout_want_send_pennants -> ToastUtils.showToast("此为镜像页面，无法进行功能操作")
                R.id.layout_want_write_letter -> ToastUtils.showToast("此为镜像页面，无法进行功能操作")
                R.id.tv_good_at -> showProfileDialog()
            }
        }
        serviceAdapter = DoctorServiceAdapter { view, _, _ ->
            when (view.id) {
                // Rebuilds the consult list from doctorInfo on each tap; showConsultDialog reads
                // entries 0, 1 and 2 of it.
                R.id.consult_cl -> showConsultDialog(viewModel.buildConsultServices(doctorInfo))
                R.id.optimization_cl -> ToastUtils.showToast("此为镜像页面，无法进行功能操作")
                R.id.appointment_cl -> ToastUtils.showToast("此为镜像页面，无法进行功能操作")
                R.id.visit_cl -> ToastUtils.showToast("此为镜像页面，无法进行功能操作")
            }
        }
        // Handles rows of tabLayoutAdapter: it scrolls the same way the tab views do in
        // refreshTabs, then selects the tab whose title equals the trimmed item. If indexOf gives
        // -1, getTabAt returns null and no tab is selected.
        tabLayoutAdapter = DoctorHomepageTabLayoutAdapter { _, item, _ ->
            val lm = binding.doctorRecyclerView.layoutManager as LinearLayoutManager
            pendingScrollToTab = true
            when {
                // Each target is the first position of that section. Example: with one title row,
                // one service row and three case rows, the case tab goes to position 2 and the
                // comment tab to 5. Branches test contains in this order, so the first label found
                // in item wins.
                item.contains(serviceTabLabel) -> lm.scrollToPositionWithOffset(serviceItemPosition, stickyHeight)
                item.contains(caseTabLabel) -> lm.scrollToPositionWithOffset(serviceSectionEnd, stickyHeight)
                item.contains(commentTabLabel) -> lm.scrollToPositionWithOffset(patientCaseSectionEnd, stickyHeight)
                item.contains(pennantTabLabel) -> lm.scrollToPositionWithOffset(commentSectionEnd, stickyHeight)
                item.contains(letterTabLabel) -> lm.scrollToPositionWithOffset(bannerSectionEnd, stickyHeight)
                item.contains(scienceTabLabel) -> lm.scrollToPositionWithOffset(letterSectionEnd, stickyHeight)
            }
            binding.tabLayout.getTabAt(tabTitles.indexOf(item.trim()))?.select()
        }
        popularScienceAdapter =
            DoctorKpAdapter(popularScienceList) { _, item: PopularScienceListBean.PopularScienceBean, _ ->
                runIfNotFastClick {
                    WebViewActivity.startWithUrl(this@DoctorHomepageV2Activity, item.url)
                }
            }

        // --- 问诊服务区
        inquiryServiceAdapter = DoctorHomepageInquiryServiceAdapter { view, item, _ ->
            when (view.id) {
                R.id.tv_look_invite -> {
                    // Service types map to list type codes: TypeOne to "1", TypeTwo to "2" and
                    // TypeThree to "4"; the appointment adapter below passes "3". Any other type
                    // gives an empty string, and no screen opens.
                    val type = when (item.type) {
                        is DoctorServiceBean.ServiceType.TypeOne -> "1"
                        is DoctorServiceBean.ServiceType.TypeTwo -> "2"
                        is DoctorServiceBean.ServiceType.TypeThree -> "4"
                        else -> ""
                    }
                    if (!TextUtils.isEmpty(type)) {
                        DoctorLeaveMsgListActivity.start(
                            this,
                            type,
                            doctorId,
                            doctorInfo.realname
                        )
                    }
                }
            }
        }
        drugServiceAdapter = DoctorHomepageDrugServiceAdapter { _, _, _ -> }
        appointmentServiceAdapter = DoctorHomepageAppointmentServiceAdapter { view, _, _ ->
            when (view.id) {
                R.id.tv_look_invite -> {
                    DoctorLeaveMsgListActivity.start(
                        this,
                        "3",
                        doctorId,
                        doctorInfo.realname
                    )
                }
            }
        }
        // Only the first callback acts, opening the case detail by hash_id; the other two
        // callbacks are empty.
        patientCaseAdapter = DoctorHomepagePatientCaseAdapter(
            { bean, _ ->
                PatientCaseDetailActivity.start(this, bean.hash_id)
            },
            { _, _ -> },
            { _, _ -> }
        )
        // Any click in the comment section opens the full comment list for doctorId, whichever
        // view was tapped.
        commentAdapter = DoctorHomepageCommentAdapter { _, _, _ ->
            DoctorCommentListActivity.start(this, doctorId)
        }
        bannerAdapter = DoctorHomepageBannerAdapter { view, _, _ ->
            when (view.id) {
                R.id.send_pennants_tv -> ToastUtils.showToast("此为镜像页面，无法进行功能操作")
                R.id.send_pennants_empty_cl -> ToastUtils.showToast("此为镜像页面，无法进行功能 操作")
                // Only view_look_more navigates; the two send-pennant views show the toast.
                R.id.view_look_more -> DoctorBannerListActivity.start(this, doctorId)
            }
        }
        letterAdapter = DoctorHomepageLetterAdapter { _, _, _ ->
            DoctorLetterListActivity.start(this, doctorId)
        }
        mConcatAdapter.apply {
            addAdapter(titleAdapter)
            addAdapter(serviceAdapter)
            addAdapter(patientCaseAdapter)
            addAdapter(commentAdapter)
            addAdapter(bannerAdapter)
            addAdapter(letterAdapter)
            addAdapter(popularScienceAdapter)
            addAdapter(footerAdapter)
        }
        binding.doctorRecyclerView.adapter = mConcatAdapter

        // Only the doctor info is requested here; patient cases and popular science are requested
        // from renderDoctorInfo once that info arrives.
        viewModel.loadDoctorInfo(doctorId)
    }

    /** 绑定滚动监听、加载更多和点击事件 */
    private fun bindListeners() {
        binding.backImage.setOnClickListener { finish() }
        binding.doctorRecyclerView.addOnScrollListener(recyclerViewScrollListener)
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        // With no item animator, submitList and notifyDataSetChanged updates are applied without
        // change animations.
        binding.doctorRecyclerView.itemAnimator = null
        binding.refreshLayout.setOnLoadMoreListener {
            // page is raised before the request, and the popularScience observer lowers it again
            // on failure or error. Example: if page 2 fails, page returns to 1, and the next
            // load-more asks for page 2 again.
            page++
            viewModel.loadPopularScience(doctorId, page)
        }
        // consultText opens the share dialog here; updateServiceFee replaces this listener with
        // the mirror toast whenever it runs.
        binding.consultText.setFastClickListener(this) {
            shareDoctor()
        }
    }

    /**
     * Draws the RecyclerView at its current size into a new ARGB_8888 bitmap; Bitmap.createBitmap
     * throws for a zero width or height, so this needs a view that has been laid out.
     */
    private fun captureBitmap(view: View): Bitmap? {
        val w: Int = view.width
        val h: Int = view.height
        val lp = view.layoutParams
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        view.draw(c)
        return bmp
    }

    private fun observeViewModel() {
        // Receives the result of loadShareInfo, which is started from the WeChat button in
        // shareDoctor's dialog, and sends a WeChat mini program card (UMMin) whose thumbnail is
        // cut from a screenshot of the list.
        viewModel.shareInfo.observe(this) { result ->
            dispatchResult(
                data = result,
                onLoading = { showLoading() },
                onFinally = { dismissLoading() },
                success = { data ->
                    val bmp = captureBitmap(binding.doctorRecyclerView)
                    if (bmp != null) {
                        val umin = UMMin(data.link)
                        // The crop starts below the status bar plus 40dp, spans the full width and
                        // is width*4/5 tall. Example: a 1080px-wide list gives a 1080x864
                        // thumbnail.
                        umin.setThumb(
                            UMImage(
                                this@DoctorHomepageV2Activity,
                                ImageUtils.clip(
                                    bmp,
                                    0,
                                    StatusBarUtil.getStatusBarHeight(this) + CommonUtils.dp2px(this, 40f),
                                    bmp.width,
                                    bmp.width * 4 / 5
                                )
                            )
                        )
                        umin.title = data.title
                        umin.description = data.desc
                        umin.path = data.path
                        umin.userName = data.userName
                        ShareAction(this)
                            .withMedia(umin)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .share()
                    }
                }
            )
        }
        // Each successful result replaces doctorInfo and re-renders every section and the whole
        // tab strip.
        viewModel.doctorInfo.observe(this) { result ->
            dispatchResult(
                data = result,
                onLoading = { showLoading() },
                onFinally = { dismissLoading() },
                success = { data ->
                    doctorInfo = data
                    renderDoctorInfo()
                }
            )
        }
        // submitList receives data.list whether it is empty or not, so the case section's item
        // count, and with it every later tab target, follows this result.
        viewModel.patientCasesOutside.observe(this) { result ->
            dispatchResult(
                data = result,
                success = { data ->
                    if (!data.list.isNullOrEmpty()) {
                        patientCasesEmpty = false
                        // Inserted at index 1 so cases come right after the always-first service
                        // tab, in the same order as the list sections; its tab goes in at the same
                        // index, as each tab's click reads its title from tabTitles by index.
                        tabTitles.add(1, caseTabLabel)
                        binding.tabLayout.addTab(binding.tabLayout.newTab().also { it.customView = createTabView(1) }, 1, false)
                        refreshTabs()
                    } else {
                        patientCasesEmpty = true
                    }
                    patientCaseAdapter.submitList(data.list)
                }
            )
        }
        viewModel.popularScience.observe(this) { result ->
            dispatchResult(
                data = result,
                onFail = { _, _ ->
                    if (page >= 1) page -= 1
                },
                onError = {
                    if (page >= 1) page -= 1
                },
                onFinally = { binding.refreshLayout.finishLoadMore() },
                success = { data ->
                    if (data.list.isNullOrEmpty()) {
                        // An empty page means there is no more data, so load-more is switched off
                        // and the list is left untouched.
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        // Page 1 replaces the list, which renderDoctorInfo relies on after
                        // resetting page; later pages append.
                        if (page == 1) popularScienceList.clear()
                        popularScienceList.addAll(data.list)
                        popularScienceAdapter.notifyDataSetChanged()
                        // Does nothing after the first non-empty page, because the science tab
                        // already exists.
                        addPopularScienceTab()
                    }
                }
            )
        }
    }

    /**
     * 刷新Tab：重新绑定下tab的点击事件，把Tab文字填充
     */
    private fun refreshTabs() {
        // Tab taps are caught on each tab's own view. The loop index i is captured and
        // tabTitles[i] is read at tap time, so tabTitles and the TabLayout order must stay in
        // step.
        binding.run {
            val lm = doctorRecyclerView.layoutManager as LinearLayoutManager

            // 一种另类的点击事件，也可以使用Tablayout的点击事件
            for (i in 0 until tabLayout.tabCount) {
                tabLayout.getTabAt(i)?.view?.setOnClickListener {
                    val item = tabTitles[i]
                    // 标记为点击触发的滚动
                    tabScrolling = true
                    // 1. 获取对应区域的入口
                    when {
                        item.contains(serviceTabLabel) -> lm.scrollToPositionWithOffset(serviceItemPosition, stickyHeight)
                        item.contains(caseTabLabel) -> lm.scrollToPositionWithOffset(serviceSectionEnd, stickyHeight)
                        item.contains(commentTabLabel) -> lm.scrollToPositionWithOffset(patientCaseSectionEnd, stickyHeight)
                        item.contains(pennantTabLabel) -> lm.scrollToPositionWithOffset(commentSectionEnd, stickyHeight)
                        item.contains(letterTabLabel) -> lm.scrollToPositionWithOffset(bannerSectionEnd, stickyHeight)
                        item.contains(scienceTabLabel) -> lm.scrollToPositionWithOffset(letterSectionEnd, stickyHeight)
                    }
                }
            }
            // 使用 TabLayoutAdapter 填充 Tab 文本
            tabLayoutAdapter.submitList(listOf(tabTitles.joinToString { it }))
        }

    }

    /**
     * 重建 TabLayout：移除全部 Tab，按照 [tabTitles] 重新创建
     */
    private fun rebuildTabs() {
        binding.run {
            // Scrolls to the top before the tabs are recreated; createTabView then styles index 0
            // as selected, which matches the top position.
            doctorRecyclerView.scrollToPosition(0)
            tabLayout.removeAllTabs()
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            // 按照 titles 的顺序重新创建 Tab 自定义视图
            for (position in tabTitles.indices) {
                val tab = tabLayout.newTab()
                tab.customView = createTabView(position)
                tabLayout.addTab(tab)
            }
            // 刷新 Tab 的点击事件与文本
            refreshTabs()
        }
    }

    private fun addPopularScienceTab() {
        // The science tab is added at most once; later pages return here at once.
        if (tabTitles.indexOf(scienceTabLabel) != -1) return
        tabTitles.add(scienceTabLabel)
        popularScienceEmpty = false
        val tab = binding.tabLayout.newTab()
        // The index is looked up after the add, so it is the last index in tabTitles.
        tab.customView = createTabView(tabTitles.indexOf(scienceTabLabel))
        binding.tabLayout.addTab(tab)
        refreshTabs()
    }

    /**
     * 获取"服务"区域在 RecyclerView 中的顶部 y 坐标
     *
     * 用于滚动监听中决定标题栏的渐变与显隐。
     *
     * @return 服务区 Item 的屏幕 y 坐标；Item 不可见时返回 0
     */
    private val serviceTop: Int
        get() {
            // findViewByPosition returns null when the service row is not laid out, for example
            // when it has scrolled off screen; the resulting 0 makes onScrolled treat the row as
            // fully past the title.
            val lm = binding.doctorRecyclerView.layoutManager as LinearLayoutManager
            val card = lm.findViewByPosition(serviceItemPosition) ?: return 0
            val array = intArrayOf(0, 0)
            card.getLocationOnScreen(array)
            return array[1]
        }

    /**
     * 滚动过程中对 Title 区域做简单的线性透明度变化
     *
     * 透明度计算公式：alpha = 滚出量 × 1.4 / (阈值 - 标题高度)，最大为 1
     *
     * @param view  需要做透明度渐变的 View
     * @param scroll 从触发滚动到达当前已出去的距离
     */
    private fun fadeTitleView(view: View?, scroll: Float) {
        // These guards skip the fade when no threshold has been recorded yet or when the service
        // row started at or above the title's bottom edge, which would make the divisor zero or
        // negative.
        if (scrollThreshold <= 0) return
        if (scrollThreshold - headerHeight <= 0) return
        var alpha = scroll * 1.4f / (scrollThreshold - headerHeight)
        if (alpha > 1) {
            alpha = 1f
        }
        if (view != null) {
            view.visibility = View.VISIBLE
            view.alpha = alpha
        }
    }

    /**
     * RecyclerView 滚动监听器
     *
     * onScrolled：根据服务区顶部位置在 titleLayout 与 floatLayout 之间做显隐与透明度渐变；
     * Tab 点击触发的滚动（tabScrolling）跳过一次。
     * onScrollStateChanged：复位 pendingScrollToTab。
     */
    private val recyclerViewScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(rv, dx, dy)
            // 程序化滚动时跳过，由 Tab 点击事件自己处理
            if (tabScrolling) {
                // Only the first onScrolled after a tab tap is skipped; any later callbacks of the
                // same scroll run the fade logic again.
                tabScrolling = false
                return
            }
            val manager = rv.layoutManager as LinearLayoutManager
            val tab = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)
            val currentScrollY = serviceTop // 服务区当前顶部距屏幕顶的距离
            // The first scroll that finds the service row on screen records its position; while
            // the row is off screen serviceTop is 0, so recording is retried on later scrolls.
            if (scrollThreshold <= 0) {
                // 记录服务区初始位置
                scrollThreshold = currentScrollY
            }
            if ((scrollThreshold - currentScrollY) >= 10) {
                // 服务区已上移至少 10px
                var scroll = currentScrollY - headerHeight
                if (scroll <= 0) {
                    // 服务区已滑到标题栏下沿之上：原标题透明，悬浮标题完全显示
                    binding.floatLayout.visibility = View.VISIBLE
                    binding.titleLayout.alpha = 0f
                    binding.floatLayout.alpha = 1f
                } else {
                    // 在标题区域内，按比例渐变
                    binding.floatLayout.visibility = View.VISIBLE
                    // The value passed is threshold - headerHeight - (current - headerHeight),
                    // which equals threshold - current, the upward travel. Example: headerHeight
                    // 300, threshold 800 and current 650 give 150, so alpha = 150*1.4/500 = 0.42;
                    // the float bar is fully opaque from about 357px of travel. titleLayout's
                    // alpha is not changed in this branch.
                    fadeTitleView(binding.floatLayout, (scrollThreshold - headerHeight - scroll).toFloat())
                }
            } else {
                // 服务区接近初始位置时，显示原始 title，隐藏 float
                binding.floatLayout.visibility = View.GONE
                binding.titleLayout.alpha = 1f
            }
        }

        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            super.onScrollStateChanged(rv, newState)
            if (pendingScrollToTab) {
                pendingScrollToTab = false
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // Only selection restyles the tabs. TabLayout.addTab(tab) selects the first tab added to
        // an empty layout, which runs selectTabView for that tab.
        override fun onTabSelected(tab: TabLayout.Tab?) = selectTabView(tab)

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    }

    // ==========================================================================
    // 各区域在 RecyclerView 中的位置
    //
    // 通过累加其前面所有 Adapter 的 itemCount 得到，
    // 用于 Tab 点击时定位各区域。
    // ==========================================================================

    /** 服务区结束位置（= title + 服务 Adapter 项数：列表里只有这两段在病例区之前） */
    private val serviceSectionEnd: Int
        get() = titleAdapter.itemCount
            .plus(serviceAdapter.itemCount)

    /** 病例区结束位置（= 服务区结束 + case Adapter 项数） */
    private val patientCaseSectionEnd: Int
        get() = serviceSectionEnd + patientCaseAdapter.itemCount

    /** 评价区结束位置（= 病例区结束 + comment Adapter 项数） */
    private val commentSectionEnd: Int
        get() = patientCaseSectionEnd + commentAdapter.itemCount

    /** Banner（锦旗）区结束位置（= 评价区结束 + banner Adapter 项数） */
    private val bannerSectionEnd: Int
        get() = commentSectionEnd + bannerAdapter.itemCount

    /** 感谢信区结束位置（= Banner 区结束 + letter Adapter 项数） */
    private val letterSectionEnd: Int
        get() = bannerSectionEnd + letterAdapter.itemCount

    /**
     * 创建单个 Tab 的自定义视图
     * @param position Tab 索引（对应 titles 下标），第 0 个为选中样式
     * @return 配置好文字、颜色和下划线可见性的 View
     */
    private fun createTabView(position: Int): View {
        val view = layoutInflater.inflate(R.layout.layout_tab_homepage_title, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val viewIndicator = view.findViewById<View>(R.id.view_indicator)
        // Reads tabTitles[position], so the title must already be in tabTitles; an index past the
        // end throws.
        tvTitle.text = tabTitles[position]
        if (position == 0) {
            setTabSelectedStyle(tvTitle)
            viewIndicator.visibility = View.VISIBLE
        } else {
            setTabUnselectedStyle(tvTitle)
            viewIndicator.visibility = View.GONE
        }
        return view
    }

    /**
     * 根据 Tab 位置切换选中/取消态的样式，并管理下划线可见性
     * @param selectedTab 当前被选中的 Tab 对象
     */
    private fun selectTabView(selectedTab: TabLayout.Tab?) {
        // Restyles every tab, not just the two that changed, so a tab styled as selected by
        // createTabView(0) is reset as well.
        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            val tv = tab?.view?.findViewById<TextView>(R.id.tv_title)
            val indicator = binding.tabLayout.getTabAt(i)?.view?.findViewById<View>(R.id.view_indicator)
            // getTabAt returns non-null within range, so a null selectedTab matches no tab and
            // every tab gets the unselected style.
            if (binding.tabLayout.getTabAt(i) == selectedTab) {
                setTabSelectedStyle(tv)
                indicator?.visibility = View.VISIBLE
            } else {
                setTabUnselectedStyle(tv)
                indicator?.visibility = View.GONE
            }
        }
    }

    /**
     * Tab 选中样式：黑色 16sp 粗体
     */
    private fun setTabSelectedStyle(tv: TextView?) {
        if (tv == null) return
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tv.setTextColor(ContextCompat.getColor(this, R.color.color_222222))
        tv.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Tab 未选中样式：灰色 14sp 常规字重
     */
    private fun setTabUnselectedStyle(tv: TextView?) {
        if (tv == null) return
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tv.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        tv.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * 医生信息加载完成后填充全部 UI
     *
     * 执行顺序：
     * 1. 提交数据到各 Adapter，更新列表区域
     * 2. 构建 Tab 标题列表（服务/评价/锦旗/感谢信）
     * 3. 动态创建 TabLayout 的自定义 Tab 视图
     * 4. 显示底部浮层并加载患者案例
     */
    private fun renderDoctorInfo() {
        if (!::doctorInfo.isInitialized) return
        // Popular science is loaded only when is_autonym_auth is 1, with page reset to 1 so the
        // first result replaces the list; this call uses hash_doctor_id, while load-more uses
        // doctorId.
        if (doctorInfo.is_autonym_auth == 1) {
            page = 1
            viewModel.loadPopularScience(doctorInfo.hash_doctor_id)
        }
        titleAdapter.submitList(listOf(doctorInfo))
        // 构建 Tab 标题
        tabTitles.clear()
        tabTitles.add(serviceTabLabel)
        doctorInfo.is_consult_fee

        serviceAdapter.submitList(listOf(doctorInfo))
        val inquiryServices = viewModel.buildConsultServices(doctorInfo)
        inquiryServiceAdapter.submitList(inquiryServices)
        inquiryServices[0].status
        drugServiceAdapter.submitList(viewModel.buildPrescriptionServices(doctorInfo))
        appointmentServiceAdapter.submitList(viewModel.buildAppointmentServices(doctorInfo))

        // 初始化评价
        val comments = doctorInfo.comment_list
        // A zero comment_count hides the comment tab even when the list has entries, and
        // commentTabLabel then keeps its previous value. Example: a count of 12 sets the label to
        // "评价(12)", and the tab handlers match that full text with contains.
        if (comments.isNullOrEmpty() || doctorInfo.comment_count == 0) {
            commentsEmpty = true
        } else {
            commentAdapter.commentNum = doctorInfo.comment_count.toString()
            commentAdapter.submitList(doctorInfo.comment_list)
            commentTabLabel = "评价(${doctorInfo.comment_count})"
            tabTitles.add(commentTabLabel)
            commentsEmpty = false
        }


        // 初始化锦旗
        val pennants = doctorInfo.gifts_pennant_list
        if (pennants.isNullOrEmpty() || doctorInfo.pennants_count == 0) {
            // With no pennants, a single blank PennantInfoBean is submitted with isSendEmpty set,
            // so the banner section still gets a one-item list while no pennant tab is added.
            val newList: ArrayList<PennantInfoBean> = arrayListOf()
            newList.add(PennantInfoBean())
            bannerAdapter.isSendEmpty = true
            bannerAdapter.submitList(newList)
            pennantsEmpty = true
        } else {
            bannerAdapter.sendNum = doctorInfo.pennants_count
            bannerAdapter.submitList(pennants)
            pennantTabLabel = "锦旗(${doctorInfo.pennants_count})"
            tabTitles.add(pennantTabLabel)
            pennantsEmpty = false
        }
        // 初始化感谢信
        val thanksLetter = doctorInfo.thanks_letter
        // letterTabLabel never changes, so the letter tab keeps its plain title regardless of
        // thank_letter_count.
        if (thanksLetter.isNullOrEmpty() || doctorInfo.thank_letter_count == 0) {
            lettersEmpty = true
        } else {
            letterAdapter.totalCount = doctorInfo.thank_letter_count
            letterAdapter.submitList(thanksLetter)
            tabTitles.add(letterTabLabel)
            lettersEmpty = false
        }
        // Resets to the top before the tabs are rebuilt below, so the first tab that createTabView
        // styles as selected matches the visible position.
        binding.doctorRecyclerView.scrollToPosition(0)

        // 刷新标题等相关组件
        binding.floatTitleText.text = "${doctorInfo.realname}医生"
        // Same steps as rebuildTabs apart from the scroll: all tabs are dropped and recreated from
        // tabTitles.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        for (position in tabTitles.indices) {
            val tab = binding.tabLayout.newTab()
            tab.customView = createTabView(position)
            binding.tabLayout.addTab(tab)
        }
        binding.bottomLayout.visibility = View.VISIBLE
        refreshTabs()

        // Requested after the tabs exist; its observer inserts the case tab at index 1, right
        // after the service tab.
        viewModel.loadPatientCases(doctorId)
    }

    /**
     * 根据服务类型更新底部服务费展示
     *
     * 按类型读取 doctorInfo 中对应服务的开通状态，
     * 服务未开通时隐藏底部浮层（binding.bottomLayout.visibility = GONE）。
     *
     * @param type 服务类型（图文咨询/电话咨询/视频问诊/门诊预约）
     */
    private fun updateServiceFee(type: DoctorServiceBean.ServiceType) {
        // Shows the bottom bar first, then hides it again when the chosen service's flag is not 1.
        // The consultText listener is replaced by the mirror toast, which drops the share listener
        // set in bindListeners; other types leave the text as it was.
        if (!::doctorInfo.isInitialized) return
        binding.bottomLayout.visibility = View.VISIBLE
        binding.consultLayout.visibility = View.VISIBLE
        binding.consultText.setOnClickListener {
            showMirrorPageToast(it)
        }
        when (type) {
            // 图文咨询
            DoctorServiceBean.ServiceType.TypeOne -> if (doctorInfo.is_consult_fee == 1) {
                binding.consultText.text = "图文咨询  ¥${doctorInfo.consult_fee}/次"
            } else {
                binding.bottomLayout.visibility = View.GONE
            }
            // 电话咨询
            DoctorServiceBean.ServiceType.TypeTwo -> if (doctorInfo.is_telephone_diagnosis == 1) {
                binding.consultText.text = "电话咨询  ¥${doctorInfo.telephone_fee}/次"
            } else {
                binding.bottomLayout.visibility = View.GONE
            }
            // 门诊预约
            DoctorServiceBean.ServiceType.TypeFour -> {
                if (doctorInfo.is_registration == 1) {
                    binding.consultText.text = "门诊预约  ¥${doctorInfo.registration_cost}/次"
                } else {
                    binding.bottomLayout.visibility = View.GONE
                }
            }

            // 视频问诊
            DoctorServiceBean.ServiceType.TypeThree -> {
                if (doctorInfo.is_live_power == 1) {
                    binding.consultText.text = "视频咨询  ¥${doctorInfo.video_fee}/次"
                } else {
                    binding.bottomLayout.visibility = View.GONE
                }
            }
            else -> Unit
        }
    }

    private fun showMirrorPageToast(view: View) {
        ToastUtils.showToast("此为镜像页面，无法进行功能操作")
    }

    private fun shareDoctor() {
        // Needs doctorInfo to be loaded, and shows no dialog when share_info is null. Only the
        // WeChat option calls loadShareInfo, whose result the shareInfo observer turns into a
        // share.
        val info = doctorInfo.share_info ?: return
        val shareDialogBuilder = ShareDialog.Builder(this)
        shareDialogBuilder.setShareDescription(info.desc)
            .setShareTitle(info.title)
            .setOnWechatClickListener {
                viewModel.loadShareInfo(doctorId)
            }
            .setShareUrl(info.link)
            .setShareThumbUrl(info.img)
            .setShowQq(true)
            .build()
            .show()
    }


    private fun showProfileDialog() {
        // Not cancelable by back press or outside touch; only iv_close dismisses it. An empty good
        // or profile text shows "暂无" instead.
        val dialogCallos = Dialog(this, R.style.CustomDialogStyle)
        val viewDialog = layoutInflater.inflate(R.layout.dialog_doctor_homepage_profile, null)
        val ivCloseDialog: ImageView = viewDialog.findViewById(R.id.iv_close_dialog)
        ivCloseDialog.setOnClickListener {
            dismissDialog(dialogCallos, it)
        }
        val report = viewDialog.findViewById<TextView>(R.id.mTvGoodAt)
        val conclusion = viewDialog.findViewById<TextView>(R.id.mTvIntro)

        if (doctorInfo.good.isEmpty()) {
            report.text = "暂无"
        } else {
            report.text = doctorInfo.good
        }
        if (doctorInfo.profile.isEmpty()) {
            conclusion.text = "暂无"
        } else {
            conclusion.text = doctorInfo.profile
        }

        dialogCallos.setContentView(viewDialog)
        dialogCallos.setCancelable(false)
        dialogCallos.setCanceledOnTouchOutside(false)
        dialogCallos.show()
        val dialogWindow = dialogCallos.window
        dialogWindow?.let {
            // The window is set to full width and 480dp tall and pinned to the bottom, once show()
            // has run.
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽度
            lp.height = CommonUtils.dp2px(this, 480f)//高度
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp
        }

    }

    private fun dismissDialog(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Expects at least three entries in the order text, phone, video: index 0 to 2 feed the three
     * sections, and a false status hides that section. A shorter list throws
     * IndexOutOfBoundsException.
     */
    private fun showConsultDialog(infoList: List<DoctorServiceBean>) {
        val dialogConsult = Dialog(this, R.style.CustomDialogStyle)
        val consultDialog = layoutInflater.inflate(R.layout.dialog_doctor_consult, null)
        val ivCloseDialog: View =  consultDialog.findViewById(R.id.iv_close_dialog)
        ivCloseDialog.setNoFastClickListener {
            dismissDialog(dialogConsult, it)
        }
        val dialogText: ConstraintLayout = consultDialog.findViewById(R.id.text_cl)
        val dialogTel: ConstraintLayout = consultDialog.findViewById(R.id.tel_cl)
        val dialogVideo: ConstraintLayout = consultDialog.findViewById(R.id.video_cl)
        dialogText.visibility = if (infoList[0].status) View.VISIBLE else View.GONE
        dialogTel.visibility = if (infoList[1].status) View.VISIBLE else View.GONE
        dialogVideo.visibility = if (infoList[2].status) View.VISIBLE else View.GONE
        val textPrice = consultDialog.findViewById<TextView>(R.id.text_price)
        val textExplain = consultDialog.findViewById<TextView>(R.id.text_explain)
        val telPrice = consultDialog.findViewById<TextView>(R.id.tel_price)
        val telExplain = consultDialog.findViewById<TextView>(R.id.tel_explain)
        val videoPrice = consultDialog.findViewById<TextView>(R.id.video_price)
        val videoExplain = consultDialog.findViewById<TextView>(R.id.video_explain)

        textPrice.text = infoList[0].price
        textExplain.text = infoList[0].explain
        telPrice.text = infoList[1].price
        telExplain.text = infoList[1].explain
        videoPrice.text = infoList[2].price
        videoExplain.text = infoList[2].explain
        val textConsult: View = consultDialog.findViewById(R.id.text_consult)
        textConsult.setFastClickListener(this) {
            ToastUtils.showToast("此为镜像页面，无法进行功能操作")
        }
        val telConsult: View = consultDialog.findViewById(R.id.tel_consult)
        telConsult.setFastClickListener(this) {
            ToastUtils.showToast("此为镜像页面，无法进行功能操作")
        }
        val videoConsult: View  = consultDialog.findViewById(R.id.video_consult)
        videoConsult.setFastClickListener(this) {
            ToastUtils.showToast("此为镜像页面，无法进行功能操作")
        }

        dialogConsult.setContentView(consultDialog)
        // Unlike the profile dialog, this one closes on back press and on an outside touch.
        dialogConsult.setCancelable(true)
        dialogConsult.setCanceledOnTouchOutside(true)
        dialogConsult.show()
        val dialogWindow = dialogConsult.window
        dialogWindow?.let {
            val lp = dialogWindow.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT //宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT//高度
            lp.gravity = Gravity.BOTTOM
            dialogWindow.attributes = lp
        }
    }

    companion object {
        private const val EXTRA_DOCTOR_ID = "params_doctor_id"

        /**
         * Mutable companion state: renderDoctorInfo overwrites commentTabLabel and pennantTabLabel
         * with their counts. Those values outlive the activity instance, so a later homepage keeps
         * the previous doctor's labels until its own render replaces them.
         */
        private var serviceTabLabel = "服务"
        private var caseTabLabel = "案例"
        private var commentTabLabel = "评价"
        private var pennantTabLabel = "锦旗"
        private var letterTabLabel = "感谢信"
        private var scienceTabLabel = "科普"

        /**
         * Passes doctorId as the EXTRA_DOCTOR_ID extra; an empty id makes initAdapters fall back
         * to user().doctor_id.
         */
        @JvmStatic
        fun start(context: Context, doctorId: String) {
            context.startActivity(
                Intent(context, DoctorHomepageV2Activity::class.java)
                    .putExtra(EXTRA_DOCTOR_ID, doctorId)
            )
        }
    }

}

/**
 * Returns the activity's default ViewModelProvider.Factory on every call, so it can be passed
 * where a factory-producer lambda is expected.
 */
class ViewModelFactory(private val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}

/**
 * Returns the activity's ViewModelStore on every call.
 */
class ViewModelStoreProvider(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}

/**
 * Identity conversion that returns the given String as a CharSequence.
 */
object ToCharSequence : (String) -> CharSequence {
    override fun invoke(it: String): CharSequence = it
}

/**
 * Shows the mirror-page toast when invoked; the two objects below do exactly the same.
 */
object MirrorNoticeOne : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast("此为镜像页面，无法进行功能操作")
    }
}

object MirrorNoticeTwo : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast("此为镜像页面，无法进行功能操作")
    }
}

object MirrorNoticeThree : () -> Unit {
    override fun invoke() {
        ToastUtils.showToast("此为镜像页面，无法进行功能操作")
    }
}

/**
 * Ignores both the case and its position and only shows the toast, as does the object below.
 */
object PatientCaseNoop : (PatientCaseBean, Int) -> Unit {
    override fun invoke(patientCase: PatientCaseBean, position: Int) {
        ToastUtils.showToast("此为镜像页面，无法进行功能操作")
    }
}

object PatientCaseNoopAlt : (PatientCaseBean, Int) -> Unit {
    override fun invoke(patientCase: PatientCaseBean, position: Int) {
        ToastUtils.showToast("此为镜像页面，无法进行功能操作")
    }
}

/**
 * Shows the toast only for TypeFive, TypeSix and TypeSeven; any other service type does nothing.
 */
object ServiceClickNoop : (View, DoctorServiceBean, Int) -> Unit {
    override fun invoke(view: View, serviceBean: DoctorServiceBean, position: Int) {
        val type = serviceBean.type
        if (type == DoctorServiceBean.ServiceType.TypeSix) {
            ToastUtils.showToast("此为镜像页面，无法进行功能操作")
        } else if (type == DoctorServiceBean.ServiceType.TypeFive) {
            ToastUtils.showToast("此为镜像页面，无法进行功能操作")
        } else if (type == DoctorServiceBean.ServiceType.TypeSeven) {
            ToastUtils.showToast("此为镜像页面，无法进行功能操作")
        }
    }
}

/**
 * Opens the article url in WebViewActivity, like the popular science click handler in initAdapters
 * but without the runIfNotFastClick wrapper.
 */
class OpenArticleAction(
    private val activity: DoctorHomepageV2Activity,
    private val bean: PopularScienceListBean.PopularScienceBean
) : () -> Unit {
    override fun invoke() {
        WebViewActivity.startWithUrl(activity, bean.url)
    }
}

/**
 * Builds a new FooterAdapter on each call.
 */
object FooterAdapterProvider : () -> FooterAdapter {
    override fun invoke(): FooterAdapter = FooterAdapter()
}

/**
 * Dismisses the captured dialog, whatever view was clicked.
 */
class DismissDialogAction(private val dialog: Dialog) : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        dialog.dismiss()
    }
}

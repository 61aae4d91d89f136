/*
 * Shows the signed-in user's personal-center tab: profile header, verification status, a promo
 * banner, and a grid of entries whose visibility and click behaviour depend on LoginInfoHolder's
 * doctor_type and verification flags. initViews binds the views, wires every click (most go
 * through the onClick id dispatch), hides entries by role, sizes and configures the banner, then
 * asks ProfileService.refreshLoginInfo to refresh the cached login info. Redrawing always reads
 * LoginInfoHolder afresh and happens from onResume, from any message reaching the handler, and
 * from the refreshPersonalCenter local broadcast. The receiver is registered in createView and
 * unregistered in onDestroy, and the banner is started in onResume and stopped in onPause and
 * onStop. Scrolling the page drives the title bar's background alpha.
 */
package com.lorvizo.onlinehospital.app.personalcenter.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eldarex.ads.BannerAdManager
import com.eldarex.http.data.BannerDataBean
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.navigation.IntentKeys
import com.lorvizo.onlinehospital.app.circle.myposts.MyPostsActivity
import com.lorvizo.onlinehospital.app.home.view.BannerImgAdapter
import com.lorvizo.onlinehospital.app.home.view.MyBanner
import com.lorvizo.onlinehospital.app.home.viewmodel.TabHomeViewModel
import com.lorvizo.onlinehospital.app.income.activity.NewMyIncomeActivity
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity
import com.lorvizo.onlinehospital.app.live.v2.activities.MyLiveStreamingListActivity
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.mydata.activity.DoctorHomepageV2Activity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.MyCardActivity
import com.lorvizo.onlinehospital.app.mydata.activity.MyDataInfoActivity
import com.lorvizo.onlinehospital.app.mydata.activity.MyMaterialTabActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.app.mydata.activity.SwitchAccountActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.CollectActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.DownloadActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.FeedBackActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.InternetCertifiedActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.MyCareActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.OtherImproveInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.OtherRealNameCertifiedActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.OtherRealNameCertifiedStatusActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.SettingActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.UnDoctorImproveInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.practice.PracticeAchieveActivity
import com.lorvizo.onlinehospital.app.practice.bean.PracticeAchieveIsShowBean
import com.lorvizo.onlinehospital.app.practice.vs.PracticeAchieveViewModel
import com.lorvizo.onlinehospital.app.subject.activity.MyCourseHomeActivity
import com.lorvizo.onlinehospital.app.team.MyMedicalCaseDetailActivity
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.data.bean.HomeBrokerInfoBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.ApiUtils
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.QualificationDialogUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.StatusBarHelper
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.widget.CircleImageView
import com.lorvizo.onlinehospital.widget.CircleStrokeIndicator
import com.lorvizo.onlinehospital.widget.MediumBoldTextView
import com.lorvizo.onlinehospital.widget.MyScrollView
import com.youth.banner.listener.OnPageChangeListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import kotlin.math.abs

/**
 * Views passed setOnClickListener(this) are routed to the onClick override below, so this fragment
 * is itself their listener; the lambda-based listeners bypass onClick.
 */
class TabPersonalCenterFragment : BaseFragment() {

    /**
     * On the refreshPersonalCenter action it ends the pull-to-refresh spinner and redraws avatar,
     * name, title and the switch-account entry; it does not redraw the verification row.
     * swipeRefreshLayout is dereferenced with !!, so the broadcast must not arrive before
     * initViews has assigned it.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (IntentKeys.refreshPersonalCenter == action) {
                swipeRefreshLayout!!.isRefreshing = false
                loadUserInfo()
            }
        }
    }
    /**
     * These view references are null until initViews runs; loadUserInfo, showCertifiedTime,
     * updateCertifiedStatus and updateTitleAlpha use !! on them, so those methods are only valid
     * after initViews.
     */
    private var docHeadImage: CircleImageView? = null
    private var docName: TextView? = null
    private var docTitle: TextView? = null
    private var rlFuncMd: RelativeLayout? = null

    private var certifiedIcon: ImageView? = null
    private var certifiedText: TextView? = null
    private var certifiedTime: TextView? = null

    private var zzjxLayout: LinearLayout? = null

    private var switchAccountLayout: LinearLayout? = null

    private var practiceAchieveLayout: LinearLayout? = null

    private var doctorInfoLayout: RelativeLayout? = null

    private var agentInfoLayout: View? = null
    private var agentHeadImage: ImageView? = null
    private var agentName: MediumBoldTextView? = null
    /**
     * The number shown in the agent dialog and passed to the dialer; loadBrokerInfo replaces it
     * with the broker's mobile when that is non-empty.
     */
    private var servicePhone = "010-00000000"

    /**
     * Scoped to this fragment by viewModels(); used only to submit the banner article id and title
     * when an open_type "1" banner is tapped.
     */
    private val homeViewModel: TabHomeViewModel by viewModels()
    /**
     * Created on first access and shared by banner loading, page-scroll reporting and closeBanner
     * on item tap.
     */
    private val bannerRepository by lazy { BannerAdManager() }

    /** Banner 相关 */
    private var bannerHome: MyBanner? = null
    private var bannerAdapter: BannerImgAdapter? = null
    /**
     * Source of the broker card data requested by loadBrokerInfo.
     */
    private val brokerRepository = HospitalRepository()
    private val practiceAchieveViewModel: PracticeAchieveViewModel by viewModels()
    /**
     * Unregistering before registering keeps the receiver registered once even when the view is
     * created again; LocalBroadcastManager ignores unregistering a receiver it does not hold.
     * getInstance resolves to the application context's single instance, so onDestroy can
     * unregister through MSApplication.mContext.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val intentFilter = IntentFilter()
        intentFilter.addAction(IntentKeys.refreshPersonalCenter)
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiver, intentFilter)

        return inflater.inflate(R.layout.fragment_tab_personal_center_layout, container, false)
    }

    fun initData() {}

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var titleLayout: RelativeLayout? = null
    private var tvTitle: TextView? = null
    /**
     * Order matters here: every findViewById assignment must precede the role-based hiding, the
     * banner setup and the refresh request, because those steps and the handler callback
     * dereference the fields set here.
     */
    override fun initViews(rootView: View) {
        this.docHeadImage = rootView.findViewById(R.id.tab_personal_center_iv_doc_head)
        this.docName = rootView.findViewById(R.id.tab_personal_center_tv_doc_name)
        this.docTitle = rootView.findViewById(R.id.tab_personal_center_tv_doc_title)
        val payAskSet = rootView.findViewById<LinearLayout>(R.id.tab_personal_center_ll_pay_ask_set)
        val guideUse = rootView.findViewById<LinearLayout>(R.id.tab_personal_center_ll_guide_use)
        val suggest = rootView.findViewById<LinearLayout>(R.id.tab_personal_center_ll_suggest)
        val setting = rootView.findViewById<ImageView>(R.id.tab_personal_center_iv_setting)
        rlFuncMd = rootView.findViewById(R.id.rl_func_md)
        val feedback = rootView.findViewById<LinearLayout>(R.id.tab_personal_center_ll_feedback)
        this.certifiedText = rootView.findViewById(R.id.tab_personal_center_tv_certified)
        this.certifiedIcon = rootView.findViewById(R.id.tab_personal_center_iv_certified)
        this.certifiedTime = rootView.findViewById(R.id.tab_personal_center_tv_certified_time)
        this.zzjxLayout = rootView.findViewById(R.id.ll_func_zzjx)
        titleLayout = rootView.findViewById(R.id.title_layout)
        tvTitle = rootView.findViewById(R.id.tab_personal_center_tv_title)
        doctorInfoLayout = rootView.findViewById(R.id.rl_doctor_info)
        agentInfoLayout = rootView.findViewById(R.id.agent_info_lay)
        agentHeadImage = rootView.findViewById(R.id.iv_agent_head)
        agentName = rootView.findViewById(R.id.tv_agent_name)
        // These ids, and the other views given this as listener, are resolved by id in onClick; an
        // id with no branch there does nothing.
        rootView.findViewById<LinearLayout>(R.id.tab_personal_center_ll_reservationplus).setOnClickListener(this)
        rootView.findViewById<View>(R.id.tab_personal_center_ll_home_certified).setOnClickListener(this)
        rootView.findViewById<View>(R.id.tab_personal_center_iv_doc_head).setOnClickListener(this)

        rootView.findViewById<View>(R.id.rl_func_zzrz).setOnClickListener(this)
        rootView.findViewById<View>(R.id.rl_func_wdsr).setOnClickListener(this)
        rootView.findViewById<View>(R.id.rl_func_wdzl).setOnClickListener(this)
        rootView.findViewById<View>(R.id.rl_func_wdwl).setOnClickListener(this)

        rootView.findViewById<View>(R.id.tab_personal_center_ll_wdzy).setOnClickListener(this)
        rootView.findViewById<View>(R.id.tab_personal_center_ll_yqys).setOnClickListener(this)
        rootView.findViewById<View>(R.id.tab_personal_center_ll_wdmp).setOnClickListener(this)
        rootView.findViewById<View>(R.id.tab_personal_center_ll_fxyy).setOnClickListener(this)
        rootView.findViewById<View>(R.id.tab_personal_center_ll_yhxx).setOnClickListener(this)
        rootView.findViewById<View>(R.id.tab_personal_center_ll_ysxy).setOnClickListener(this)
        rootView.findViewById<View>(R.id.tab_personal_center_ll_sqgy).setOnClickListener(this)
        rootView.findViewById<View>(R.id.tab_personal_center_ll_gywm).setOnClickListener(this)
        this.practiceAchieveLayout =
            rootView.findViewById(R.id.tab_personal_center_ll_practice_achieve)
        practiceAchieveLayout?.setOnClickListener(this)
        this.switchAccountLayout =
            rootView.findViewById(R.id.ll_switch_account)
        switchAccountLayout?.setOnClickListener(this)
        if ("1" == LoginInfoHolder.getLoginInfo().doctor_type) {
            rootView.findViewById<View>(R.id.tab_personal_center_ll_yqys).visibility = View.GONE
        } else {
            rootView.findViewById<View>(R.id.tab_personal_center_ll_yqys).visibility = View.GONE
        }

        agentInfoLayout?.setOnClickListener(this)
        rootView.findViewById<View>(R.id.rl_func_mdsc).setOnClickListener(this)
        payAskSet.setOnClickListener(this)
        guideUse.setOnClickListener(this)
        suggest.setOnClickListener(this)
        setting.setOnClickListener(this)
        rlFuncMd?.setOnClickListener(this)
        feedback.setOnClickListener(this)
        certifiedText?.setOnClickListener(this)
        zzjxLayout?.setOnClickListener(this)
        // Routed through onLiveStreamingClick instead of onClick, so its checks live in that
        // method.
        rootView.findViewById<View>(R.id.tvMyLiveStreaming)
            .setOnClickListener { v ->
                onLiveStreamingClick(v)
            }

        // Types "1" to "3" open MyPostsActivity, types "4" to "6" get the same aligned dialog used
        // by other doctor-only entries, and an empty or unknown doctor_type does nothing.
        rootView.findViewById<View>(R.id.tvMyCase)
            .setNoFastClickListener { v ->
                when (LoginInfoHolder.getLoginInfo().doctor_type) {
                    "1", "2", "3" -> {
                        MyPostsActivity.start(requireActivity())
                    }

                    "4", "5", "6" -> {
                        CommonDialog2.showAlignedDialog(
                            requireActivity(),
                            msg = "当身份角色为医生才可操作该页面",
                            ok = "我知道了"
                        )
                    }
                }
            }

        rootView.findViewById<View>(R.id.tvSubject)
            .setNoFastClickListener {
                MyCourseHomeActivity.start(requireContext())
            }

        rootView.findViewById<View>(R.id.tvMyFollow)
            .setNoFastClickListener {
                MyCareActivity.start(requireActivity())
            }

        rootView.findViewById<View>(R.id.tvCollect)
            .setNoFastClickListener {
                CollectActivity.start(requireActivity())
            }

        rootView.findViewById<View>(R.id.tvDownload)
            .setNoFastClickListener {
                DownloadActivity.start(requireActivity())
            }

        // This layout id is taken from the com.selrero.perfectdoctor R class rather than the app's
        // own R.
        swipeRefreshLayout = rootView.findViewById(com.selrero.perfectdoctor.R.id.swipe_refresh_layout)
        /**
         * 设置刷新控件颜色
         */
        swipeRefreshLayout?.setColorSchemeResources(
            R.color.color_339afe,
            R.color.color_2087fb,
            R.color.color_0b76ef,
            R.color.color_992087fb
        )

        /**
         * 设置刷新监听
         */
        swipeRefreshLayout?.setOnRefreshListener {
            // Passes no handler, so this refresh posts no message to the handler; in this class
            // only the refreshPersonalCenter receiver sets isRefreshing back to false.
            ProfileService.refreshLoginInfo(activity, null)
        }
        bannerHome = rootView.findViewById(R.id.banner_home)
        val scrollView: MyScrollView = rootView.findViewById<View>(R.id.scroll) as MyScrollView
        // mutate() gives the title bar its own drawable state, so setting alpha does not change
        // other views sharing the same background resource; alpha 0 starts the bar fully
        // transparent until updateTitleAlpha raises it.
        val drawable = titleLayout?.background?.mutate()
        drawable?.alpha = 0
        // The listener's two integer arguments are passed straight through as updateTitleAlpha's
        // two parameters.
        scrollView.setOnScrollistener { v, scrollX -> updateTitleAlpha(v, scrollX) }

        // 根据身份类型隐藏部分功能
        if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().doctor_type)) {
            when (LoginInfoHolder.getLoginInfo().doctor_type) {
                "2", "3" -> {
                    applyPartialDoctorMenu()
                }
                "4", "5", "6" -> {
                    applyLimitedMenu()
                }
            }
        }
        // Banner height is the screen width minus 40dp, divided by 4.38. Example: a 1080px screen
        // at density 3 gives 40dp = 120px, so (1080 - 120) / 4.38 = 219.17, truncated to 219px.
        val screenWidth = CommonUtils.getScreenWidth(context)
        val layoutParams = bannerHome?.layoutParams
        layoutParams?.height =
            ((screenWidth - CommonUtils.dpToPx(context, 40f)) / 4.38).toInt()
        bannerHome?.layoutParams = layoutParams
        // Starts with an empty list; items arrive through setDatas in the loadBanners callback.
        // The click callback receives the item view, whose tag onBannerItemClick casts to
        // BannerDataBean.
        bannerAdapter = BannerImgAdapter(ArrayList()) { v ->
            onBannerItemClick(v)
        }
        val indicator = CircleStrokeIndicator(context)
        // Indicator dots are 5dp wide, white when selected and light grey otherwise, and the
        // banner corners are rounded by 8dp.
        bannerHome?.let { banner ->
            banner.setAdapter(bannerAdapter as BannerImgAdapter)
                .setIntercept(false)
                .setIndicator(indicator)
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
                        if (bannerHome?.isActivated != true) return
                        ToastUtils.showToastMessage("TabPersonalCenterFragment")
                        bannerRepository.onBannerClick(position)
                    }

                    override fun onPageSelected(position: Int) {}

                    override fun onPageScrollStateChanged(state: Int) {}
                })
        }
        // Banners are requested only when skid is non-empty; otherwise the banner keeps the
        // visibility set in the layout. A null or empty result hides it, and a non-empty one shows
        // it and replaces the adapter data.
        if (LoginInfoHolder.getLoginInfo() != null && LoginInfoHolder.getLoginInfo().skid?.isNotEmpty() == true) {
            bannerRepository.loadBanners(
                "5",
                LoginInfoHolder.getLoginInfo().skid,
                "10"
            ) { list ->
                if (list != null && list.isNotEmpty()) {
                    bannerHome?.visibility = View.VISIBLE
                    bannerHome?.setDatas(list)
                } else {
                    bannerHome?.visibility = View.GONE
                }
            }
        }
        // 刷新用户数据
        ProfileService.refreshLoginInfo(activity, handler)
        // Only type "1" asks whether to show the practice-achievement entry; the observer is
        // attached for every type, but without a fetch the entry keeps its layout visibility, and
        // applyLimitedMenu hides it for types "4" to "6".
        if ("1" == LoginInfoHolder.getLoginInfo().doctor_type) {
            practiceAchieveViewModel.fetchAchieveIsShow()
        }
        observePracticeAchieve()
    }

    /**
     * A single if/else chain on the clicked view's id; the first matching id wins and ids not
     * listed are ignored.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.ll_func_zzjx) {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            // doctor_id is appended directly to expertSelectionUrl with no separator or encoding.
            intent.putExtra(
                "url",
                ApiUrls.expertSelectionUrl + LoginInfoHolder.getLoginInfo().doctor_id
            )
            startActivity(intent)
        } else if (id == R.id.ll_switch_account) {
            SwitchAccountActivity.start(requireActivity())
        } else if (id == R.id.tab_personal_center_ll_gywm) {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            // The about page URL gets the shared common parameters through appendCommonParams, and
            // input_type "3" is passed to WebViewActivity.
            intent.putExtra("url", ApiUtils.appendCommonParams(ApiUrls.aboutUsUrl, null))
            intent.putExtra("input_type", "3")
            startActivity(intent)
        } else if (id == R.id.tab_personal_center_ll_practice_achieve) {
            startActivity(Intent(requireContext(), PracticeAchieveActivity::class.java))
        } else if (id == R.id.tab_personal_center_ll_sqgy) {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", ApiUrls.sqgyUrl)
            startActivity(intent)
        } else if (id == R.id.rl_func_md) {
            // Types "1" to "3" open the mdBaseUrl sign-in page carrying the stored login key as a
            // query parameter; types "4" to "6" get the aligned dialog; any other value does
            // nothing.
            when (LoginInfoHolder.getLoginInfo().doctor_type) {
                "1", "2", "3" -> {
                    WebViewActivity.startWithUrl(
                        requireActivity(),
                        ApiUrls.mdBaseUrl + "sign-in?loginkey=" + UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
                    )
                }

                "4", "5", "6" -> {
                    CommonDialog2.showAlignedDialog(
                        requireActivity(),
                        msg = "当身份角色为医生才可操作该页面",
                        ok = "我知道了"
                    )
                }
            }
        } else if (id == R.id.rl_func_mdsc) {
            when (LoginInfoHolder.getLoginInfo().doctor_type) {
                "1", "2", "3" -> {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ApiUrls.mdscUrl)
                    // WebViewActivity receives mdscUrl with type 8; the same roles as the previous
                    // branch are allowed.
                    intent.putExtra("type", 8)
                    startActivity(intent)
                }

                "4", "5", "6" -> {
                    CommonDialog2.showAlignedDialog(
                        requireActivity(),
                        msg = "当身份角色为医生才可操作该页面",
                        ok = "我知道了"
                    )
                }
            }
        } else if (id == R.id.rl_func_wdsr) {
            // Navigation happens only when checkCertificationPrompt returns true; otherwise this
            // branch does nothing further.
            if (RealNameAuthHelper.checkCertificationPrompt(requireActivity())) {
                startActivity(Intent(requireContext(), NewMyIncomeActivity::class.java))
            }
        } else if (id == R.id.rl_func_wdwl) {
            if (RealNameAuthHelper.checkCertificationPrompt(requireActivity())) {
                MyMaterialTabActivity.start(requireActivity())
            }

        } else if (id == R.id.rl_func_wdzl) {
            // Same routing as a tap on the avatar: types "1" to "3" pass the certification check
            // before MyDataInfoActivity, "4" and "5" open OtherImproveInfoActivity, "6" opens
            // UnDoctorImproveInfoActivity, each of the latter with the current type and "1".
            when (LoginInfoHolder.getLoginInfo().doctor_type) {
                "1", "2", "3" -> {
                    if (RealNameAuthHelper.checkCertificationPrompt(activity)) {
                        startActivity(Intent(activity, MyDataInfoActivity::class.java))
                    }
                }

                "4", "5" -> {
                    OtherImproveInfoActivity.startActivity(
                        requireContext(),
                        LoginInfoHolder.getLoginInfo().doctor_type,
                        "1"
                    )
                }

                "6" -> {
                    UnDoctorImproveInfoActivity.startActivity(
                        requireContext(),
                        LoginInfoHolder.getLoginInfo().doctor_type,
                        "1"
                    )
                }
            }
        } else if (id == R.id.rl_func_zzrz) {
            checkQualification()
        } else if (id == R.id.tab_personal_center_iv_doc_head) {
            when (LoginInfoHolder.getLoginInfo().doctor_type) {
                "1", "2", "3" -> {
                    if (RealNameAuthHelper.checkCertificationPrompt(activity)) {
                        startActivity(Intent(activity, MyDataInfoActivity::class.java))
                    }
                }

                "4", "5" -> {
                    OtherImproveInfoActivity.startActivity(
                        requireContext(),
                        LoginInfoHolder.getLoginInfo().doctor_type,
                        "1"
                    )
                }

                "6" -> {
                    UnDoctorImproveInfoActivity.startActivity(
                        requireContext(),
                        LoginInfoHolder.getLoginInfo().doctor_type,
                        "1"
                    )
                }
            }
        } else if (id == R.id.tab_personal_center_iv_setting) {
            startActivity(Intent(activity, SettingActivity::class.java))
        } else if (id == R.id.tab_personal_center_ll_feedback) {
            startActivity(Intent(requireActivity(), FeedBackActivity::class.java))
        } else if (id == R.id.tab_personal_center_ll_wdzy) {
            // After the certification check, type "1" opens DoctorHomepageV2Activity with an empty
            // argument; other types open MyMedicalCaseDetailActivity with doctor_id and a title
            // built below, where "2" and "3" add a prefix before realname and any other type
            // leaves the title empty.
            if (RealNameAuthHelper.checkCertificationPrompt(requireActivity())) {
                if ("1" == LoginInfoHolder.getLoginInfo().doctor_type) {
                    DoctorHomepageV2Activity.start(requireActivity(), "")
                } else {
                    var title = ""
                    if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().doctor_type)) {
                        when (LoginInfoHolder.getLoginInfo().doctor_type) {
                            "1" -> {
                                title = "首席医生"
                            }

                            "2" -> {
                                title = "药师：" + LoginInfoHolder.getLoginInfo().realname
                            }

                            "3" -> {
                                title = "护士：" + LoginInfoHolder.getLoginInfo().realname
                            }
                        }
                    }
                    MyMedicalCaseDetailActivity.start(
                        requireActivity(),
                        LoginInfoHolder.getLoginInfo().doctor_id,
                        title,
                        ""
                    )
                }
            }
        } else if (id == R.id.tab_personal_center_ll_fxyy) {
            // The share sheet offers WeChat, WeChat Moments and QQ with fixed title, description
            // and download URL.
            ShareDialog.Builder(requireActivity()).setShowWechat(true).setShowWechatCircle(true)
                .setShowQq(true)
                .setShareDescription("下载示例医生，拥有自己的医生专属网络诊室，轻松管理患者，获取最新临床专业医学知识，提升个人品牌与阳光收入！")
                .setShareTitle("示例医生--为医生打造专属网络诊室")
                .setShareUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.selrero.perfectdoctor")
                .build().show()
        } else if (id == R.id.tab_personal_center_ll_wdmp) {
            if (RealNameAuthHelper.checkCertificationPrompt(requireActivity())) {
                startActivity(Intent(requireActivity(), MyCardActivity::class.java))
            }
        } else if (id == R.id.tab_personal_center_ll_yhxx) {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", ApiUrls.yhxxUrl)
            startActivity(intent)
        } else if (id == R.id.tab_personal_center_ll_yqys) {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            // The invite URL is inviteDoctorUrl followed by user_access_token set to the stored
            // login key and task_type=2; WebViewActivity gets type 0.
            intent.putExtra(
                "url",
                ApiUrls.inviteDoctorUrl + "?user_access_token=" + UserPrefs.getInstance(MSApplication.mContext)
                    .getLoginKey() + "&task_type=2"
            )
            intent.putExtra("type", 0)
            startActivity(intent)
        } else if (id == R.id.tab_personal_center_ll_ysxy) {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", ApiUrls.privacyPolicyUrl)
            startActivity(intent)
        } else if (id == R.id.agent_info_lay) {
            // After the certification check, shows a titled dialog whose message is the current
            // servicePhone; callServicePhone receives the dialog's button clicks.
            if (RealNameAuthHelper.checkCertificationPrompt(requireActivity())) {
                DialogUtils2.showTitledDialog(
                    requireActivity(),
                    "",
                    servicePhone,
                    "确定",
                    "取消",
                    false,
                    { v -> callServicePhone(v) },
                    false
                )
            }
        } else if (id == R.id.tab_personal_center_tv_certified) {
            // A tap on the certification button is handed to RealNameAuthHelper, whatever the
            // current verification state.
            RealNameAuthHelper.startCertificationActivity(activity)
        }
    }


    /**
     * Acts only on the positive button id; ACTION_DIAL opens the dialer with servicePhone filled
     * in and does not place the call, so no call permission is needed. Any other button is ignored
     * here.
     */
    private fun callServicePhone(view: View) {
        val id = view.id
        if (id == R.id.positive_btn_layout) {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$servicePhone")
            intent.data = data
            startActivity(intent)
        }
    }

    /**
     * 资质认证
     */
    private fun checkQualification() {
        // Qualifies when title_level is "1" or title equals the exact literal; then
        // is_hospital_auth_alias "0" shows the qualification dialog and any other value opens
        // InternetCertifiedActivity directly. Everyone else gets a dialog stating the title-level
        // requirement.
        if ("1" == LoginInfoHolder.getLoginInfo().title_level || LoginInfoHolder.getLoginInfo().title == "住院医师") {
            if ("0" == LoginInfoHolder.getLoginInfo().is_hospital_auth_alias) {
                QualificationDialogUtils.showQualificationDialog(
                    requireActivity()
                ) { v -> onQualificationDialogClick(v) }
            } else {
                startActivity(
                    Intent(
                        requireActivity(),
                        InternetCertifiedActivity::class.java
                    )
                )
            }
        } else {
            // Built with only a confirm label, an empty second label and a null listener, so it
            // offers no navigation.
            DialogUtils2.createTitledDialog(
                requireActivity(), "资质认证",
                "根据国家相关规定，进行互联网诊疗多点执业资质申请，需要具备中级及以上职称",
                "确定", "", null, false, false
            )
        }
    }

    /**
     * Runs on every return to the tab, so avatar, name, title, switch-account entry and
     * verification row reflect whatever LoginInfoHolder holds now, even if no refresh has
     * completed.
     */
    override fun onResume() {
        super.onResume()
        val hostActivity = activity
        if (hostActivity != null) {
            StatusBarHelper.setStatusBar(
                hostActivity,
                R.color.transparent,
                true
            )
        }
        bannerHome?.start()
        loadUserInfo()
        // 初始化认证信息显示
        updateCertifiedState()
    }

    /**
     * The banner is stopped in both onPause and onStop and restarted only in onResume.
     */
    override fun onPause() {
        super.onPause()
        bannerHome?.stop()
    }

    override fun onStop() {
        super.onStop()
        bannerHome?.stop()
    }

    /**
     * Removes only messages whose what is 1 from the handler; other pending messages can still
     * reach handleMessage. The receiver is unregistered through the application-wide
     * LocalBroadcastManager instance it was registered with.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(1)
        LocalBroadcastManager.getInstance(MSApplication.mContext).unregisterReceiver(receiver)
    }

    /**
     * The view tag must be a BannerDataBean, or the cast throws. closeBanner is called with the
     * item id before navigation, for every open_type including unknown ones, which fall through to
     * the empty else branch.
     */
    private fun onBannerItemClick(v: View) {
        val bean = v.tag as BannerDataBean
        bannerRepository.closeBanner(bean.id)
        with(bean) {
            when (open_type) {
                "1" -> { // 跳转咨询文章
                    // The article is submitted to homeViewModel only when both jump_id and title
                    // are non-empty; navigation below depends only on jump_to.
                    if (!TextUtils.isEmpty(jump_id) && !TextUtils.isEmpty(title)) {
                        homeViewModel.submitWithTitle(jump_id, title)
                    }
                    if (!jump_to.isNullOrBlank()) {
                        // doctor_id is joined with "?" when jump_to has no query and "&"
                        // otherwise, e.g. "path/a" becomes "path/a?doctor_id=12" and "path/a?b=1"
                        // becomes "path/a?b=1&doctor_id=12".
                        val url =
                            if (!jump_to.contains("?")) "${jump_to}?doctor_id=${LoginInfoHolder.getLoginInfo().doctor_id}" else "${jump_to}&doctor_id=${LoginInfoHolder.getLoginInfo().doctor_id}"
                        // 跳转到文章
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("type", 5)
                        intent.putExtra("news_id", jump_id)
                        startActivity(intent)
                    }
                }

                "2" -> {  // 跳转直播
                    // A second tap inside the ClickGuard interval is dropped, so only one
                    // LivePlaybackActivity starts; jump_to is passed as its id.
                    if (!ClickGuard.isFastDoubleClick()) {
                        val intent = Intent(activity, LivePlaybackActivity::class.java)
                        intent.putExtra("id", jump_to)
                        startActivity(intent)
                    }
                }

                "3" -> {  // 跳转指南
                    if (!ClickGuard.isFastDoubleClick()) {
                        val intent = Intent(activity, MedicalGuideDetailsActivity::class.java)
                        intent.putExtra("guide_id", jump_to)
                        startActivity(intent)
                    }
                }

                "4" -> {  // 跳转外链
                    var url = jump_to;
                    // Only http or https URLs are handled; anything else does nothing.
                    if (URLUtil.isNetworkUrl(url)) {
                        if (url.contains("m.news.example/doctornews/")) {
                            val byStr =
                                url.split("m.news.example/doctornews/").toTypedArray()
                            var id = ""
                            // Example: ".../doctornews/789.html" splits into a prefix and
                            // "789.html", then splitting on ".html" leaves "789", which becomes
                            // the id. A URL without ".html" after the marker leaves the id empty
                            // and nothing opens.
                            if (byStr.size > 1 && !TextUtils.isEmpty(byStr[1]) && byStr[1].contains(
                                    ".html"
                                )
                            ) {
                                val html = byStr[1].split(".html").toTypedArray()
                                if (html.isNotEmpty()) {
                                    id = html[0]
                                }
                            }
                            if (!TextUtils.isEmpty(id)) {
                                InforDetailActivity.start(requireActivity(), id)
                            }
                        } else if (url.contains("m-activity.news.example/activity/detail")
                        ) {
                            // url is reused to hold the id query parameter; a missing parameter
                            // becomes an empty string, and then no activity starts.
                            url = Uri.parse(url).getQueryParameter("id") ?: ""
                            if (!TextUtils.isEmpty(url)) {
                                NewestActInfoActivity.start(requireActivity(), url)
                            }
                        }
                        else {
                            // Every other network URL opens unchanged in WebViewActivity.
                            WebViewActivity.startWithUrl(
                                activity,
                                url
                            )
                        }
                    }
                }

                else -> {}
            }

        }
    }

    /**
     * Used for types "2" and "3". The margin is set on the existing RelativeLayout params object
     * without setLayoutParams, so it applies on the next layout pass, and 65 is in pixels with no
     * dp conversion. rootView must be non-null here.
     */
    private fun applyPartialDoctorMenu() {
        rootView!!.findViewById<View>(R.id.rl_func_zzrz).visibility = View.GONE
        rootView!!.findViewById<View>(R.id.rl_func_mdsc).visibility = View.GONE
        rootView!!.findViewById<View>(R.id.ll_item_right).visibility = View.GONE
        rootView!!.findViewById<View>(R.id.tab_personal_center_ll_wdmp).visibility = View.GONE
        rootView!!.findViewById<View>(R.id.rl_func_wdwl).visibility = View.GONE
        val layoutParams: ViewGroup.LayoutParams =
            rootView!!.findViewById<View>(R.id.iv_func_wdzl).layoutParams
        val lp: RelativeLayout.LayoutParams =
            layoutParams as RelativeLayout.LayoutParams
        lp.leftMargin = 65
    }

    /**
     * Used for types "4" to "6"; hides the same entries as applyPartialDoctorMenu except
     * ll_item_right, and also rl_func_md, the practice-achievement entry and wdzy.
     */
    private fun applyLimitedMenu() {
        rootView!!.findViewById<View>(R.id.rl_func_zzrz).visibility = View.GONE
        rootView!!.findViewById<View>(R.id.rl_func_wdwl).visibility = View.GONE
        rootView!!.findViewById<View>(R.id.rl_func_mdsc).visibility = View.GONE
        rootView!!.findViewById<View>(R.id.rl_func_md).visibility = View.GONE
        rootView!!.findViewById<View>(R.id.tab_personal_center_ll_practice_achieve).visibility =
            View.GONE
        rootView!!.findViewById<View>(R.id.tab_personal_center_ll_wdmp).visibility = View.GONE
        rootView!!.findViewById<View>(R.id.tab_personal_center_ll_wdzy).visibility = View.GONE
    }

    /**
     * With debugEnabled the avatar URL gets "?" plus loadCount, e.g. avatar "a.jpg" and loadCount
     * 3 give "a.jpg?3"; otherwise it is used as is.
     */
    private fun loadUserInfo() {
        ImageOptionPresets.doctorHeadOptions()
            .url(
                if (MSApplication.debugEnabled) "${LoginInfoHolder.getLoginInfo().avatar}?${MSApplication.loadCount}" else LoginInfoHolder.getLoginInfo().avatar
            )
            .into(docHeadImage)
            .build()
            .also { ImageLoaderDispatcher.load(activity, it) }

        docName!!.text = LoginInfoHolder.getLoginInfo().realname
        // Types "1" to "3" show title plus the BZKS value, "4" to "6" show org_name plus
        // position_name, and any other type leaves the previous text.
        when (LoginInfoHolder.getLoginInfo().doctor_type) {
            "1", "2", "3" -> {
                val title =
                    LoginInfoHolder.getLoginInfo().title + " " + LoginInfoHolder.getLoginInfo().getBZKS_show()
                docTitle!!.text = title
            }

            "4", "5", "6" -> {
                val title =
                    LoginInfoHolder.getLoginInfo().org_name + " " + LoginInfoHolder.getLoginInfo().position_name
                docTitle!!.text = title
            }
        }
        // The switch-account entry is visible only when is_broker is exactly "1"; any other value,
        // including null, hides it.
        val isBroker = LoginInfoHolder.getLoginInfo().is_broker
        if ("1" == isBroker) {
            switchAccountLayout!!.visibility = View.VISIBLE
        } else {
            switchAccountLayout!!.visibility = View.GONE
        }
    }

    /**
     * Created with the no-argument constructor when the fragment is constructed, so it is bound to
     * that thread's Looper. Every message, whatever its what value, redraws the verification row
     * and the user info.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            updateCertifiedState()
            loadUserInfo()
        }
    }

    /**
     * Types "1" to "3" read is_autonym_auth_alias and "4" to "6" read non_medical_realname_auth;
     * "2" shows the certified date, "0", "1" and "3" show the matching status, and any other flag
     * or type leaves the row unchanged.
     */
    private fun updateCertifiedState() {
        when (LoginInfoHolder.getLoginInfo().doctor_type) {
            "1", "2", "3" -> {
                when (LoginInfoHolder.getLoginInfo().is_autonym_auth_alias) {
                    "0" -> {
                        updateCertifiedStatus(0)
                    }

                    "1" -> {
                        updateCertifiedStatus(1)
                    }

                    "2" -> {
                        showCertifiedTime()
                    }

                    "3" -> {
                        updateCertifiedStatus(3)
                    }
                }
            }

            "4", "5", "6" -> {
                when (LoginInfoHolder.getLoginInfo().non_medical_realname_auth) {
                    "0" -> {
                        updateCertifiedStatus(0)
                    }

                    "1" -> {
                        updateCertifiedStatus(1)
                    }

                    "2" -> {
                        showCertifiedTime()
                    }

                    "3" -> {
                        updateCertifiedStatus(3)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showCertifiedTime() {
        certifiedText!!.visibility = View.GONE
        certifiedIcon!!.setImageResource(R.drawable.ic_home_me_certified)
        val time: String
        if (!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().autonym_auth_time) && "0" != LoginInfoHolder.getLoginInfo().autonym_auth_time) {
            time =
                DateTimeUtils.formatDateSlash(
                    LoginInfoHolder.getLoginInfo().autonym_auth_time.toLong()
                )
        } else {
            time = DateTimeUtils.formatDateSlash(
                LoginInfoHolder.getLoginInfo().regdate.toLong()
            )
        }
        certifiedTime!!.text = "认证日期：$time"


        certifiedTime!!.setTextColor(
            ContextCompat.getColor(
                MSApplication.mContext,
                R.color.color_96222222
            )
        )
        // Reaching the certified state makes the title row and the ll_func_zzjx entry visible
        // again, undoing what updateCertifiedStatus hid.
        docTitle!!.visibility = View.VISIBLE
        zzjxLayout!!.visibility = View.VISIBLE
    }

    /**
     * Status 0, 1 and 3 each set their own status and button text; any other value keeps the
     * previous texts but still applies the visibility, icon and colour below.
     */
    private fun updateCertifiedStatus(status: Int) {
        if (status == 0) {
            certifiedTime!!.text = "尚未实名认证"
            certifiedText!!.text = "立即认证"
        } else if (1 == status) {
            certifiedTime!!.text = "实名认证审核中"
            certifiedText!!.text = "点击查看"
        } else if (3 == status) {
            certifiedTime!!.text = "实名认证审核不通过"
            certifiedText!!.text = "查看原因"
        }
        certifiedText!!.visibility = View.VISIBLE
        certifiedIcon!!.setImageResource(R.drawable.ic_home_me_no_certified)
        certifiedTime!!.setTextColor(
            ContextCompat.getColor(
                requireActivity(), R.color.color_FA6400
            )
        )
        // The expert-selection entry is hidden in every unverified state, and
        // showCertifiedTime shows it again.
        zzjxLayout!!.visibility = View.GONE
    }

    /**
     * The phone id dials a fixed hotline through ACTION_DIAL, the certified id opens
     * InternetCertifiedActivity, and other ids are ignored.
     */
    private fun onQualificationDialogClick(v: View) {
        val id = v.id
        if (id == R.id.activity_real_name_basic_info_phone_tv) {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:400-000-0000")
            intent.data = data
            startActivity(intent)
        } else if (id == R.id.dialog_qualification_layout_certified_tv) {
            startActivity(Intent(requireActivity(), InternetCertifiedActivity::class.java))
        }
    }

    /**
     * Opens RealNameBasicInfoActivity only for the positive button; used by the live-streaming
     * prompt for types "1" to "3".
     */
    private fun onRealNameBasicClick(v: View) {
        val id = v.id
        if (id == R.id.positive_btn_layout) {
            startActivity(Intent(requireActivity(), RealNameBasicInfoActivity::class.java))
        }
    }

    /**
     * Used by the live-streaming prompt when non_medical_realname_auth is "0"; only the positive
     * button navigates.
     */
    private fun onOtherRealNameClick(v: View) {
        val id = v.id
        if (id == R.id.positive_btn_layout) {
            startActivity(Intent(requireActivity(), OtherRealNameCertifiedActivity::class.java))
        }
    }

    /**
     * Shared by the "1" and "3" live-streaming prompts; only the positive button opens the status
     * activity.
     */
    private fun onRealNameStatusClick(v: View) {
        val id = v.id
        if (id == R.id.positive_btn_layout) {
            startActivity(Intent(requireActivity(), OtherRealNameCertifiedStatusActivity::class.java))
        }
    }

    /**
     * The subscription is handed to addDisposable so it joins the disposables held by
     * BaseFragment.
     */
    private fun loadBrokerInfo() {
        brokerRepository.loadChainBrokerInfo(
            object : RxHttpObserver<HttpResponse<HomeBrokerInfoBean>>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                @SuppressLint("SetTextI18n")
                override fun onSuccess(data: HttpResponse<HomeBrokerInfoBean>?) {
                    if (data == null) {
                        return
                    }
                    // The card becomes visible once the response is non-null, even if its data
                    // turns out to be null and nothing else is filled in.
                    agentInfoLayout!!.visibility = View.VISIBLE
                    val bean: HomeBrokerInfoBean? = data.data
                    if (bean == null) {
                        return
                    }
                    if (!TextUtils.isEmpty(bean.mobile)) {
                        servicePhone = bean.mobile
                    }
                    // An empty name sets a default label and loads no avatar; the avatar is
                    // loaded, as a circle, only when a name is present.
                    if (TextUtils.isEmpty(bean.name)) {
                        agentName!!.text = "小助手"
                    } else {
                        agentName!!.text = bean.name
                        ImageOptionPresets.doctorHeadOptions()
                            .url(bean.avatar)
                            .circle(true)
                            .into(agentHeadImage)
                            .build()
                            .also { ImageLoaderDispatcher.load(requireContext(), it) }
                    }
                }

                override fun onRequestEnd() {}
            })
    }

    /**
     * headHeight is the doctor card plus the title bar, and the fade range is headHeight minus
     * titleHeight, which is the card's height. Example: title 150px and card 450px give a range of
     * 450; y = -225 gives alpha 225 / 450 * 255 = 127, and y below -450 gives 255.
     */
    private fun updateTitleAlpha(scrollX: Int, scrollY: Int) {
        // 获取标题的高度
        val titleHeight = titleLayout!!.measuredHeight
        // 计算头部的总高度（包括标题和个人信息）
        val headHeight =
            doctorInfoLayout!!.measuredHeight + titleHeight
        val location = IntArray(2)
        doctorInfoLayout!!.getLocationInWindow(location)
        val y = location[1]
        // At y >= 0 the bar is cleared and the title hidden, and the next block is skipped.
        if (y >= 0) {
            val drawable = titleLayout!!.background.mutate()
            drawable.alpha = 0
            tvTitle!!.visibility = View.GONE
        } else if (y < titleHeight) { // 个人信息有一部分也随着滑动往上走了
            val scrollRange = headHeight - titleHeight
            if (y >= -scrollRange) {
                // y is negative here, so abs(y) is the distance scrolled past the window top.
                // The result stays within 0..255 because y is bounded below by
                // -scrollRange here.
                val alpha = (abs(y) * 1.0 / (scrollRange * 1.0) * 255).toInt()
                // Alpha is applied only when the two arguments differ; when they are equal the
                // previous alpha stays but the title still becomes visible.
                if (scrollY > scrollX) {
                    titleLayout!!.background.mutate().setAlpha(alpha)
                } else if (scrollY < scrollX) {
                    titleLayout!!.background.mutate().setAlpha(alpha)
                }
                tvTitle!!.visibility = View.VISIBLE
            }
        }
        // Once the card has scrolled fully past the window top, the bar is forced to full opacity
        // regardless of the branch above.
        if (y < -(headHeight - titleHeight)) { // 头部个人信息部分完全被滑动完成
            titleLayout!!.background.mutate().setAlpha(255)
            tvTitle!!.visibility = View.VISIBLE
        }
    }

    /**
     * Types "1" to "3" may open the list only when is_autonym_auth_alias is "2"; otherwise a
     * confirm dialog leads to RealNameBasicInfoActivity. Types "4" to "6" open the list for "2",
     * route "0" to OtherRealNameCertifiedActivity and "1" or "3" to the status activity, and any
     * other value does nothing.
     */
    private fun onLiveStreamingClick(view: View) {
        when (LoginInfoHolder.getLoginInfo().doctor_type) {
            "1", "2", "3" -> {
                if ("2" == LoginInfoHolder.getLoginInfo().is_autonym_auth_alias) {
                    MyLiveStreamingListActivity.start(requireActivity())
                } else {
                    DialogUtils2.showConfirmDialog(
                        requireActivity(),
                        "您需要实名认证后才可直播。",
                        "去认证",
                        "取消"
                    ) { v -> onRealNameBasicClick(v) }
                }
            }

            "4", "5", "6" -> {
                when (LoginInfoHolder.getLoginInfo().non_medical_realname_auth) {
                    "0" -> {
                        DialogUtils2.showConfirmDialog(
                            requireActivity(),
                            "您需要实名认证后才可直播。",
                            "去认证",
                            "取消"
                        ) { v -> onOtherRealNameClick(v) }
                    }

                    "1" -> {
                        DialogUtils2.showConfirmDialog(
                            requireActivity(),
                            "您需要实名认证后才可直播。",
                            "去认证",
                            "取消"
                        ) { v ->   onRealNameStatusClick(v) }
                    }
                    "2" -> {
                        MyLiveStreamingListActivity.start(requireActivity())
                    }
                    "3" -> {
                        DialogUtils2.showConfirmDialog(
                            requireActivity(),
                            "您需要实名认证后才可直播。",
                            "去认证",
                            "取消"
                        ) { v ->   onRealNameStatusClick(v) }
                    }
                }
            }
        }
    }

    /** 观察执业成就入口的显示状态 */
    private fun observePracticeAchieve() {
        // Observed with the fragment as lifecycle owner; the entry is visible only when isShow
        // equals "1", and any other value, including null, hides it.
        practiceAchieveViewModel.getAchieveIsShowData().observe(this) { result ->
            dispatchResult(result) { data: PracticeAchieveIsShowBean ->
                practiceAchieveLayout?.visibility =
                    if ("1" == data.isShow) View.VISIBLE else View.GONE
            }
        }
    }

}

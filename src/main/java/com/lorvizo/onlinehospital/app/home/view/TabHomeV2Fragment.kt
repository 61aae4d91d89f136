/*
 * Builds a doctor's home tab: a profile header with verification state, an image banner, a row of
 * function buttons that scrolls sideways, a grid of pending-work counters, a clinic menu, and a
 * paged friend-circle feed shown through one ConcatAdapter. initViews sets things up in a fixed
 * order: EventBus registration, view setup, click handlers, first data loads, and then LiveData
 * observers. onResume and pull-to-refresh repeat most of the loads. ViewModel results pass through
 * dispatchResult or dispatchResultSimple into handlers that change shared lists in place
 * (officeNumList, functionButtons, friendCircleItems) and then notify the matching adapter. Unread
 * counts from IM, the conversation database, doctor stations and activities are cached in fields
 * and summed by updateMsgCount into one badge. EventBus events and a main-looper Handler trigger
 * further partial refreshes.
 */
package com.lorvizo.onlinehospital.app.home.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.bertsir.zbar.Qr.ScanResult
import com.eldarex.ad.BannerAdPresenter
import com.eldarex.ads.AdListener
import com.eldarex.ads.InterstitialAdManager
import com.eldarex.http.data.BannerDataBean
import com.lidroid.xutils.util.LogUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.MainActivity
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.broker.viewmodel.BrokerMyDoctorViewModel
import com.lorvizo.onlinehospital.app.credentials.VisitPrescribeActivity
import com.lorvizo.onlinehospital.app.followup.track_patient.TrackPatientActivity
import com.lorvizo.onlinehospital.app.followup.track_patient.bean.RemindNumBean
import com.lorvizo.onlinehospital.app.followup.track_patient.viewmodel.TrackPatientViewModel
import com.lorvizo.onlinehospital.app.friendcircle.DoctorFriendCircleDetailActivity
import com.lorvizo.onlinehospital.app.friendcircle.adapter.DoctorFriendCircleAdapter
import com.lorvizo.onlinehospital.app.friendcircle.adapter.DoctorFriendCircleSendAdapter
import com.lorvizo.onlinehospital.app.friendcircle.bean.CommentListBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicItemBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamiceBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleTop
import com.lorvizo.onlinehospital.app.friendcircle.dialog.CreateDynamicPopup
import com.lorvizo.onlinehospital.app.friendcircle.dialog.FriendCircleDelOrCopyCommentDialog
import com.lorvizo.onlinehospital.app.friendcircle.dialog.FriendCircleMoreAttachPopup
import com.lorvizo.onlinehospital.app.friendcircle.dialog.FriendCircleSendMsgDialog
import com.lorvizo.onlinehospital.app.friendcircle.event.DynamicChangedEvent
import com.lorvizo.onlinehospital.app.friendcircle.event.DynamicListRefreshEvent
import com.lorvizo.onlinehospital.app.friendcircle.event.DynamicRemovedEvent
import com.lorvizo.onlinehospital.app.friendcircle.viewmodel.DoctorFriendCircleViewModel
import com.lorvizo.onlinehospital.app.home.activity.QRResultActivity
import com.lorvizo.onlinehospital.app.home.adapter.FunctionButtonAdapter
import com.lorvizo.onlinehospital.app.home.adapter.HomeClinicAdapter
import com.lorvizo.onlinehospital.app.home.adapter.HomeOfficeNumAdapter
import com.lorvizo.onlinehospital.app.home.adapter.MarqueeAdapter
import com.lorvizo.onlinehospital.app.home.live.bean.HomeActivityBean
import com.lorvizo.onlinehospital.app.home.model.DoctorOfficeNumBean
import com.lorvizo.onlinehospital.app.home.model.FunctionButtonInfo
import com.lorvizo.onlinehospital.app.home.model.HomeClinicBean
import com.lorvizo.onlinehospital.app.home.model.HomeOfficeNumBean
import com.lorvizo.onlinehospital.app.home.order.activity.AppointmentWaitReplyActivity
import com.lorvizo.onlinehospital.app.home.order.activity.PatientMessageActivity
import com.lorvizo.onlinehospital.app.home.popup.DataBannerPopup
import com.lorvizo.onlinehospital.app.home.team.join.TeamJoinHelper
import com.lorvizo.onlinehospital.app.home.team.bean.CheckStatus
import com.lorvizo.onlinehospital.app.home.viewmodel.TabHomeViewModel
import com.lorvizo.onlinehospital.app.interrogation.v2.OrderPoolAndMyInquiryActivity
import com.lorvizo.onlinehospital.app.live.playback.LivePlaybackActivity
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.msgcenter.MsgCenterActivity
import com.lorvizo.onlinehospital.app.msgcenter.bean.DoctorStationBean
import com.lorvizo.onlinehospital.app.msgcenter.viewmodel.MsgCenterViewModel
import com.lorvizo.onlinehospital.app.mydata.activity.DoctorHomepageV2Activity
import com.lorvizo.onlinehospital.app.mydata.activity.InforDetailActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActActivity
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActInfoActivity
import com.lorvizo.onlinehospital.app.mydata.activity.PatientReportActivity
import com.lorvizo.onlinehospital.app.mydata.bean.CheckSetBean
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorBannerListActivity
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorCommentListActivity
import com.lorvizo.onlinehospital.app.mydata.clinic.activity.DoctorLetterListActivity
import com.lorvizo.onlinehospital.app.mydrugs.activity.MyPharmacyActivity
import com.lorvizo.onlinehospital.app.myoptimization.MyOptimizationActivity
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.chatnew.orderlist.OrderListActivity
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.outpatientappointment.activity.OfflineOutpatientManageActivity
import com.lorvizo.onlinehospital.app.patient.state.PatientTabHelper
import com.lorvizo.onlinehospital.app.patient.view.AddPatientActivity
import com.lorvizo.onlinehospital.app.patient.vm.IMConversationViewModel
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.EduCenterActivity
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean
import com.lorvizo.onlinehospital.app.patientmanage.PatientManageAllOrSelectActivity
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientListInfoBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameAuditActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.inquirysettings.InquirySettingsActivity
import com.lorvizo.onlinehospital.app.personalcenter.api.ProfileService
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.servicepack.activity.ServicePackListActivity
import com.lorvizo.onlinehospital.app.servicepack.activity.ServicePackTobeConfirmActivity
import com.lorvizo.onlinehospital.app.servicepack.entity.ServicePackTobeConfirmCountBean
import com.lorvizo.onlinehospital.app.servicepack.vm.ServicePackViewModel
import com.lorvizo.onlinehospital.app.team.MyTeamDoctorConsultingRoomActivity
import com.lorvizo.onlinehospital.app.team.MyTeamInviteTobeConfirmActivity
import com.lorvizo.onlinehospital.app.team.MyTeamNewActivity
import com.lorvizo.onlinehospital.app.team.MyTeamPrescriptionTobeConfirmActivity
import com.lorvizo.onlinehospital.app.team.bean.MyCheckStatus
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.HomeServiceUserLogBean
import com.lorvizo.onlinehospital.data.bean.PennantIBean
import com.lorvizo.onlinehospital.data.bean.PennantListBean
import com.lorvizo.onlinehospital.databinding.FragmentTabHomeLayoutBinding
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.event.MessageEvent
import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper
import com.lorvizo.onlinehospital.utils.ClickGuard
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.NotificationUtils
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.lorvizo.onlinehospital.utils.request.dispatchResultSimple
import com.lorvizo.onlinehospital.utils.vMStores
import com.lorvizo.onlinehospital.widget.CircleStrokeIndicator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.listener.OnPageChangeListener
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import de.greenrobot.event.EventBus
import debug.log.Logger
import com.lorvizo.onlinehospital.utils.setNoFastClickListener

/**
 * 首页
 */
class TabHomeV2Fragment : BaseFragment()
{
    companion object
    {
        // This is the only Message.what value that refreshHandler acts on. onDestroyView uses the
        // same value to drop any queued header refreshes.
        private const val MSG_REFRESH_HEADER = 1
    }

    /**
     * The four unread counters are cached separately because each arrives from its own LiveData.
     * updateMsgCount re-adds them whenever any one changes.
     */
    private var imUnreadCount: Int = 0
    private var dbUnreadCount: Int = 0
    private var stationUnreadCount: Int = 0
    private var activityIngCount: Int = 0
    /**
     * This class never sets the binding back to null. A later createView call reuses the layout
     * that was inflated first.
     */
    private var binding: FragmentTabHomeLayoutBinding? = null
    /**
     * This throws if it is used before createView has created the binding.
     */
    private val requireBinding: FragmentTabHomeLayoutBinding get() = binding!!
    private var interstitialAdManager: InterstitialAdManager? = null // 插屏广告
    /**
     * Created in initView with an empty list; banner items arrive later through
     * bannerHome.setDatas.
     */
    private var bannerAdapter: BannerImgAdapter? = null
    private var messageMarqueeAdapter: MarqueeAdapter? = null // 滚动消息
    /**
     * Null means the function menu has not been bound yet. refreshFunctionButtons uses this to
     * choose between creating the adapter and notifying it, and to attach the scroll listener only
     * once.
     */
    private var functionButtonAdapter: FunctionButtonAdapter? = null
    /**
     * Several count handlers skip their update while this is null. bindOfficeNums creates it on
     * its first call and only notifies it afterwards.
     */
    private var officeNumAdapter: HomeOfficeNumAdapter? = null
    private var friendCircleSendAdapter: DoctorFriendCircleSendAdapter? = null
    private var friendCircleAdapter: DoctorFriendCircleAdapter? = null
    /**
     * Holds the team consult-room unread LiveData currently observed. bindOfficeNums removes its
     * observers before replacing it, so the badge follows only the latest set of chief-doctor ids.
     */
    private var consultRoomCountData: LiveData<Int>? = null
    /**
     * Keeps the last pennant popup so showDataBanner can skip opening a second one while this one
     * is still showing.
     */
    private var dataBannerPopup: DataBannerPopup? = null
    /**
     * Holds the feed index chosen in the delete confirmation. onDynamicRemoveChanged removes the
     * row at this index only after the server reports success.
     */
    private var deletedPosition = 0
    /**
     * bindOfficeNums reads this value when it creates or refreshes the reply counter. A count that
     * arrives before the counter grid exists is kept here and shown once the grid is built.
     */
    private var pendingReplyCount = 0 // 预存的待回复数量
    /**
     * Guards the refresh_message_num branch so its extra unread observers are attached on the
     * first such event only.
     */
    private var messageNumObserved = false
    var isChecked = false

    // Banner广告
    private val bannerPresenter: BannerAdPresenter by lazy { BannerAdPresenter() }
    /**
     * Joins the single-row send header and the feed adapter into the one adapter set on homeList.
     */
    private val mConcatAdapter = ConcatAdapter()
    val tabHomeViewModel: TabHomeViewModel by viewModels()
    private val imViewModel: IMConversationViewModel by viewModels()
    private val trackPatientViewModel: TrackPatientViewModel by viewModels()
    private val patientManageViewModel: PatientManageViewModel by viewModels()
    /**
     * The same list object is handed to MarqueeAdapter. handleServiceLogs clears and refills it in
     * place rather than replacing it.
     */
    private val serviceUserLogs = ArrayList<HomeServiceUserLogBean>() // 数据模型
    /**
     * Rebuilt from the current user on every refreshFunctionButtons call. The adapter keeps this
     * same list reference, so clearing and refilling it plus a notify updates the menu.
     */
    private val functionButtons: MutableList<FunctionButtonInfo> = mutableListOf()
    /**
     * Entries are identified by their officeName text. Each handler looks up its entry by name,
     * then updates officeNum, adds the entry or removes it. Display order is the order of
     * insertion.
     */
    private val officeNumList: MutableList<HomeOfficeNumBean> = mutableListOf()
    val friendCircleViewModel: DoctorFriendCircleViewModel by viewModels()
    /**
     * Rows requested per feed page. It is also the threshold below which a page is treated as the
     * last.
     */
    private val pageSize = 50
    /**
     * One-based page number. It is reset to 1 on pull-to-refresh and on DynamicListRefreshEvent,
     * and incremented on load-more. A page-1 result replaces the feed instead of being appended.
     */
    private var pageIndex = 1
    /**
     * Accumulated feed rows. The same list is mutated and resubmitted, and the adapter callbacks
     * that pass a position index into it.
     */
    private var friendCircleItems: MutableList<DoctorFriendCircleDynamicItemBean> = mutableListOf()
    private val brokerMyDoctorViewModel: BrokerMyDoctorViewModel by viewModels()
    private val servicePackViewModel: ServicePackViewModel by viewModels()
    /**
     * Latest service-pack total, or empty until the first result. bindOfficeNums copies it into
     * the package counter, so the counter shows the value even if it arrived before the grid
     * existed.
     */
    private var servicePackCount: String = ""

    // 与消息中心共用名为 "msgCenter" 的 VMStore
    private val msgCenterViewModel: MsgCenterViewModel by run {
        val store: VMStore
        if (vMStores.keys.contains("msgCenter"))
        {
            store = vMStores["msgCenter"]!!
        }
        else
        {
            store = VMStore()
            vMStores["msgCenter"] = store
        }
        store.register(this@TabHomeV2Fragment)
        ViewModelLazy(
            MsgCenterViewModel::class,
            { store.viewModelStore },
            { ViewModelProvider.NewInstanceFactory() })
    }
    /**
     * This has the same class and the same fragment-scoped store as imViewModel, under the default
     * key. ViewModelProvider therefore returns the same instance for both properties.
     */
    private val imConversationViewModel: IMConversationViewModel by viewModels()

    /**
     * 加载布局
     *
     * @param inflater           布局填充器
     * @param container          父布局
     * @param savedInstanceState
     * @return 要添加的View树
     */
    override fun createView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View
    {
        // binding 只创建一次
        if (binding == null)
        {
            // attachToParent is false because the fragment framework attaches the returned root to
            // the container itself.
            binding = FragmentTabHomeLayoutBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return requireBinding.root
    }

    /**
     * The order matters. initView creates the adapters and the interstitial manager that later
     * steps use. observeViewModels runs after loadData has started requests, and LiveData still
     * delivers any value already set when an observer is added, so results that arrive early are
     * not missed.
     */
    override fun initViews(view: View?)
    {
        EventBus.getDefault().register(this)
        this.initView()
        this.initListener()
        this.loadData()
        this.observeViewModels()
        // The manager was assigned in initView just above. The safe call skips show if it was
        // never created.
        interstitialAdManager?.show()
    }

    /**
     * Every resume reloads the home data, asks ProfileService to refresh the login info with
     * refreshHandler, restarts banner autoplay (onPause stops it) and reloads the service-pack
     * count.
     */
    override fun onResume()
    {
        super.onResume()
        ZXStatusBarCompat.setLightStatusBar(activity)
        ZXStatusBarCompat.setTranslucent(activity)
        tabHomeViewModel.loadAll()
        ProfileService.refreshLoginInfo(requireActivity(), refreshHandler)
        requireBinding.bannerHome.start()
        servicePackViewModel.loadCount()
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun initView()
    {
        // 初始化头部
        this.requireBinding.apply {
            // The header is filled from the cached user before the list and the banner are
            // configured.
            refreshDoctorInfo()
            // 设置banner的高度
            val screenWidth = CommonUtils.getScreenWidth(context)
            val params = bannerHome.layoutParams
            // The height is the screen width minus 12 dp of margin on each side, divided by 4.38.
            // For example, with a 1080 px width and density 3, (1080 − 72) / 4.38 ≈ 230.1, so the
            // height is 230 px.
            params.height = ((screenWidth - CommonUtils.dipToPx(context, 12 * 2f)) / 4.38).toInt()
            bannerHome.layoutParams = params

            // onBannerClick expects the clicked view's tag to hold the BannerDataBean for that
            // page.
            this@TabHomeV2Fragment.bannerAdapter = BannerImgAdapter(
                mutableListOf()
            ) { v -> onBannerClick(this@TabHomeV2Fragment, v) }
            val indicator = CircleStrokeIndicator(context)
            this.bannerHome.apply {
                setAdapter(
                    this@TabHomeV2Fragment.bannerAdapter!!
                ).setIntercept(false).setIndicator(indicator).setIndicatorSelectedColor(
                    Color.WHITE
                ).setIndicatorSelectedWidth(CommonUtils.dipToPx(this@TabHomeV2Fragment.context, 5f)).setIndicatorNormalColor(
                    Color.parseColor("#e5e5e5")
                ).setIndicatorNormalWidth(CommonUtils.dipToPx(this@TabHomeV2Fragment.context, 5f)).setBannerRound(
                    CommonUtils.dipToPx(this@TabHomeV2Fragment.context, 8f).toFloat()
                ).addOnPageChangeListener(object : OnPageChangeListener
                {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    )
                    {
                        // Exposure is reported from onPageScrolled. That callback fires many times
                        // while a page moves, not once per selection as onPageSelected would.
                        this@TabHomeV2Fragment.bannerPresenter.reportExposure(position)
                    }

                    override fun onPageSelected(position: Int)
                    {
                    }

                    override fun onPageScrollStateChanged(state: Int) = Unit
                })
            }

            // 加载Banner广告
            if (user() != null && user().skid != null)
            {
                val doctorId = user().skid
                this@TabHomeV2Fragment.bannerPresenter.loadBanners(
                    "1",
                    doctorId,
                    "10"
                ) { data: List<BannerDataBean>? ->
                    if (data == null || data.isEmpty())
                    {
                        requireBinding.bannerHome.visibility = View.GONE
                    }
                    else
                    {
                        requireBinding.bannerHome.visibility = View.VISIBLE
                        requireBinding.bannerHome.setDatas(data)
                    }
                }
            }

            // The single header row's tap follows the same rule as the floating button. Only a
            // doctor whose is_autonym_auth_alias is "2" can open CreateDynamicPopup; anyone else
            // gets a prompt that leads to real-name verification.
            friendCircleSendAdapter = DoctorFriendCircleSendAdapter {
                if (user().is_autonym_auth_alias == "2")
                {
                    // 打开发动态弹窗
                    XPopup.Builder(context).asCustom(
                        CreateDynamicPopup(
                            requireContext()
                        )
                    ).show()
                }
                else
                {
                    DialogUtils2.showConfirmDialog(
                        requireActivity(),
                        "只有实名认证通过的医生，才能发动态",
                        "立即认证",
                        "取消"
                    ) { v ->
                        onRealNameClick(this@TabHomeV2Fragment, v)
                    }
                }
            }

            // The callbacks are, in order: open details, confirm a delete, show the more popup
            // (like or open details), reply to a comment, act on a comment (delete or copy), open
            // an article in WebView, and show an audit-failure message. The like action reads the
            // id from friendCircleItems at the given position, so that position must index this
            // list.
            friendCircleAdapter = DoctorFriendCircleAdapter(
                { item, position ->
                    // 跳转到朋友圈详情页
                    DoctorFriendCircleDetailActivity.start(
                        requireContext(),
                        item.id,
                        position
                    )
                },
                { item, position ->
                    DialogUtils2.showConfirmDialog(
                        requireActivity(),
                        "确定删除此宣教动态？",
                        "确定",
                        "取消"
                    ) { v ->
                        onDeleteClick(this@TabHomeV2Fragment, position, item, v)
                    }
                },
                { item, position, ivFriendMore ->
                    XPopup.Builder(requireActivity())
                        .isDestroyOnDismiss(true)
                        .hasShadowBg(false)
                        .atView(ivFriendMore)
                        .asCustom(
                            FriendCircleMoreAttachPopup(
                                ivFriendMore.context,
                                item,
                                { _ ->
                                    friendCircleViewModel.likeDynamic(this@TabHomeV2Fragment.friendCircleItems[position].id)
                                },
                                { _ ->
                                    DoctorFriendCircleDetailActivity.start(
                                        requireContext(),
                                        item.id,
                                        position
                                    )
                                }
                            )
                        ).show()
                },
                { bean: CommentListBean, momentsId: String, commentdPosition: Int ->
                    if (bean.isMyself != "1")
                    {
                        // 回复行为
                        val describeId = if (bean.type == "1") "(" + bean.doctorTitle + ")：" else ""
                        // Replies are offered only for other people's comments; tapping one's own
                        // comment here does nothing. For a commenter of type "1" the title adds
                        // the doctor title in parentheses. The entered text goes to addComment
                        // with the moment id, the comment position and the id of the comment being
                        // answered.
                        FriendCircleSendMsgDialog.show(
                            requireActivity().supportFragmentManager,
                            "回复" + bean.name + " " + describeId
                        ) { content ->
                            friendCircleViewModel.addComment(
                                content,
                                momentsId,
                                commentdPosition,
                                bean.id
                            )
                        }
                    }
                },
                { bean: CommentListBean, momentsId: String, commentdPosition: Int ->
                    if (bean.isMyself == "1")
                    {
                        // Built with argument 1 for the user's own comment, and its confirm action
                        // deletes that comment. The other branch uses the no-argument form, whose
                        // confirm action copies the text.
                        val dialog = FriendCircleDelOrCopyCommentDialog(1)
                        dialog.confirmAction = {
                            friendCircleViewModel.deleteComment(
                                momentsId,
                                bean.id,
                                commentdPosition
                            )
                        }
                        dialog.show(
                            childFragmentManager,
                            "delCommentDialog"
                        )
                    }
                    else
                    {
                        val dialog = FriendCircleDelOrCopyCommentDialog()
                        // Puts the comment text on the system clipboard as plain text with the
                        // label "Label".
                        dialog.confirmAction = {
                            // 将评论复制到粘贴板
                            val cp = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Label", bean.content)
                            cp.setPrimaryClip(clip)
                        }
                        dialog.show(
                            childFragmentManager,
                            "copyCommentDialog"
                        )
                    }
                },
                { item: ArticleListBean ->
                    val intent = Intent(
                        activity,
                        WebViewActivity::class.java
                    )
                    // Only the "url" extra is passed here, unlike banner links, which also send
                    // type and news_id.
                    intent.putExtra("url", item.url)
                    startActivity(intent)
                },
                { msg: String ->
                    DialogUtils2.showTitledConfirmDialog(
                        requireActivity(),
                        "审核不通过",
                        msg,
                        "我知道了",
                        "",
                        null
                    )
                }
            )

            // The order the adapters are added sets the display order: the send header first, then
            // the feed.
            mConcatAdapter.addAdapter(friendCircleSendAdapter!!)
            mConcatAdapter.addAdapter(friendCircleAdapter!!)
            // The header adapter is given one DoctorFriendCircleTop placeholder so that exactly
            // one send row is drawn.
            friendCircleSendAdapter?.submitList(listOf(DoctorFriendCircleTop()))
            // With no item animator, notifyItemChanged and notifyItemRemoved take effect without
            // change or remove animations.
            homeList.itemAnimator = null
            this.homeList.adapter = mConcatAdapter
            // 下拉刷新控制器
            smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener
            {
                // Incrementing avatarVersion and setting avatarChanged makes refreshDoctorInfo
                // append "?" plus the version to the avatar URL. For example, version 3 becomes 4
                // and the URL ends in "?4". IM login is retried when getLoginUser returns an empty
                // string. The feed then restarts at page 1, and the header loads end the refresh
                // animation through finishRefresh in the result handlers.
                override fun onRefresh(refreshLayout: RefreshLayout)
                {
                    // 头像地址追加版本号以刷新头像
                    MSApplication.avatarChanged = true
                    MSApplication.avatarVersion++
                    // IM未登录时重新登录
                    if ("" == (ChatHelper.getLoginUser()))
                    {
                        ChatHelper.login()
                    }
                    tabHomeViewModel.loadAll()
                    pageIndex = 1
                    friendCircleViewModel.getDynamicPage(pageSize.toString(), pageIndex.toString())
                    servicePackViewModel.loadCount()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout)
                {
                    // The page number is incremented before the request.
                    // onFriendCircleDynamicChanged therefore appends the result because pageIndex
                    // is no longer 1.
                    pageIndex++
                    friendCircleViewModel.getDynamicPage(pageSize.toString(), pageIndex.toString())
                }
            })
            // The floating add button applies the same verification rule as the send header row.
            ivSuspension.setOnClickListener { v ->
                onAddDynamicClick(
                    this@TabHomeV2Fragment,
                    v
                )
            }
            // Each scroll change recomputes whether the floating add button is shown; see
            // onScrollChanged.
            nsHome.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
                onScrollChanged(
                    this@apply,
                    this@TabHomeV2Fragment,
                    v,
                    scrollY
                )
            })
            // The role switch is shown only when is_broker is "1". Tapping it asks for the check
            // status, which onBrokerStatusChanged acts on.
            ivFloatSwitch.visibility =
                if (user().is_broker == "1") View.VISIBLE else View.GONE

            // 插屏广告初始化
            this@TabHomeV2Fragment.interstitialAdManager =
                InterstitialAdManager(requireContext(), object : AdListener
                {
                    override fun onAdClicked(url: String?)
                    {
                    }

                    override fun onAdClosed()
                    {
                    }

                    override fun onAdFailed(message: String?)
                    {
                    }
                })
            //获取朋友圈
            friendCircleViewModel.getDynamicPage(pageSize.toString(), pageIndex.toString())
            tabHomeViewModel.loadCheckSet()
            // Initialises and refreshes the IM conversations, then loads stations and activities.
            // These are the sources of the unread badge counters.
            imConversationViewModel.run { init(); refresh() }
            msgCenterViewModel.loadDoctorStations()
            msgCenterViewModel.loadActivities()
        }
    }

    /**
     * Every click is reported first, then routed on open_type. "1" opens a web page with doctor_id
     * appended, "2" opens live playback, "3" opens a medical guide, and "4" routes a network URL.
     * Any other value only reports the click.
     */
    private fun onBannerClick(fragment: TabHomeV2Fragment, view: View)
    {
        val bannerData = view.tag as BannerDataBean
        fragment.bannerPresenter.reportClick(bannerData.id)
        when (bannerData.open_type)
        {
            "1" ->
            {
                if (!TextUtils.isEmpty(bannerData.jump_id) && !TextUtils.isEmpty(bannerData.title))
                {
                    // Submitted only when both jump_id and title are non-empty. This step is
                    // independent of whether jump_to then opens a page.
                    fragment.tabHomeViewModel.submitWithTitle(bannerData.jump_id, bannerData.title)
                }
                if (!bannerData.jump_to.isNullOrBlank())
                {
                    val jumpTo = bannerData.jump_to
                    val doctorId = user().doctor_id
                    var url: String
                    // The query separator depends on whether the link already has a query. For
                    // example, jumpTo "page?a=1" with doctor 42 gives "page?a=1&doctor_id=42", and
                    // "page" gives "page?doctor_id=42".
                    if (jumpTo.contains("?"))
                    {
                        url = "$jumpTo&doctor_id=$doctorId"
                    }
                    else
                    {
                        url = "$jumpTo?doctor_id=$doctorId"
                    }
                    val intent = Intent(
                        fragment.activity,
                        WebViewActivity::class.java
                    )
                    intent.putExtra("url", url)
                    intent.putExtra("type", 5)
                    intent.putExtra("news_id", bannerData.jump_id)
                    fragment.startActivity(intent)
                }
            }
            "2" ->
            {
                // Only the live and guide branches use the double-click guard.
                if (ClickGuard.isFastDoubleClick()) return
                val intent = Intent(
                    fragment.activity,
                    LivePlaybackActivity::class.java
                )
                intent.putExtra("id", bannerData.jump_to)
                fragment.startActivity(intent)
            }
            "3" ->
            {
                if (ClickGuard.isFastDoubleClick()) return
                val intent = Intent(
                    fragment.activity,
                    MedicalGuideDetailsActivity::class.java
                )
                intent.putExtra(
                    "guide_id",
                    bannerData.jump_to
                )
                fragment.startActivity(intent)
            }
            "4" ->
            {
                val href = bannerData.jump_to
                // URLUtil.isNetworkUrl accepts only http and https links; anything else is
                // ignored.
                if (!URLUtil.isNetworkUrl(href)) return
                if (href.contains("m.clinic-site.example/doctornews/"))
                {
                    // 文章链接, 跳转到文章页面，而不是以h5打开
                    val hrefs = href.split("m.clinic-site.example/doctornews/").toTypedArray()
                    var articleId = ""
                    if (hrefs.size > 1 && !TextUtils.isEmpty(hrefs[1]) && hrefs[1].contains(".html"))
                    {
                        val hrefTwo = hrefs[1].split(".html").toTypedArray()
                        if (hrefTwo.isNotEmpty())
                        {
                            articleId = hrefTwo[0]
                        }
                    }
                    if (!TextUtils.isEmpty(articleId))
                    {
                        // 跳转到文章详情
                        InforDetailActivity.start(fragment.requireActivity(), articleId)
                    }
                }
                else if (href.contains("m-activity.clinic-site.example/activity/detail"))
                {
                    // 跳转活动详情
                    val id = Uri.parse(href).getQueryParameter("id")
                    if (!TextUtils.isEmpty(id))
                    {
                        NewestActInfoActivity.start(
                            fragment.requireActivity(),
                            id!!
                        )
                    }
                }
                else
                {
                    // Any other network URL opens in the in-app WebView.
                    WebViewActivity.startWithUrl(
                        fragment.activity,
                        href
                    )
                }
            }
        }
    }

    private fun onAddDynamicClick(fragment: TabHomeV2Fragment, view: View)
    {
        // Only is_autonym_auth_alias "2" may post. Other doctors get a confirm dialog whose
        // positive button leads to verification.
        if (user().is_autonym_auth_alias == "2")
        {
            // 打开发动态弹窗
            XPopup.Builder(fragment.context).asCustom(
                CreateDynamicPopup(
                    fragment.requireContext()
                )
            ).show()
        }
        else
        {
            DialogUtils2.showConfirmDialog(
                fragment.requireActivity(),
                "只有实名认证通过的医生，才能发动态",
                "立即认证",
                "取消"
            ) { v ->
                onRealNameClick(fragment, v)
            }
        }
    }

    private fun onRealNameClick(fragment: TabHomeV2Fragment, view: View)
    {
        // The dialog passes the clicked view. Only the positive button starts verification; the
        // other button just closes the dialog.
        if (view.id == R.id.positive_btn_layout) // 点击了认证
        {
            // 开启实名认证
            fragment.startActivity(
                Intent(
                    fragment.activity,
                    RealNameBasicInfoActivity::class.java
                )
            )
        }
    }

    private fun onDeleteClick(fragment: TabHomeV2Fragment, position: Int, artItem: DoctorFriendCircleDynamicItemBean, view: View) {
        // The row is not removed here. The position is saved and the delete request sent, and the
        // row disappears only in onDynamicRemoveChanged after success.
        if (view.id == R.id.positive_btn_layout) // 点击了确定
        {
            // 删除宣教动态
            fragment.deletedPosition = position
            fragment.friendCircleViewModel.deleteDynamic(
                artItem.id
            )
        }
    }

    private fun onScrollChanged(binding: FragmentTabHomeLayoutBinding, fragment: TabHomeV2Fragment, v: NestedScrollView, scrollY: Int)
    {
        // 滑过朋友圈列表顶部之后，显示悬浮按钮
        if (scrollY > binding.homeList.y + CommonUtils.dp2px(fragment.requireContext(), 103f))
        {
            binding.ivSuspension.visibility = View.VISIBLE
        }
        else
        {
            binding.ivSuspension.visibility = View.GONE
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initListener()
    {
        // Every entry here uses setNoFastClickListener except the role switch, which uses a plain
        // click listener.
        binding!!.apply {
            // 扫码
            layoutScan.setNoFastClickListener { v ->
                if (PermissionUtils.hasSelfPermissions(requireContext(), "android.permission.CAMERA"))
                {
                    tabHomeViewModel.qrManager.startScan(
                        requireActivity()
                    ) { result -> onScanResult(this@TabHomeV2Fragment, result) }
                }
                else
                {
                    CommonDialog2.showIconDialog(
                        requireActivity(),
                        content = "扫码添加患者需要获取您的拍照权限，是否同意授权？",
                        confirmText = "确定",
                        cancelText = "取消",
                        negativeAction = { },
                        onConfirm = { requestPermissions(arrayOf("android.permission.CAMERA"), 0) }
                    )
                }
            }
            // 消息中心
            layoutMsgCenter.setNoFastClickListener { v -> MsgCenterActivity.start(requireContext()) }
            // 患者报到
            layoutPatientReport.setNoFastClickListener { v ->
                // 获取所有的患者
                if (RealNameAuthHelper.checkCertificationPrompt(activity))
                {
                    startActivity(
                        PatientManageAllOrSelectActivity.newIntent(
                            requireActivity(),
                            user().doctor_id,
                            1
                        )
                    )
                }
            }

            layoutInquiryOnline.setNoFastClickListener { v ->
                // 在线问诊
                OrderListActivity.start(
                    requireActivity()
                )
            }
            layoutDrugAdvice.setNoFastClickListener { v ->
                // 用药建议
                OrderListActivity.start(
                    requireActivity(),
                    2
                )
            }

            layoutNewActivity.setNoFastClickListener { v -> startActivity(Intent(requireActivity(), NewestActActivity::class.java)) } // 跳转到最新活动页面
            // Sign-in switches the host to tab index 2, but only when the host activity is
            // MainActivity.
            layoutSingIn.setNoFastClickListener { v ->
                val activity = requireActivity()
                if (activity is MainActivity)
                {
                    activity.switchTab(2)
                }
            }

            // 进入抢单池
            layoutOrderPool.setNoFastClickListener { v ->
                if (RealNameAuthHelper.checkCertificationPrompt(activity))
                {
                    // The loading callbacks are empty. The pool screen opens only when
                    // FeatureRouter calls onPermitted.
                    FeatureRouter.openFeature(
                        requireActivity(),
                        "抢单池", object : FeatureRouter.LoadingCallback
                    {
                        override fun showLoading() {}
                        override fun hideLoading() {}
                        override fun onPermitted() { OrderPoolAndMyInquiryActivity.start(requireActivity(), 0, false) }
                    })
                }
            }

            ivFloatSwitch.setOnClickListener { v -> brokerMyDoctorViewModel.loadCheckStatus() }
        }
    }

    private fun onScanResult(fragment: TabHomeV2Fragment, result: ScanResult)
    {
        // broker_id and pharmacy_id are taken from the scanned content's URL parameters and passed
        // to QRResultActivity as they are.
        QRResultActivity.start(
            fragment.requireActivity(), CommonUtils.getUrlParam(
                result.content,
                "broker_id"
            ), CommonUtils.getUrlParam(result.content, "pharmacy_id")
        )
    }

    private fun loadData()
    {
        updateDoctorFunctionsAndOffices()
        refreshFunctionButtons()
        // Passing null builds the counter grid with empty counts, so it is visible before the
        // network result. A later non-null result updates the same entries.
        bindOfficeNums(null)
        // The team-invitation check is skipped when is_hospital_auth_alias is "2".
        if (user().is_hospital_auth_alias != "2")
            checkTeamInvitation()
        checkNotificationPermission()
        // The last sync time is stored per doctor under a key such as "42_42_last_time_team_v2"
        // for doctor 42, and defaults to 0. onPatientListChanged writes the new time back for the
        // next incremental fetch.
        val lastTime = SharedPrefs.getInstance(MSApplication.mContext).getLongData(
            user().doctor_id + "_" + user().doctor_id + "_last_time_team_v2",
            0L
        )
        patientManageViewModel.fetchPatientListInfo(
            user().doctor_id,
            lastTime.toString(),
            ""
        )
    }

    private fun updateDoctorFunctionsAndOffices()
    {
        // Builds four clinic shortcuts, each behind the certification prompt. A new adapter is set
        // on each call, and loadData is the only caller here.
        val data: MutableList<HomeClinicBean> =
            java.util.ArrayList()
        data.add(
            HomeClinicBean(
                "用药建议", R.drawable.ic_use_medical_suggest
            ) {
                if (RealNameAuthHelper.checkCertificationPrompt(activity))
                {
                    FeatureRouter.openMedicineSuggestion(
                        activity
                    )
                }
            }
        )

        data.add(HomeClinicBean(
            "我的药房",
            R.drawable.ic_my_medical_room
        ) {
            // The pharmacy additionally requires is_autonym_auth_alias "2"; passing the
            // certification prompt alone is not enough.
            if (RealNameAuthHelper.checkCertificationPrompt(activity) && "2" == (user().is_autonym_auth_alias))
            {
                MyPharmacyActivity.start(requireActivity(), "1", "", false, true, true)
            }
        })

        data.add(HomeClinicBean(
            "我的患者",
            R.drawable.ic_my_patient
        ) {
            if (RealNameAuthHelper.checkCertificationPrompt(activity))
            {
                startActivity(
                    PatientManageAllOrSelectActivity.newIntent(
                        requireActivity(),
                        user().doctor_id,
                        1
                    )
                )
            }
        })

        data.add(
            HomeClinicBean(
                "患者报到码",
                R.drawable.ic_patient_code
            ) {
                if (RealNameAuthHelper.checkCertificationPrompt(activity))
                {
                    startActivity(
                        Intent(
                            requireActivity(),
                            AddPatientActivity::class.java
                        )
                    )
                }
            }
        )
        binding!!.rvClinicMenu.adapter = HomeClinicAdapter(data)
    }

    private fun refreshFunctionButtons()
    {
        // The third constructor argument is the on/off state, taken from the current user. For
        // example, is_consult_fee "0" gives false, while any other value, including null, gives
        // true. Check-in is on only for doctorCheckIn "1", and the package, team and education
        // buttons are always on.
        val doctorInfo = user()
        functionButtons.clear()
        val inquiryButton = FunctionButtonInfo(
            "问诊设置",
            R.drawable.ic_tab_ask,
            "0" != doctorInfo.is_consult_fee
        ) { v ->
            if (RealNameAuthHelper.checkCertificationPrompt(activity))
            {
                startActivity(
                    Intent(
                        requireActivity(),
                        InquirySettingsActivity::class.java
                    )
                )
            }
        }
        functionButtons.add(inquiryButton)

        val checkInButton = FunctionButtonInfo(
            "报到设置",
            R.drawable.ic_patient_rep,
            "1" == doctorInfo.doctorCheckIn
        ) { v ->
            if (RealNameAuthHelper.checkCertificationPrompt(activity))
            {
                PatientReportActivity.start(requireActivity())
            }
        }
        functionButtons.add(checkInButton)

        val optimizedButton = FunctionButtonInfo(
            "优选药房",
            R.drawable.ic_tab_good,
            "0" != doctorInfo.is_lorvizo_shop
        ) { v ->
            if (RealNameAuthHelper.checkCertificationPrompt(activity))
            {
                MyOptimizationActivity.start(requireActivity())
            }
        }
        functionButtons.add(optimizedButton)

        val packageButton = FunctionButtonInfo(
            "服务套餐",
            R.drawable.ic_service_pack,
            true
        ) { v ->
            if (RealNameAuthHelper.checkCertificationPrompt(activity))
            {
                ServicePackListActivity.start(
                    requireActivity(),
                    user().doctor_id
                )
            }
        }
        functionButtons.add(packageButton)

        val teamButton = FunctionButtonInfo(
            "我的团队",
            R.drawable.ic_my_team,
            true
        ) { v ->
            val showSort = tabHomeViewModel.doctorOfficeNum?.team_show_sort?.takeIf { it.isNotEmpty() } ?: "1"
            MyTeamNewActivity.start(requireActivity(), showSort)
        }
        functionButtons.add(teamButton)

        val eduButton = FunctionButtonInfo(
            "科普中心",
            R.drawable.ic_tab_core,
            true
        ) { v ->
            if (RealNameAuthHelper.checkCertificationPrompt(activity))
            {
                startActivity(
                    Intent(
                        requireActivity(),
                        EduCenterActivity::class.java
                    )
                )
            }
        }
        functionButtons.add(eduButton)

        val registerButton = FunctionButtonInfo(
            "门诊预约",
            R.drawable.ic_tab_door,
            "0" != doctorInfo.is_registration
        ) { v ->
            if (RealNameAuthHelper.checkCertificationPrompt(activity))
            {
                startActivity(
                    Intent(
                        requireActivity(),
                        OfflineOutpatientManageActivity::class.java
                    )
                )
            }
        }
        functionButtons.add(registerButton)

        // Captured before the adapter is created, so the scroll listener is added on the first
        // call only and later calls just notify.
        val firstBind = functionButtonAdapter == null
        if (functionButtonAdapter == null)
        {
            this.functionButtonAdapter = FunctionButtonAdapter(functionButtons)
            this.binding!!.rvFunctionMenu.adapter = this.functionButtonAdapter
        }
        else
        {
            functionButtonAdapter?.notifyDataSetChanged()
        }

        // 设置进度监听
        if (firstBind) binding!!.rvFunctionMenu.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
            {
                super.onScrolled(recyclerView, dx, dy)
                // Progress is the scroll offset over the scrollable distance. For example, a range
                // of 2000, an extent of 1000 and an offset of 500 give 500 / 1000 = 0.5.
                binding!!.lineIndicatorView.setProgress((this@TabHomeV2Fragment.binding!!.rvFunctionMenu.computeHorizontalScrollOffset() / (this@TabHomeV2Fragment.binding!!.rvFunctionMenu.computeHorizontalScrollRange()
                        - this@TabHomeV2Fragment.binding!!.rvFunctionMenu.computeHorizontalScrollExtent()).toFloat()))
            }
        })
    }

    private fun observeViewModels()
    {
        // Every observer uses the fragment itself as lifecycle owner, so they stay registered for
        // the fragment's lifetime rather than the view's.
        val fragment = this
        tabHomeViewModel.serviceUserLogsLiveData
            .observe(this) { onServiceLogChanged(fragment, it) }

        tabHomeViewModel.homeActivityLiveData
            .observe(this) { onHomeActivityChanged(fragment, it) }

        tabHomeViewModel.doctorOfficeNumLiveData
            .observe(this) { onDoctorOfficeChanged(fragment, it) }

        trackPatientViewModel.remindNumLiveData
            .observe(this) { onRemindNumChanged(fragment, it) }

        patientManageViewModel.patientListInfoResult
            .observe(this) { onPatientListChanged(fragment, it) }

        tabHomeViewModel.pennantLiveData
            .observe(this) { onPennantChanged(fragment, it) }

        tabHomeViewModel.checkSetLiveData
            .observe(this) { onCheckSetChanged(fragment, it) }

        friendCircleViewModel.dynamicPageResult
            .observe(this) { onFriendCircleDynamicChanged(fragment, it) }

        friendCircleViewModel.likeResult
            .observe(this) { onLikeStatusChanged(fragment, it) }

        friendCircleViewModel.cancelLikeResult
            .observe(this) { onCancelLikeChanged(fragment, it) }

        friendCircleViewModel.deleteResult
            .observe(this) { onDynamicRemoveChanged(fragment, it) }

        friendCircleViewModel.deleteCommentResult
            .observe(this) { onDynamicDeleteChanged(fragment, it) }

        friendCircleViewModel.addCommentResult
            .observe(this) { onCommentChanged(fragment, it) }

        friendCircleViewModel.moreDynamicsResult
            .observe(this) { onLatestDynamicChanged(fragment, it) }

        imViewModel.pendingReplyCount()
            .observe(this) { onReplyCountChanged(fragment, it) }

        brokerMyDoctorViewModel.getCheckStatusLiveData
            .observe(this) { onBrokerStatusChanged(fragment, it) }

        servicePackViewModel.countLiveData
            .observe(this) { onServicePackCountChanged(fragment, it) }

        imViewModel.unreadSummary
            .observe(this) { onImUnreadEvent(fragment, it) }

        // Counts unread database conversations of type "2" for the doctor's IM user id.
        AppDatabase.getDatabase(requireActivity()).getConversationDao()
            .countUnreadByTypes(ChatIdHelper.toImUserId(user().doctor_id), "2")
            .observe(this) { onStationLogChanged(fragment, it) }

        msgCenterViewModel.doctorStationLiveData
            .observe(this) { onPatientCountChanged(fragment, it) }

        msgCenterViewModel.activityLiveData.observe(this) { onActivityStatusChanged(fragment, it) }
    }

    private fun onServiceLogChanged(fragment: TabHomeV2Fragment, data: Result<List<HomeServiceUserLogBean>>)
    {
        // finishRefresh runs on every emission, before the result is dispatched, so the refresh
        // animation ends whatever the outcome.
        fragment.binding!!.smartRefreshLayout.finishRefresh()
        dispatchResultSimple(data,
            success = { list: List<HomeServiceUserLogBean>? -> handleServiceLogs(fragment, list) }
        )
    }

    private fun handleServiceLogs(fragment: TabHomeV2Fragment, list: List<HomeServiceUserLogBean>?)
    {
        // A null or empty list hides the marquee and restores a 10 dp bottom padding. Otherwise
        // the marquee shows and the bottom padding shrinks to 4 dp.
        if (list != null && list.isNotEmpty())
        {
            fragment.serviceUserLogs.clear()
            fragment.serviceUserLogs.addAll(list)
            if (fragment.messageMarqueeAdapter == null)
            {
                // The marquee adapter is created once, with autoStart disabled. Later lists reach
                // it through setData on the same shared list.
                fragment.messageMarqueeAdapter = MarqueeAdapter(fragment.serviceUserLogs, fragment.requireContext())
                fragment.binding!!.homeTopPatientMessageView.autoStart = false
                fragment.binding!!.homeTopPatientMessageView.setAdapter(fragment.messageMarqueeAdapter)
                fragment.messageMarqueeAdapter!!.setOnItemClickListener { position -> onServiceLogClick(fragment, position) }
            }
            else
            {
                fragment.messageMarqueeAdapter!!.setData(fragment.serviceUserLogs)
            }
            fragment.binding!!.homeTopPatientMessageView.visibility = View.VISIBLE
            fragment.binding!!.layoutDoctorData.setPadding(0, CommonUtils.dp2px(fragment.context, 10f), 0, CommonUtils.dp2px(fragment.context, 4f))
        }
        else
        {
            fragment.binding!!.homeTopPatientMessageView.visibility = View.GONE
            fragment.binding!!.layoutDoctorData.setPadding(0, CommonUtils.dp2px(fragment.context, 10f), 0, CommonUtils.dp2px(fragment.context, 10f))
        }
    }

    private fun onServiceLogClick(fragment: TabHomeV2Fragment, position: Int)
    {
        // Positions outside the list are ignored. Types "1" to "4" open their screens, and other
        // types open nothing but can still be marked as read.
        if (position < fragment.serviceUserLogs.size)
        {
            val bean = fragment.serviceUserLogs[position]
            when (bean.type)
            {
                "1" -> DoctorBannerListActivity.start(fragment.requireActivity(), user().doctor_id)
                "2" -> DoctorCommentListActivity.start(fragment.requireActivity(), user().doctor_id)
                "3" -> DoctorLetterListActivity.start(fragment.requireActivity(), user().doctor_id)
                "4" -> PatientMessageActivity.start(fragment.requireActivity())
            }
            // 未读的消息标记为已读
            if ("1" != bean.isread)
            {
                // Called only for entries whose isread is not "1".
                fragment.tabHomeViewModel.verifyScanId(bean.id)
            }
        }
    }

    private fun onHomeActivityChanged(fragment: TabHomeV2Fragment, data: Result<HomeActivityBean>)
    {
        fragment.binding!!.smartRefreshLayout.finishRefresh()
        dispatchResultSimple(data,
            success = { activityBean: HomeActivityBean? -> fragment.showStudyProgress(activityBean) }
        )
    }

    private fun onDoctorOfficeChanged(fragment: TabHomeV2Fragment, data: Result<DoctorOfficeNumBean>)
    {
        fragment.binding!!.smartRefreshLayout.finishRefresh()
        // A null payload leaves the counters unchanged; only a non-null bean is bound.
        dispatchResultSimple(data,
            success = { officeNumBean: DoctorOfficeNumBean? ->
                officeNumBean?.let { fragment.bindOfficeNums(it) }
            }
        )
    }

    private fun onRemindNumChanged(fragment: TabHomeV2Fragment, data: Result<RemindNumBean?>?)
    {
        // A null emission returns immediately. Otherwise the value is cast to a non-null Result so
        // dispatchResult's success receives a RemindNumBean.
        @Suppress("UNCHECKED_CAST")
        dispatchResult((data ?: return) as Result<RemindNumBean>,
            success = { remindNumBean: RemindNumBean ->
                val officeNum = fragment.officeNumList.firstOrNull {
                    it.officeName == "待跟踪患者"
                }
                if (remindNumBean.total_num == null || remindNumBean.total_num!!.toInt() != 0)
                {
                    if (officeNum == null) //说明之前未添加,需要加上
                    {
                        val officeNumBean = HomeOfficeNumBean(
                            remindNumBean.getTractNumText(), "待跟踪患者",
                            false
                        )
                        fragment.officeNumList.add(officeNumBean)
                    }
                    else
                    {
                        officeNum.officeNum = remindNumBean.getTractNumText()
                    }
                }
                else
                {
                    if (officeNum != null)
                    {
                        fragment.officeNumList.remove(officeNum)
                    }
                }
                fragment.officeNumAdapter?.notifyDataSetChanged()
            }
        )
    }

    private fun onPatientListChanged(fragment: TabHomeV2Fragment, data: Result<PatientListInfoBean>)
    {
        dispatchResultSimple(data,
            success = { patientListInfo: PatientListInfoBean? ->
                if (patientListInfo != null)
                {
                    // The new lastTime is saved even when the patient list is empty. Only a
                    // non-empty list is handed to savePatientList.
                    SharedPrefs.getInstance(MSApplication.mContext).setLongData(
                        user().doctor_id + "_" + user().doctor_id + "_last_time_team_v2",
                        patientListInfo.lastTime
                    )
                    if (!patientListInfo.patientList.isNullOrEmpty())
                    {
                        fragment.patientManageViewModel.savePatientList(patientListInfo.patientList)
                    }
                }
            }
        )
    }

    private fun onPennantChanged(fragment: TabHomeV2Fragment, data: Result<PennantListBean>)
    {
        dispatchResultSimple(data,
            success = { bean: PennantListBean? ->
                if (bean != null)
                {
                    val list = bean.list
                    if (list != null && list.isNotEmpty())
                    {
                        // Only the first pennant in the list is shown; the rest are ignored.
                        fragment.showDataBanner(list[0])
                    }
                }
            }
        )
    }

    private fun onCheckSetChanged(fragment: TabHomeV2Fragment, data: Result<CheckSetBean>)
    {
        dispatchResultSimple(data,
            success = { bean: CheckSetBean? ->
                if (bean != null && bean.doctor_check_in.isNotEmpty())
                {
                    if (bean.doctor_check_in != user().doctorCheckIn)
                    {
                        user().doctorCheckIn = bean.doctor_check_in

                        val checkInButton = fragment.functionButtons.firstOrNull { it.name == "报到设置" }
                        if (checkInButton != null)
                        {
                            checkInButton.isOpen = "1" == bean.doctor_check_in
                            fragment.functionButtonAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        )
    }

    private fun onFriendCircleDynamicChanged(fragment: TabHomeV2Fragment, data: Result<DoctorFriendCircleDynamiceBean>)
    {
        dispatchResult(data,
            onLoading = { fragment.showLoading() },
            onFinally = {
                fragment.dismissLoading()
                if (fragment.friendCircleAdapter!!.itemCount < fragment.pageSize)
                {
                    fragment.binding!!.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            },
            success = { dynamiceBean: DoctorFriendCircleDynamiceBean ->
                if (dynamiceBean.list.isNotEmpty())
                {
                    // A page-1 result replaces the feed; later pages append. A non-empty page
                    // shorter than pageSize also ends paging.
                    if (fragment.pageIndex == 1)
                    {
                        fragment.friendCircleItems.clear()
                    }
                    fragment.friendCircleItems.addAll(dynamiceBean.list)
                    fragment.friendCircleAdapter?.submitList(fragment.friendCircleItems)
                    if (dynamiceBean.list.size < fragment.pageSize)
                    {
                        fragment.binding!!.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    else
                    {
                        fragment.binding!!.smartRefreshLayout.finishLoadMore()
                    }
                }
                else
                {
                    // An empty page 1 clears the feed. An empty later page leaves the feed as it
                    // is and ends paging.
                    if (fragment.pageIndex == 1)
                    {
                        fragment.friendCircleItems.clear()
                        fragment.friendCircleAdapter?.submitList(fragment.friendCircleItems)
                    }
                    fragment.binding!!.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                fragment.friendCircleAdapter?.notifyDataSetChanged()
            }
        )
    }

    private fun onLikeStatusChanged(fragment: TabHomeV2Fragment, data: Result<DoctorFriendCircleDynamicBean>)
    {
        dispatchResult(data,
            onLoading = { fragment.showLoading() },
            onFinally = { fragment.dismissLoading() },
            success = { bean: DoctorFriendCircleDynamicBean ->
                ToastUtils.showToast("点赞成功")
                fragment.friendCircleViewModel.fetchMoreDynamics(bean.dynamicId)
            }
        )
    }

    private fun onCancelLikeChanged(fragment: TabHomeV2Fragment, data: Result<DoctorFriendCircleDynamicBean>)
    {
        dispatchResult(data,
            onLoading = { fragment.showLoading() },
            onFinally = { fragment.dismissLoading() },
            success = { bean: DoctorFriendCircleDynamicBean ->
                ToastUtils.showToast("取消成功")
                fragment.friendCircleViewModel.fetchMoreDynamics(bean.dynamicId)
            }
        )
    }

    private fun onDynamicRemoveChanged(fragment: TabHomeV2Fragment, data: Result<Any>)
    {
        dispatchResult(data,
            onLoading = { fragment.showLoading() },
            onFinally = { fragment.dismissLoading() },
            success = { _: Any ->
                fragment.friendCircleItems.removeAt(fragment.deletedPosition)
                fragment.friendCircleAdapter?.notifyItemRemoved(fragment.deletedPosition)
                ToastUtils.showToast("删除成功")
            }
        )
    }

    private fun onDynamicDeleteChanged(fragment: TabHomeV2Fragment, data: Result<DoctorFriendCircleDynamicBean>)
    {
        dispatchResult(data,
            onLoading = { fragment.showLoading() },
            onFinally = { fragment.dismissLoading() },
            success = { bean: DoctorFriendCircleDynamicBean ->
                ToastUtils.showToast("删除成功")
                fragment.friendCircleViewModel.fetchMoreDynamics(bean.dynamicId)
            }
        )
    }

    private fun onCommentChanged(fragment: TabHomeV2Fragment, data: Result<CommentListBean>)
    {
        dispatchResult(data,
            onLoading = { fragment.showLoading() },
            onFinally = { fragment.dismissLoading() },
            success = { bean: CommentListBean -> fragment.friendCircleViewModel.fetchMoreDynamics(
                bean.momentsId
            ) }
        )
    }

    private fun onLatestDynamicChanged(fragment: TabHomeV2Fragment, data: Result<DoctorFriendCircleDynamiceBean>)
    {
        dispatchResult(data,
            onLoading = { fragment.showLoading() },
            onFinally = { fragment.dismissLoading() },
            success = { dynamiceBean: DoctorFriendCircleDynamiceBean ->
                if (dynamiceBean.list.isNotEmpty())
                {
                    // Only the first returned item is merged into the feed.
                    fragment.upsertFriendCircleItem(dynamiceBean.list[0])
                }
            }
        )
    }

    private fun onReplyCountChanged(fragment: TabHomeV2Fragment, data: Int?)
    {
        // Null or negative counts become 0. The value is stored before the early returns, so
        // bindOfficeNums can apply it later.
        fragment.pendingReplyCount = if (data != null && data > 0) data else 0
        if (fragment.officeNumList.isEmpty() || fragment.officeNumAdapter == null) return
        val pendingOffice = fragment.officeNumList.firstOrNull { it.officeName == "消息待回复" } ?: return
        pendingOffice.officeNum = fragment.pendingReplyCount.toString()
        fragment.officeNumAdapter?.notifyDataSetChanged()
    }

    private fun onBrokerStatusChanged(fragment: TabHomeV2Fragment, data: Result<MyCheckStatus>)
    {
        dispatchResult(data,
            success = { bean: MyCheckStatus ->
                if ("4" == UserPrefs.getInstance(fragment.activity)
                        .getRole() && "1" == bean.doctor_status
                )
                { // 当前为经纪人模式且医生状态正常，切换回医生模式
                    UserPrefs.getInstance(fragment.activity).setRole(user().doctor_type)
                    if (fragment.requireActivity() is MainActivity) (fragment.requireActivity() as MainActivity).reloadTabs()
                } else if ("4" != UserPrefs.getInstance(fragment.activity).getRole() && "1" == bean.broker_status
                )
                { // 当前为医生模式且经纪人状态正常，切换为经纪人模式
                    UserPrefs.getInstance(fragment.activity).setRole("4")
                    if (fragment.requireActivity() is MainActivity) (fragment.requireActivity() as MainActivity).reloadTabs()
                } else
                {
                    // When neither switch applies, broker_status "0" clears is_broker in the saved
                    // login info. The closed-account toast appears in every case that reaches this
                    // branch.
                    if ("0" == bean.broker_status)
                    {
                        val savedUser = user()
                        savedUser.is_broker = "0"
                        LoginInfoHolder.saveLoginInfo(savedUser)
                    }
                    ToastUtils.showToast("此账号已关闭，请选择其他账号登录")
                }
            }
        )
    }

    private fun onServicePackCountChanged(fragment: TabHomeV2Fragment, data: Result<ServicePackTobeConfirmCountBean>)
    {
        dispatchResultSimple(data,
            success = { bean: ServicePackTobeConfirmCountBean? ->
                if (bean != null)
                {
                    // Stored even when the grid is not built yet. The counter is refreshed in
                    // place only if both the list and the adapter exist.
                    fragment.servicePackCount = bean.total
                    if (fragment.officeNumList.isNotEmpty() && fragment.officeNumAdapter != null)
                    {
                        val packOffice = fragment.officeNumList.firstOrNull { it.officeName == "套餐待确认" }
                        if (packOffice != null)
                        {
                            packOffice.officeNum = fragment.servicePackCount
                            fragment.officeNumAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        )
    }

    private fun onImUnreadChanged(fragment: TabHomeV2Fragment, data: Int?)
    {
        // A null value is ignored, so the last IM count stays.
        data?.let {
            fragment.imUnreadCount = it
            fragment.updateMsgCount()
        }
    }

    private fun onDbUnreadChanged(fragment: TabHomeV2Fragment, data: Int?)
    {
        // Unlike the IM count, a null database count resets to 0.
        fragment.dbUnreadCount = data ?: 0
        fragment.updateMsgCount()
    }

    private fun onPatientCountChanged(fragment: TabHomeV2Fragment, data: Result<List<DoctorStationBean>>)
    {
        dispatchResult(data,
            success = { list: List<DoctorStationBean> ->
                if (list.isNotEmpty())
                {
                    fragment.stationUnreadCount = 0
                    for (station in list)
                    {
                        fragment.stationUnreadCount += station.unRead?.toIntOrNull() ?: 0
                    }
                    fragment.updateMsgCount()
                }
            }
        )
    }

    private fun onActivityStatusChanged(fragment: TabHomeV2Fragment, data: Result<HomeActivityBean>)
    {
        dispatchResult(data,
            success = { bean: HomeActivityBean ->
                fragment.activityIngCount = bean.ing_num.toIntOrNull() ?: 0
                fragment.updateMsgCount()
            }
        )
    }

    private fun onStationLogChanged(fragment: TabHomeV2Fragment, data: Int?)
    {
        // Writes the same dbUnreadCount field that onDbUnreadChanged writes.
        fragment.dbUnreadCount = data ?: 0
        fragment.updateMsgCount()
    }

    private fun onImUnreadEvent(fragment: TabHomeV2Fragment, data: Int?)
    {
        data?.let {
            fragment.imUnreadCount = it
            fragment.updateMsgCount()
        }
    }

    private fun onTeamRoomCountChanged(fragment: TabHomeV2Fragment, data: Int?)
    {
        val consultRoom = fragment.binding!!.llTeamDoctorConsultRoom
        // The badge updates only while the consult-room row is visible and data is non-null. Zero
        // or negative values hide it.
        if (consultRoom.visibility == View.VISIBLE && data != null)
        {
            fragment.binding!!.tvDoctorConsultRoomNum.apply {
                visibility = if (data <= 0) View.GONE else View.VISIBLE
                text = data.toString()
            }
        }
    }

    private fun onTeamRoomClick(fragment: TabHomeV2Fragment, view: View)
    {
        MyTeamDoctorConsultingRoomActivity.start(fragment.requireActivity())
    }

    private fun updateMsgCount()
    {
        Logger.d(
            "----TabHomeV2Fragment------updateMsgCount----" + imUnreadCount + "---" + dbUnreadCount + "---" +
                    stationUnreadCount + " ----- " + activityIngCount
        )
        // 不同医生类型统计的未读来源不同
        val totalMsgCount = when (user().doctor_type)
        {
            "1", "2", "3" -> imUnreadCount + dbUnreadCount + stationUnreadCount + activityIngCount
            "4", "5", "6" -> imUnreadCount + stationUnreadCount + activityIngCount
            else -> 0
        }
        requireBinding.tvUnRead.visibility = if (totalMsgCount > 0) View.VISIBLE else View.GONE
        // Totals above 99 are shown as "99+".
        requireBinding.tvUnRead.text = if (totalMsgCount > 99) "99+" else totalMsgCount.toString()
    }

    private fun upsertFriendCircleItem(bean: DoctorFriendCircleDynamicItemBean)
    {
        // An empty feed takes the item as its first row.
        if (friendCircleItems.size == 0)
        {
            friendCircleItems.add(bean)
            friendCircleAdapter?.submitList(friendCircleItems)
            friendCircleAdapter?.notifyDataSetChanged()
        }
        else
        {
            // 同一条动态内容有变化时替换并刷新该项
            friendCircleItems.forEachIndexed { index, item ->
                if (item.id == bean.id && item != bean)
                {
                    LogUtils.d("-----内容变化更新--------")
                    friendCircleItems[index] = bean
                    friendCircleAdapter?.notifyItemChanged(index)
                }
            }
        }
    }

    private fun refreshDoctorInfo()
    {
        requireBinding.apply {
            // Memory and disk caches are both skipped, so every call downloads the avatar again.
            ImageLoaderDispatcher.load(
                context, ImageConfig.builder()
                    .url(
                        if (MSApplication.avatarChanged) user().avatar + "?" + MSApplication.avatarVersion else user().avatar
                    )
                    .skipMemoryCache(true)
                    .skipDiskCache(true)
                    .imageView(ivDoctorHead)
                    .build()
            )
            val user = user()
            // Both the avatar and the home-page link open the same doctor home page, using the
            // user captured here.
            ivDoctorHead.setNoFastClickListener { v ->
                activity?.let { DoctorHomepageV2Activity.start(it, user.doctor_id) }
            }
            tvMyHomePage.setNoFastClickListener { v ->
                activity?.let { DoctorHomepageV2Activity.start(it, user.doctor_id) }
            }
            if (user.is_autonym_auth_alias == "2")
            {
                layoutDoctorData.visibility = View.VISIBLE
                tvDoctorAuthentication.visibility = View.VISIBLE
                layoutDoctorData.visibility = View.VISIBLE
                layoutDoctorAuthFail.visibility = View.GONE
                // Names longer than 4 characters are cut to 4 plus "..."; for example, a
                // six-character name shows its first four characters followed by "...".
                tvDoctorName.text = if (user.realname.length <= 4) user.realname else user.realname.substring(0, 4) + "..."
                tvDoctorTitle.visibility = View.VISIBLE
                tvDoctorTitle.text = user.getBZKS_show() + " | " + user.title
                tvMyHomePage.visibility = View.VISIBLE
            }
            else
            {
                layoutDoctorData.visibility = View.GONE
                tvDoctorAuthentication.visibility = View.GONE
                layoutDoctorData.visibility = View.GONE
                layoutDoctorAuthFail.visibility = View.VISIBLE
                tvMyHomePage.visibility = View.VISIBLE
                // Unverified doctors see their mobile number instead of a name.
                tvDoctorName.text = user.mobile
                tvDoctorTitle.visibility = View.GONE
                // Statuses "3", "1" and "0" set the banner text and its target screen. Any other
                // value leaves the text and listener from an earlier call.
                when (user.is_autonym_auth_alias)
                {
                    "3" ->
                    {
                        homeTopRealnameCertifiedContentTv.text = "您的认证申请审核不通过"
                        homeTopRealnameCertifiedConfirmTv.text = "查看原因"
                        layoutDoctorAuthFail.setNoFastClickListener { v ->
                            startActivity(Intent(activity, RealNameAuditActivity::class.java))
                        }
                    }
                    "1" ->
                    {
                        homeTopRealnameCertifiedContentTv.text = "您的认证申请正在审核中"
                        homeTopRealnameCertifiedConfirmTv.text = "点击查看"
                        layoutDoctorAuthFail.setNoFastClickListener { v ->
                            startActivity(Intent(activity, RealNameAuditActivity::class.java))
                        }
                    }
                    "0" ->
                    {
                        homeTopRealnameCertifiedContentTv.text = "您尚未完成实名认证"
                        homeTopRealnameCertifiedConfirmTv.text = "立即认证"
                        layoutDoctorAuthFail.setNoFastClickListener { v ->
                            startActivity(Intent(activity, RealNameBasicInfoActivity::class.java))
                        }
                    }
                }
            }
        }
    }

    /**
     * Six fixed counters are created on the first call, in this order: consults, replies,
     * follow-up prescriptions, new patients, outpatient visits and packages. Later calls only
     * change their numbers, and a null bean gives empty strings.
     */
    private fun bindOfficeNums(bean: DoctorOfficeNumBean?)
    {
        val consultOffice = officeNumList.firstOrNull { it.officeName == "问诊待处理" }
        if (consultOffice == null)
        {
            officeNumList.add(HomeOfficeNumBean(bean?.consult_todo_num ?: "", "问诊待处理", false))
        }
        else
        {
            consultOffice.officeNum = bean?.consult_todo_num ?: ""
        }

        val replyOffice = officeNumList.firstOrNull { it.officeName == "消息待回复" }
        if (replyOffice == null)
        {
            officeNumList.add(HomeOfficeNumBean(pendingReplyCount.toString(), "消息待回复", false))
        }
        else
        {
            replyOffice.officeNum = pendingReplyCount.toString()
        }

        val visitOffice = officeNumList.firstOrNull { it.officeName == "复诊待开方" }
        if (visitOffice == null)
        {
            officeNumList.add(HomeOfficeNumBean(bean?.apply_num ?: "", "复诊待开方", false))
        }
        else
        {
            visitOffice.officeNum = bean?.apply_num ?: ""
        }

        val newPatientOffice = officeNumList.firstOrNull { it.officeName == "新患者" }
        if (newPatientOffice == null)
        {
            officeNumList.add(HomeOfficeNumBean(bean?.new_patient_num ?: "", "新患者", false))
        }
        else
        {
            newPatientOffice.officeNum = bean?.new_patient_num ?: ""
        }

        val outpatientOffice = officeNumList.firstOrNull { it.officeName == "门诊待接诊" }
        if (outpatientOffice == null)
        {
            officeNumList.add(HomeOfficeNumBean(bean?.visit_num ?: "", "门诊待接诊", false))
        }
        else
        {
            outpatientOffice.officeNum = bean?.visit_num ?: ""
        }

        val packOffice = officeNumList.firstOrNull { it.officeName == "套餐待确认" }
        if (packOffice == null)
        {
            officeNumList.add(HomeOfficeNumBean(servicePackCount, "套餐待确认", false))
        }
        else
        {
            packOffice.officeNum = servicePackCount
        }

        // 处方待确认、邀请待确认只在数量不为0时显示
        val prescriptionOffice = officeNumList.firstOrNull { it.officeName == "处方待确认" }
        // The prescription and invite counters exist only while their count is non-empty and not
        // "0". For example, "2" adds the entry at the end of the list, while "0", empty or null
        // removes it.
        if (!bean?.ps_confirm_count.isNullOrEmpty() && bean?.ps_confirm_count != "0")
        {
            if (prescriptionOffice == null)
            {
                officeNumList.add(HomeOfficeNumBean(bean?.ps_confirm_count ?: "", "处方待确认", true))
            }
            else
            {
                prescriptionOffice.officeNum = bean?.ps_confirm_count ?: ""
            }
        }
        else if (prescriptionOffice != null)
        {
            officeNumList.remove(prescriptionOffice)
        }

        val inviteOffice = officeNumList.firstOrNull { it.officeName == "邀请待确认" }
        if (!bean?.invite_count.isNullOrEmpty() && bean?.invite_count != "0")
        {
            if (inviteOffice == null)
            {
                officeNumList.add(HomeOfficeNumBean(bean?.invite_count ?: "", "邀请待确认", true))
            }
            else
            {
                inviteOffice.officeNum = bean?.invite_count ?: ""
            }
        }
        else if (inviteOffice != null)
        {
            officeNumList.remove(inviteOffice)
        }

        // The consult-room row is visible only when is_show_visited is "1". Its click listener is
        // set again on every call.
        requireBinding.llTeamDoctorConsultRoom.visibility =
            if (bean?.is_show_visited == "1") View.VISIBLE else View.GONE
        requireBinding.llTeamDoctorConsultRoom.setOnClickListener { v -> onTeamRoomClick(this, v) }

        if (officeNumAdapter == null)
        {
            // Clicks are routed by officeName. Tapping new patients with a non-zero count also
            // calls postActionT before opening the list. Tapping replies sets PatientTabHelper to
            // tab 1 and then switches the host to tab 1.
            officeNumAdapter = HomeOfficeNumAdapter(officeNumList) { office: HomeOfficeNumBean ->
                when (office.officeName)
                {
                    "门诊待接诊" ->
                        if (RealNameAuthHelper.checkCertificationPrompt(activity))
                        {
                            startActivity(Intent(requireActivity(), AppointmentWaitReplyActivity::class.java))
                        }
                    "问诊待处理" ->
                        if (RealNameAuthHelper.checkCertificationPrompt(activity))
                        {
                            OrderPoolAndMyInquiryActivity.start(requireActivity(), 0, true)
                        }
                    "待跟踪患者" -> TrackPatientActivity.start(requireContext(), "")
                    "新患者" ->
                        if (RealNameAuthHelper.checkCertificationPrompt(activity))
                        {
                            if (office.officeNum != "0")
                            {
                                tabHomeViewModel.postActionT()
                            }
                            startActivity(
                                PatientManageAllOrSelectActivity.newIntent(
                                    requireActivity(),
                                    user().doctor_id,
                                    1
                                )
                            )
                        }
                    "处方待确认" -> MyTeamPrescriptionTobeConfirmActivity.start(requireActivity())
                    "复诊待开方" ->
                        if (RealNameAuthHelper.checkCertificationPrompt(activity))
                        {
                            VisitPrescribeActivity.start(requireActivity())
                        }
                    "套餐待确认" -> ServicePackTobeConfirmActivity.start(requireActivity())
                    "消息待回复" ->
                        if (RealNameAuthHelper.checkCertificationPrompt(activity))
                        {
                            PatientTabHelper.setCurrentTab(1)
                            (requireActivity() as? MainActivity)?.switchTab(1)
                        }
                    "邀请待确认" -> MyTeamInviteTobeConfirmActivity.start(requireActivity())
                }
            }
            requireBinding.rvDoctorOffice.adapter = officeNumAdapter
        }
        else
        {
            officeNumAdapter?.notifyDataSetChanged()
        }

        // 团队询诊室的未读消息数量
        if (bean != null && !bean.chief_doctor_ids.isNullOrEmpty())
        {
            val ids = bean.chief_doctor_ids.split(",").toTypedArray()
            for (i in ids.indices)
            {
                ids[i] = ids[i] + "_1"
            }
            if (consultRoomCountData != null)
            {
                consultRoomCountData!!.removeObservers(this)
                consultRoomCountData = null
            }
            val data = imViewModel.teamUnreadCount(*ids)
            consultRoomCountData = data
            data?.observe(this) { onTeamRoomCountChanged(this, it) }
        }

        // The pool badge is hidden only when pool_num is exactly "0".
        if (bean?.pool_num != "0")
        {
            requireBinding.tvRobOrderPoolNum.visibility = View.VISIBLE
            requireBinding.tvRobOrderPoolNum.text = bean?.pool_num
        }
        else
        {
            requireBinding.tvRobOrderPoolNum.visibility = View.GONE
        }
        // Every bind requests the remind number, whose result adds or removes the tracking
        // counter.
        trackPatientViewModel.getRemindNum()
    }

    private fun refreshOrderCounts()
    {
        val user = user()
        // Each count is capped at "99", and null or non-numeric values show "0". For example,
        // "150" shows "99" and "7" stays "7".
        val reportCount = if (user.scan_report_count?.toIntOrNull() == null) "0"
        else if (user.scan_report_count.toInt() > 99) "99" else user.scan_report_count
        requireBinding.tvPatientReport.text = "患者报到 " + reportCount

        val inquiryCount = if (user.consulting_order_count?.toIntOrNull() == null) "0"
        else if (user.consulting_order_count.toInt() > 99) "99" else user.consulting_order_count
        requireBinding.tvInquiryOnline.text = "在线问诊 " + inquiryCount

        val drugCount = if (user.drug_order_count?.toIntOrNull() == null) "0"
        else if (user.drug_order_count.toInt() > 99) "99" else user.drug_order_count
        requireBinding.tvDrugAdvice.text = "用药建议 " + drugCount
    }

    private fun showStudyProgress(activityBean: HomeActivityBean?)
    {
        // The badge is hidden for a null, non-numeric or zero ing_num, and values above 99 show
        // "99".
        if (activityBean?.ing_num == null || activityBean.ing_num.toIntOrNull() == null || activityBean.ing_num.toIntOrNull() == 0)
        {
            binding!!.tvAct.visibility = View.GONE // 学习中
        }
        else
        {
            binding!!.tvAct.visibility = View.VISIBLE
            binding!!.tvAct.text = if (activityBean.ing_num.toInt() > 99) "99" else activityBean.ing_num.toIntOrNull().toString()
        }
        val prefix = "累计学习"
        val source = prefix + activityBean?.days + "天"
        val color = Color.parseColor("#FF8200")
        val colorSpan = ForegroundColorSpan(color)
        val ss = SpannableString(source)
        // The orange span starts after the prefix and runs to the end. For example, 12 days gives
        // "累计学习12天" with "12天" coloured.
        ss.setSpan(colorSpan, prefix.length, source.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        binding!!.tvStudyDays.text = ss
    }

    private fun checkNotificationPermission()
    {
        try
        {
            // Prompts only when the activity is attached and notifications are disabled. Any
            // exception is printed and otherwise ignored.
            if (this@TabHomeV2Fragment.activity != null)
            {
                if (!NotificationUtils.isNotificationEnabled(requireActivity()))
                {
                    DialogUtils2.showMessageDialog(
                        activity,
                        "还没有开启通知权限，点击去开启",
                        "去开启",
                        "取消",
                        false
                    ) { v ->
                        if (R.id.positive_btn_layout == v.id)
                        {
                            NotificationUtils.openNotificationSettings(requireActivity()) // 跳转通知权限设置
                        }
                    }
                }
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Drops queued header refreshes so none runs after the view is torn down.
        this.refreshHandler.removeMessages(MSG_REFRESH_HEADER)
    }

    /**
     * This handler is the one passed to ProfileService.refreshLoginInfo on each resume. On the
     * main looper, it refreshes the header, order counts and function buttons, in that order.
     */
    private val refreshHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(Looper.getMainLooper())
    {
        override fun handleMessage(msg: Message)
        {
            super.handleMessage(msg)
            if (msg.what == MSG_REFRESH_HEADER)
            {
                this@TabHomeV2Fragment.refreshDoctorInfo()
                this@TabHomeV2Fragment.refreshOrderCounts()
                this@TabHomeV2Fragment.refreshFunctionButtons()
            }
        }
    }

    private fun showDataBanner(givePennantBean: PennantIBean)
    {
        // Returns early while the previous popup is still showing, so pennant popups never stack.
        if (dataBannerPopup != null && dataBannerPopup!!.isShow)
        {
            return  // 弹窗正在显示时不再弹出
        }
        if (activity != null)
        {
            // The pennant is marked read before its popup opens, using an empty id when
            // give_log_id is null.
            tabHomeViewModel.markGiveLogRead(givePennantBean.give_log_id.orEmpty())
            dataBannerPopup = DataBannerPopup(requireActivity(), givePennantBean)
            // The popup cannot be closed by touching outside it, and its callback has no
            // overrides.
            XPopup.Builder(activity).hasStatusBarShadow(true).dismissOnTouchOutside(false).setPopupCallback(
                object : SimpleCallback()
                {
                }).asCustom(dataBannerPopup).show()
        }
    }

    override fun onPause()
    {
        super.onPause()
        // Stops autoplay that onResume started.
        requireBinding.bannerHome.stop()
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // This pairs with the EventBus registration in initViews.
        EventBus.getDefault().unregister(this)
    }

    fun onEventMainThread(event: DynamicChangedEvent)
    {
        // 刷新单条动态
        friendCircleViewModel.fetchMoreDynamics(event.dynamicId)
    }

    fun onEventMainThread(event: DynamicListRefreshEvent)
    {
        // 刷新朋友圈列表
        pageIndex = 1
        friendCircleViewModel.getDynamicPage(pageSize.toString(), pageIndex.toString())
        requireBinding.nsHome.scrollTo(0, 0)
    }

    fun onEventMainThread(event: DynamicRemovedEvent)
    {
        // Positions at or beyond the feed size are ignored.
        if (event.position >= friendCircleItems.size)
        {
            return
        }
        friendCircleItems.removeAt(event.position)
        friendCircleAdapter?.notifyItemRemoved(event.position)
    }

    /**
     * 事件总线收发消息
     * @param projectEvent 接收的消息
     */
    fun onEventMainThread(projectEvent: MessageEvent)
    {
        // Only "refresh_message_num" is handled. Its first occurrence attaches the extra unread
        // observers, and every occurrence reloads IM conversations, stations and activities.
        when (projectEvent.type)
        {
            "refresh_message_num" ->  //刷新消息数量
            {
                if (!messageNumObserved)
                {
                    messageNumObserved = true
                    imViewModel.unreadSummary.observe(
                        this
                    ) { this.onImUnreadChanged(this
                        , it)
                    }
                    AppDatabase.getDatabase(requireActivity()).getConversationDao()
                        .countUnreadByTypes(ChatIdHelper.toImUserId(user().doctor_id), "2")
                        .observe(this) { this.onDbUnreadChanged(this, it) }
                }
                imConversationViewModel.run { init(); refresh() }
                msgCenterViewModel.loadDoctorStations()
                msgCenterViewModel.loadActivities()
            }
        }
    }

    /**
     * 查询入组状态
     */
    private fun checkTeamInvitation()
    {
        // Only status "3" shows the welcome dialog. Its positive button shows loading and calls
        // agreeJoin, and the loading is hidden in onEnd. The error and success callbacks do
        // nothing.
        TeamJoinHelper.checkProtocol(activity, object : TeamJoinHelper.CheckProtocolCallback
        {
            override fun onStatus(checkState: CheckStatus)
            {
                if ("3" == checkState.status)
                {
                    DialogUtils2.createTitledDialog(
                        this@TabHomeV2Fragment.activity,
                        "",
                        "欢迎您加入方案医生团队!",
                        "确定",
                        "",
                        View.OnClickListener { view ->
                            if (view.id == R.id.positive_btn_layout)
                            {
                                showLoading()
                                TeamJoinHelper.agreeJoin(this@TabHomeV2Fragment.activity, object : TeamJoinHelper.JoinCallback
                                {
                                    override fun onEnd()
                                    {
                                        dismissLoading()
                                    }

                                    override fun onError()
                                    {
                                    }

                                    override fun onSuccess()
                                    {
                                    }
                                })
                            }
                        },
                        false,
                        false
                    )
                }
            }

            override fun onEnd()
            {
            }

            override fun onError()
            {
            }
        }, user().doctor_id)
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    fun lazyLoad()
    {
    }
}

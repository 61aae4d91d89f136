/*
 * Runs a doctor's live-streaming room on Tencent TRTC, together with an IM web page and a PPT
 * pager that can be pushed as a shared screen. onCreate builds the views and starts the
 * live-detail fetch. It then asks for camera and microphone permission and calls initTRTC whatever
 * the answer. The detail observer decides whether the live is already over, sets up the role
 * controls and labels, and enters the TRTC room. Starting and ending a live go through the view
 * model, and their results are broadcast to other members as "start" and "end" custom commands.
 * userState records whether a PPT share is active and whose it is, and refreshMediaViews derives
 * all preview and pager visibility from it plus the camera flag. exitRoom tears TRTC down once,
 * guarded by roomExited.
 */
package com.lorvizo.onlinehospital.app.live.v2.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import debug.log.Logger
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.live.v2.LiveUtils
import com.lorvizo.onlinehospital.app.live.v2.adapter.LiveStreamingUserListAdapter
import com.lorvizo.onlinehospital.app.live.v2.adapter.PPTAdapter
import com.lorvizo.onlinehospital.app.live.v2.adapter.ScreenSharePageAdapter
import com.lorvizo.onlinehospital.app.live.v2.dialog.ExitLiveRoomDialog
import com.lorvizo.onlinehospital.app.live.v2.entity.LSDetailBean
import com.lorvizo.onlinehospital.app.live.v2.entity.Lecturer
import com.lorvizo.onlinehospital.app.live.v2.entity.LiveStreamingCurrentUser
import com.lorvizo.onlinehospital.app.live.v2.vm.LiveSteamingRoomViewModel
import com.lorvizo.onlinehospital.app.newim.ImConstants
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.databinding.ActivityLiveStreamingRoomBinding
import com.lorvizo.onlinehospital.http.ApiUrls
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.TitleBarHelper.PermissionCallback
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.PermissionUtils
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.ShareDialog
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.ColorPalette
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.xrefreshview.utils.DensityUtils
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import com.lorvizo.onlinehospital.ui.TitleBarHelper

/**
 * 直播间
 */
class LiveStreamingRoomActivity : BaseActivity() {

    private val viewModel: LiveSteamingRoomViewModel by this.viewModels()

    private val onPlayStreamUrlError: (Int, String) -> Unit = { _, _ ->
        ToastUtils.showToastMessage("未获取到直播数据")
    }

    private val onReleaseLiveError: (Int, String) -> Unit = { _, _ ->
        ToastUtils.showToastMessage("直播结束失败")
    }

    private fun onPermissionChecked() { }

    // Builds the permission callback; a denied or never-ask result shows the given message.
    private fun doSthAfterCheckPermission(
        deniedMessage: String,
        granted: (() -> Unit)? = null,
        deniedWithNeverAsk: (() -> Unit)? = null
    ): TitleBarHelper.PermissionCallback = object : TitleBarHelper.PermissionCallback() {

        override fun onGranted() {
            granted?.invoke()
            onPermissionChecked()
            Logger.d("vTag2 doSthAfterCheckPermission onGranted")
        }

        // deniedWithNeverAsk is invoked for a plain denial as well as for never-ask-again.
        override fun onDenied() {
            super.onDenied()
            PermissionUtils.showPermissionDeniedTip(this@LiveStreamingRoomActivity, deniedMessage)
            onPermissionChecked()
            deniedWithNeverAsk?.invoke()
            Logger.d("vTag2 doSthAfterCheckPermission onDenied")
        }

        override fun onNeverAskAgain(): Boolean {
            PermissionUtils.showPermissionDeniedTip(this@LiveStreamingRoomActivity, deniedMessage)
            onPermissionChecked()
            deniedWithNeverAsk?.invoke()
            Logger.d("vTag2 doSthAfterCheckPermission onNeverAsk")
            return super.onNeverAskAgain()
        }
    }


    private var _binding: ActivityLiveStreamingRoomBinding? = null
    private val binding get() = _binding!!

    /**
     * The view model used throughout. It holds the layout widths, the current pager position, the
     * duration ticker, PPT pushing and the start and stop requests.
     */
    private val mLSRoomVM: LiveSteamingRoomViewModel by viewModels()
    private lateinit var userListAdapter: LiveStreamingUserListAdapter

    private var screenSharePageAdapter: ScreenSharePageAdapter? = null
    private var pptAdapter: PPTAdapter? = null

    /**
     * Both panel flags are flipped before an animation starts. They hold the state being animated
     * toward, not what is currently on screen.
     */
    private var isPPTPanelOpen = false
    private var isIMPanelOpen = false

    /**
     * Null until the first successful detail result. Until then the state checks see null, so the
     * switch button and back key fall through to the plain exit dialog.
     */
    private var liveDetail: LSDetailBean? = null

    private val liveId: String by lazy {
        intent.getStringExtra(BUNDLE_KEY_LIVE_ID) ?: ""
    }

    /**
     * Copied from detail.lecturer.roleType, with 0 when it is missing. Only 1 and 3 get the start
     * and end live controls.
     */
    private var liveRoleType = 0

    /**
     * Read again by refreshMediaViews every time it restarts the preview, so a switch survives
     * camera off and on.
     */
    private var mIsFrontCamera = true

    /**
     * Starts true, so the first refreshMediaViews opens a local preview as long as the camera
     * permission was granted.
     */
    private var cameraEnabled = true

    private var micEnabled = true

    /**
     * Computed once, when the activity is constructed. It is the same id form passed as userId in
     * enterTRTCRoom.
     */
    private val selfUserId = ChatIdHelper.toChatId(LoginInfoHolder.getLoginInfo().doctor_id)

    /**
     * Replaced on each detail result. The TRTC callbacks find entries by comparing
     * ChatIdHelper.toChatId(doctorId) with the TRTC userId, and they change fields in place.
     */
    private var lecturers: MutableList<Lecturer> = arrayListOf()

    /**
     * isPlayPPT says whether a share is active, and userId holds the owning doctorId as a string.
     * A match with liveDetail.lecturer.doctorId means this doctor's own deck is shown in the
     * pager; any other owner's share is shown as a remote view.
     */
    private var userState: LiveStreamingCurrentUser = LiveStreamingCurrentUser()

    /**
     * Filled from the detail result. Sharing before it arrives passes empty strings to the dialog.
     */
    private var shareTitle = ""
    private var desc = ""
    private var link = ""
    private var image = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view setup runs only while no binding exists. The permission request, the system UI
        // listener and the web page load below run on every call unless initView finished the
        // activity.
        if (_binding == null) {
            _binding = ActivityLiveStreamingRoomBinding.inflate(layoutInflater)
            // requestWindowFeature has to come before setContentView, which is why it sits between
            // inflate and setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setContentView(binding.root)
            initView()
            bindClickListeners()
            observeViewModel()
        }
        // isFinishing is true when initView rejected an empty live id. That skips permissions,
        // TRTC setup and the web page load.
        if (isFinishing) return

        // The denied lambda also runs initTRTC, so TRTC is configured even without permissions.
        // The microphone and camera toggles ask for permission again later.
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            "相机/麦克风",
            { initTRTC() }
        ) {
            initTRTC()
        }

        // 自动隐藏导航栏
        window?.decorView?.setOnSystemUiVisibilityChangeListener {
            if ((it and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE)
            }
        }

        // The IM page URL is LIVE_IM_URL, then the live id, then the stored login key as the
        // loginkey query parameter.
        loadWebPage(ApiUrls.LIVE_IM_URL + liveId + "?loginkey=${UserPrefs.getInstance(this).loginKey}")
    }

    /**
     * Brings the views and preview back to the current state after a pause, and keeps the screen
     * on while the room is in front.
     */
    override fun onResume() {
        super.onResume()
        // 刷新状态
        refreshMediaViews()
        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        // 允许屏幕休眠
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * exitRoom returns at once if it already ran, for example after ending the live or confirming
     * an exit, so calling it here again is harmless.
     */
    override fun onDestroy() {
        super.onDestroy()
        exitRoom()
        binding.layoutPPTPanel.clearAnimation()
    }

    private fun initView() {
        // Returning before trtcCloud is assigned leaves it uninitialized. exitRoom checks
        // isInitialized for this case.
        if (liveId.isEmpty()) {
            ToastUtils.showToastMessage("直播ID是空")
            finish()
            return
        }

        // The shared TRTC instance is created here, and exitRoom destroys it. Every later TRTC
        // call relies on this assignment.
        trtcCloud = TRTCCloud.sharedInstance(applicationContext)
        mLSRoomVM.fetchLiveDetail(liveId)

        // adjustVideoLayout runs first because handlePageSwipe splits taps using the leftViewWidth
        // it computes.
        binding.apply {
            // 初始化预览区域
            adjustVideoLayout()

            // 初始化ViewPager
            screenSharePageAdapter = ScreenSharePageAdapter({ _, x, _ ->
                handlePageSwipe(x.toInt())
            }) {
                mLSRoomVM.isVideoDataChanged = true
            }
            viewPager.adapter = screenSharePageAdapter

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Keeps currentPosition in step with swipes, so the previous and next buttons
                    // and the tap zones step from the page actually shown.
                    mLSRoomVM.currentPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })

            // 初始化医生信息
            ImageLoaderDispatcher.load(
                this@LiveStreamingRoomActivity, ImageOptionPresets.doctorHeadOptions().url(
                    LoginInfoHolder.getLoginInfo().avatar
                ).into(binding.ivDoctorImageProfile).build() as ImageConfig
            )
            // The same avatar is loaded into a second view. Which one is visible depends on
            // refreshMediaViews and toggleCamera.
            ImageLoaderDispatcher.load(
                this@LiveStreamingRoomActivity, ImageOptionPresets.doctorHeadOptions().url(
                    LoginInfoHolder.getLoginInfo().avatar
                ).into(binding.ivDoctorImageProfile01).build() as ImageConfig
            )
            tvAnchorName.text = LoginInfoHolder.getLoginInfo().realname
            tvAnchorTitle.text = LoginInfoHolder.getLoginInfo().title
            tvAnchorAddress.text = LoginInfoHolder.getLoginInfo().hospital

            // Picking a deck is refused while a share is active that belongs to someone else.
            // Otherwise the pager jumps to page 0 of the deck, the share is marked as this
            // doctor's own, the controls and views are refreshed, the panel is toggled and pushing
            // starts.
            pptAdapter = PPTAdapter { _, item, _ ->
                // 首先判断当前是否可以上传ppt
                val isUsingPPT = userState.isPlayPPT
                if (isUsingPPT && userState.userId != liveDetail?.lecturer?.doctorId.toString()) {
                    ToastUtils.showToastMessage("已有用户正在使用PPT功能")
                    return@PPTAdapter
                }

                // 切换PPT
                mLSRoomVM.currentPosition = 0

                // item.list has to be non-null here. The copy gives the adapter its own list of
                // pages.
                screenSharePageAdapter?.currentList = item.list!!.toMutableList()
                screenSharePageAdapter?.notifyDataSetChanged()
                viewPager.currentItem = 0

                // 标记推流
                userState.isPlayPPT = true
                userState.userId = liveDetail?.lecturer?.doctorId.toString()
                groupOperatePPT.visibility = View.VISIBLE

                // 刷新状态
                refreshMediaViews()

                // Flips the panel flag. Decks are picked from the open panel, so this slides it
                // closed.
                togglePPTPanel()
                // 开始推流
                startScreenShare()
            }
            // The deck list is filled by the detail observer through submitList.
            recyclerViewPPPT.adapter = pptAdapter

            userListAdapter = LiveStreamingUserListAdapter()
            rvLiveStreamingUser.adapter = userListAdapter
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            tvSwitch.setNoFastClickListener {
                onPPTButtonClick()
            }
            ivExitRoom.setOnClickListener {
                confirmExit()
            }
            // startScreenShare does nothing unless a share is already marked active, so this only
            // resumes pushing for a deck that is playing.
            layoutPPT.setOnClickListener {
                togglePPTPanel()
                startScreenShare()
            }
            tvClosePPTPanel.setOnClickListener {
                togglePPTPanel()
            }
            layoutCameraTurn.setOnClickListener {
                switchCamera()
            }
            layoutCamera.setOnClickListener {
                // Passes the opposite of the current state, and toggleCamera applies it only once
                // the camera permission is granted.
                toggleCamera(!cameraEnabled)
            }
            layoutMicrophone.setOnClickListener {
                toggleMicrophone()
            }
            layoutMsg.setNoFastClickListener {
                toggleIMPanel()
            }

            layoutShare.setNoFastClickListener {
                shareLive()
            }

            ivCloseIM.setNoFastClickListener {
                toggleIMPanel()
            }

            // PPT 翻页按钮
            ivPPTPrevious.setOnClickListener {
                // The prefix decrement changes currentPosition before it is assigned. For example,
                // position 3 moves both to 2, while position 0 stays at 0.
                viewPager.currentItem =
                    if (mLSRoomVM.currentPosition == 0) 0 else --mLSRoomVM.currentPosition
            }
            ivPPTNext.setOnClickListener {
                // Clamps to the last page. With 5 pages, position 4 stays 4, and position 2
                // becomes 3.
                screenSharePageAdapter?.currentList?.let { list ->
                    val maxIndex = list.size - 1
                    viewPager.currentItem =
                        if (mLSRoomVM.currentPosition < maxIndex) ++mLSRoomVM.currentPosition else maxIndex
                }
            }

            // Ending a share clears the flag but keeps this doctor as owner. The views go back to
            // camera or placeholder, pushing stops, and the page controls are hidden.
            tvEndPPT.setNoFastClickListener {
                // 标记No推流
                userState.userId = liveDetail?.lecturer?.doctorId.toString()
                userState.isPlayPPT = false
                // 刷新状态
                refreshMediaViews()
                // 停止推流
                stopScreenShare()
                groupOperatePPT.visibility = View.GONE
            }
        }
    }

    // 点击左/中/右三段：上一页、显示或隐藏控制条、下一页
    private fun handlePageSwipe(touchX: Int) {
        // Splits the left view into thirds using integer division. For example, a width of 900
        // gives 300: x from 0 to 299 goes back a page, 300 to 599 toggles the controls, and 600 to
        // 899 goes forward. Any x outside 0 until the width is ignored.
        val xSection = mLSRoomVM.leftViewWidth / 3
        val vPager = binding.viewPager
        when {
            touchX in 0 until xSection -> {
                vPager.currentItem =
                    if (mLSRoomVM.currentPosition == 0) 0 else --mLSRoomVM.currentPosition
            }
            touchX in xSection until xSection * 2 -> {
                // 控制条显示和隐藏
                binding.groupOperatePPT.apply {
                    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
            touchX in xSection * 2 until mLSRoomVM.leftViewWidth -> {
                screenSharePageAdapter?.currentList?.let { list ->
                    val maxIndex = list.size - 1
                    vPager.currentItem =
                        if (mLSRoomVM.currentPosition < maxIndex) ++mLSRoomVM.currentPosition else maxIndex
                }
            }
        }
    }

    /**
     * Registers the three result observers: the live detail, the start request and the stop
     * request.
     */
    private fun observeViewModel() {
        // 获取直播详情
        mLSRoomVM.getDetailData().observe(this) { result ->
            showActivityResult(
                result,
                onFail = { _, _ -> finish() },
                success = { detail ->
                    Logger.d("vTag2  vsLSDetail observe ${mLSRoomVM.getStateData().value}")
                    shareTitle = detail.shareTitle.toString()
                    desc = detail.shareDesc.toString()
                    link = detail.shareUrl.toString()
                    image = detail.sharePic.toString()
                    liveDetail = detail
                    val state =
                        if (liveDetail?.livePersonType == "1") liveDetail?.status else liveDetail?.trtcStatus
                    if (state == 3 || state == 4) {
                        // State 3 or 4 stops the ticker, the preview and any pushing, then opens
                        // the finished screen with this detail and closes the room before any room
                        // setup.
                        mLSRoomVM.stopTicker()
                        trtcCloud.stopLocalPreview()
                        stopScreenShare()
                        LiveStreamingFinishedActivity.launchWithDetail(this, detail)
                        finish()
                        return@showActivityResult
                    }

                    binding.apply {
                        // The content layout stays hidden until a detail result passes the
                        // finished check, so nothing is shown for a live that has ended.
                        layoutContent.visibility = View.VISIBLE
                        pptAdapter?.submitList(detail.pptList)
                        groupEmptyPPT.visibility = if (detail.pptList.isNullOrEmpty()) View.VISIBLE else View.GONE

                        // 缓存当前列表
                        detail.pptList?.forEach {
                            // Preloads the images of every deck so pages appear at once when a
                            // deck is picked.
                            mLSRoomVM.preloadImages(this@LiveStreamingRoomActivity, it.list)
                        }

                        // 显示状态
                        if (state == 1) {
                            // Shown only for state 1. A missing start time is formatted as 0L.
                            tvPlayTime.text =
                                "开播时间：" + DateTimeUtils.formatDateTimeSecondSlash(detail.liveStartTime?.toLong() ?: 0L)
                        }
                        // Both labels are driven by state 1. The state 2 and 5 branch below hides
                        // them again.
                        tvWaitTag.visibility = if (state == 1) View.VISIBLE else View.GONE
                        tvPlayTime.visibility = if (state == 1) View.VISIBLE else View.GONE

                        // 非视频直播要显示麦位信息
                        rvLiveStreamingUser.visibility =
                            if (detail.livePersonType == "2") View.VISIBLE else View.GONE
                        // Replaces the list the TRTC callbacks search. Entries created before this
                        // keep no audio, video or seat flags.
                        lecturers = detail.lecturerList as MutableList<Lecturer>
                        userListAdapter.submitList(lecturers)

                        // 根据自己的情况设置角色
                        detail.lecturer?.let {
                            // roleType 1 or 3 makes the switch button visible. INVISIBLE rather
                            // than GONE keeps its space in the layout.
                            liveRoleType = it.roleType ?: 0
                            // 是否是主讲人或文字直播
                            val isPresentation = it.roleType == 1 || it.roleType == 3
                            tvSwitch.visibility = if (isPresentation) View.VISIBLE else View.INVISIBLE
                        }

                        // A video live enters the room only when status is 2 or 5. A waiting video
                        // live enters later, when the start request succeeds. Every other type
                        // enters right away in any state.
                        if (detail.livePersonType == "1") {
                            if (liveDetail?.status == 2 || liveDetail?.status == 5) {
                                // 视频直播直播中才进房间
                                enterTRTCRoom()
                            }
                        } else {
                            enterTRTCRoom()
                        }

                        // In state 2 or 5, roles 1 and 3 get the red end-live button. The live
                        // labels are shown, and the timer resumes from the server's liveDuration.
                        if (state == 2 || state == 5) {
                            // 是否是主讲人或文字直播
                            if (liveRoleType == 1 || liveRoleType == 3) {
                                tvSwitch.helper.setBackgroundColorNormal(
                                    ContextCompat.getColor(
                                        this@LiveStreamingRoomActivity,
                                        R.color.color_F85636
                                    )
                                )
                                tvSwitch.text = "结束直播"
                            }

                            tvLiveStreamingState.visibility = View.VISIBLE
                            tvLiveStreamingTime.visibility = View.VISIBLE
                            tvWaitTag.visibility = View.GONE
                            tvPlayTime.visibility = View.GONE

                            startDurationTimer()
                        }
                    }
                }
            )
        }

        // 开始直播
        mLSRoomVM.startLiveData.observe(this) { result ->
            showActivityResult(
                result,
                onFail = { _, _ -> },
                success = {
                    sendStateCmd(CMD_START)

                    binding.apply {
                        // On a successful start, the "start" command goes out to the room first.
                        // The button then switches to end-live, the labels switch, and the timer
                        // restarts from 0.
                        tvSwitch.helper.setBackgroundColorNormal(
                            ContextCompat.getColor(
                                this@LiveStreamingRoomActivity,
                                R.color.color_F85636
                            )
                        )
                        tvSwitch.text = "结束直播"

                        tvLiveStreamingState.visibility = View.VISIBLE
                        tvLiveStreamingTime.visibility = View.VISIBLE
                        tvWaitTag.visibility = View.GONE
                        tvPlayTime.visibility = View.GONE

                        startDurationTimer(true)
                    }

                    if (liveDetail?.livePersonType == "1") {
                        // Only the local copy is changed. onPPTButtonClick and confirmExit then
                        // treat the live as running without a new fetch.
                        liveDetail?.status = 2
                    } else {
                        liveDetail?.trtcStatus = 2
                    }

                    if (liveDetail?.livePersonType == "1") {
                        // 进房间
                        enterTRTCRoom()
                    }
                }
            )
        }

        // 结束直播
        mLSRoomVM.stopLiveData.observe(this) { result ->
            showActivityResult(
                result,
                onFail = { _, _ -> }
            ) {
                // The end command is sent before exitRoom, which leaves the room and destroys the
                // shared TRTC instance. Without a loaded detail, the room stays open.
                sendStateCmd(CMD_END)
                exitRoom()

                if (liveDetail != null) {
                    LiveStreamingFinishedActivity.launchById(this, liveId)
                    finish()
                }
            }
        }
    }

    /**
     * With reset the timer starts from 0. Otherwise it resumes from liveDuration, and a missing or
     * non-numeric value also counts as 0. Each tick's value is formatted by LiveUtils into the
     * time label.
     */
    private fun startDurationTimer(reset: Boolean = false) {
        val duration = if (reset) 0L else liveDetail?.liveDuration?.toLongOrNull() ?: 0L
        mLSRoomVM.startTicker(duration) { formatted ->
            binding.tvLiveStreamingTime.text = LiveUtils.formatDuration(formatted)
        }
    }

    /**
     * Widths come from the screen height and the view model's aspect and ratio values. If the
     * aspect were 16 by 9, a height of 1080 would give a total width of 1920. A previewRatio of 12
     * would then make the left view 1440, and a layoutRatio of 4 would make the control panel 480.
     */
    private fun adjustVideoLayout() {
        mLSRoomVM.screenHeight = DensityUtils.getScreenHeight(this)
        mLSRoomVM.viewAllWidth = mLSRoomVM.screenHeight * mLSRoomVM.aspectWidth / mLSRoomVM.aspectHeight
        mLSRoomVM.leftViewWidth =
            (mLSRoomVM.viewAllWidth * mLSRoomVM.previewRatio / mLSRoomVM.aspectWidth).toInt()

        binding.layoutLeftView.apply {
            val params = layoutParams
            params.width = mLSRoomVM.leftViewWidth
            layoutParams = params
        }

        // 计算控制面板宽度
        val layoutControlPanelWidth =
            mLSRoomVM.viewAllWidth * mLSRoomVM.layoutRatio / mLSRoomVM.aspectWidth
        binding.layoutControlPanel.apply {
            val params = layoutParams
            params.width = layoutControlPanelWidth.toInt()
            layoutParams = params
        }

        Logger.d("vTag2 imageWidth =  mLSRoomVM.viewAllWidth=${mLSRoomVM.viewAllWidth} mLSRoomVM.screenHeight =${mLSRoomVM.screenHeight} layoutControlPanelWidth = $layoutControlPanelWidth")
    }

    /**
     * Derives all media visibility from two inputs: whether the camera is on, and whether a share
     * is active. During a share, the pager shows this doctor's own deck, and the left video view
     * shows anyone else's stream. Then the camera and microphone labels are set, and a missing
     * permission takes precedence over the on or off text.
     */
    private fun refreshMediaViews() {
        binding.apply {
            val isUsingPPT = userState.isPlayPPT
            // True when the share owner's id is this doctor's lecturer doctorId. It selects the
            // pager over the remote stream view.
            val playLaunchUserId = userState.userId == liveDetail?.lecturer?.doctorId.toString()
            // Camera on with a share: the local preview moves to the small right view, because the
            // left area holds the share.
            if (cameraEnabled && isUsingPPT) {
                if (playLaunchUserId) {
                    viewPager.visibility = View.VISIBLE
                    txCloudVideoViewLeft.visibility = View.GONE
                } else {
                    viewPager.visibility = View.GONE
                    txCloudVideoViewLeft.visibility = View.VISIBLE
                }
                layoutNoPPTNoCamera.visibility = View.GONE

                // 本地
                trtcCloud.startLocalPreview(mIsFrontCamera, txCloudVideoViewRight)

                layoutVideoViewProfile.visibility = View.VISIBLE
                ivDoctorImageProfile.visibility = View.GONE
            } else if (cameraEnabled && !isUsingPPT) {
                // Camera on with no share: the local preview fills the left view, and the avatar
                // shows in the profile area.
                viewPager.visibility = View.GONE
                txCloudVideoViewLeft.visibility = View.VISIBLE
                layoutNoPPTNoCamera.visibility = View.GONE

                // 本地
                trtcCloud.startLocalPreview(mIsFrontCamera, txCloudVideoViewLeft)

                layoutVideoViewProfile.visibility = View.GONE
                ivDoctorImageProfile.visibility = View.VISIBLE
            } else if (!cameraEnabled && isUsingPPT) {
                // Camera off with a share: the share is shown as above, and no preview is started.
                // toggleCamera has already stopped it.
                if (playLaunchUserId) {
                    viewPager.visibility = View.VISIBLE
                    txCloudVideoViewLeft.visibility = View.GONE
                } else {
                    viewPager.visibility = View.GONE
                    txCloudVideoViewLeft.visibility = View.VISIBLE
                }
                layoutNoPPTNoCamera.visibility = View.GONE

                layoutVideoViewProfile.visibility = View.GONE
                ivDoctorImageProfile.visibility = View.VISIBLE
            } else if (!cameraEnabled && !isUsingPPT) {
                // Neither camera nor share: only the placeholder layout is shown in the left area.
                viewPager.visibility = View.GONE
                txCloudVideoViewLeft.visibility = View.GONE
                layoutNoPPTNoCamera.visibility = View.VISIBLE

                layoutVideoViewProfile.visibility = View.GONE
                ivDoctorImageProfile.visibility = View.VISIBLE
            }


            binding.ivCameraException.visibility = View.GONE
            // Checks the real permission each time. This shows "摄像头异常" with the warning icon even
            // when cameraEnabled is still true.
            binding.tvCameraState.text = if (!PermissionUtils.hasSelfPermissions(
                    this@LiveStreamingRoomActivity,
                    Manifest.permission.CAMERA
                )
            ) {
                binding.ivCameraException.visibility = View.VISIBLE
                "摄像头异常"
            } else {
                if (cameraEnabled) "关闭摄像头" else "开启摄像头"
            }
            binding.ivMicrophoneException.visibility = View.GONE
            binding.tvMicState.text = if (!PermissionUtils.hasSelfPermissions(
                    this@LiveStreamingRoomActivity,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                binding.ivMicrophoneException.visibility = View.VISIBLE
                "麦克风异常"
            } else {
                if (micEnabled) "静音" else "开启麦克风"
            }
        }
    }

    private fun toggleMicrophone() {
        // The flag flips only after the permission is granted. A denial shows the default toast
        // and leaves the microphone as it was.
        requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), "麦克风") {
            micEnabled = !micEnabled
            binding.apply {
                if (micEnabled) {
                    ivMicrophone.setImageResource(R.drawable.ic_ls_microphone_00)
                    layoutMicrophone.helper.setBackgroundColorNormal(ColorPalette.PrimaryBlue)// 开麦
                    // Restarts local audio with the same argument initTRTC uses.
                    trtcCloud.startLocalAudio(2)
                } else {
                    ivMicrophone.setImageResource(R.drawable.ic_ls_microphone_off)
                    layoutMicrophone.helper.setBackgroundColorNormal(ColorPalette.DisabledGray)// 关麦
                    trtcCloud.stopLocalAudio()
                }
            }
        }
    }

    private fun toggleCamera(state: Boolean) {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), "视频") {
            // Turning the camera on updates the controls and calls refreshMediaViews, which
            // restarts the preview.
            cameraEnabled = state

            binding.apply {
                if (cameraEnabled) {
                    ivCamera.setImageResource(R.drawable.ic_ls_camera_on)
                    layoutCamera.helper.setBackgroundColorNormal(ColorPalette.PrimaryBlue)// 开摄像头
                    layoutVideoViewProfile.visibility = View.VISIBLE
                    ivDoctorImageProfile.visibility = View.GONE
                    ivTurn.setImageResource(R.drawable.ic_ls_camera_turn_on)
                    refreshMediaViews()
                } else {
                    // Turning the camera off stops the preview directly, because refreshMediaViews
                    // never stops one.
                    trtcCloud.apply {
                        stopLocalPreview() // 取消预览
                    }
                    ivCamera.setImageResource(R.drawable.ic_ls_camera_off)
                    layoutCamera.helper.setBackgroundColorNormal(ColorPalette.DisabledGray)// 关摄像头
                    layoutVideoViewProfile.visibility = View.GONE
                    ivDoctorImageProfile.visibility = View.VISIBLE
                    ivTurn.setImageResource(R.drawable.ic_ls_camera_turn_off)
                }
            }
        }
    }

    private fun switchCamera() {
        requestPermissions(arrayOf(Manifest.permission.CAMERA), "视频") {
            // 是否开启摄像头
            if (!cameraEnabled) {
                ToastUtils.showToastMessage("请先开启摄像头")
                return@requestPermissions
            }
            // The new facing is stored so that refreshMediaViews restarts the preview on the same
            // camera.
            mIsFrontCamera = !mIsFrontCamera
            trtcCloud.deviceManager.switchCamera(mIsFrontCamera)
        }
    }

    // ---------- 交互 ----------
    private fun onPPTButtonClick() {
        // State 1 asks the server to start the live, and its result is handled by the
        // startLiveData observer. Any other value, including null before the detail loads, goes to
        // the exit confirmation.
        val state =
            if (liveDetail?.livePersonType == "1") liveDetail?.status else liveDetail?.trtcStatus
        when (state) {
            1 -> {
                // 开始直播
                mLSRoomVM.requestStartLive(liveId)
            }

            else -> {
                confirmExit()
            }
        }
    }

    /**
     * Does nothing unless a share is marked active and the pager adapter exists. The view model
     * pushes using that adapter.
     */
    private fun startScreenShare() {
        if (!userState.isPlayPPT) {
            return
        }
        screenSharePageAdapter ?: return
        mLSRoomVM.startPushing(trtcCloud, screenSharePageAdapter!!)
    }

    private fun stopScreenShare() {
        mLSRoomVM.stopPushing(trtcCloud)
    }

    // ---------- TRTC ----------
    private var signalQuality = -1
    /**
     * Starts at -1 so the first network quality report always draws an icon, and repeated reports
     * of the same quality are skipped.
     */
    private var micIconRes = R.drawable.ic_ls_microphone_00

    /**
     * Assigned in initView. Callbacks and toggles that run after exitRoom use a destroyed shared
     * instance.
     */
    private lateinit var trtcCloud: TRTCCloud
    /**
     * Set once by exitRoom and never reset, so teardown happens only once for each activity.
     */
    private var roomExited = false
    private val trtcListener = object : TRTCCloudListener() {

        // Refreshes the views once the camera is ready, so the preview and labels reflect the live
        // device.
        override fun onCameraDidReady() {
            super.onCameraDidReady()
            // 摄像头已就绪
            Logger.d("vTag2  onCameraDidReady")
            refreshMediaViews()
        }

        override fun onMicDidReady() {
            super.onMicDidReady()
            // 麦克风已就绪
            Logger.d("vTag2  onMicDidReady")
        }

        override fun onNetworkQuality(
            localQuality: TRTCCloudDef.TRTCQuality?,
            remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?
        ) {
            super.onNetworkQuality(localQuality, remoteQuality)
            updateSignalIcon(localQuality)
        }

        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            Logger.d("vTag2  onError $errCode , $errMsg , $extraInfo")
        }

        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            Logger.d("vTag2  onEnterRoom $result")
        }

        override fun onUserVoiceVolume(
            userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
            updateVolumeIndicator(userVolumes)
        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)

            // Only TRTC users that match a lecturer change the list. The row is redrawn with the
            // typeAudio payload instead of being fully rebound.
            lecturers.firstOrNull {
                ChatIdHelper.toChatId(
                    it.doctorId.toString()
                ) == userId
            }?.let {
                // 改变状态
                it.userAudioAvailable = available

                // Looks up the row index by the TRTC userId itself, not by the lecturer's
                // doctorId.
                val index = userListAdapter.findPositionByDoctorId(userId!!)
                userListAdapter.notifyItemChanged(
                    index, userListAdapter.typeAudio
                )
            }
            Logger.d("vTag2  onUserAudioAvailable $userId $available")
        }

        override fun onUserVideoAvailable(userId: String?, available: Boolean) {
            super.onUserVideoAvailable(userId, available)
            // 用户视频状态
            Logger.d("vTag2  onUserVideoAvailable $userId $available")
            lecturers.firstOrNull {
                ChatIdHelper.toChatId(
                    it.doctorId.toString()
                ) == userId
            }?.let {
                // 改变状态
                val index = userListAdapter.findPositionByDoctorId(userId!!)
                it.userVideoAvailable = available
                userListAdapter.notifyItemChanged(
                    index, userListAdapter.typeVideo
                )
            }
        }

        override fun onUserSubStreamAvailable(userId: String?, available: Boolean) {
            super.onUserSubStreamAvailable(userId, available)
            // 用户推辅流：视频文件、屏幕分享、侧视窗等等
            Logger.d("vTag2  onUserSubStreamAvailable $userId $available")
            // Handles another user's screen-share stream, stream type 2. If a share is already
            // marked active or the stream went away, the remote view is stopped. Otherwise it is
            // rendered into the left video view. Either way the flag is set to available and the
            // owner to this lecturer.
            lecturers.firstOrNull {
                ChatIdHelper.toChatId(
                    it.doctorId.toString()
                ) == userId
            }?.let {
                if (userState.isPlayPPT || !available) {// 停止播放
                    trtcCloud.stopRemoteView(userId, 2)
                    userState.isPlayPPT = available
                    userState.userId = it.doctorId.toString()
                } else {// 开始播放
                    userState.isPlayPPT = available
                    userState.userId = it.doctorId.toString()
                    val params = TRTCCloudDef.TRTCRenderParams()
                    trtcCloud.setRemoteRenderParams(userId, 2, params)
                    trtcCloud.startRemoteView(
                        userId,
                        2, // stream type
                        findViewById<TXCloudVideoView>(R.id.txCloudVideoViewLeft)
                    )
                }

                refreshMediaViews()
            }
        }

        override fun onStartPublishing(err: Int, errMsg: String?) {
            super.onStartPublishing(err, errMsg)
            // 开始推流
            Logger.d("vTag2  onStartPublishing $err $errMsg")
        }

        override fun onSetMixTranscodingConfig(err: Int, errMsg: String?) {
            super.onSetMixTranscodingConfig(err, errMsg)
            // 设置云端的混流转码参数的回调
            Logger.d("vTag2  onSetMixTranscodingConfig $err $errMsg")
        }

        override fun onStartPublishCDNStream(err: Int, errMsg: String?) {
            super.onStartPublishCDNStream(err, errMsg)
            // 推流到 CDN 的回调
            Logger.d("vTag2  onStartPublishCDNStream $err $errMsg")
        }

        override fun onSendFirstLocalVideoFrame(streamType: Int) {
            super.onSendFirstLocalVideoFrame(streamType)
            // 图像首次发送回调
            Logger.d("vTag2  onSendFirstLocalVideoFrame $streamType")
        }

        override fun onStopPublishing(err: Int, errMsg: String?) {
            super.onStopPublishing(err, errMsg)
            // 停止直播推流的回调
            Logger.d("vTag2  onStopPublishing $err $errMsg")
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            // 退出直播间
            Logger.d("vTag2  onExitRoom $reason")
            // Only exit reason 2 closes the room and opens the finished screen. Other reasons are
            // only logged.
            if (reason == 2) {
                mLSRoomVM.stopTicker()
                trtcCloud.stopLocalPreview()
                stopScreenShare()
                LiveStreamingFinishedActivity.launchById(this@LiveStreamingRoomActivity, liveId)
                finish()
            }
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
            // 主播进入房间
            Logger.d("vTag2  onRemoteUserEnterRoom $userId")

            // Marks the lecturer as present and redraws the row with typeMicro. Leaving sets the
            // flag false, and that row is redrawn with typeSeat instead.
            lecturers.firstOrNull { ChatIdHelper.toChatId(it.doctorId.toString()) == userId }?.let {
                // 改变状态
                val index = userListAdapter.findPositionByDoctorId(userId!!)
                it.userEnterRoom = true
                userListAdapter.notifyItemChanged(
                    index, userListAdapter.typeMicro
                )
            }
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            // 主播退出房间
            Logger.d("vTag2  onRemoteUserLeaveRoom $userId $reason")

            lecturers.firstOrNull { ChatIdHelper.toChatId(it.doctorId.toString()) == userId }?.let {
                // 改变状态
                val index = userListAdapter.findPositionByDoctorId(userId!!)
                it.userEnterRoom = false
                userListAdapter.notifyItemChanged(
                    index, userListAdapter.typeSeat
                )
            }
        }

        override fun onRemoteVideoStatusUpdated(
            userId: String?,
            streamType: Int,
            status: Int,
            reason: Int,
            extraInfo: Bundle?
        ) {
            super.onRemoteVideoStatusUpdated(userId, streamType, status, reason, extraInfo)
            Logger.d("vTag2  onRemoteVideoStatusUpdated $userId $streamType $status $reason $extraInfo")
        }

        override fun onRemoteAudioStatusUpdated(
            userId: String?,
            status: Int,
            reason: Int,
            extraInfo: Bundle?
        ) {
            super.onRemoteAudioStatusUpdated(userId, status, reason, extraInfo)
        }

        override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {
            super.onRecvCustomCmdMsg(userId, cmdID, seq, message)
            // Expects the UTF-8 JSON object written by sendStateCmd, with a "cmd" key.
            val text = message?.let { String(it, Charsets.UTF_8) }
            val payload: MutableMap<String, Any> =
                Gson().fromJson<MutableMap<String, Any>>(text, MutableMap::class.java)
            Logger.d("vTag2  onRecvCustomCmdMsg $userId ${payload["cmd"]}")

            // Any command other than "start" or "end" is ignored.
            when (payload["cmd"] as String?) {
                CMD_START -> {
                    // 直播开始了
                    binding.apply {
                        tvLiveStreamingState.visibility = View.VISIBLE
                        tvLiveStreamingTime.visibility = View.VISIBLE
                        tvWaitTag.visibility = View.GONE
                        tvPlayTime.visibility = View.GONE

                        startDurationTimer(true)
                    }
                }

                // A remote "end" closes the room without the finished screen, unlike this doctor
                // ending the live through the stop request.
                CMD_END -> {
                    // 直播结束了
                    exitRoom()
                    finish()
                }
            }
        }
    }

    /**
     * Runs once the permission request has finished, granted or denied. It attaches the listener,
     * applies the encoder settings, turns on volume reports every 300 ms for
     * updateVolumeIndicator, starts local audio, and gives the seat adapter the TRTC instance.
     */
    private fun initTRTC() {
        Logger.d("vTag2  initTX")

        // Attaching the listener here means callbacks only start after the permission result, even
        // if the detail observer has already entered the room.
        trtcCloud.setListener(trtcListener)

        val videoEncParam = TRTCCloudDef.TRTCVideoEncParam().apply {
            videoFps = 5
            enableAdjustRes = false
            videoBitrate = 900
            videoResolutionMode = 0
            videoResolution = 64
        }
        trtcCloud.setVideoEncoderParam(videoEncParam)

        // 处理音量回调
        trtcCloud.enableAudioVolumeEvaluation(300, true)
        // Local audio starts here whatever the permission result, and micEnabled starts true to
        // match.
        trtcCloud.startLocalAudio(2)

        // The seat list adapter gets the TRTC instance only here, after the permission step.
        userListAdapter.setTrtcCloud(trtcCloud)
    }

    private fun enterTRTCRoom() {
        // The detail result supplies the room id, so entering without it only shows a toast.
        if (liveDetail == null) {
            ToastUtils.showToastMessage("未获取到直播数据")
            return
        }

        // The TRTC userId has the same form as selfUserId, so volume reports for this doctor match
        // it.
        val params = TRTCCloudDef.TRTCParams().apply {
            sdkAppId = ImConstants.IM_SDK_APP_ID
            userId = ChatIdHelper.toChatId(LoginInfoHolder.getLoginInfo().doctor_id)
            // A missing or non-numeric room id becomes room 0.
            roomId = liveDetail!!.roomId?.toIntOrNull() ?: 0
            // The user signature is read from shared prefs under video_call_usersig, with an empty
            // string when it is absent.
            userSig =
                SharedPrefs.getInstance(applicationContext).getStringData("video_call_usersig", "")
            role = TRTCCloudDef.TRTCRoleAnchor
        }


        // Remote audio and video are received automatically. This is set before enterRoom, and the
        // user joins as an anchor in the live scene.
        trtcCloud.setDefaultStreamRecvMode(true, true)
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
        trtcCloud.switchRole(TRTCCloudDef.TRTCRoleAnchor)
    }

    // ---------- 权限 ----------
    private fun requestPermissions(
        permissions: Array<String>,
        label: String,
        whenDenied: (() -> Unit)? = null,
        whenGranted: () -> Unit
    ) {
        // Wraps requestPermission for the whole permission list. A granted result runs
        // whenGranted, and a denial runs whenDenied if one was given, otherwise a toast naming the
        // label.
        requestPermission(permissions, object : PermissionCallback() {
            override fun onGranted() {
                whenGranted()
            }

            override fun onDenied() {
                if (whenDenied != null) {
                    whenDenied()
                } else {
                    ToastUtils.showToastMessage("需要开启\"${label}\"权限")
                }
            }
        })
    }

    /**
     * Slides the PPT panel across its own width over 300 ms. Opening goes from offset 1 to 0 and
     * closing from 0 to 1. The panel is made visible before it slides in, and it is hidden only
     * when a closing slide ends.
     */
    private fun togglePPTPanel() {
        isPPTPanelOpen = !isPPTPanelOpen

        if (isPPTPanelOpen) {
            binding.layoutPPTPanel.visibility = View.VISIBLE
        }

        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, if (isPPTPanelOpen) 1f else 0f,
            Animation.RELATIVE_TO_SELF, if (isPPTPanelOpen) 0f else 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        // fillAfter keeps the panel at its final offset after the animation, so an open panel
        // stays in place.
        animation.fillAfter = true
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Because the open flag is checked when the slide ends, a slide overtaken by a
                // newer toggle hides the panel only if the latest state is closed.
                if (!isPPTPanelOpen) {
                    binding.layoutPPTPanel.clearAnimation()
                    binding.layoutPPTPanel.visibility = View.GONE
                }
            }
        })

        // Clearing first cancels a slide still running, so quick taps restart from the new target
        // without stacking.
        binding.layoutPPTPanel.clearAnimation()
        binding.layoutPPTPanel.startAnimation(animation)
    }

    /**
     * Same slide and hide sequence as togglePPTPanel, applied to the IM panel with its own flag.
     */
    private fun toggleIMPanel() {
        isIMPanelOpen = !isIMPanelOpen

        if (isIMPanelOpen) {
            binding.layoutIMPanel.visibility = View.VISIBLE
        }

        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, if (isIMPanelOpen) 1f else 0f,
            Animation.RELATIVE_TO_SELF, if (isIMPanelOpen) 0f else 1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        animation.fillAfter = true
        animation.duration = 300
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                if (!isIMPanelOpen) {
                    binding.layoutIMPanel.clearAnimation()
                    binding.layoutIMPanel.visibility = View.GONE
                }
            }
        })

        binding.layoutIMPanel.clearAnimation()
        binding.layoutIMPanel.startAnimation(animation)
    }

    /**
     * Shares the title, description, link and picture taken from the detail result, with the QQ
     * option enabled.
     */
    private fun shareLive() {
        ShareDialog
            .Builder(this)
            .setShareDescription(desc)
            .setShareTitle(shareTitle)
            .setOnWechatSharedListener {}
            .setShareUrl(link)
            .setShareThumbUrl(image)
            .setShareType("1")
            .setShowQq(true)
            .build()
            .show()
    }

    private fun loadWebPage(url: String) {
        // Reads the default user agent before the settings change, then puts the app prefix in
        // front of it.
        val userAgent = "doctor_v7.5.60 " + binding.imWebView.settings.userAgentString

        binding.imWebView.settings.apply {
            builtInZoomControls = false
            setSupportZoom(false)
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptCanOpenWindowsAutomatically = true
            displayZoomControls = false
            allowFileAccess = false
            javaScriptEnabled = true
            pluginState = WebSettings.PluginState.ON
            lightTouchEnabled = true
            // 设置缓存模式及开启 DomStorage 缓存
            setAppCacheEnabled(true)
            databaseEnabled = true
            setGeolocationEnabled(true)
            // -1 is the value of WebSettings.LOAD_DEFAULT.
            cacheMode = -1
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // 设置用户代理
            userAgentString = userAgent
        }

        // 加载指定的网页
        binding.imWebView.loadUrl(url)
    }

    private fun updateSignalIcon(quality: TRTCCloudDef.TRTCQuality?) {
        // 根据网络质量更新信号强度图标
        quality ?: return
        if (quality.quality == signalQuality) {
            return
        }
        signalQuality = quality.quality
        // Maps TRTC quality levels to four signal icons, and the three worst levels share the
        // lowest one. A value outside these cases is still stored but leaves the icon unchanged.
        when (signalQuality) {
            TRTCCloudDef.TRTC_QUALITY_UNKNOWN -> {
                binding.ivSignal.setImageResource(R.drawable.ic_ls_signal_0)
            }

            TRTCCloudDef.TRTC_QUALITY_Excellent -> {
                binding.ivSignal.setImageResource(R.drawable.ic_ls_signal_4)
            }

            TRTCCloudDef.TRTC_QUALITY_Good -> {
                binding.ivSignal.setImageResource(R.drawable.ic_ls_signal_3)
            }

            TRTCCloudDef.TRTC_QUALITY_Poor -> {
                binding.ivSignal.setImageResource(R.drawable.ic_ls_signal_2)
            }

            TRTCCloudDef.TRTC_QUALITY_Bad, TRTCCloudDef.TRTC_QUALITY_Vbad, TRTCCloudDef.TRTC_QUALITY_Down -> {
                binding.ivSignal.setImageResource(R.drawable.ic_ls_signal_1)
            }
        }
    }

    /**
     * Each report updates the volume of matching lecturers whose audio is available. The entry for
     * this doctor, matched by selfUserId or an empty id, picks the microphone icon by tens: 35
     * gives icon 04, 100 gives 11, and 0 or anything out of range gives 00.
     */
    private fun updateVolumeIndicator(list: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?) {
        // With the microphone off, the report is dropped, so the off icon set by toggleMicrophone
        // stays.
        if (!micEnabled) {
            // 关闭麦就无需处理
            return
        }
        // Resets to the silent icon on every report, so a report without this doctor's entry shows
        // silence.
        var curIconRes = R.drawable.ic_ls_microphone_00

        list?.forEachIndexed { index, trtcVolumeInfo ->
            // 是否在音频列表
            lecturers.firstOrNull { ChatIdHelper.toChatId(it.doctorId.toString()) == trtcVolumeInfo.userId }
                ?.let {
                    // 改变音量
                    if (it.userAudioAvailable) {
                        it.volume = trtcVolumeInfo.volume
                        userListAdapter.notifyItemChanged(
                            userListAdapter.findPositionByDoctorId(trtcVolumeInfo.userId), userListAdapter.typeVolume
                        )
                    }
                }

            if (trtcVolumeInfo.userId == selfUserId || trtcVolumeInfo.userId.isNullOrEmpty()) {
                curIconRes = when (trtcVolumeInfo.volume) {
                    in 1..9 -> R.drawable.ic_ls_microphone_01
                    in 10..19 -> R.drawable.ic_ls_microphone_02
                    in 20..29 -> R.drawable.ic_ls_microphone_03
                    in 30..39 -> R.drawable.ic_ls_microphone_04
                    in 40..49 -> R.drawable.ic_ls_microphone_05
                    in 50..59 -> R.drawable.ic_ls_microphone_06
                    in 60..69 -> R.drawable.ic_ls_microphone_07
                    in 70..79 -> R.drawable.ic_ls_microphone_08
                    in 80..89 -> R.drawable.ic_ls_microphone_09
                    in 90..99 -> R.drawable.ic_ls_microphone_10
                    100 -> R.drawable.ic_ls_microphone_11
                    else -> R.drawable.ic_ls_microphone_00
                }
            }
        }
        // The icon is set only when it changes, which limits work for reports that arrive every
        // 300 ms.
        if (micIconRes != curIconRes) {
            binding.ivMicrophone.setImageResource(curIconRes)
            micIconRes = curIconRes
        }
    }

    private fun exitRoom() {
        // Returns if teardown already ran, or if initView finished before assigning trtcCloud.
        if (roomExited || !::trtcCloud.isInitialized) return
        roomExited = true
        mLSRoomVM.stopPushing(trtcCloud)
        mLSRoomVM.stopTicker()

        trtcCloud.apply {
            stopLocalPreview()
            stopLocalAudio()
            exitRoom()
            setListener(null)
        }
        // Destroys the shared TRTC instance after leaving the room and detaching the listener.
        // TRTC calls made after this point operate on the destroyed instance.
        TRTCCloud.destroySharedInstance()

        binding.layoutPPTPanel.clearAnimation()
    }

    /**
     * Back never closes the room directly. It always goes through the exit confirmation.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun confirmExit() {

        // Video lives decide by status alone. Other types also check the role.
        val isVideo = liveDetail?.livePersonType == "1"
        if (isVideo) {
            // A running video live, with status 2 or 5, can only be ended from here. The room
            // closes when the stopLiveData result arrives.
            if (liveDetail?.status == 2 || liveDetail?.status == 5) {
                // 正在直播中
                CommonDialog2.showIconDialog(
                    this@LiveStreamingRoomActivity,
                    content = "请确定是否结束直播",
                    confirmText = "结束直播",
                    cancelText = "取消",
                    onConfirm = {
                        mLSRoomVM.requestStopLive(liveId)
                    }
                )
            } else {
                // 退出
                CommonDialog2.showIconDialog(
                    this@LiveStreamingRoomActivity,
                    content = "您确定退出直播间吗？",
                    confirmText = "退出直播间",
                    cancelText = "取消",
                    onConfirm = {
                        exitRoom()
                        finish()
                    }
                )
            }
        } else {

            val type = liveRoleType

            val state = liveDetail?.trtcStatus

            // Roles 1 and 3 in a running non-video live get a dialog with two choices. The first
            // leaves the room and the second ends the live.
            if ((type == 1 || type == 3) && (state == 2 || state == 5)) {// 这两个类型具有直播权限，所以直播中退出有不同的逻辑
                ExitLiveRoomDialog.show(this@LiveStreamingRoomActivity, {
                    exitRoom()
                    finish()
                }, {
                    mLSRoomVM.requestStopLive(liveId)
                })
                return
            }

            // Everyone else, and every live not running, gets the plain leave dialog.
            CommonDialog2.showIconDialog(
                this@LiveStreamingRoomActivity,
                content = "您确定退出直播间吗？",
                confirmText = "退出直播间",
                cancelText = "取消",
                onConfirm = {
                    exitRoom()
                    finish()
                }
            )
        }
    }

    private fun sendStateCmd(cmd: String) {
        val msg = mutableMapOf(
            "cmd" to cmd
        )
        // Sends {"cmd": value} as command id 1, with both delivery flags true. onRecvCustomCmdMsg
        // reads the same key on the other side.
        trtcCloud.sendCustomCmdMsg(1, JSON.toJSONBytes(msg), true, true)
    }

    companion object {
        const val TAG = "vTag2 "
        private const val BUNDLE_KEY_LIVE_ID = "LIVE_ID"
        private const val CMD_START = "start"
        private const val CMD_END = "end"

        /**
         * Puts the live id under BUNDLE_KEY_LIVE_ID. An empty id makes initView close the room at
         * once.
         */
        @JvmStatic
        fun start(context: Context, liveId: String) {
            Intent(context, LiveStreamingRoomActivity::class.java).apply {
                putExtra(BUNDLE_KEY_LIVE_ID, liveId)
            }.also {
                context.startActivity(it)
            }
        }
    }
}

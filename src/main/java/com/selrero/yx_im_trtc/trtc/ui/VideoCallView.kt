/*
 * Drives the screens of a one-to-one video call: a pre-check animation, an outgoing waiting
 * screen, an incoming invitation, and the in-call screen with hang-up, camera switch and camera
 * on/off controls. The constructors inflate the layout, but the caller must then call init, which
 * stores the call data, registers a wrapping CallStateCallback with VideoCallManager and picks the
 * first screen through setupLayout. Button presses become netInterface requests, and their replies
 * all come back to the shared listener. Its time and state updates refresh sceneId, startTime and
 * endTime and then call startVideo, while the busy flag blocks a second button request while one
 * is pending.
 */
package com.selrero.yx_im_trtc.trtc.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.selrero.yx_im_trtc.trtc.R
import com.selrero.yx_im_trtc.trtc.TrtcManager
import com.selrero.yx_im_trtc.trtc.http.crypto.NetworkTips
import com.selrero.yx_im_trtc.trtc.model.sdk.videolayout.TRTCVideoLayoutManager
import com.selrero.yx_im_trtc.trtc.utils.CallAlertPlayer
import com.selrero.yx_im_trtc.trtc.utils.FloatWindowManager
import com.selrero.yx_im_trtc.trtc.utils.RoleType
import com.selrero.yx_im_trtc.trtc.utils.setNoFastClick
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class VideoCallView : LinearLayout {
    private var progressBar: ProgressBar? = null
    private var userHeadImg: ImageView? = null
    private var userNameText: TextView? = null
    private var closeCameraTv: TextView? = null
    private var closeCameraIv: ImageView? = null
    private var stateText: TextView? = null

    private var userSubText: TextView? = null
    private var checkTv1: TextView? = null
    private var checkIv1: ImageView? = null
    private var checkTv2: TextView? = null
    private var checkIv2: ImageView? = null
    private var checkTv3: TextView? = null
    private var checkIv3: ImageView? = null
    private var checkTv4: TextView? = null
    private var checkIv4: ImageView? = null
    private var rtcVideoLay: RelativeLayout? = null
    private var preCheckLay: LinearLayout? = null
    private var beInvitedLay: RelativeLayout? = null
    private var sendLay: RelativeLayout? = null
    private var videoLay: RelativeLayout? = null
    private var userLay: LinearLayout? = null
    private var beInvitedRefuseLay: LinearLayout? = null
    private var beInvitedAcceptLay: LinearLayout? = null
    private var sendCancelLay: LinearLayout? = null
    private var doctorBottomLay: LinearLayout? = null
    private var doctorSwitchLay: LinearLayout? = null
    private var doctorHangUpLay: LinearLayout? = null
    private var patientBottomLay: LinearLayout? = null
    private var patientHangUpLay: LinearLayout? = null

    private var patientSwitchLay: LinearLayout? = null
    private var patientCloseCameraLay: LinearLayout? = null

    private var switchVideoIv: ImageView? = null
    /**
     * Render surface for the call; setupLayout sets it and adds it as the only child of
     * rtcVideoLay.
     */
    private var layoutManager: TRTCVideoLayoutManager? = null
    private var netInterface: VideoNetApi? = null
    private var callback: CallStateCallback? = null
    private var sceneId: Int = 0
    /**
     * Branch selector used throughout: 0 and 1 choose different first screens, room-entry triggers
     * and bottom bars, and any other value takes the non-zero branches in setupLayout and
     * showVideo.
     */
    private var type: Int = 0
    private var callName: String = ""
    private var avatarUrl: String = ""
    private var subTitle: String = ""
    private var callOrderId: String = ""

    /**
     * When true, setupLayout goes straight to the in-call screen, and startVideo never starts the
     * call from this view.
     */
    private var creator: Boolean = false
    private var userId: String = ""
    private var clientType: RoleType = RoleType.PATIENT
    /**
     * Local camera state for the close-camera toggle in showVideo; false means the preview is
     * meant to be running.
     */
    private var cameraClosed: Boolean = false
    /**
     * sceneId, startTime and endTime start from init, and each time or state update on listener
     * replaces them before startVideo reads them.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Set to true by each button that sends a request, and cleared by onRequestEnd, onStateUpdate
     * and onNetworkChanged on listener, but not by onTimeUpdate. While it is true, taps on cancel,
     * refuse, accept and hang-up do nothing.
     */
    private var busy: Boolean = false
    /**
     * Inflates the layout into this view and caches the child views; both constructors run it, so
     * the cached views exist before init is called.
     */
    private fun initView(attrs: AttributeSet?) {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.video_call_view_lay, this)
        progressBar = findViewById(R.id.progressBar)
        // Multiplies the spinner drawable by the accent colour, so it takes that colour and keeps
        // its own shading.
        progressBar?.indeterminateDrawable?.setColorFilter(
            ContextCompat.getColor(context, R.color.color_4d7ce6),
            PorterDuff.Mode.MULTIPLY
        )
        rtcVideoLay = findViewById(R.id.rtc_video_lay)
        preCheckLay = findViewById(R.id.pre_check_lay)
        beInvitedLay = findViewById(R.id.video_beinvited_layout)
        beInvitedRefuseLay = findViewById(R.id.beinvited_refuse_lay)
        beInvitedAcceptLay = findViewById(R.id.beinvited_accept_lay)
        sendCancelLay = findViewById(R.id.send_cancel_lay)

        sendLay = findViewById(R.id.video_send_layout)
        userLay = findViewById(R.id.user_layout)
        userHeadImg = findViewById(R.id.user_head_img)
        userNameText = findViewById(R.id.user_name_tv)
        userSubText = findViewById(R.id.user_sub_tv)

        videoLay = findViewById(R.id.video_layout)
        doctorBottomLay = findViewById(R.id.video_doctor_bottom_lay)
        doctorSwitchLay = findViewById(R.id.video_doctor_switch_lay)
        doctorHangUpLay = findViewById(R.id.video_doctor_hang_up_lay)

        patientBottomLay = findViewById(R.id.video_patient_bottom_lay)
        patientSwitchLay = findViewById(R.id.video_patient_switch_lay)
        patientHangUpLay = findViewById(R.id.video_patient_hang_up_lay)
        patientCloseCameraLay = findViewById(R.id.video_patient_close_camera_lay)
        closeCameraTv = findViewById(R.id.close_camera_tv)
        closeCameraIv = findViewById(R.id.close_camera_iv)
        stateText = findViewById(R.id.video_state_text)
        switchVideoIv = findViewById(R.id.video_switch)

        // The switch button only forwards to the callback passed to init; showVideo and
        // onEnterRoom make it visible.
        switchVideoIv?.setNoFastClick {
            callback?.onSwitchVideo()
        }
    }

    /**
     * JvmOverloads gives Java and XML inflation the one-, two- and three-argument constructors,
     * and each of them calls initView once the superclass is set up.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * Four-argument form that also takes a default style resource; the setup is the same as in the
     * other constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(attrs)
    }

    /**
     * Must be called after construction and before bindLayout or startVideo, because netInterface
     * is set only here and layoutManager only through setupLayout. The fields are stored first so
     * that setupLayout and the VideoCallManager callbacks read the new values. When isAccepted is
     * true, clickAccept then simulates a tap on the accept button.
     */
    fun init(
        clientType: RoleType,
        usersig: String,
        appId: Int,
        sceneId: Int,
        type: Int,
        userId: String,
        callName: String = "",
        callAvatar: String = "",
        subTitle: String = "",
        callOrderId: String = "",
        startTime: Long,
        endTime: Long,
        creator: Boolean,
        isAccepted: Boolean,
        netInterface: VideoNetApi,
        callback: CallStateCallback?
    ) {
        this.callback = callback
        this.clientType = clientType
        this.sceneId = sceneId
        this.type = type
        this.userId = userId
        this.callName = callName
        this.avatarUrl = callAvatar
        this.subTitle = subTitle
        this.callOrderId = callOrderId
        this.creator = creator
        this.netInterface = netInterface
        this.startTime = startTime
        this.endTime = endTime
        // The anonymous callback wraps the caller's callback. Most events pass through unchanged,
        // while room entry, remote entry and time ticks also update this view, and the caller's
        // onSwitchVideo is reached only through switchVideoIv.
        VideoCallManager.initialize(clientType, context, appId, usersig, userId, netInterface, object : CallStateCallback {
            override fun onEnterRoom(elapsed: Long) {
                // For type 1, the in-call screen appears as soon as the local side enters the
                // room, and the ringing alert stops.
                if (this@VideoCallView.type == 1) {
                    showVideo()
                    CallAlertPlayer.stopAlert()
                }
                switchVideoIv?.visibility = View.VISIBLE
                callback?.onEnterRoom(elapsed)
            }

            override fun onExitRoom(reason: Int) {
                callback?.onExitRoom(reason)
            }

            override fun onRemoteUserEnterRoom(remoteUserId: String) {
                // For type 0, the in-call screen waits for another user to join; an entry event
                // that carries this view's own userId is ignored.
                if (this@VideoCallView.type == 0 && this@VideoCallView.userId != remoteUserId) {
                    showVideo()
                }
                callback?.onRemoteUserEnterRoom(remoteUserId)
            }

            override fun onRemoteUserLeaveRoom(remoteUserId: String, reason: Int) {
                callback?.onRemoteUserLeaveRoom(remoteUserId, reason)
            }

            override fun onUserVideoAvailable(userId: String, available: Boolean) {
                callback?.onUserVideoAvailable(userId, available)
            }

            override fun onStatusChanged(flag1: Boolean, flag2: Boolean) {
                callback?.onStatusChanged(flag1, flag2)
            }

            override fun onError(errCode: Int, errMsg: String, extraInfo: Bundle?) {
                callback?.onError(errCode, errMsg, extraInfo)
            }

            // Time ticks only update the status text and are not passed on to the caller's
            // callback.
            override fun onTimeChanged(elapsed: Long, time: String) {
                stateText?.text = time
            }

            override fun onSwitchVideo() {
            }
        }, listener)
        // setupLayout runs after initialize, so any request it sends, and the startVideo that a
        // reply leads to, both come after VideoCallManager.initialize.
        setupLayout(isAccepted)
        if (isAccepted) {
            clickAccept()
        }
    }

    /**
     * Single reply handler shared by every netInterface request in this view and also passed to
     * VideoCallManager.initialize. As a property initializer it is already set before any
     * constructor body or init runs.
     */
    private val listener: VideoRequestCallback = object : VideoRequestCallback {
        override fun onRequestEnd() {
            busy = false
        }

        // Stores the new scene and time window, then starts the call through startVideo; busy is
        // not cleared here.
        override fun onTimeUpdate(sceneId: Int, startTime: Long, endTime: Long) {
            this@VideoCallView.sceneId = sceneId
            this@VideoCallView.startTime = startTime
            this@VideoCallView.endTime = endTime
            startVideo()
        }

        // Same update as onTimeUpdate, except that it also clears busy, so the buttons accept taps
        // again.
        override fun onStateUpdate(sceneId: Int, startTime: Long, endTime: Long) {
            this@VideoCallView.sceneId = sceneId
            this@VideoCallView.startTime = startTime
            this@VideoCallView.endTime = endTime
            this@VideoCallView.busy = false
            startVideo()
        }

        // Any network change ends the call: on loss a short toast shows first, then the floating
        // window is cleared and the room is left, whether isConnected is true or false.
        override fun onNetworkChanged(isConnected: Boolean) {
            if (!isConnected) {
                NetworkTips.showShortToast("通话结束")
            }
            busy = false
            FloatWindowManager.getInstance().clear()
            VideoCallManager.leaveRoom()
        }
    }

    /**
     * Picks the first screen and installs the render surface. A creator reuses the floating
     * window's layout manager and sets layout type 1 when one exists, and otherwise gets a new
     * manager. For a non-creator, type 0 runs the pre-check when the TrtcManager callback equals
     * DOCTOR, and otherwise shows the waiting screen and sends acceptVideo at once. Any other type
     * shows the call and fetches send info when already accepted, or shows the invitation when
     * not.
     */
    private fun setupLayout(isAccepted: Boolean) {
        if (creator) {
            val param = FloatWindowManager.getInstance().getLayoutManager()
            if (param == null) {
                layoutManager = TRTCVideoLayoutManager(context)
            } else {
                layoutManager = param
                TrtcManager.getInstance().setLayoutType(1)
            }
            showVideo()
        } else {
            layoutManager = TRTCVideoLayoutManager(context)
            if (type == 0) {
                if (TrtcManager.getInstance().callback == RoleType.DOCTOR) {
                    showPreCheck()
                } else {
                    showCalling()
                    netInterface?.acceptVideo(callOrderId, listener)
                }
            } else {
                if (isAccepted) {
                    showVideo()
                    netInterface?.fetchVideoSendInfo(callOrderId, listener)
                } else {
                    showInvited()
                }
            }
        }
        // Clearing rtcVideoLay first keeps a single render surface in it if setupLayout runs
        // again; the manager is added so that it fills the container.
        rtcVideoLay?.removeAllViews()
        layoutManager?.apply { rtcVideoLay?.addView(this, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
    }

    /**
     * Fires whatever click handler the accept layout holds, as if the user had tapped it.
     * showInvited installs the handler that sends fetchVideoSendInfo.
     */
    fun clickAccept() {
        beInvitedAcceptLay?.performClick()
    }

    /**
     * Outgoing waiting screen: hides the pre-check, invitation and call panels, shows the peer's
     * name and avatar, and wires cancel to an endVideo request.
     */
    private fun showCalling() {
        preCheckLay?.visibility = View.GONE
        beInvitedLay?.visibility = View.GONE
        sendLay?.visibility = View.VISIBLE
        videoLay?.visibility = View.GONE
        stateText?.text = "等待对方接受邀请..."
        showUserInfo(callName, avatarUrl)
        sendCancelLay?.setNoFastClick {
            if (!busy) {
                busy = true
                // Cancel, refuse and hang-up all call endVideo with callOrderId and differ only in
                // the second and fourth arguments.
                netInterface?.endVideo(callOrderId, "4", "0", "1", listener)
            }
        }
    }

    /**
     * Incoming invitation screen. Refuse sends endVideo and accept sends fetchVideoSendInfo; both
     * check busy, so only one of them can be pending, and the reply arrives through listener.
     */
    private fun showInvited() {
        beInvitedLay?.visibility = View.VISIBLE
        sendLay?.visibility = View.GONE
        videoLay?.visibility = View.GONE
        stateText?.text = "邀请您视频通话..."
        showUserInfo(callName, avatarUrl)
        beInvitedRefuseLay?.setNoFastClick {
            if (!busy) {
                busy = true
                netInterface?.endVideo(callOrderId, "1", "0", "1", listener)
            }
        }
        beInvitedAcceptLay?.setNoFastClick {
            if (!busy) {
                busy = true
                netInterface?.fetchVideoSendInfo(callOrderId, listener)
            }
        }
    }

    /**
     * In-call screen. Type 0 gets the doctor bar with hang-up and camera switch, and any other
     * type gets the patient bar, which also has the camera toggle. It can run more than once (from
     * setupLayout and from both room-entry callbacks), and each run installs the handlers again.
     */
    private fun showVideo() {
        beInvitedLay?.visibility = View.GONE
        sendLay?.visibility = View.GONE
        videoLay?.visibility = View.VISIBLE
        userLay?.visibility = View.GONE
        switchVideoIv?.visibility = View.VISIBLE
        if (type == 0) {
            doctorBottomLay?.visibility = View.VISIBLE
            patientBottomLay?.visibility = View.GONE
            doctorHangUpLay?.setNoFastClick {
                if (!busy) {
                    busy = true
                    val elapsed = VideoCallManager.getLastElapsed()
                    // The fourth argument is the last elapsed value from VideoCallManager as text,
                    // with 0 replaced: an elapsed of 0 sends "1", and one of 125 sends "125".
                    netInterface?.endVideo(callOrderId, "2", "0", if (elapsed == 0L) "1" else elapsed.toString(), listener)
                }
            }
            doctorSwitchLay?.setNoFastClick {
                TrtcManager.getInstance().roomSession.switchCamera()
            }
        } else {
            doctorBottomLay?.visibility = View.GONE
            patientBottomLay?.visibility = View.VISIBLE
            patientHangUpLay?.setNoFastClick {
                if (!busy) {
                    busy = true
                    val elapsed = VideoCallManager.getLastElapsed()
                    // Same hang-up request as on the doctor bar.
                    netInterface?.endVideo(callOrderId, "2", "0", if (elapsed == 0L) "1" else elapsed.toString(), listener)
                }
            }
            patientSwitchLay?.setNoFastClick {
                TrtcManager.getInstance().roomSession.switchCamera()
            }
            // Toggles the local preview: the first tap stops it and shows the re-enable label and
            // closed icon, the next tap starts it again and restores both, and each tap flips
            // cameraClosed.
            patientCloseCameraLay?.setNoFastClick {

                if (!cameraClosed) {
                    cameraClosed = true
                    TrtcManager.getInstance().roomSession.stopLocalPreview()
                    closeCameraTv?.text = "开启摄像头"
                    closeCameraIv?.setImageResource(R.drawable.ic_im_video_close_camera_close)
                } else {
                    cameraClosed = false
                    TrtcManager.getInstance().roomSession.startLocalPreview()
                    closeCameraTv?.text = "关闭摄像头"
                    closeCameraIv?.setImageResource(R.drawable.ic_im_video_close_camera)
                }
            }
        }
    }

    /**
     * Shows the caller block. An empty avatar URL skips the image load and leaves userHeadImg as
     * it was, while the name and the subTitle field are always written, even when empty.
     */
    private fun showUserInfo(name: String, avatar: String) {
        userLay?.visibility = View.VISIBLE
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoaderDispatcher.load(
                context,
                ImageOptionPresets
                    .doctorHeadOptions()
                    .url(avatar)
                    .circle(true)
                    .into(userHeadImg)
                    .build()
            )
        }
        userNameText?.text = name
        userSubText?.text = subTitle
    }

    /**
     * Public so that listener and outside callers can start the call. It does nothing for a
     * creator, when checkPermission finds a missing permission, or while layoutManager is still
     * null. Otherwise it passes the current type, scene, times and order id to VideoCallManager.
     */
    fun startVideo() {
        if (this.checkPermission() && !creator) {
            layoutManager?.let { VideoCallManager.startVideo(context, type, sceneId, it, startTime, endTime, callOrderId) }
        }
    }

    /**
     * Hands the container and the render surface to VideoCallManager; before init has run,
     * layoutManager is null and nothing happens.
     */
    fun bindLayout() {
        if (rtcVideoLay != null && layoutManager != null) {
            VideoCallManager.bindLayout(rtcVideoLay!!, layoutManager!!)
        }
    }

    /**
     * Returns true below API 23, where runtime permissions do not apply. On newer versions it
     * checks six permissions plus one phone-call permission chosen by API level, and collects the
     * denied ones. If any are denied, it reports the list through netInterface.reportUsers and
     * returns false. For example, on API 30 with only the microphone denied, the list is
     * [RECORD_AUDIO] and startVideo skips the call.
     */
    private fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val missingPermissions = mutableListOf<String>()

            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(Manifest.permission.CAMERA)
            }
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(Manifest.permission.RECORD_AUDIO)
            }
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(Manifest.permission.CALL_PHONE)
            }
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_PHONE_STATE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(Manifest.permission.READ_PHONE_STATE)
            }
            // ANSWER_PHONE_CALLS exists from API 26; older versions check PROCESS_OUTGOING_CALLS
            // instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ANSWER_PHONE_CALLS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    missingPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
                }
            } else {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.PROCESS_OUTGOING_CALLS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    missingPermissions.add(Manifest.permission.PROCESS_OUTGOING_CALLS)
                }
            }
            if (missingPermissions.isNotEmpty()) {
                netInterface?.reportUsers(missingPermissions)
                return false
            }
        }
        return true
    }

    /**
     * Runs only for type 0. The four check rows are looked up here, on first use, rather than in
     * initView.
     */
    private fun showPreCheck() {
        if (type == 0) {
            preCheckLay?.visibility = View.VISIBLE

            checkTv1 = findViewById(R.id.check_tv1)
            checkIv1 = findViewById(R.id.check_iv1)

            checkTv2 = findViewById(R.id.check_tv2)
            checkIv2 = findViewById(R.id.check_iv2)

            checkTv3 = findViewById(R.id.check_tv3)
            checkIv3 = findViewById(R.id.check_iv3)

            checkTv4 = findViewById(R.id.check_tv4)
            checkIv4 = findViewById(R.id.check_iv4)

            // The check animations run one after another (1 -> 2 -> 3 -> 4); the last one starts the call.
            val checkInterpolator4: Interpolator = LinearInterpolator()
            // Each animation turns its icon a full circle about its centre in 500 ms and repeats
            // once. One check therefore lasts about 1000 ms, and the chain of four about 4 s
            // before acceptVideo is sent.
            val checkAnimation4 = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            checkAnimation4.duration = 500L
            checkAnimation4.repeatCount = 1
            checkAnimation4.interpolator = checkInterpolator4
            checkAnimation4.setAnimationListener(object : Animation.AnimationListener {
                // On start, each row hides its text and shows its spinning icon; on end, the icon
                // becomes the success image.
                override fun onAnimationStart(animation: Animation?) {
                    checkTv4?.visibility = View.INVISIBLE
                    checkIv4?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    checkIv4?.setImageResource(R.drawable.ic_video_call_pre_check_succ)
                    // From here the flow matches the non-DOCTOR type 0 path in setupLayout: first
                    // the waiting screen, then acceptVideo.
                    showCalling()
                    netInterface?.acceptVideo(callOrderId, listener)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })


            // The animations are built from last to first, so that each end handler can refer to
            // the next animation, which is already declared.
            val checkInterpolator3: Interpolator = LinearInterpolator()
            val checkAnimation3 = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            checkAnimation3.duration = 500L
            checkAnimation3.repeatCount = 1
            checkAnimation3.interpolator = checkInterpolator3
            checkAnimation3.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    checkTv3?.visibility = View.INVISIBLE
                    checkIv3?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    checkIv3?.setImageResource(R.drawable.ic_video_call_pre_check_succ)
                    checkIv4?.startAnimation(checkAnimation4)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            val checkInterpolator2: Interpolator = LinearInterpolator()
            val checkAnimation2 = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            checkAnimation2.duration = 500L
            checkAnimation2.repeatCount = 1
            checkAnimation2.interpolator = checkInterpolator2
            checkAnimation2.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    checkTv2?.visibility = View.INVISIBLE
                    checkIv2?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    checkIv2?.setImageResource(R.drawable.ic_video_call_pre_check_succ)
                    checkIv3?.startAnimation(checkAnimation3)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            val checkInterpolator1: Interpolator = LinearInterpolator()
            val checkAnimation1 = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            checkAnimation1.duration = 500L
            checkAnimation1.repeatCount = 1
            checkAnimation1.interpolator = checkInterpolator1
            checkAnimation1.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    checkTv1?.visibility = View.INVISIBLE
                    checkIv1?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    checkIv1?.setImageResource(R.drawable.ic_video_call_pre_check_succ)
                    checkIv2?.startAnimation(checkAnimation2)
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            // Only the first check is started directly; the end handlers start the rest in turn.
            checkIv1?.startAnimation(checkAnimation1)


        }
    }

    fun onFinish() {

    }


}

/*
 * Holds the process-wide state of one video call and connects TrtcManager's room events to the
 * caller's CallStateCallback. initialize stores the credentials and listeners, then registers an
 * SdkReadyListener that launches the call through VideoCallLauncher once the SDK is ready.
 * startVideo records the timing values, registers room-event handling and enters the room. With
 * roomType 0, a 45-second countdown ends the order unless a different remote user joins first.
 * With roomType 1, the elapsed clock starts on entry. Exits, remote leaves and errors all lead
 * into leaveRoom, which tears down media, timers and the SDK.
 */
package com.selrero.yx_im_trtc.trtc.ui

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.widget.RelativeLayout
import com.selrero.yx_im_trtc.trtc.TrtcManager
import com.selrero.yx_im_trtc.trtc.http.crypto.NetworkTips
import com.selrero.yx_im_trtc.trtc.model.sdk.SdkReadyListener
import com.selrero.yx_im_trtc.trtc.model.sdk.videolayout.TRTCVideoLayoutManager
import com.selrero.yx_im_trtc.trtc.utils.DigitalClock
import com.selrero.yx_im_trtc.trtc.utils.FloatWindowManager
import com.selrero.yx_im_trtc.trtc.utils.RoleType
import com.selrero.yx_im_trtc.trtc.utils.VideoCallLauncher
import java.text.DecimalFormat

// 视频通话管理器（单例模式）
//
// 管理视频通话的完整生命周期，包括：
// - 初始化配置
// - 开始视频通话
// - 结束/离开房间
// - 视频/音频状态管理
// - 通话计时
object VideoCallManager {

    // ========================================================================
    // 内部状态
    // ========================================================================

    // 当前客户端角色（医生端/患者端/第三方）
    private var clientType = RoleType.PATIENT

    // TRTC 应用 ID
    private var sdkAppId = 0

    // 用户签名（鉴权票据）
    private var userSig = ""

    // 当前用户ID
    private var userId = ""

    // 网络接口实例
    private var netInterface: VideoNetApi? = null

    // RTC 状态回调
    private var rtcListener: CallStateCallback? = null

    // 请求回调
    private var callback: VideoRequestCallback? = null

    // 视频通话计时器
    private val elapsedTimer = DigitalClock(listener = object : DigitalClock.TimeListener {
        // The shown time is remainingTime plus the clock's elapsed value. For example, with
        // remainingTime 500 and elapsed 5, 505 is formatted as "00:08:25".
        override fun onTimeUpdate(elapsed: Long, time: String) {
            rtcListener?.onTimeChanged(elapsed, formatElapsedTime(remainingTime + elapsed))
            lastElapsed = elapsed
        }
    })

    private var lastElapsed = 0L
    /**
     * 0 or 1 selects the timer behaviour in onEnterRoom and onRemoteUserEnterRoom. The value is
     * set by startVideo.
     */
    private var roomType = 0
    /**
     * This gates exitRoom in leaveRoom.
     */
    private var roomJoined = false
    private var remoteUserJoined = false
    private var videoConnected = false
    // 倒计时计时器（45秒）
    private var callTimer: CountDownTimer? = null
    // 远端视频可用状态
    private var remoteVideoAvailable = false
    // 剩余时间
    private var remainingTime = 0L
    // 总时间
    private var totalTime = 0L
    // 通话开始偏移时间
    private var startOffset = 0L
    // 订单ID
    private var orderId = "0"

    // ========================================================================
    // 初始化方法
    // ========================================================================

    // 初始化视频通话
    // 设置配置参数并启动浮窗通话服务
    fun initialize(
        clientType: RoleType,
        context: Context,
        sdkAppId: Int,
        userSig: String,
        userId: String,
        netInterface: VideoNetApi,
        rtcListener: CallStateCallback,
        callback: VideoRequestCallback
    ) {
        this.clientType = clientType
        this.sdkAppId = sdkAppId
        this.userSig = userSig
        this.userId = userId
        this.netInterface = netInterface
        this.rtcListener = rtcListener
        this.callback = callback

        // 通过 TrtcManager 配置 SDK
        TrtcManager.getInstance().setConfig(object : SdkReadyListener {
            // orderId, startOffset, totalTime and roomType are read when the SDK reports ready,
            // not when initialize runs. If that happens before startVideo, the defaults are passed
            // ("0" and 0).
            override fun onReady() {
                // 移除悬浮窗
                FloatWindowManager.getInstance().removeFloatView()
                // 启动音视频通话服务
                VideoCallLauncher.getInstance().startVideoCall(
                    context.applicationContext,
                    userSig,
                    sdkAppId,
                    "",
                    "",
                    "",
                    "",
                    "",
                    orderId,
                    this@VideoCallManager.startOffset,
                    this@VideoCallManager.totalTime,
                    roomType,
                    false,
                    true,
                    false
                )
            }
        })
    }

    // ========================================================================
    // 通话控制方法
    // ========================================================================

    // 启动视频通话
    fun startVideo(
        context: Context,
        roomType: Int,
        roomId: Int,
        trtcVideoLayout: TRTCVideoLayoutManager,
        startOffset: Long,
        totalTime: Long,
        orderId: String
    ) {
        this.startOffset = startOffset
        this.totalTime = totalTime
        // For example, totalTime 600 with startOffset 100 gives 500, which is the base the
        // displayed clock counts up from.
        this.remainingTime = totalTime - startOffset
        this.roomType = roomType
        this.orderId = orderId
        // Parameters and the event listener are set before TrtcManager enters the room, so events
        // raised by entering are handled here.
        enterRoom(roomId, userId)
        TrtcManager.getInstance().enterRoom(context, trtcVideoLayout)
    }

    // 进入视频通话房间
    private fun enterRoom(roomId: Int, userId: String) {
        this.userId = userId
        // When userSig is empty, setParams is skipped and the room is entered without parameters
        // from this call.
        if (userSig.isNotEmpty()) {
            TrtcManager.getInstance().setParams(
                sdkAppId,
                if (clientType == RoleType.DOCTOR) "${userId}_1" else "${userId}_2",
                userSig,
                roomId
            )
        }

        // 设置房间事件监听
        TrtcManager.getInstance().setListener(object : TrtcManager.RoomEventListener {
            override fun onEnterRoom(extraInfo: Long) {
                videoConnected = true
                roomJoined = true
                // Type 0 waits for the other party with a countdown. Type 1 starts the call clock
                // as soon as the room is joined.
                if (roomType == 0) {
                    startCallTimer()
                }
                if (roomType == 1) {
                    elapsedTimer.restart()
                }
                rtcListener?.onEnterRoom(extraInfo)
            }

            override fun onExitRoom(reason: Int) {
                leaveRoom()
                rtcListener?.onExitRoom(reason)
            }

            override fun onRemoteUserEnterRoom(userId: String) {
                remoteVideoAvailable = true
                rtcListener?.onRemoteUserEnterRoom(userId)
                // The callback's userId shadows the field, so the qualified name is used. Only a
                // user with a different id stops the countdown and starts the clock.
                if (roomType == 0 && userId != this@VideoCallManager.userId) {
                    elapsedTimer.restart()
                    cancelCallTimer()
                    remoteUserJoined = true
                } else if (roomType == 1) {
                    remoteUserJoined = true
                }
            }

            // Any remote user leaving ends the call locally, before the listener is told.
            override fun onRemoteUserLeaveRoom(userId: String, reason: Int) {
                leaveRoom()
                rtcListener?.onRemoteUserLeaveRoom(userId, reason)
            }

            override fun onUserVideoAvailable(userId: String, available: Boolean) {
                remoteVideoAvailable = true
                rtcListener?.onUserVideoAvailable(userId, available)
            }

            override fun onNetworkQualityChanged(isMyNetworkPoor: Boolean, isOtherNetworkPoor: Boolean) {
                // Own network is checked first, so when both are poor only the own-network toast
                // shows. The callback always receives both flags.
                if (isMyNetworkPoor) {
                    NetworkTips.showShortToast("当前通话您的网络不佳")
                } else if (isOtherNetworkPoor) {
                    NetworkTips.showShortToast("当前通话对方网络不佳")
                }
                rtcListener?.onStatusChanged(isMyNetworkPoor, isOtherNetworkPoor)
            }

            // Unlike the exit events, the error is forwarded before leaveRoom tears the call down.
            override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
                Log.d("", "进入房间错误：$errCode, $errMsg, $extraInfo")
                rtcListener?.onError(errCode, errMsg, extraInfo)
                leaveRoom()
            }
        })
    }

    // 绑定视频布局
    fun bindLayout(parentLayout: RelativeLayout, trtcVideoLayout: TRTCVideoLayoutManager) {
        TrtcManager.getInstance().startMedia(
            if (clientType == RoleType.DOCTOR) "${userId}_1" else "${userId}_2",
            parentLayout.context.applicationContext,
            parentLayout,
            trtcVideoLayout
        )
    }

    // ========================================================================
    // 倒计时管理
    // ========================================================================

    // 启动倒计时
    private fun startCallTimer() {
        // Any earlier countdown is cancelled, so only one runs at a time.
        if (callTimer != null) {
            cancelCallTimer()
        }
        // 45000 ms total with 1000 ms ticks. Ticks do nothing; only onFinish acts.
        val timer = object : CountDownTimer(45000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Sends stop_way "5", is_system "0" and time_expend "0" with the stored callback.
                // This is skipped if netInterface is null, but the room is still left.
                netInterface?.endVideo(orderId, "5", "0", "0", callback)
                leaveRoom()
            }
        }.also { callTimer = it }
        timer.start()
    }

    // 取消倒计时
    private fun cancelCallTimer() {
        // Cancellation errors are printed and not rethrown, so leaveRoom carries on.
        try {
            callTimer?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ========================================================================
    // 房间管理
    // ========================================================================

    // 离开房间
    fun leaveRoom() {
        // exitRoom runs only once the room was joined. The remaining teardown always runs, so
        // calling this before joining still stops media, timers and the SDK, with the SDK
        // destroyed last.
        if (roomJoined) {
            TrtcManager.getInstance().roomSession.exitRoom()
        }
        TrtcManager.getInstance().stopMedia()
        FloatWindowManager.getInstance().clear()
        videoConnected = false
        elapsedTimer.stop()
        cancelCallTimer()
        destroySdk()
    }

    // 销毁 SDK
    private fun destroySdk() {
        // destory() errors are printed and swallowed.
        try {
            TrtcManager.getInstance().destory()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 格式化通话时间显示
    fun formatElapsedTime(elapsedSeconds: Long): String {
        val hours: Long
        // For example, 3725 gives hours 1, remaining 125, minutes 2 and seconds 5, which is
        // "01:02:05". Hours of 100 or more print with three digits.
        hours = if (elapsedSeconds >= 3600) {
            elapsedSeconds / 3600
        } else {
            0L
        }
        val remaining = elapsedSeconds - hours * 3600
        val minutes: Long
        minutes = if (remaining >= 60) {
            remaining / 60
        } else {
            0L
        }
        val seconds = remaining - minutes * 60
        val hoursStr = DecimalFormat("00").format(hours)
        val minutesStr = DecimalFormat("00").format(minutes)
        val secondsStr = DecimalFormat("00").format(seconds)
        return String.format("%s:%s:%s", hoursStr, minutesStr, secondsStr)
    }

    // ========================================================================
    // Getter 方法（供外部访问状态）
    // ========================================================================

    fun getVideoConnected(): Boolean = videoConnected

    /**
     * The value is "0" until startVideo sets it.
     */
    fun getOrderId(): String = orderId

    /**
     * This returns the clock's last raw elapsed value, without remainingTime added.
     */
    fun getLastElapsed(): Long = lastElapsed
}

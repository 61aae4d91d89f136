/*
 * Hosts a video call screen: it reads the call parameters from the launching intent and hands
 * them, with two listener objects, to VideoCallView.init. The view calls back through
 * actionListener to run accept, start and end requests against VideoOrderRepository, and through
 * eventListener to report room exit, remote leave or errors, which close the activity. Closing is
 * coordinated by the finishing flag. terminateCall sets it and releases resources, so finish()
 * closes at once. Without the flag, finish() checks whether the call is connected and may route
 * through the overlay-permission flow instead. A local cancel broadcast and the results of
 * permission and overlay requests also lead into stopCall or terminateCall.
 */
package com.selrero.yx_im_trtc.trtc.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selrero.yx_im_trtc.trtc.R
import com.selrero.yx_im_trtc.trtc.TrtcManager
import com.selrero.yx_im_trtc.trtc.dialog.CenteredDialog
import com.selrero.yx_im_trtc.trtc.broadcast.PhoneReceiver
import com.selrero.yx_im_trtc.trtc.data.VideoOrderRepository
import com.selrero.yx_im_trtc.trtc.data.bean.DoctorVideoSendResult
import com.selrero.yx_im_trtc.trtc.data.bean.PatientVideoSendResult
import com.selrero.yx_im_trtc.trtc.data.bean.VideoAcceptResult
import com.selrero.yx_im_trtc.trtc.http.HttpObserver
import com.selrero.yx_im_trtc.trtc.http.HttpResponse
import com.selrero.yx_im_trtc.trtc.http.crypto.NetworkTips
import com.selrero.yx_im_trtc.trtc.utils.CallAlertPlayer
import com.selrero.yx_im_trtc.trtc.utils.NetworkUtils
import com.selrero.yx_im_trtc.trtc.utils.RoleType
import com.selrero.yx_im_trtc.trtc.utils.WindowUtils

/**
 * 视频通话界面
 */
class  VideoCallNewActivity : AppCompatActivity() {
    /**
     * True while a start request is in flight; startVideoCall returns early while it is set, and
     * onRequestEnd clears it.
     */
    private var sending = false
    /**
     * Same guard for acceptCall: set before the accept request and cleared in its onRequestEnd, so
     * repeated taps send one request.
     */
    private var accepting = false

    /**
     * Replaced with a new instance on every init, including the one triggered by onNewIntent.
     */
    private var repository: VideoOrderRepository? = null
    /**
     * Bound in onCreate; every use goes through a safe call, so a missing view turns those calls
     * into no-ops.
     */
    private var videoCallView: VideoCallView? = null
    // Activity 参数
    private var roomId = 0
    /**
     * When true, a successful permission result does not call startVideo on the view.
     */
    private var fromSuspension = false
    private var autoAccept = false
    private var remainTime = 0L
    private var totalTime = 0L
    /**
     * Set just before finish() when the activity must close without the overlay check; finish()
     * resets it to false once super.finish() has run.
     */
    private var finishing = false
    /**
     * Created on the first init and reused on later intents; it is unregistered only in onDestroy.
     */
    private var phoneReceiver: PhoneReceiver? = null

    // intent 数据
    private var sdkAppId = 0
    /**
     * These fields are filled from intent extras in init; a missing string extra becomes "" and a
     * missing number becomes 0.
     */
    private var mType = 0
    private var mUserId = ""
    private var mName = ""
    private var avatarUrl = ""
    private var subTitle = ""
    private var orderId = ""
    private var userSig = ""
    /**
     * Shown while any network request runs and hidden again in that request's onRequestEnd.
     */
    private var progressBar: ProgressBar? = null

    /**
     * 网络请求逻辑的实现
     */
    private var actionListener: VideoNetApi = object : VideoNetApi {
        // acceptVideo is routed to startVideoCall, the role-dependent start request, not to
        // acceptCall.
        override fun acceptVideo(orderId: String, callback: VideoRequestCallback) {
            this@VideoCallNewActivity.startVideoCall(orderId, callback)
        }

        // fetchVideoSendInfo is routed to acceptCall, which posts the accept request and reports
        // through onStateUpdate.
        override fun fetchVideoSendInfo(orderId: String, callback: VideoRequestCallback) {
            this@VideoCallNewActivity.acceptCall(orderId, callback)
        }

        // Forwards unchanged to stopCall; the callback may be null, as it is for the calls made
        // from inside this activity.
        override fun endVideo(orderId: String, stopWay: String, isSystem: String, timeExpend: String, callback: VideoRequestCallback?) {
            this@VideoCallNewActivity.stopCall(orderId, stopWay, isSystem, timeExpend, callback)
        }

        // The outcome arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE, where a
        // denial ends the order.
        override fun reportUsers(permissions: List<String>) {
            ActivityCompat.requestPermissions(this@VideoCallNewActivity, permissions.toTypedArray(), PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * 视频通话事件监听的实现
     */
    private var eventListener: CallStateCallback = object : CallStateCallback {
        // Entering the room needs no action from the activity; the body is empty.
        override fun onEnterRoom(elapsed: Long) {

        }
        // Room exit closes the activity through terminateCall, so the overlay check in finish() is
        // skipped.
        override fun onExitRoom(reason: Int) = terminateCall()

        override fun onRemoteUserEnterRoom(userId: String?) {

        }

        // A remote user leaving ends the call on this side too, whatever the reason code.
        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) = terminateCall()

        override fun onUserVideoAvailable(userId: String?, available: Boolean) {

        }

        override fun onStatusChanged(wifiQuality: Boolean, networkQuality: Boolean) {

        }

        // Any error code closes the activity; errMsg and extraInfo are not inspected.
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) = terminateCall()

        override fun onTimeChanged(seconds: Long, time: String) {

        }

        // On API 23 and above without overlay permission, this shows the dialog and leaves the
        // activity open. If the permission is granted, or the device is below 23 where there is no
        // runtime check, it binds the view layout and finishes.
        override fun checkOverlayPermission() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this@VideoCallNewActivity)) {
                    showOverlayDialog()
                } else {
                    dismissCallViewAndFinish()
                }
            } else {
                dismissCallViewAndFinish()
            }
        }
    }

    /**
     * finishing is set first so the overridden finish() takes its direct branch. releaseResources
     * then leaves the room, stops the alert and unregisters the cancel receiver.
     */
    private fun terminateCall() {
        finishing = true
        releaseResources()
        finish()
    }

    /**
     * Three paths. With finishing set, it closes and resets the flag. Without it, and while
     * VideoCallManager reports a connected call, it does not close here: it shows the overlay
     * dialog or calls dismissCallViewAndFinish, which sets the flag and re-enters finish(). With
     * no connected call, it closes and releases resources.
     */
    @SuppressLint("MissingSuperCall")
    override fun finish() {
        if (!finishing) {
            // The connection state is read from VideoCallManager, not from any field of this
            // activity.
            if (VideoCallManager.getVideoConnected()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(this)) {
                        showOverlayDialog()
                    } else {
                        // dismissCallViewAndFinish sets finishing and calls finish() again, so the
                        // second pass lands in the outer else branch.
                        dismissCallViewAndFinish()
                    }
                } else {
                    dismissCallViewAndFinish()
                }
            } else {
                // With no connected call, closing also leaves the room and stops the alert;
                // finishing stays false.
                super.finish()
                releaseResources()
                finishing = false
            }
        } else {
            super.finish()
            finishing = false
        }
    }

    /**
     * Has no body; calling it has no effect.
     */
    fun onCallFinished() {

    }

    /**
     * Shared by terminateCall and the unconnected finish path. phoneReceiver is left registered
     * here and is unregistered in onDestroy.
     */
    private fun releaseResources() {
        VideoCallManager.leaveRoom()
        CallAlertPlayer.stopAlert()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    /**
     * Stops the alert and unregisters both receivers; the cancel receiver may already have been
     * unregistered by releaseResources.
     */
    override fun onDestroy() {
        super.onDestroy()
        CallAlertPlayer.stopAlert()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        // phoneReceiver is assigned by init, which onCreate calls, so the non-null assertion
        // relies on onCreate having reached init.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(phoneReceiver!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_call_new)

        // Keeps the display on for the lifetime of this window during the call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        WindowUtils.applyWindowFlags(this)
        WindowUtils.applyWindowInsets(this)
        videoCallView = findViewById<VideoCallView>(R.id.videocall_view)

        progressBar = findViewById(R.id.progressBar)
        // Tints the indeterminate spinner with color_4d7ce6 using MULTIPLY blending.
        progressBar?.indeterminateDrawable?.setColorFilter(
            ContextCompat.getColor(this, R.color.color_4d7ce6),
            PorterDuff.Mode.MULTIPLY
        )

        // init reads the intent and configures the view; onNewIntent runs it again with the new
        // intent.
        init()
    }

    /**
     * Replaces the stored intent so init reads the new extras. Before reinitialising, it clears
     * the pending-call flag and the user JSON in TrtcManager.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        TrtcManager.getInstance().hasPendingCall = false
        TrtcManager.getInstance().setUserJson("")
        init()
    }

    /**
     * 读取 intent 参数并初始化通话界面
     */
    private fun init() {
        TrtcManager.getInstance().setBackground(true)

        repository = VideoOrderRepository()

        // Reused across inits so onDestroy unregisters the same instance that was registered.
        if (phoneReceiver == null) {
            phoneReceiver = PhoneReceiver()
        }
        //注册广播
        LocalBroadcastManager.getInstance(this).registerReceiver(phoneReceiver!!, IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL))
        // The cancel receiver is registered again on each init; releaseResources and onDestroy
        // unregister it.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter(ACTION_RECEIVE_VIDEO_CANCEL))


        // The keys are literal strings; "video_call_order_id" matches EXTRA_ORDER_ID, which the
        // cancel broadcast also uses.
        roomId = intent.getIntExtra("video_call_roomid", 0)
        mType = intent.getIntExtra("video_call_type", 0)
        mUserId = intent.getStringExtra("video_call_user_id") ?: ""
        mName = intent.getStringExtra("video_call_name") ?: ""
        avatarUrl = intent.getStringExtra("video_call_avatar") ?: ""
        subTitle = intent.getStringExtra("video_call_sub_title") ?: ""
        orderId = intent.getStringExtra("video_call_order_id") ?: ""
        fromSuspension = intent.getBooleanExtra("video_call_from_suspension", false)
        autoAccept = intent.getBooleanExtra("video_call_auto_accept", false)
        userSig = intent.getStringExtra("video_call_usersig") ?: ""
        sdkAppId = intent.getIntExtra("video_call_sdkappid", 0)
        remainTime = intent.getLongExtra("video_call_remaintime", 0)
        totalTime = intent.getLongExtra("video_call_totaltime", 0)

        // The role stored in TrtcManager.callback is passed as the client type, and startVideoCall
        // selects its endpoint from the same value.
        val clientType = TrtcManager.getInstance().callback
        // 设置控制逻辑
        videoCallView?.init(clientType, userSig, sdkAppId, roomId, mType, mUserId, mName, avatarUrl, subTitle,
            orderId, remainTime, totalTime, fromSuspension, autoAccept, actionListener, eventListener)
        // Warns once per init when the active connection is cellular.
        if (NetworkUtils.isCellularConnected(this)) {
            NetworkTips.showShortToast("移动网络下将产生手机流量")
        }
    }

    /**
     * The view's bindLayout runs before the flag is set, then finish() takes the direct branch and
     * closes without another overlay check.
     */
    private fun dismissCallViewAndFinish() {
        videoCallView?.bindLayout()
        finishing = true
        finish()

    }

    /**
     * Handles ACTION_RECEIVE_VIDEO_CANCEL. An empty order id ends the order VideoCallManager
     * holds. An id equal to this activity's orderId only stops the alert and closes. Any other id
     * is ignored, and exceptions are printed and swallowed.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (ACTION_RECEIVE_VIDEO_CANCEL == action) {
                try {
                    val orderId = intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
                    if (orderId.isEmpty()) {
                        CallAlertPlayer.stopAlert()
                        // Uses stopWay "8", isSystem "0" and the elapsed time from
                        // VideoCallManager. terminateCall runs immediately after, and
                        // StopCallHttpCallback calls it again when the request returns.
                        stopCall(VideoCallManager.getOrderId(), "8", "0", VideoCallManager.getLastElapsed().toString(), null)
                        terminateCall()
                    } else if (orderId == this@VideoCallNewActivity.orderId) {
                        CallAlertPlayer.stopAlert()
                        terminateCall()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Handles two request codes. The camera and microphone request starts the video only if every
     * permission was granted. REQUEST_CODE_END_CALL closes through dismissCallViewAndFinish
     * whatever was granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults (the request was interrupted) counts as not granted.
            var isAllGranted = grantResults.isNotEmpty()
            // 判断是否所有的权限都已经授予了
            for (grant in grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false
                    break
                }
            }

            if (!isAllGranted) {
                Toast.makeText(
                    this@VideoCallNewActivity,
                    "请检查您的设备（摄像头、麦克风）的权限是否打开", Toast.LENGTH_SHORT
                ).show()
                // A denial ends the order with stopWay "4", isSystem "0" and timeExpend "1", then
                // closes without waiting for the response.
                stopCall(orderId, "4", "0", "1", null)
                terminateCall()
                return
            }

            // 不是从悬浮窗返回时开始视频
            if (!fromSuspension) {
                // Returning from the floating window skips startVideo, so a call already running
                // is not restarted.
                videoCallView?.startVideo()
            }
        } else if (requestCode == REQUEST_CODE_END_CALL) {
            dismissCallViewAndFinish()
        }
    }


    /**
     * On return from the overlay settings screen (API 23 and above), granted permission closes
     * through dismissCallViewAndFinish. Denied permission shows a toast and keeps the activity
     * open. Below API 23 nothing happens here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_OVERLAY) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this@VideoCallNewActivity)) {
                    Toast.makeText(this@VideoCallNewActivity, "权限授予失败，无法开启悬浮窗", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@VideoCallNewActivity, "权限授予成功！", Toast.LENGTH_SHORT).show()
                    dismissCallViewAndFinish()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showOverlayDialog() {
        // Positive opens the overlay settings page for this package, and its result returns to
        // onActivityResult with REQUEST_CODE_OVERLAY. A launch failure is printed, and the dialog
        // is dismissed either way. Negative only dismisses, leaving the call screen open.
        CenteredDialog(this, R.layout.dialog_mycommon_layout) {
            val titleTv = it.findViewById<TextView>(R.id.common_dialog_title_tv)
            val contentTv = it.findViewById<TextView>(R.id.common_dialog_content_tv)
            val positiveTv = it.findViewById<TextView>(R.id.common_dialog_positive_tv)
            val negativeTv = it.findViewById<TextView>(R.id.common_dialog_cancel_tv)

            titleTv.text = "开启悬浮窗通话功能"
            contentTv.text = "开启悬浮窗通话功能，需要在系统设置中手动开通悬浮窗权限。"
            positiveTv.text = "开启"
            negativeTv.text = "暂不开启"

            positiveTv.setOnClickListener { view: View? ->
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                    intent.data = Uri.parse("package:$packageName")
                    startActivityForResult(intent, REQUEST_CODE_OVERLAY)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                it.dismiss()
            }
            negativeTv.setOnClickListener { view: View? ->
                it.dismiss()
            }
        }.show()
    }

    /**
     * Posts the accept request once at a time. On code 200 with data, it converts room_id to Int
     * and both time strings to Long, then calls onStateUpdate. A 200 with null data produces no
     * state update. A non-200 code or a transport error closes the activity.
     */
    fun acceptCall(orderId: String, callback: VideoRequestCallback) {
        if (accepting) {
            return
        }
        accepting = true
        progressBar?.visibility = View.VISIBLE
        repository?.acceptVideo(orderId, object : HttpObserver<HttpResponse<VideoAcceptResult>>() {
            override fun onSuccess(response: HttpResponse<VideoAcceptResult>) {
                if (response.code == 200) {
                    val data: VideoAcceptResult? = response.data
                    data?.let { nonNullData ->
                        val roomId: Int = nonNullData.room_id.toInt()
                        // An empty or null time_balance gives 0 and "600" gives 600; a non-numeric
                        // string throws from toLong. total_time is converted the same way.
                        val remainingTime: Long = if (nonNullData.time_balance?.isEmpty() == true) 0L else nonNullData.time_balance?.toLong() ?: 0L
                        val totalTime: Long = if (nonNullData.total_time?.isEmpty() == true) 0L else nonNullData.total_time?.toLong() ?: 0L
                        callback.onStateUpdate(roomId, remainingTime, totalTime)
                    }
                } else {
                    terminateCall()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                terminateCall()
            }

            // Resetting accepting here, after success or error, is what lets a later acceptCall
            // proceed.
            override fun onRequestEnd() {
                accepting = false
                progressBar?.visibility = View.GONE
                callback.onRequestEnd()
            }
        })
    }

     /**
      * Chooses the start endpoint by role. Doctor parses a string roomid from
      * DoctorVideoSendResult. Patient and third party share PatientVideoSendResult, whose
      * trtc.roomid is already an Int. Each branch reports through onTimeUpdate and closes the
      * activity on a non-200 code or an error.
      */
     fun startVideoCall(orderId: String, callback: VideoRequestCallback) {
        if (sending) {
            return
        }
        sending = true
        progressBar?.visibility = View.VISIBLE
        if (TrtcManager.getInstance().callback == RoleType.DOCTOR) {
            repository?.startDoctorVideo(orderId, object : HttpObserver<HttpResponse<DoctorVideoSendResult>>() {
                override fun onSuccess(response: HttpResponse<DoctorVideoSendResult>) {
                    if (response.code == 200) {
                        val data: DoctorVideoSendResult? = response.data
                        data?.let { nonNullData ->
                            val roomId: Int = nonNullData.roomid.toInt()
                            val remainingTime: Long = if (nonNullData.time_balance?.isEmpty() == true) 0L else nonNullData.time_balance?.toLong() ?: 0L
                            val totalTime: Long = if (nonNullData.total_time?.isEmpty() == true) 0L else nonNullData.total_time?.toLong() ?: 0L
                            callback.onTimeUpdate(roomId, remainingTime, totalTime)
                            sending = false
                        }
                    } else {
                        terminateCall()
                    }
                }

                // Only the doctor branch overrides handleFailure, closing the activity there as
                // well after the base handling.
                override fun handleFailure(response: HttpResponse<DoctorVideoSendResult>?) {
                    super.handleFailure(response)
                    terminateCall()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    terminateCall()
                }

                override fun onRequestEnd() {
                    sending = false
                    progressBar?.visibility = View.GONE
                    callback.onRequestEnd()
                }
            })
        } else if (TrtcManager.getInstance().callback == RoleType.PATIENT) {
            repository?.startPatientVideo(orderId, object : HttpObserver<HttpResponse<PatientVideoSendResult>>() {
                override fun onSuccess(response: HttpResponse<PatientVideoSendResult>) {
                    if (response.code == 200) {
                        val data: PatientVideoSendResult? = response.data
                        data?.let { nonNullData ->
                            val roomId: Int = nonNullData.trtc.roomid
                            val remainingTime: Long = if (nonNullData.time_balance?.isEmpty() == true) 0L else nonNullData.time_balance?.toLong() ?: 0L
                            val totalTime: Long = if (nonNullData.total_time?.isEmpty() == true) 0L else nonNullData.total_time?.toLong() ?: 0L
                            callback.onTimeUpdate(roomId, remainingTime, totalTime)
                            sending = false
                        }
                    } else {
                        terminateCall()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    terminateCall()
                }

                override fun onRequestEnd() {
                    sending = false
                    progressBar?.visibility = View.GONE
                    callback.onRequestEnd()
                }
            })
        } else if (TrtcManager.getInstance().callback == RoleType.THIRD) {
            // Third-party calls use their own endpoint but parse the same result type as the
            // patient branch.
            repository?.startThirdPartyVideo(orderId, object : HttpObserver<HttpResponse<PatientVideoSendResult>>() {
                override fun onSuccess(response: HttpResponse<PatientVideoSendResult>) {
                    if (response.code == 200) {
                        val data: PatientVideoSendResult? = response.data
                        data?.let { nonNullData ->
                            val roomId: Int = nonNullData.trtc.roomid
                            val remainingTime: Long = if (nonNullData.time_balance?.isEmpty() == true) 0L else nonNullData.time_balance?.toLong() ?: 0L
                            val totalTime: Long = if (nonNullData.total_time?.isEmpty() == true) 0L else nonNullData.total_time?.toLong() ?: 0L
                            callback.onTimeUpdate(roomId, remainingTime, totalTime)
                            sending = false
                        }
                    } else {
                        terminateCall()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    terminateCall()
                }

                override fun onRequestEnd() {
                    sending = false
                    progressBar?.visibility = View.GONE
                    callback.onRequestEnd()
                }
            })
        }
    }

    /**
     * Shows the spinner and sends the end request. Every outcome is handled by
     * StopCallHttpCallback, which closes the activity after success or error.
     */
    fun stopCall(orderId: String, stopWay: String, isSystem: String, timeExpend: String, callback: VideoRequestCallback?) {
        progressBar?.visibility = View.VISIBLE
        repository?.endVideo(orderId, stopWay, isSystem, timeExpend, StopCallHttpCallback(stopWay, callback, this))
    }

    /**
     * Holds the activity to close it and hide its spinner. On success it reports
     * onNetworkChanged(true) only when stopWay is "1", and false otherwise. On error it reports
     * false. Both paths then call terminateCall.
     */
    class StopCallHttpCallback(
        val stopWay: String?,
        val callback: VideoRequestCallback?,
        val activity: VideoCallNewActivity
    ) : HttpObserver<HttpResponse<*>>() {
        override fun onSuccess(response: HttpResponse<*>) {
            if ("1" == stopWay) {
                callback?.onNetworkChanged(true)
            } else {
                callback?.onNetworkChanged(false)
            }
            activity.terminateCall()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            callback?.onNetworkChanged(false)
            activity.terminateCall()
        }

        /**
         * Runs after success or error, so the spinner shown by stopCall is always hidden once the
         * request completes.
         */
        override fun onRequestEnd() {
            // 请求结束，隐藏加载圈
            activity.progressBar?.visibility = View.GONE
            callback?.onRequestEnd()
        }
    }

    companion object {
        const val PERMISSION_REQUEST_CODE = 0x1000 // 权限请求码
        // 取消通话的广播
        const val ACTION_RECEIVE_VIDEO_CANCEL = "receive_video_cancel"
        /**
         * Same string as the intent key read in init, so the cancel broadcast's order id is
         * compared against the id this screen was opened with.
         */
        const val EXTRA_ORDER_ID = "video_call_order_id"

        /**
         * Distinct from PERMISSION_REQUEST_CODE (0x1000) and REQUEST_CODE_END_CALL, so
         * onActivityResult and onRequestPermissionsResult can tell the requests apart.
         */
        const val REQUEST_CODE_OVERLAY = 1584 //   悬浮窗权限请求码
        const val REQUEST_CODE_END_CALL = 4097
    }
}

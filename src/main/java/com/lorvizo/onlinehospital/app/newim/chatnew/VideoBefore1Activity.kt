/*
 * Drives the screen shown before a video consultation, and picks one of two layouts on every
 * resume. With a consult id, it loads that consult's details to fill the countdown, the time-used
 * label and the rule tips, and to show the continue button. With a blank id, it loads the user's
 * latest video order, or an empty state if there is none. The details request stores the status,
 * the call seconds and the patient fields in activity fields, and the continue button checks these
 * before any call. A call starts only once checkPermission returns true, or later from
 * onRequestPermissionsResult when every requested permission is granted.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.home.order.api.OrderService
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderDetailsBean
import com.lorvizo.onlinehospital.app.newim.ImConstants
import com.lorvizo.onlinehospital.app.newim.chatnew.orderlist.OrderListActivity
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.data.bean.LastTeleVideoOrderResult
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.bean.VideoSendResult
import com.lorvizo.onlinehospital.databinding.ActivityVideoBefore1Binding
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_im_trtc.trtc.utils.VideoCallLauncher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 视频问诊进入页。
 * 两个状态：有问诊时展示问诊详情 / 无问诊时展示最近一次视频问诊记录。
 */
class VideoBefore1Activity : AppCompatActivity() {

    /**
     * Inflated in onCreate before any view is touched; every later method reaches its views
     * through it.
     */
    private lateinit var binding: ActivityVideoBefore1Binding
    /**
     * Sends the latest-video-order request used when no consult id was passed.
     */
    private val repository = ImRepository()

    /**
     * Both ids are read from the launch intent in onCreate and default to an empty string; a blank
     * consultId makes onResume load the last video order instead of consult details.
     */
    private var userId: String = ""
    private var consultId: String = ""
    private var isRequesting = false
    private var hasPendingCall = false

    // 倒计时相关
    private var orderIndate: Long = 0
    /**
     * Seconds already spent in calls, taken from video_info.consume and formatted into the
     * time-used label.
     */
    private var consume = 0
    /**
     * Total call allowance in seconds, from video_info.total_time; it is divided by 60 for the
     * minute figures in the toast and the third tip, so 1800 gives 30.
     */
    private var duration = 0
    /**
     * Remaining call seconds; the initial -1 makes the continue button refuse a call until details
     * have loaded, and a missing value becomes 0 with the same effect.
     */
    private var timeBalance = -1
    /**
     * Consult status from the details response; only "2" and "3" let the continue button start a
     * call, so the empty initial value blocks it.
     */
    private var status = ""

    companion object {
        /**
         * Links the request made in checkPermission to the handling in onRequestPermissionsResult.
         */
        const val REQUEST_PERMISSION_CODE = 0x1000

        @JvmStatic
        fun start(context: Context, consultId: String, userId: String) {
            context.startActivity(Intent(context, VideoBefore1Activity::class.java).apply {
                putExtra("consult_id", consultId)
                putExtra("user_id", userId)
            })
        }
    }

    /**
     * Filled by loadConsultDetails and forwarded to the video call launcher; they stay empty if no
     * details were loaded.
     */
    private var patientName = ""
    private var sexAndAge = ""
    private var avatar = ""
    private var isDirectional = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBefore1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets a white status bar with the light-status-bar flag, so its icons are drawn dark.
        applyStatusBar(R.color.color_ffffff, true)

        // Kept in a field so the request callbacks can show and hide it; the MULTIPLY filter tints
        // the spinner with the given color.
        progressBar = binding.progressBar
        progressBar?.indeterminateDrawable?.setColorFilter(
            ContextCompat.getColor(this, R.color.color_4d7ce6),
            PorterDuff.Mode.MULTIPLY
        )

        // 倒计时结束 → 关闭页面
        binding.countdownView.setOnCountdownEndListener { finish() }
        binding.closeLay.setOnClickListener { finish() }
        binding.seeMoreTv.setOnClickListener { OrderListActivity.start(this, 3,2) }

        // 进行中问诊的继续按钮
        binding.videoBeforeSendTv.setNoFastClickListener {
            // The checks run in order: status, then remaining time, then permissions. The call
            // starts here only when no permission is missing; otherwise the permission callback
            // starts it.
            if (status != "2" && status != "3") {
                ToastUtils.showToastInfo("问诊已结束，无法继续视频")
                return@setNoFastClickListener
            }
            if (timeBalance <= 0) {
                // With duration 1800 the toast reads 30 minutes; integer division drops any
                // leftover seconds.
                ToastUtils.showToastInfo("通话时长已超" + duration / 60 + "分钟，无法继续视频")
                return@setNoFastClickListener
            }
            if (checkPermission()) {
                startVideoCall()
            }
        }

        // Read before onResume runs, which needs these ids to choose which request to send.
        consultId = intent.getStringExtra("consult_id") ?: ""
        userId = intent.getStringExtra("user_id") ?: ""

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data is fetched again each time the screen comes back to
        // the front.
        if (consultId.isBlank()) {
            loadLastTeleVideoOrder(userId)
        } else {
            loadConsultDetails()
        }
    }

    private fun startVideoCall() {
        // The user signature is read from shared prefs on each call, with an empty-string default
        // if it is absent.
        val userSig = SharedPrefs.getInstance(this).getStringData("video_call_usersig", "")
        // Passes an empty room id and zeros for the numeric arguments, together with the patient
        // fields captured by loadConsultDetails and this screen's consult id.
        VideoCallLauncher.getInstance().startVideoCall(
            MSApplication.mContext, userSig, ImConstants.IM_SDK_APP_ID,
            "", LoginInfoHolder.getLoginInfo().doctor_id,
            patientName, avatar, sexAndAge, consultId, 0, 0, 0, true, false, false
        )
    }

    private fun checkPermission(): Boolean {
        // Below Android M there are no runtime permissions, so the method returns true at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = ArrayList<String>()
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) permissions.add(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) permissions.add(
                Manifest.permission.CAMERA)
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) permissions.add(
                Manifest.permission.RECORD_AUDIO)
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) permissions.add(
                Manifest.permission.READ_EXTERNAL_STORAGE)
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) permissions.add(
                Manifest.permission.CALL_PHONE)
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) permissions.add(
                Manifest.permission.READ_PHONE_STATE)
            // Android O and later check ANSWER_PHONE_CALLS, earlier versions
            // PROCESS_OUTGOING_CALLS, so only one of the two is ever requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ANSWER_PHONE_CALLS) != PackageManager.PERMISSION_GRANTED) permissions.add(
                    Manifest.permission.ANSWER_PHONE_CALLS)
            } else {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.PROCESS_OUTGOING_CALLS) != PackageManager.PERMISSION_GRANTED) permissions.add(
                    Manifest.permission.PROCESS_OUTGOING_CALLS)
            }
            // Only missing permissions are requested; returning false tells the caller not to
            // start the call now and leaves that to onRequestPermissionsResult.
            if (permissions.size != 0) {
                ActivityCompat.requestPermissions(this@VideoBefore1Activity, permissions.toTypedArray(), REQUEST_PERMISSION_CODE)
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // A single denied permission cancels the call and shows the toast. The call starts
            // only when results arrive and the loop finds no denial.
            if (grantResults.isEmpty()) return
            for (result in grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "请检查您的设备（摄像头、麦克风）的权限是否打开", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            startVideoCall()
        }
    }

    @Suppress("DEPRECATION")
    private fun applyStatusBar(colorRes: Int, useDarkIcon: Boolean) {
        // The color and the icon flag are applied only from Android M; earlier versions keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = getColor(colorRes)
            val decorView = window.decorView
            // OR adds the light-status-bar flag and AND with its inverse clears it, leaving the
            // other visibility flags as they were.
            decorView.systemUiVisibility = if (useDarkIcon) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /** 查询问诊详情 */
    private fun loadConsultDetails() {
        progressBar?.visibility = View.VISIBLE
        // A new service is created on each load; the request is keyed by consult_id and the stored
        // login key.
        val orderService: OrderService =
            RetrofitRegistry.getRetrofit14().create(OrderService::class.java)
        val params = HashMap<String, String>()
        params["consult_id"] = consultId
        params["user_access_token"] = UserPrefs.getInstance(this).loginKey

        // The network work runs on the IO scheduler and results arrive on the main thread, where
        // the callbacks update views.
        orderService.getConsultOrderDetails(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<ConsultOrderDetailsBean>>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(response: HttpResponse<ConsultOrderDetailsBean>?) {
                    // A null response or data leaves both layouts and all fields untouched, while
                    // onRequestEnd still hides the spinner.
                    if (response == null || response.data == null) return
                    binding.haveConsultingLay.visibility = View.VISIBLE
                    binding.noHaveConsultingLay.visibility = View.GONE
                    status = response.data.status
                    // Each missing video_info value falls back to 0.
                    duration = response.data.video_info?.total_time?.toInt() ?: 0
                    consume = response.data.video_info?.consume?.toInt() ?: 0
                    timeBalance = response.data.video_info?.time_balance?.toInt() ?: 0
                    binding.videoBeforeSendTv.visibility = View.VISIBLE
                    // When the interrogation record is present, it supplies name, sex and age in
                    // place of the top-level patient fields. Sex code "1" maps to 男, "2" to 女, and
                    // anything else to 未知.
                    if (response.data.interrogation == null) {
                        patientName = response.data.patient_name
                        val sex = if (response.data.patient_sex == "1") "男"
                        else if (response.data.patient_sex == "2") "女" else "未知"
                        sexAndAge = sex + " " + response.data.patient_age
                    } else {
                        patientName = response.data.interrogation.realname
                        val sex = if (response.data.interrogation.sex == "1") "男"
                        else if (response.data.interrogation.sex == "2") "女" else "未知"
                        sexAndAge = sex + " " + response.data.interrogation.age
                    }
                    avatar = response.data.avatar
                    isDirectional = response.data.is_directional
                    if (consume == 0) {
                        binding.consumeTimeTv.text = "已通话：0分0秒"
                    } else {
                        // Splits the consumed seconds into zero-padded hours, minutes and seconds:
                        // 3725 gives 01小时02分05秒, while 125 has hour "00" and shows only 02分05秒.
                        val hour = String.format("%02d", consume / 3600)
                        val minute = String.format("%02d", (consume - hour.toInt() * 3600) / 60)
                        val second = String.format("%02d", consume - hour.toInt() * 3600 - minute.toInt() * 60)
                        if (hour != "00") {
                            binding.consumeTimeTv.text = "已通话：${hour}小时${minute}分${second}秒"
                        } else {
                            binding.consumeTimeTv.text = "已通话：${minute}分${second}秒"
                        }
                    }
                    val indate = response.data.order_indate
                    // The validity value and the five tips are set only when order_indate is
                    // non-empty.
                    if (indate != null && indate != "") {
                        orderIndate = indate.toLong()
                        // order_indate is in seconds: 5400 gives h=1 and m=30, so "1小时30分钟"; 7200
                        // gives "2小时"; 1800 gives "30分钟".
                        val h = indate.toInt() / 3600
                        val m = indate.toInt() / 60 - h * 60
                        val indateHourStr = if (h > 0) {
                            if (m > 0) "${h}小时${m}分钟" else "${h}小时"
                        } else {
                            "${m}分钟"
                        }
                        binding.tipLay.visibility = View.VISIBLE
                        binding.tip1Tv.text = "视频问诊有效期为${indateHourStr}，超时未通话将自动退款；"
                        binding.tip2Tv.text = "视频通话时长为${response.data.consult_duration}，最低通话时间为60秒"
                        binding.tip3Tv.text = "通话时长≥${duration / 60}分钟时，系统将判定服务有效并结束问诊；"
                        binding.tip4Tv.text =
                            "60秒≤通话时长＜${response.data.consult_duration}时，通话结束后由患者决定是否结束本次问诊，若患者未做出选择，则系统在有效时间${indateHourStr}后自动判定服务有效并结束问诊；"
                        binding.tip5Tv.text = "通话时长＜60秒，系统在有效时间${indateHourStr}后将判定服务无效，自动退款并关闭问诊！"
                    }
                    // Remaining milliseconds are the validity minus the time since the consult
                    // time. A 3600-second validity with 20 minutes elapsed starts the countdown at
                    // 2,400,000 ms, and reaching zero closes the screen.
                    binding.countdownView.start(orderIndate * 1000 - (System.currentTimeMillis() - TimeUtil.getConsultTimeMillis(
                        response.data)))
                }

                override fun onRequestEnd() {
                    progressBar?.visibility = View.GONE
                }
            })
    }

    /** 获取最近一次视频问诊订单（无问诊 id 时展示） */
    private fun loadLastTeleVideoOrder(userId: String) {
        progressBar?.visibility = View.VISIBLE
        // The token is read through the application context, and the fixed "2" is handed to the
        // repository as it stands.
        val token = UserPrefs.getInstance(MSApplication.mContext).loginKey
        repository.getLastTeleVideoOrder(
            token,
            userId,
            "2",
            object : RxHttpObserver<HttpResponse<LastTeleVideoOrderResult>>() {
                override fun onSuccess(response: HttpResponse<LastTeleVideoOrderResult>) {
                    // Both branches end with the no-consult layout visible; only the history block
                    // and the empty block differ.
                    binding.haveConsultingLay.visibility = View.GONE
                    binding.noHaveConsultingLay.visibility = View.VISIBLE
                    val history = response.data?.history
                    if (history != null) {
                        binding.haveConsultingLay.visibility = View.GONE
                        binding.noHaveConsultingLay.visibility = View.VISIBLE
                        binding.seeMoreTv.visibility = View.VISIBLE
                        binding.historyLay.visibility = View.VISIBLE
                        binding.emptyLay.visibility = View.GONE
                        val sex = when (history.patient_sex) {
                            "1" -> "男"
                            "2" -> "女"
                            else -> "未知"
                        }
                        binding.nameSexAgeTv.text =
                            "${history.patient_name} ${history.patient_age} $sex"
                        binding.consultTypeTv.text =
                            if (history.is_directional == "2") "视频咨询" else "极速视频问诊"
                        binding.caseTv.text = history.case_description ?: ""
                        val createdAt = history.created_at
                        // created_at is Unix seconds, multiplied by 1000 for Date. An empty or "0"
                        // value leaves the label as it was, and a value that fails to parse clears
                        // it.
                        if (!createdAt.isNullOrEmpty() && createdAt != "" && createdAt != "0") {
                            val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                            try {
                                binding.createTimeTv.text = dateFormat.format(Date(createdAt.toLong() * 1000))
                            } catch (e : Exception){
                                binding.createTimeTv.text = ""
                            }
                        }

                        binding.feeTv.text = "¥${history.fee}"
                    } else {
                        // Without history, the see-more link and the record block are hidden and
                        // the empty block is shown.
                        binding.historyLay.visibility = View.GONE
                        binding.seeMoreTv.visibility = View.GONE
                        binding.emptyLay.visibility = View.VISIBLE
                    }
                }

                // Hides the shared spinner once the request ends, whatever its outcome.
                override fun onRequestEnd() {
                    progressBar?.visibility = View.GONE
                }
            })
    }

    private fun requestVideoRoom(userId: String) {
        if (isRequesting) return
        isRequesting = true
        progressBar?.visibility = View.VISIBLE
        repository.startVideoCall(userId, object : RxHttpObserver<HttpResponse<VideoSendResult>>() {
            override fun onSuccess(response: HttpResponse<VideoSendResult>) {
                val data = response.data ?: return
                val userSig = SharedPrefs.getInstance(this@VideoBefore1Activity)
                    .getStringData("video_call_usersig", "")
                VideoCallLauncher.getInstance().startVideoCall(
                    MSApplication.mContext,
                    userSig,
                    ImConstants.IM_SDK_APP_ID,
                    data.roomid,
                    LoginInfoHolder.getLoginInfo().doctor_id,
                    patientName,
                    avatar,
                    sexAndAge,
                    consultId,
                    data.time_balance?.takeIf { it.isNotEmpty() }?.toLong() ?: 0,
                    data.total_time?.takeIf { it.isNotEmpty() }?.toLong() ?: 0,
                    0,
                    true, false, false
                )
                isRequesting = false
            }

            override fun onRequestEnd() {
                isRequesting = false
                progressBar?.visibility = View.GONE
            }
        })
    }

    /**
     * Nullable and assigned in onCreate; each load method shows it before sending its request.
     */
    private var progressBar: ProgressBar? = null
    fun onRetry() {}
}

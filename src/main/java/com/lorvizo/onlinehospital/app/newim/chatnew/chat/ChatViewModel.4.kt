package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.newim.bean.IMServiceResult
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.data.bean.MessageCountBean
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.http.ApiUtils
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseViewModel
import com.lorvizo.onlinehospital.utils.DateTimeUtil
import com.lorvizo.onlinehospital.utils.SentryReporter
import com.lorvizo.onlinehospital.utils.coroutine.launchWithCodeCallback
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.data.api.ImApiService
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import java.io.File

class ChatViewModel : BaseViewModel() {

    companion object {

    }

    object ExtraKeys {
        const val orderSnKey = "key_order_sn"
        const val recipeIdKey = "key_recipe_id"
    }

    interface ChatCallback {
        fun onResult(type: String, customInfo: String)
        fun onError()
    }

    interface ConsultRxCallback {
        fun onConsultResult(result: ConsultRxResult)
        fun onError()
    }

    private var loginkey: String = ""           // 登录凭证
    private var consultNum = 0                  // 某个患者能发送图文消息的条数
    private var noConsultNum = 0                // 某个患者能发送的免费图文消息的条数
    private var consultOrder: LastOrderResultV2.Consult? = null   // 当前某个患者的图文咨询订单详情
    private var videoConsult: LastOrderResultV2.Consult? = null   // 当前某个患者的视频订单详情
    private var callConsult: LastOrderResultV2.Consult? = null    // 当前某个患者的电话咨询订单详情
    private var endTimeText = "0小时0分钟"      // 距离IM咨询结束的时间格式化字符串
    private var freeMessageLimit = "20"         // 订购图文咨询服务可获得的消息条数
    private var repository = HospitalRepository()   // 医院服务端数据仓库
    // 底部状态提示：text 为展示文案，state 为样式标识（"1" 或 "0"）
    private val statusText = MutableLiveData<HashMap<String, String>>()
    private var orderStatus = 0                 // 非 0 时只显示结束倒计时
    private var countdownTimer: CountDownTimer? = null
    private val loadingState = MutableLiveData<BaseViewModel.UiModelEvent<Any>>()
    private var countdownSeconds: Long = 0L
    private var consultRepository = ImRepository()
    private var consultId = ""


    // =================================================================
    // 公共方法 (API)
    // =================================================================
    // 检测当前会话是否终止
    fun requestConsultEnd(
        userId: String,
        consultId: String,
        callback: ChatCallback?
    ) {
        // Only the loading start is set here; the request goes through PrescriptionTypeCallback.
        loadingState.value = createUiEvent(100)
        consultRepository.getConsultSessionInfo(
            loginkey,
            getChiefDoctorID(),
            userId,
            consultId,
            PrescriptionTypeCallback(callback, this@ChatViewModel)
        )
    }

    // 拉取会话的咨询信息
    fun loadConsultInfo(callback: ConsultRxCallback?) {
        consultRepository.getConsultRxResult(loginkey, consultId, object : RxHttpObserver<HttpResponse<ConsultRxResult>>() {
            override fun onSuccess(t: HttpResponse<ConsultRxResult>) {
                val consult = t.data
                // A response without data goes to onError, the same as a failed request. No
                // loading state is shown here.
                if (consult != null) {
                    callback?.onConsultResult(consult)
                } else {
                    callback?.onError()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                callback?.onError()
            }

            override fun onRequestEnd() { }
        })
    }

    // 取消Consult
    fun cancelConsult(err: String, orderSn: String) {
        launchWithCodeCallback(
            request = { consultRepository.cancelPrescription(err, orderSn) },
            onStart = { 
                loadingState.value = createUiEvent(100) 
            },
            onComplete = { 
                loadingState.value = createUiEvent(101) 
            },
            onSuccess = { 
                toastMessage.value = "已取消"
                updateCountdown()
            }
        )
    }

    // 提交后刷新消息条数
    fun updateConsultState(skip: Int) {
        loadingState.value = createUiEvent(100)
        repository.sendPatientNotice(
            getChiefDoctorID(),
            consultId,
            "2",
            skip.toString(),
            object : RxHttpObserver<HttpResponse<Any>>() {
                override fun onSuccess(t: HttpResponse<Any>) {
                    // The counts are only refreshed on success, while the loading state is cleared
                    // whether the call succeeds or fails.
                    refreshMessageCount()
                }
                override fun onRequestEnd() {
                    loadingState.value = createUiEvent(101)
                }
            }
        )
    }

    // 拉取最新的聊天数量
    fun refreshMessageCount() {
        consultRepository.getMessageCount(
            getChiefDoctorID(),
            consultId,
            "1",
            object : RxHttpObserver<HttpResponse<MessageCountBean>>() {
                override fun onSuccess(t: HttpResponse<MessageCountBean>) {
                    // A response without data leaves the old counts and the current text as they
                    // are.
                    val data = t.data ?: return
                    // 更新内部状态变量
                    this@ChatViewModel.consultNum = data.consultNum
                    this@ChatViewModel.noConsultNum = data.noConsultNum
                    // A null unlimitNum counts as 0, so the message counts decide the text.
                    this@ChatViewModel.orderStatus = data.unlimitNum ?: 0
                    // 更新 UI 状态
                    updateStatusText()
                }

                override fun onRequestEnd() {
                }
            }
        )
    }

    // 启动倒数计时
    private fun startCountdown(isFromVideoFinished: Boolean = false) {
        // Only one timer runs at a time; starting again cancels the old one first.
        this.countdownTimer?.let {
            try {
                it.cancel()
            } catch (e: Exception) {
            }
        }

        val totalMillis = countdownSeconds * 1000
        // With a 5 s interval the text updates every 5 seconds, and the first tick comes right at
        // start. For example, countdownSeconds = 3600 gives 3_600_000 ms.
        this.countdownTimer = object : CountDownTimer(totalMillis, 5_000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                this@ChatViewModel.endTimeText =
                    DateTimeUtil.formatElapsedTime(
                        seconds,
                        "小时", "分钟", "",
                        true,
                        false
                    )

                updateStatusText(isFromVideoFinished)
            }

            // Nothing happens at the end, so the last text from onTick stays on screen.
            override fun onFinish() {
            }
        }

        countdownTimer?.start()
    }

    // 更新底部状态提示文案
    private fun updateStatusText(isFromVideoFinished: Boolean = false) {
        // 1. 提取通话时长
        val durationStr = if (getCurrentConsult()?.call_info != null) {
            // The call duration is used ahead of the video duration. An empty consume counts as 0,
            // and text that is not a number makes toLong throw.
            val sec = getCurrentConsult()?.call_info?.consume?.takeIf { it.isNotEmpty() }?.toLong() ?: 0L
            DateTimeUtil.formatElapsedTime(sec, "小时", "分", "秒", true, true)
        } else if (getCurrentConsult()?.video_info != null) {
            val sec = getCurrentConsult()?.video_info?.consume?.takeIf { it.isNotEmpty() }?.toLong() ?: 0L
            DateTimeUtil.formatElapsedTime(sec, "小时", "分", "秒", true, true)
        } else {
            "0分0秒"
        }

        // --- 场景 A：图文咨询 (consultOrder != null) ---
        if (consultOrder != null) {
            // For a text consult the order of the branches is the priority: unlimited first, then
            // paid messages, then free messages, then none left.
            when {
                // 1. 只显示结束时间
                orderStatus != 0 -> {
                    statusText.value = hashMapOf(
                        "text" to "<font color='#FA6400'>$endTimeText</font>后结束",
                        "state" to "1"
                    )
                }
                // 2. 还有付费次数
                consultNum > 0 -> {
                    statusText.value = hashMapOf(
                        "text" to "还剩<font color='#FA6400'>${consultNum}条</font>消息可发送，<font color='#FA6400'>$endTimeText</font>后结束",
                        "state" to "1"
                    )
                }
                // 3. 有赠送免费次数
                noConsultNum > 0 -> {
                    statusText.value = hashMapOf(
                        "text" to "剩余${noConsultNum}条赠送的免费消息可发送",
                        "state" to "0"
                    )
                }
                // 4. 次数耗尽
                else -> {
                    statusText.value = hashMapOf(
                        "text" to "当前患者可发送给您的消息条数为0，只能看不能回。订购您的图文咨询服务获得${freeMessageLimit}条聊天消息",
                        "state" to "0"
                    )
                }
            }
            return
        }

        // --- 场景 B：电话/视频咨询 ---
        // 1. 视频咨询与电话咨询同时存在
        if (videoConsult != null && callConsult != null) {
            statusText.value = hashMapOf("text" to "${endTimeText}后结束", "state" to "1")
            return
        }

        // 2. 纯电话咨询
        if (callConsult != null) {
            statusText.value = hashMapOf(
                "text" to "已通话$durationStr，${endTimeText}后结束，电话咨询只能由您向患者发起电话通话！",
                "state" to "1"
            )
            return
        }

        // 3. 纯视频咨询
        if (videoConsult != null) {
            val text = if (isFromVideoFinished) {
                "已通话$durationStr，${endTimeText}后结束"
            } else {
                "已通话$durationStr，${endTimeText}后结束，视频咨询只能由您向患者发起视频通话！"
            }
            statusText.value = hashMapOf("text" to text, "state" to "1")
            return
        }

        // 4. 兜底逻辑 (免费消息检查)
        if (noConsultNum > 0) {
            statusText.value = hashMapOf(
                "text" to "剩余${noConsultNum}条赠送的免费消息可发送",
                "state" to "0"
            )
        } else {
            statusText.value = hashMapOf(
                "text" to "当前患者可发送给您的消息条数为0，只能看不能回。订购您的图文咨询服务获得${freeMessageLimit}条聊天消息",
                "state" to "0"
            )
        }
    }

    // =================================================================
    // 核心发送逻辑
    // =================================================================
    // 发送消息，文件消息先上传文件然后发送自定义消息
    @Synchronized
    fun sendMessage(
        message: MessageInfo,
        resend: Boolean,
        callback: ResultCallback<MessageInfo>?,
        isSelf: Boolean = true
    ) {
        // 1. 检查登录
        if (ChatHelper.getLoginUser().isEmpty()) {
            SentryReporter.reportError(user().doctor_id, "IM发消息失败")
            ChatHelper.loginIfNoUser()
        }

        // 2. 角色头像处理
        if (UserPrefs.getInstance(MSApplication.mContext).getRole() == "4") {
            message.doctorAvatar = MessageInfo.getGroupMembersInfo()?.teamMember?.get(user().doctor_id)?.doctorAvatar
                ?: user().broker_avatar
        }

        // 3. 设置基础属性
        message.isSelf = isSelf
        message.isRead = true
        message.peer = getPeerId()

        // A message with no peer is dropped before it is added to the list or the callback is
        // called, so the caller hears nothing.
        if (message.peer.isNullOrEmpty()) {
            return
        }

        message.status = 2001

        // 4. 处理 UI 更新
        if (!resend) {
            // For a new message, mp3 ones are skipped here and added only after upload; a resend
            // replaces the entry with the same msgId.
            if (!message.dataPath.contains("mp3")) addMessage(message)
        } else {
            replaceMessage(message, message.msgId)
        }
        callback?.onSuccess(message)

        // 5. 重发且未失败的消息直接发送
        if (resend && message.status != 2004) {
            sendMessageInternal(message, callback)
            return
        }

        // 6. 处理文件上传
        var fileType = ""
        var filePart: MultipartBody.Part? = null

        // Only types 2 and 4 carry a file; any other type leaves fileType empty and is sent
        // straight away.
        when (message.msgType) {
            2 -> {
                fileType = "2"
                val path = message.customInfo?.url.orEmpty()
                filePart = ApiUtils.createFilePartFromPath("file", File(path).name, path)
            }
            4 -> {
                fileType = "1"
                val path = message.customInfo?.path.orEmpty()
                val file = File(path)
                filePart = ApiUtils.createFilePart("file", file.name, file)
            }
        }

        // 如果没有文件需要上传，直接发送
        if (fileType == "") {
            sendMessageInternal(message, callback)
            return
        }

        // 7. 上传文件后发送
        RetrofitRegistry.getRetrofit07().create(ImApiService::class.java)
            .uploadFiles(ApiUtils.buildSignedParamsV1(hashMapOf("type" to fileType)).also { it.add(filePart) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<IMServiceResult>>() {
                override fun onSubscribe(d: Disposable) {
                    // The subscription is registered with the view model, so it is disposed with
                    // it.
                    super.onSubscribe(d); addDisposable(d)
                }

                override fun onSuccess(t: HttpResponse<IMServiceResult>) {
                    // mp3 消息上传成功后才添加到列表
                    if (message.dataPath.contains("mp3")) {
                        message.dataPath = t.data?.url.orEmpty()
                        addMessage(message)
                    }
                    message.dataPath = t.data?.url.orEmpty()

                    // 更新 URL 并发送自定义消息
                    val customMsg = if ("1" == fileType) {
                        message.customInfo?.path = t.data?.url.orEmpty(); MessageConverter.convertPathMessage(message)
                    } else {
                        message.customInfo?.url = t.data?.url.orEmpty(); MessageConverter.convertUrlMessage(message)
                    }

                    // 调用内部发送 API
                    sendMessageInternal(customMsg, callback)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)

                    // A failed upload marks the message 2004 and swaps it in place in the list, so
                    // the bubble shows as failed.
                    message.status = 2004
                    replaceMessage(message, message.msgId)
                    callback?.onError(0, "")
                }

                override fun onRequestEnd() { }
            })
    }
}

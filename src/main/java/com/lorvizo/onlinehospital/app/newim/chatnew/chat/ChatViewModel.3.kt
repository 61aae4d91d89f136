package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.bean.ConsultSummaryDetailBean
import com.lorvizo.onlinehospital.app.newim.bean.GoNewChatParams
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.bean.QuestionInfo
import com.lorvizo.onlinehospital.app.newim.callback.ImService
import com.lorvizo.onlinehospital.app.newim.data.bean.CheckChiefWaitAuditBean
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.db.dao.MessageDao
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseViewModel
import com.lorvizo.onlinehospital.utils.request.getFirstPart
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import com.selrero.imui.videotele.VideoTeleSuspensionView

class ChatViewModel : BaseViewModel() {

    interface ChatCallback {
        fun onResult(first: String, second: String)
        fun onError()
    }

    interface ConsultRxCallback {
        fun onConsultResult(result: ConsultRxResult)
        fun onError()
    }

    /**
     * 参数键名常量。
     */
    object ExtraKeys {
        const val recipeIdKey = "key_recipe_id"
        const val orderSnKey  = "key_order_sn"
    }

    private var loading = false
    private var hasUnreadConsult = false
    private var hasTeleConsult = false
    /** 会话状态：当前会诊单。 */
    private var consultOrder: LastOrderResultV2.Consult? = null
    /** 会话状态：按时间优先级选中的主会诊单。 */
    private var primaryConsult: LastOrderResultV2.Consult? = null
    private var consultStartTime = 0L
    private var videoConsult: LastOrderResultV2.Consult? = null
    private var hasVideoConsult = false
    private var chatParams: GoNewChatParams? = null
    private var callConsult: LastOrderResultV2.Consult? = null
    private var isGroup = false
    private var consultId2 = ""

    /** 会话消息：当前聊天区消息列表。 */
    private val messageList = mutableListOf<MessageInfo>()
    /** UI 状态：页面加载与按钮状态变更。 */
    private val loadingState = MutableLiveData<BaseViewModel.UiModelEvent<Any>>()
    private var repository = HospitalRepository()
    /** 核心标识：当前患者业务 ID。 */
    private var consultId = ""
    /** 核心标识：问诊 ID。 */
    private var interrogationId = ""
    private var videoTypeLiveData = MutableLiveData<BaseViewModel.UiModel<VideoTeleSuspensionView.SuspensionType>>()
    private var loginkey = ""
    private var doctorInfoLiveData = MutableLiveData<Result<DoctorInfoV2Bean>>()
    private var consultSummaryLiveData = MutableLiveData<Result<ConsultSummaryDetailBean>>()
    private var orderLiveData = MutableLiveData<Result<Any>>()
    private var auditLiveData = MutableLiveData<Result<CheckChiefWaitAuditBean>>()
    /**
     * The database is opened only on the first chatDao access.
     */
    private val daoLazy = lazy { AppDatabase.getInstance().messageDao }
    fun getDoctorInfoLiveData(): LiveData<Result<DoctorInfoV2Bean>>        = doctorInfoLiveData
    fun getConsultSummaryLiveData(): LiveData<Result<ConsultSummaryDetailBean>> = consultSummaryLiveData
    fun getOrderLiveData(): LiveData<Result<Any>>       = orderLiveData
    fun getAuditLiveData(): LiveData<Result<CheckChiefWaitAuditBean>> = auditLiveData
    private val chatDao: MessageDao get() = daoLazy.value
    private lateinit var summaryLiveData: MutableLiveData<String>
    fun getSummaryLiveData(): LiveData<String> = summaryLiveData
    private lateinit var titleLiveData: MutableLiveData<String>
    fun getMutableTitleLiveData(): MutableLiveData<String> = titleLiveData
    /**
     * getTitleLiveData and getMutableTitleLiveData throw until this has been called.
     */
    fun setTitleLiveData(liveData: MutableLiveData<String>) { titleLiveData = liveData }
    fun getTitleLiveData(): LiveData<String> = titleLiveData
    private val messageListener = object : ImService.MessageListener {
        override fun onNewMessagesAdded() {
            // Group chats are not marked as read when new messages arrive.
            if (!isGroup) {
                load_state_hasread(true)
            }
        }
    }

    fun initialize(
        hasVideo: Boolean,
        extractGroup: Boolean,
        mCurrentPeer: String,
        consult: LastOrderResultV2.Consult?,
        videoOrder: LastOrderResultV2.Consult?,
        callOrder: LastOrderResultV2.Consult?,
        supportTele: Boolean,
        params: GoNewChatParams?
    ) {
        loginkey = UserPrefs.getInstance(ChatHelper.appContext).loginKey
        hasVideoConsult = hasVideo
        isGroup = extractGroup
        hasTeleConsult = supportTele
        this.consultOrder = consult
        this.primaryConsult = consult
        this.videoConsult = videoOrder
        this.callConsult = callOrder
        this.consultId2 = mCurrentPeer
        // Every "_2" occurrence is removed, not only a suffix; "8_2" becomes "8". consultId2 keeps
        // the raw peer for the "10000_0" checks.
        consultId = mCurrentPeer.replace("_2", "")
        chatParams = params

        // This recomputes consultOrder and primaryConsult, overwriting the values assigned just
        // above.
        updateConsults(consult, videoOrder, callOrder)
        loading = false
        hasUnreadConsult = true

        // The listener is registered before updateStatus so that messages arriving after the
        // status update still mark the chat as read.
        ChatHelper.addListener(messageListener)
        ChatHelper.updateStatus(isGroup, getPeerId(), null)
    }

    /**
     * 根据当前会诊单集合更新会诊上下文：
     * - 重新计算会诊类型按钮态
     * - 重新选择主会诊单
     * - 对指定定向类型的视频订单补拉发起方式
     */
    private fun updateConsults(curr_consult: LastOrderResultV2.Consult?, video_consult: LastOrderResultV2.Consult?, call_consult: LastOrderResultV2.Consult?) {
        consultOrder  = curr_consult
        videoConsult = video_consult
        callConsult  = call_consult
        // Both orders give BOTH, a single order gives its own type, and none posts null.
        videoTypeLiveData.value = createUiModel(data = when {
            video_consult != null && call_consult != null -> VideoTeleSuspensionView.SuspensionType.BOTH
            video_consult != null                -> VideoTeleSuspensionView.SuspensionType.VIDEO
            call_consult != null                 -> VideoTeleSuspensionView.SuspensionType.TELE
            else                                 -> null
        })

        // A missing order counts as 0 so that it loses the priority comparison below.
        val currentValidUntil = curr_consult?.let { TimeUtil.getConsultTimeMillis(it) } ?: 0L
        val videoValidUntil = video_consult?.let { TimeUtil.getConsultTimeMillis(it) } ?: 0L
        val teleValidUntil = call_consult?.let { TimeUtil.getConsultTimeMillis(it) } ?: 0L

        primaryConsult = when {
            // The comparisons are strict, so ties fall through. With current and video both at 100
            // and tele at 0, video wins. When all three are 0 (no orders), call_consult is chosen
            // and may be null.
            currentValidUntil > videoValidUntil && currentValidUntil > teleValidUntil -> curr_consult
            videoValidUntil > teleValidUntil -> video_consult
            else -> call_consult
        }

        interrogationId = primaryConsult?.interrogation_id ?: ""

        primaryConsult?.let { primary ->
            consultStartTime = TimeUtil.getConsultTimeMillis(primary)
            // order_indate is read as seconds, and a null or empty value counts as 0. For example,
            // an indate of 1800 with the start 600 s ago leaves 1200; an expired order gives a
            // negative number.
            val validPeriod = primary.order_indate.takeIf { !it.isNullOrEmpty() }?.toLong() ?: 0L
            val remainingSeconds = validPeriod - ((System.currentTimeMillis() - consultStartTime) / 1000)
            startCountdown(remainingSeconds)
        }

        primaryConsult?.let { primary ->
            updateQuestionInfo(
                QuestionInfo().apply {
                    age = primary.age; name = primary.name; mobile = primary.mobile
                    sex = primary.sex; user_id = primary.user_id; birthday = primary.birth_date
                }
            )
        }

        val directFlag = video_consult?.is_directional
        // A null is_directional is not in the list, so it takes the else branch.
        if (directFlag in listOf("1", "3", "5", "7")) {
            launchWithCodeCallback(
                block = { imRepository.fetchOrderBasicInfo() },
                map   = { r -> setInitiatedFlag(r.data.initiationMethod == "2") }
            )
        } else {
            updateDirectionalState()
        }
    }

    /** 获取聊天消息列表。 */
    fun getMessages(): List<MessageInfo> = messageList

    /** 获取首条消息时间不为 0 的消息。 */
    fun getFirstValidMessage(): MessageInfo? =
        messageList.firstOrNull { it.msgTime != 0L }

    /** 当前患者业务 ID。 */
    fun getPatientId(): String = consultId

    /**
     * 当前聊天会话 peerId：
     * - 固定会话 10000_0 直接使用该 peerId
     * - 普通会话由“医生ID + 患者ID”拼装
     */
    fun getPeerId(): String {
        // Ordinary peers are built as "2_<doctorId>_<consultId>"; doctor 5 and patient 8 give
        // "2_5_8".
        return if (consultId2 == "10000_0") consultId2 else "2_${chatParams?.doctorId}_$consultId"
    }

    /** 当前会诊归属医生 ID，固定会话 10000_0 按登录医生处理。 */
    fun getChiefDoctorID(): String {
        // The fixed "10000_0" session has no doctor part in its peer, so the logged-in doctor is
        // used.
        return if (consultId2 == "10000_0") {
            LoginInfoHolder.getLoginInfo().doctor_id
        } else {
            getFirstPart(getPeerId())
        }
    }

    /** 当前登录医生是否就是会诊归属医生。 */
    fun isSelfChiefDoctor(): Boolean {
        return getChiefDoctorID() == LoginInfoHolder.getLoginInfo().doctor_id
    }

    /** 当前问诊 ID。 */
    fun getInterrogationId(): String {
        return interrogationId
    }

    /** 统一包装 UI 状态模型。 */
    private fun <T> UiModelState(showLoading: Int, showError: Int, body: T? = null) =
        ChatModel(showLoading, showError, body)

    /**
     * 初始化页面启动时所需的全部数据与副作用。
     */
    fun start() {
        autoCreateGroup()
        fetchConsultInfo()
        loadDefaultConsultNum()

        refreshMessageCount()
        updateConsultButton()
        // Without a current consult the request is sent with an empty consult ID.
        requestConsultEnd(consultId, getCurrentConsult()?.consult_id ?: "", null)

        loadGroupMembers()
    }
    fun onResume() {
        onResumeRefresh()
        loadLastOrder(false)
    }

    /**
     * 根据医生身份和收费设置更新按钮状态。
     */
    fun updateConsultButton() {
        if (isSelfChiefDoctor()) {
            // Either flag being "1" is enough for event 8; both must differ from "1" for event 7.
            if (LoginInfoHolder.getLoginInfo().is_consult_fee == "1" || LoginInfoHolder.getLoginInfo().consult_no_directional == "1") {
                loadingState.value = createUiEvent(8)
            } else {
                loadingState.value = createUiEvent(7)
            }
        } else {
            updateDoctorButton()
        }
    }

    private fun updateDoctorButton() {
        // With no chief doctor ID there is nothing to query, so the button state is left
        // unchanged.
        if (this.getChiefDoctorID().isEmpty()) return
        val value = doctorInfoLiveData.value
        // A cached success is reused only when it belongs to the current chief doctor. Otherwise a
        // fetch starts, but not while one is already Loading, so repeated calls do not stack
        // requests.
        if (value is Result.Success && value.data.doctor_id.toString() == this.getChiefDoctorID()) {
            if (value.data.is_consult_fee.toString() == "1" || value.data.is_live_power == 1 || value.data.is_telephone_diagnosis == 1) {
                loadingState.value = createUiEvent(8)
            } else {
                loadingState.value = createUiEvent(7)
            }
        } else if (value !is Result.Loading) {
            launchWithSaveData(
                liveData = doctorInfoLiveData,
                block = { apiRepository.getDoctorInfo(mapOf("doctor_id" to this.getChiefDoctorID(), "user_id" to "")) }
            )
        }
    }

    /**
     * 加载默认问诊条数：有数据时更新条数，缺省为 20。
     */
    private fun loadDefaultConsultNum() {
        launchWithCodeCallback(
            block = { imRepository.fetchDefaultConsultNum(consultId, getChiefDoctorID()) },
            map   = { r ->
                r.data?.takeIf { it.isNotEmpty() }?.let { list ->
                    setConsultNum(list[0]?.number ?: "20")
                    // This runs only when the list is non-empty, right after the count is set.
                    onConsultNumChanged()
                }
            }
        )
    }

    /**
     * 加载当前患者完整信息。
     *
     * - 该请求以登录医生ID + 患者ID + 当前归属医生ID 作为查询条件。
     * - 失败时回传 null。
     */
    fun loadPatientInfo() {
        // Without a patient ID no request is made and patientInfoLiveData keeps its previous
        // value.
        if (consultId.isEmpty()) return
        val doctorId = LoginInfoHolder.getLoginInfo().doctor_id
        repository.loadPatientInfo(doctorId, consultId, getChiefDoctorID(), object : RxHttpObserver<HttpResponse<PatientInfoV2>>() {
            override fun onSuccess(response: HttpResponse<PatientInfoV2>?) {
                patientInfoLiveData.value = createUiModel(data = response?.data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Failure posts null data so observers can tell it apart from a pending load.
                patientInfoLiveData.value = createUiModel(data = null)
            }

            override fun onRequestEnd() {
            }
        })
    }



    /**
     * 结束当前订单。
     */
    fun closeOrder(orderId: String) {
        // Event 100 is paired with endLoading on success and event 101 at request end. Event 101
        // is posted whether or not the request succeeded.
        loadingState.value = createUiEvent(100)
        repository.finishOrder(getChiefDoctorID(), orderId, object : RxHttpObserver<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>?) {
                endLoading()

                orderResultLiveData.value = createUiModel(isSuccess = true, data = orderId)
            }
            override fun onRequestEnd() {
                requestEndLiveData.value = createUiEvent(101)
            }
        })
    }


}

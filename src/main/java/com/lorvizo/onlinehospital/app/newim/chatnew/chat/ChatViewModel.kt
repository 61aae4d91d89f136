/*
 * Drives a doctor-side chat screen with one patient: it keeps an in-memory message list,
 * republishes copies of it through messageListLive, and merges messages from the IM SDK, the local
 * database and a server history API. Consult orders (text, video and phone), supplied by
 * initialize and reloaded by loadLastOrder, decide the primary consult, the countdown and the
 * bottom status text in statusText. initialize must run before start, because it sets loginkey,
 * the peer ids and the IM listener that the requests and message paths read. A reset load runs
 * fetchMessageHistory, then loadLatestMessages, then loadServerHistory and finally
 * endFirstMessageLoading. While fetching is true, incoming messages wait in newMessageCache and
 * are merged at that last step; requests report progress as numbered events on loadingState, most
 * with 100 before and 101 after.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.credentials.vm.CredentialsRepository
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderBean
import com.lorvizo.onlinehospital.app.home.order.bean.DrugsOrderBean
import com.lorvizo.onlinehospital.app.mydata.bean.ExpertBean
import com.lorvizo.onlinehospital.app.myoptimization.ShareInfoRepository
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.bean.AutoCreateGroupBean
import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.ConsultSummaryDetailBean
import com.lorvizo.onlinehospital.app.newim.bean.GoNewChatParams
import com.lorvizo.onlinehospital.app.newim.bean.GroupDoctorInfo
import com.lorvizo.onlinehospital.app.newim.bean.GroupMembersInfo
import com.lorvizo.onlinehospital.app.newim.bean.HistoryMessage
import com.lorvizo.onlinehospital.app.newim.bean.IMServiceResult
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.bean.QuestionInfo
import com.lorvizo.onlinehospital.app.newim.callback.ImService
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.data.api.ImApiService
import com.lorvizo.onlinehospital.app.newim.data.bean.CheckChiefWaitAuditBean
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.app.newim.data.bean.FinishOrderItem
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.home.order.bean.CloseOrderReasonBean
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.patient.api.PatientApi
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.ApiRepository
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.ConsultFormStateBean
import com.lorvizo.onlinehospital.data.bean.EvaluateDetailV2
import com.lorvizo.onlinehospital.data.bean.MedicineOrderStateBean
import com.lorvizo.onlinehospital.data.bean.MessageCountBean
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.data.bean.VisitOrderStateBean
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.db.dao.MessageDao
import com.lorvizo.onlinehospital.http.ApiUtils
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseViewModel
import com.lorvizo.onlinehospital.utils.formatElapsedTime
import com.lorvizo.onlinehospital.utils.SentryReporter
import com.lorvizo.onlinehospital.utils.coroutine.launchWithCodeCallback
import com.lorvizo.onlinehospital.utils.request.getFirstPart
import com.lorvizo.onlinehospital.utils.request.getSecondPart
import com.lorvizo.onlinehospital.utils.request.ignoreBlock
import com.lorvizo.onlinehospital.utils.request.launchWithCodeCallback
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import com.lorvizo.onlinehospital.utils.request.reportException
import com.selrero.imui.bean.AtPersonBean
import com.selrero.imui.videotele.VideoTeleSuspensionView
import com.tencent.imsdk.v2.V2TIMMessage
import debug.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody


/**
 * Function object that ignores whatever value it is given.
 */
class NoopConsumer : (Any?) -> Unit {
    override fun invoke(response: Any?) {
    }
}


/**
 * Function object that ignores the HTTP response it is given.
 */
class ResponseIgnorer : (HttpResponse<Any>) -> Unit {
    override fun invoke(response: HttpResponse<Any>) {
    }
}

/**
 * Observer that hands a ConsultRxResult response to a ChatViewModel.ConsultRxCallback. The
 * callback gets the data when both the data and the callback are present, and null when the body
 * is missing. Nothing happens when the callback itself is null. This class does not call the
 * callback's onError, and it ends the page loading state with event 101 when the request ends.
 */
class ConsultRxCallback2(
    // 把回调传进来
    private val callback: ChatViewModel.ConsultRxCallback?,  // 相关回调 函数，支持lamda
    private val model: ChatViewModel
) : RxHttpObserver<HttpResponse<ConsultRxResult>>() {
    override fun onSuccess(response: HttpResponse<ConsultRxResult>) {
        val data = response.data
        val c = callback
        if (data != null && c != null) {
            c.onConsultResult(data)
        } else {
            callback?.onConsultResult(null)
        }
    }

    override fun onRequestEnd() {
        model.loadingState.value = model.emitUiStateEvent(101)
    }
}

/**
 * Observer for the consult session query sent by requestConsultEnd. It reports prescription_type
 * to the callback and switches the page between events 15 and 16 based on that value.
 */
class PrescriptionTypeCallback(
    private val callback: ChatViewModel.ChatCallback?,
    private val model: ChatViewModel
) : RxHttpObserver<HttpResponse<HashMap<String, String>>>()
{
    override fun onSuccess(response: HttpResponse<HashMap<String, String>>) {
        val data = response.data
        // 处方
        if (data != null) {
            // A missing prescription_type key is reported as an empty string, and the api argument
            // is passed empty here.
            callback?.onResult(data["prescription_type"] ?: "", "")
            // 按处方类型切换页面状态
            if (data["prescription_type"] == "4") {
                model.loadingState.value = model.emitUiStateEvent(15)
            } else {
                model.loadingState.value = model.emitUiStateEvent(16)
            }
        }
    }

    /**
     * Pairs with the event 100 that requestConsultEnd emits before the request.
     */
    override fun onRequestEnd() {
        model.loadingState.value = model.emitUiStateEvent(101)
    }
}

/**
 * Observer for loadDrugsOrder(order_sn, block). The block runs only when the response carries a
 * DrugsOrderBean, so a null body ends with nothing but the 101 event at request end.
 */
class DrugsOrderCallback(private val block: (DrugsOrderBean) -> Unit,  // 相关回调 函数，支持lamda
    private val model: ChatViewModel
) : RxHttpObserver<HttpResponse<DrugsOrderBean>>()
{
    override fun onSuccess(response: HttpResponse<DrugsOrderBean>) {
        val data = response.data
        if (data != null) {
            block(data)
        }
    }

    override fun onRequestEnd() {
        model.loadingState.value = model.emitUiStateEvent(101)
    }
}

/**
 * Each invoke builds a new CredentialsRepository; no instance is cached.
 */
class CredentialsVmFactory : () -> CredentialsRepository {
    override fun invoke(): CredentialsRepository = newCredentialsVm()

    fun newCredentialsVm() = CredentialsRepository()
}

/**
 * Bridges the IM SDK send result back into the view model. It copies the SDK's id, message object,
 * timestamp and seq onto the sent MessageInfo, swaps a status-updated copy into the message list,
 * and forwards the outcome to the caller's callback.
 */
class SendMessageCallback(
    private val info: MessageInfo, private val model: ChatViewModel, private val callback: ResultCallback<MessageInfo>?
) : ResultCallback<V2TIMMessage> {
    override fun onSuccess(data: V2TIMMessage) {
        info.apply {
            // info is changed before the copy is made, so the copy below carries the SDK-assigned
            // msgId, timestamp and seq.
            msgId = data.msgID
            timMessageV2 = data
            msgTime = data.timestamp
            seq = data.seq
        }
        // Status 改成已经成功
        val newMsg = info.copy().apply { status = 2003 }
        // The list lookup uses info.msgId, which by now holds the SDK msgID written above. Only
        // this success path also writes the message to the database.
        model.replaceMessage(newMsg, info.msgId)
        model.persistMessage(newMsg)
        callback?.onSuccess(newMsg)
    }

    override fun onError(errCode: Int, errMsg: String, module: String) {
        // A failed send is marked 2002 and replaced in the list but not written to the database.
        // The callback gets the SDK error code and message; the module argument is dropped.
        val newMsg = info.copy().apply { status = 2002 }
        model.replaceMessage(newMsg, info.msgId)  // 不需要再发
        callback?.onError(errCode, errMsg)
    }

    /**
     * Intermediate responses are ignored.
     */
    override fun onResponse(data: Any) {
    }
}

/**
 * Singleton variant of CredentialsVmFactory; each call still creates a fresh repository.
 */
object CredentialsVmProvider : () -> CredentialsRepository {
    override operator fun invoke() = newCredentialsVm()

    fun newCredentialsVm() = CredentialsRepository()
}

/**
 * Debug helper that logs each message of the given list when invoked.
 */
class EndFirstLoadingLogger(private val messages: List<MessageInfo>) : () -> Unit {
    override operator fun invoke() = logMessageCache()

    fun logMessageCache() {
        for (info in messages) {
            Logger.d("IMUI endFirstMessageLoading newMessageCache -> $info")
        }
    }
}

/**
 * View model behind the chat page. The state below is read and written by the IM listener, the
 * request observers and the coroutines this class launches in viewModelScope.
 */
class ChatViewModel : BaseViewModel() {


    /**
     * Obtained from the application context at construction; DAO access goes through messageDao.
     */
    val database: AppDatabase = AppDatabase.getDatabase(MSApplication.mContext)

    /**
     * Written only by notifyListChanged, each time with a new copy of messageList plus a change
     * type and a count.
     */
    private val messageListData = MutableLiveData<ChatModel<List<MessageInfo>>>()
    /**
     * Set by loadLastOrder only when it is not switching to a group; getLastConsult reads its
     * consult.
     */
    private var lastOrderData = MutableLiveData<LastOrderResultV2>()

    /**
     * Filled by autoCreateGroup; runWhenGroupReady treats a Result.Success here as proof that the
     * group exists.
     */
    private var groupLiveData = MutableLiveData<Result<AutoCreateGroupBean>>()
    /**
     * Filled by loadGroupMembers. getMembersInfo reads it and starts a load when it holds neither
     * data nor a pending load.
     */
    private var membersLiveData = MutableLiveData<Result<GroupMembersInfo>>()

    companion object {
        const val STATE_1 = 1
        const val STATE_2 = 2
        const val STATE_3 = 3
        const val STATE_4 = 4
        const val STATE_5 = 5
        const val STATE_6 = 6
        const val STATE_7 = 7
        const val STATE_8 = 8
        const val STATE_9 = 9
        const val STATE_10 = 10
        const val STATE_11 = 11
        const val STATE_12 = 12
        const val STATE_13 = 13
        const val STATE_14 = 14
        const val STATE_15 = 15
        const val STATE_16 = 16

        /**
         * 消息转化为UI识别的消息
         * */
        private fun saveNewMessages(
            data: List<HistoryMessage>, model: ChatViewModel, response: Ref.BooleanRef
        ) {
            // Converts server history into UI messages and keeps only those this session has not
            // stored yet, matched by session id, msgId and msgTime. Each new one is queued in
            // newMessageCache, which endFirstMessageLoading later merges into the list, and is
            // inserted into the database. Both callers wrap this in database.runInTransaction. A
            // null conversion result changes nothing.
            val pMsgList = MessageConverter.toMessageInfoList(data, model.getPeerId())
            if (pMsgList != null) {
                for (msg in pMsgList) {
                    val query = model.messageDao.queryMessage(
                        model.buildSessionId(), msg.msgId, msg.msgTime
                    )
                    if (query == null) {
                        // Tells the caller that at least one new message was found; this method
                        // never resets it to false.
                        response.element = true
                        model.newMessageCache.add(msg)
                        // Stored with false as the third argument, whereas loadLatestMessages
                        // inserts without that argument.
                        model.messageDao.insertMessage(
                            ChatMessageDb.fromMessageInfo(msg, model.buildSessionId(), false)
                        )
                    }
                }
            }
        }
    }

    /**
     * Keys of the outer map returned by loadMedicineOrderStates.
     */
    object ExtraKeys {
        /** 处方单ID extra key */
        const val recipeIdKey = "key_recipe_id"
        /** 订单流水号 extra key */
        const val orderSnKey = "key_order_sn"
    }

    /**
     * Read-only view for the UI. Each value is a snapshot, so changing the list an observer
     * receives does not change messageList.
     */
    val messageListLive: LiveData<ChatModel<List<MessageInfo>>>
        get() = messageListData

    /**
     * The single list the UI mirrors. Changes made through addMessages, replaceMessage,
     * updateMessageStatus, removeMessage, remove, clear and loadMessages(true) are followed by
     * notifyListChanged, which publishes a copy.
     */
    private val messageList: MutableList<MessageInfo> = ArrayList()

    /** 加载历史消息期间收到的新消息 */
    private var pendingMessages: MutableList<MessageInfo> = ArrayList()

    private val credentials: CredentialsRepository by lazy { CredentialsRepository() }
    /**
     * Separate lazily created instance used by submitStatus and requestRefuseOrder.
     */
    private val credentialsRepository by lazy { CredentialsRepository() }
    private val extrasData = MutableLiveData<HashMap<String, String>>()
    val extrasLive: LiveData<HashMap<String, String>>
        get() = extrasData

    /**
     * Numbered UI events for the page. Most requests emit 100 when they start and 101 when they
     * finish. Other numbers carry results, such as 7 or 8 for the consult button and 14 with the
     * close-order reason list.
     */
    internal val loadingState = MutableLiveData<BaseViewModel.UiModelEvent<Any?>>()
    val loadingStateLive: LiveData<BaseViewModel.UiModelEvent<Any?>>
        get() = loadingState

    /**
     * Starts true, so live messages that arrive before the first history load finishes are
     * buffered in newMessageCache instead of being added to the list. onFirstMessageLoaded sets it
     * false, and loadMessages(true) sets it back to true.
     */
    private var fetching = true
    private var historyCount = 0
    /**
     * Reset to 0 by loadMessages(true), and increased there when a paging request arrives while a
     * load is still busy.
     */
    internal var pageIndex: Int = 1
    /**
     * Page size for the IM history call and the server history calls. fetchServerMessages treats a
     * page of exactly 20 as full, which matches this value.
     */
    private val pageSize = 20
    /**
     * Maximum number of stored messages that loadLocalMessages reads from the database in one
     * query.
     */
    private val messageLimit = 300
    private var startTimestamp: Long = System.currentTimeMillis() / 1000
    private var endTimestamp: Long = System.currentTimeMillis() / 1000
    /**
     * Turned false by loadServerHistory once a server page comes back shorter than pageSize;
     * nothing here sets it back to true.
     */
    var hasMore = true
    private var canLoadMore = true
    private var repository: HospitalRepository = HospitalRepository()
    private var consultRepository: ImRepository = ImRepository()
    private var gson: Gson = Gson()
    /**
     * Re-entry guard for loadMessages. It is set and cleared within the same synchronous call, so
     * it does not cover the asynchronous loads that call starts.
     */
    private var loading: Boolean = false

    /**
     * Formatter for 24-hour date-time strings with seconds.
     */
    val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Candidates for @-mentions; resolveAtIds matches typed names against these entries.
     */
    val atPersons: MutableList<AtPersonBean> = ArrayList()
    var currentAtPerson: AtPersonBean = AtPersonBean()

    private val messageIds: MutableList<String> = ArrayList()

    private var consultNum: Int = 0
    private var isChatVisible: Boolean = false

    /**
     * Patient id: consultId2 with every "_2" removed, so "123_2" becomes "123". It is used in most
     * requests and in the session id.
     */
    private var consultId: String = ""
    /**
     * Raw peer id passed to initialize. The value "10000_0" switches getPeerId, getChiefDoctorID
     * and buildSessionId to their fixed-session branch; resetState clears it.
     */
    private var consultId2: String = ""
    /**
     * Taken from the primary consult's interrogation_id; empty when there is no primary consult.
     */
    private var interrogationId: String = ""
    /**
     * Read from UserPrefs in initialize; requests made before that send an empty key.
     */
    private var loginkey: String = ""

    private var durationText = "0小时0分钟"
    private var messageQuota = "20"

    /**
     * Rebuilt from the primary consult by updateConsults; left unchanged when there is no primary
     * consult.
     */
    var questionInfo: QuestionInfo? = null
    private var hasTeleConsult = false
    /**
     * Chosen by updateConsults as the order with the largest consult time; getCurrentConsult
     * returns it.
     */
    var primaryConsult: LastOrderResultV2.Consult? = null
        private set

    var startTime: Long = 0L
        private set

    /**
     * Mirrors the last status from loadConsultStatus (a status of "1" gives true); resetState
     * clears it.
     */
    internal var isCheckPending: Boolean = false

    /**
     * Set in initialize; when true, runWhenGroupReady skips the group check.
     */
    var hasVideoConsult = false
    /**
     * The text consult order. When it is non-null, updateStatusText uses the message-count texts
     * instead of the call texts.
     */
    private var consultOrder: LastOrderResultV2.Consult? = null
    /**
     * Video and phone orders. Besides being exposed to the page, they decide the call entry type
     * and the call-related status texts.
     */
    var videoConsult: LastOrderResultV2.Consult? = null
    var callConsult: LastOrderResultV2.Consult? = null
    /**
     * Copied from unlimitNum in refreshMessageCount, with null becoming 0. Any non-zero value
     * makes the text-consult status show only the remaining time.
     */
    private var orderStatus = 0

    /**
     * Remaining seconds of the primary consult, computed in updateConsults. It can be zero or
     * negative once the validity period has passed.
     */
    var countdownSeconds: Long = 0
    private var chatParams: GoNewChatParams? = null
    /**
     * At most one timer runs, because startCountdown cancels the previous one; onCleared cancels
     * the last one.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Passed to every IM call that distinguishes group chats from one-to-one chats.
     */
    private var isGroup: Boolean = false

    private var orderChecked = false
    private var summaryChecked = false
    private var auditChecked = false

    private var orderJob: Job? = null
    private var messageJob: Job? = null

    private var textLiveData = MutableLiveData<BaseViewModel.UiModel<String>>()
    val textLive: LiveData<BaseViewModel.UiModel<String>>
        get() = textLiveData

    /**
     * Set by loadPatientInfo; a failed request publishes null data.
     */
    private var patientInfoLiveData = MutableLiveData<BaseViewModel.UiModel<PatientInfoV2?>>()
    val patientInfoLive: LiveData<BaseViewModel.UiModel<PatientInfoV2?>>
        get() = patientInfoLiveData

    /**
     * Set by loadExpertInfo and reset to null by resetExpertInfo.
     */
    private var expertInfoData = MutableLiveData<BaseViewModel.UiModel<ExpertBean?>>()
    val expertInfoLive: LiveData<BaseViewModel.UiModel<ExpertBean?>>
        get() = expertInfoData

    /**
     * Which call entries to show. updateConsults sets it, and setInitiatedFlag overrides it for
     * non-directional video orders.
     */
    private var videoTypeLiveData = MutableLiveData<BaseViewModel.UiModel<VideoTeleSuspensionView.VideoTeleType?>>()
    val videoTypeLive: LiveData<BaseViewModel.UiModel<VideoTeleSuspensionView.VideoTeleType?>>
        get() = videoTypeLiveData

    var stringResult = MutableLiveData<Result<String>>()

    /**
     * Result of loadConsultStatus.
     */
    var checkResult = MutableLiveData<Result<Boolean>>()
    /**
     * Result of submitStatus: the requested status on success, false on either error path.
     */
    var boolResult2 = MutableLiveData<Result<Boolean>>()

    /**
     * Callback used by requestConsultEnd, loadDrugsOrder and loadLatestConsult.
     * PrescriptionTypeCallback and loadLatestConsult pass an empty second argument.
     */
    interface ChatCallback {
        fun onError()
        fun onResult(
            state: String,
            api: String
        )
    }

    /**
     * Callback for consult info. loadConsultInfo calls onError both for an empty body and for a
     * failed request.
     */
    interface ConsultRxCallback {
        fun onError()
        fun onConsultResult(result: ConsultRxResult?)
    }

    /**
     * Count of gifted free messages left, from refreshMessageCount; it is shown when no paid count
     * applies.
     */
    private var noConsultNum = 0

    /**
     * Lazy repository used for the chief doctor info lookup in updateDoctorButton.
     */
    private val apiRepo: ApiRepository by lazy { ApiRepository() }

    /**
     * Cached chief doctor info. updateDoctorButton reuses it only when its doctor_id matches the
     * current chief doctor.
     */
    private var doctorInfoLiveData = MutableLiveData<Result<com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean>>()
    private var consultSummaryData = MutableLiveData<Result<ConsultSummaryDetailBean>>()
    private var commonResult = MutableLiveData<Result<Any>>()
    private var chiefAuditData = MutableLiveData<Result<CheckChiefWaitAuditBean>>()

    private var tipData = MutableLiveData<String>()
    private var hintData = MutableLiveData<String>()

    /**
     * Listener registered in initialize; it only handles messages whose peer equals getPeerId().
     */
    private val messageListener = object : ImService.MessageListener {
        override fun onMessagesReceived(msgs: MutableList<MessageInfo>?) {
            // A null batch ends the callback; messages for other peers are skipped.
            for (info in msgs ?: return) {
                if (info != null && getPeerId() == info.peer) {
                    // Custom messages of msgType 200 with type "1" are not added to the list; they
                    // only send the local "chat_end" broadcast.
                    if (info.msgType == 200 && info.customInfo != null && "1" == info.customInfo?.type) {
                        // 会话结束的自定义消息
                        LocalBroadcastManager.getInstance(MSApplication.mContext)
                            .sendBroadcast(Intent("chat_end"))
                    } else {
                        // 补全群成员（医生）信息
                        val doctorInfo = MessageInfo.getGroupMembersInfo()?.teamMember
                            ?.get((info.fromUser ?: "").replace("_1", ""))
                        // Sender ids carry a "_1" suffix that is stripped before the team lookup,
                        // so "88_1" looks up "88". Messages from senders not in the team keep
                        // their own fields.
                        if (doctorInfo != null) {
                            info.doctorName = doctorInfo.doctorName
                            info.doctorTitle = doctorInfo.doctorTitle
                            info.doctorAvatar = doctorInfo.doctorAvatar
                            info.roleId = doctorInfo.groupRoleId
                            info.groupName = MessageInfo.getGroupMembersInfo()?.group?.name ?: ""
                        }
                        Logger.d("IMUI 监听到新消息 " + info.msgTime + " " + info.seq + " " + info.msgType)
                        // While the first load runs, messages are buffered, except show_type "2"
                        // messages, which are dropped. The continue also skips read marking and
                        // the list notification for buffered messages.
                        if (fetching) {
                            // 加载历史消息期间先缓存新消息
                            if (info.customInfo?.show_type != "2") {
                                newMessageCache.add(info)
                            }
                            continue
                        }
                        // After loading, each message joins the list, but show_type "2" messages
                        // are not persisted.
                        addMessage(info)
                        if (info.customInfo?.show_type != "2") {
                            persistMessage(info)
                        }
                        // A type 24 message whose title contains "结束" or "开始" triggers a fresh
                        // order load, so the status text and countdown follow the change.
                        if (info.msgType == 24) {
                            val title = info.customInfo?.title ?: ""
                            if (title.contains("结束") || title.contains("开始")) {
                                loadLastOrder(false)
                            }
                        }
                    }
                    // Messages that arrive while the page is visible (between onResume and
                    // onStopped) are marked read locally and at the IM side.
                    if (isChatVisible) {
                        info.isRead = true
                        ChatHelper.updateStatus(isGroup, getPeerId(), null)
                    }
                    // Also reached for the chat_end message, so observers get a fresh snapshot
                    // even when nothing was added.
                    notifyListChanged(4, 0)
                }
            }
        }

        // A recalled message is rewritten in place by updateMessageStatus.
        override fun onRecvMessageRevoked(msgId: String) {
            updateMessageStatus(msgId)
        }
    }

    private var finishOrdersData = MutableLiveData<Result<List<FinishOrderItem>>>()
    private var operateResult = MutableLiveData<Result<Any>>()
    private var submitResult = MutableLiveData<Result<Any>>()



    private var hasUnreadConsult = false
    private var consultStartTime = 0L
    private var consultSummaryLiveData = MutableLiveData<Result<ConsultSummaryDetailBean>>()
    private var orderLiveData = MutableLiveData<Result<Any>>()
    private var auditLiveData = MutableLiveData<Result<CheckChiefWaitAuditBean>>()
    private val takeMedicalMobileLiveData = MutableLiveData<String>()
    fun getTakeMedicalMobileLiveData(): MutableLiveData<String> = takeMedicalMobileLiveData
    /**
     * The DAO is created on the first use of messageDao.
     */
    private val daoLazy = lazy { database.getChatMessageDao() }
    fun getDoctorInfoLiveData(): LiveData<Result<com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean>>        = doctorInfoLiveData
    fun getConsultSummaryLiveData(): LiveData<Result<ConsultSummaryDetailBean>> = consultSummaryLiveData
    fun getOrderLiveData(): LiveData<Result<Any>>       = orderLiveData
    fun getAuditLiveData(): LiveData<Result<CheckChiefWaitAuditBean>> = auditLiveData
    val messageDao: MessageDao get() = daoLazy.value
    private val summaryLiveData = MutableLiveData<String>()
    fun getSummaryLiveData(): LiveData<String> = summaryLiveData
    /**
     * Because this is lateinit, getMutableTitleLiveData and getTitleLiveData throw
     * UninitializedPropertyAccessException until setTitleLiveData has been called.
     */
    private lateinit var titleLiveData: MutableLiveData<String>
    fun getMutableTitleLiveData(): MutableLiveData<String> = titleLiveData
    fun setTitleLiveData(liveData: MutableLiveData<String>) { titleLiveData = liveData }
    fun getTitleLiveData(): LiveData<String> = titleLiveData

    /**
     * Must run before start and loadMessages. It stores the ids and orders that getPeerId,
     * getChiefDoctorID and buildSessionId read, registers messageListener with ChatHelper, and
     * marks the conversation read.
     */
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
        // For example, "123_2" becomes "123"; a peer without "_2" is used unchanged.
        consultId = mCurrentPeer.replace("_2", "")
        chatParams = params

        // Sets the call entry type, the primary consult, the countdown and questionInfo from the
        // three orders.
        updateConsults(consult, videoOrder, callOrder)
        loading = false
        hasUnreadConsult = true

        ChatHelper.addListener(messageListener)
        // Marks the conversation for getPeerId() as read at the IM side.
        ChatHelper.updateStatus(isGroup, getPeerId(), null)
    }

    /**
     * 根据当前会诊单集合更新会诊上下文：
     * - 重新计算会诊类型按钮态
     * - 重新选择主会诊单
     * - 对指定定向类型的视频订单补拉发起方式
     */
    private fun updateConsults(curr_consult: LastOrderResultV2.Consult?, video_consult: LastOrderResultV2.Consult?, call_consult: LastOrderResultV2.Consult?) {
        // Stores the three orders, then derives the entry type, the primary consult (with its
        // interrogation id, countdown and question info) and the directional display. It is called
        // from initialize and from loadLastOrder, so each order reload restarts the countdown
        // whenever there is a primary consult.
        consultOrder  = curr_consult
        videoConsult = video_consult
        callConsult  = call_consult
        // Both orders give BOTH, only video gives VIDEO, only phone gives TELE, and neither gives
        // null.
        videoTypeLiveData.value = emitUiState(data = when {
            video_consult != null && call_consult != null -> VideoTeleSuspensionView.VideoTeleType.BOTH
            video_consult != null                -> VideoTeleSuspensionView.VideoTeleType.VIDEO
            call_consult != null                 -> VideoTeleSuspensionView.VideoTeleType.TELE
            else                                 -> null
        })

        // A missing order counts as 0, so any existing order with a positive time outranks it.
        val currentValidUntil = curr_consult?.let { TimeUtil.getConsultTimeMillis(it) } ?: 0L
        val videoValidUntil = video_consult?.let { TimeUtil.getConsultTimeMillis(it) } ?: 0L
        val teleValidUntil = call_consult?.let { TimeUtil.getConsultTimeMillis(it) } ?: 0L

        // The current consult needs a strictly larger time than both others, and ties fall
        // through. For example, current 100, video 100 and phone 50 give the video order. If all
        // three are missing, every value is 0 and the result is call_consult, which is null.
        primaryConsult = when {
            currentValidUntil > videoValidUntil && currentValidUntil > teleValidUntil -> curr_consult
            videoValidUntil > teleValidUntil -> video_consult
            else -> call_consult
        }

        interrogationId = primaryConsult?.interrogation_id ?: ""

        primaryConsult?.let { primary ->
            consultStartTime = TimeUtil.getConsultTimeMillis(primary)
            // order_indate is treated as the validity in seconds; null or empty gives 0.
            val validPeriod = primary.order_indate.takeIf { !it.isNullOrEmpty() }?.toLong() ?: 0L
            // For example, order_indate "3600" and a consult time 600 s ago give 3600 − 600 = 3000
            // seconds left. An expired order yields a negative value.
            val remainingSeconds = validPeriod - ((System.currentTimeMillis() - consultStartTime) / 1000)
            countdownSeconds = remainingSeconds
            startCountdown()
        }

        primaryConsult?.let { primary ->
            questionInfo = (
                QuestionInfo().apply {
                    // Patient details come from the primary consult; birthday is filled from
                    // birth_date.
                    age = primary.age; name = primary.name; mobile = primary.mobile
                    sex = primary.sex; user_id = primary.user_id; birthday = primary.birth_date
                }
            )
        }

        // An is_directional value of "1", "3", "5" or "7" asks the server how the order was
        // started, and shows the non-directional style only when initiationMethod is "2". Any
        // other value, including the case with no video order, goes through
        // updateDirectionalState.
        val directFlag = video_consult?.is_directional
        if (directFlag in listOf("1", "3", "5", "7")) {
            launchWithCodeCallback(
                executeBlock = { consultRepository.fetchOrderBasicInfo() },
                success   = { r -> setInitiatedFlag(r.data.initiationMethod == "2") }
            )
        } else {
            updateDirectionalState()
        }
    }

    /** 获取聊天消息列表。 */
    fun getMessages(): MutableList<MessageInfo> = messageList

    /** 获取首条消息时间不为 0 的消息。 */
    fun getFirstValidMessage(): MessageInfo? =
        messageList.firstOrNull { it.msgTime != 0L }

    /** 当前患者业务 ID。 */
    fun getPatientId(): String = consultId

    /** 当前会诊单：按时间优先级选中的主会诊单。 */
    fun getCurrentConsult(): LastOrderResultV2.Consult? = primaryConsult

    /** 最近一次拉取的订单中的图文会诊单。 */
    private fun getLastConsult(): LastOrderResultV2.Consult? = lastOrderData.value?.consult

    private fun setConsultId(id: String) {
        consultId = id
    }

    /** 定向视频订单由患者发起时（或非定向订单），视频入口按非定向样式展示。 */
    private fun setInitiatedFlag(notDirectional: Boolean) {
        // A false argument leaves the current entry type untouched. A true argument replaces it
        // with the non-directional variant, using BOTH_VIDEO_NOT_DIRECTIONAL when a phone order
        // also exists.
        if (notDirectional) {
            videoTypeLiveData.value = emitUiState(
                data = if (callConsult != null) VideoTeleSuspensionView.VideoTeleType.BOTH_VIDEO_NOT_DIRECTIONAL
                else VideoTeleSuspensionView.VideoTeleType.VIDEO_NOT_DIRECTIONAL
            )
        }
    }

    private fun updateDirectionalState() {
        // An existing video order whose flag is outside "1", "3", "5" and "7" is shown in the
        // non-directional style; with no video order nothing changes.
        setInitiatedFlag(videoConsult != null)
    }

    /** 页面不可见后，新消息不再标记为已读。 */
    fun onStopped() {
        isChatVisible = false
    }

    /**
     * 当前聊天会话 peerId：
     * - 固定会话 10000_0 直接使用该 peerId
     * - 普通会话由“医生ID + 患者ID”拼装
     */
    fun getPeerId(): String {
        // For example, doctorId "88" and consultId "123" give "2_88_123"; the peer "10000_0" is
        // returned as is.
        return if (consultId2 == "10000_0") consultId2 else "2_${chatParams?.doctorId}_$consultId"
    }

    /** 当前会诊归属医生 ID，固定会话 10000_0 按登录医生处理。 */
    fun getChiefDoctorID(): String {
        // Outside the fixed session, the chief doctor is taken from getFirstPart of the peer id,
        // so it depends on the chatParams set in initialize.
        return if (consultId2 == "10000_0") {
            LoginInfoHolder.getLoginInfo().doctor_id
        } else {
            getPeerId().getFirstPart()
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
    private fun <T> UiModelState(showLoading: Int, showError: Int, body: T) =
        ChatModel(showLoading, showError, body)

    /**
     * 初始化页面启动时所需的全部数据与副作用。
     */
    fun start() {
        // Startup requests. requestConsultEnd gets no callback, so only its loading events and the
        // 15/16 page state come back from it.
        autoCreateGroup()
        fetchConsultInfo()
        loadDefaultConsultNum()

        refreshMessageCount()
        updateConsultButton()
        requestConsultEnd(consultId, getCurrentConsult()?.consult_id ?: "", null)

        loadGroupMembers()
    }
    /**
     * Marks the page visible so incoming messages are marked read, then refreshes the counts and
     * the current orders.
     */
    fun onResume() {
        isChatVisible = true
        refreshMessageCount()
        loadLastOrder(false)
    }

    /**
     * 根据医生身份和收费设置更新按钮状态。
     */
    fun updateConsultButton() {
        // For the chief doctor, event 8 is emitted when consult fees or non-directional consulting
        // are switched on ("1"), and 7 otherwise. Other doctors decide from the chief doctor's
        // info.
        if (isSelfChiefDoctor()) {
            if (LoginInfoHolder.getLoginInfo().is_consult_fee == "1" || LoginInfoHolder.getLoginInfo().consult_no_directional == "1") {
                loadingState.value = emitUiStateEvent(8)
            } else {
                loadingState.value = emitUiStateEvent(7)
            }
        } else {
            updateDoctorButton()
        }
    }

    private fun updateDoctorButton() {
        // Without a chief doctor id there is nothing to look up.
        if (this.getChiefDoctorID().isEmpty()) return
        val value = doctorInfoLiveData.value
        // Cached info is used only if it belongs to the current chief doctor. Event 8 is emitted
        // when fees, live power or phone diagnosis are enabled.
        if (value is Result.Success && value.data.doctor_id.toString() == this.getChiefDoctorID()) {
            if (value.data.is_consult_fee.toString() == "1" || value.data.is_live_power == 1 || value.data.is_telephone_diagnosis == 1) {
                loadingState.value = emitUiStateEvent(8)
            } else {
                loadingState.value = emitUiStateEvent(7)
            }
        } else if (value !is Result.Loading) {
            // Otherwise the info is fetched into doctorInfoLiveData, unless a load is already
            // pending. This call emits no button event, so the result takes effect on a later
            // updateConsultButton, such as the one in loadLastOrder's onRequestEnd.
            launchWithSaveData(
                saveData = doctorInfoLiveData,
                executeBlock = { apiRepo.getDoctorInfo(mapOf("doctor_id" to this.getChiefDoctorID(), "user_id" to "")) }
            )
        }
    }

    /**
     * 加载默认问诊条数：有数据时更新条数，缺省为 20。
     */
    private fun loadDefaultConsultNum() {
        // Only the first element's number is used, with "20" when it is null. An empty or null
        // list keeps the previous limit.
        launchWithCodeCallback(
            executeBlock = { consultRepository.fetchDefaultConsultNum(consultId, getChiefDoctorID()) },
            success   = { r ->
                r.data?.takeIf { it.isNotEmpty() }?.let { list ->
                    freeMessageLimit = list[0]?.number ?: "20"
                    updateStatusText()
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
        // Does nothing until initialize has set a patient id.
        if (consultId.isEmpty()) return
        val doctorId = LoginInfoHolder.getLoginInfo().doctor_id
        repository.loadPatientInfo(doctorId, consultId, getChiefDoctorID(), object : RxHttpObserver<HttpResponse<PatientInfoV2>>() {
            override fun onSuccess(response: HttpResponse<PatientInfoV2>?) {
                patientInfoLiveData.value = emitUiState(data = response?.data)
            }

            // A failed request publishes null data, so observers still get a value.
            override fun onError(e: Throwable) {
                super.onError(e)
                patientInfoLiveData.value = emitUiState(data = null)
            }

            override fun onRequestEnd() {
            }
        })
    }



    /** 结束订单成功后打开预约订单详情 */
    val orderResultLiveData = MutableLiveData<BaseViewModel.UiModel<String?>>()

    /**
     * 结束当前订单。
     */
    fun closeOrder(orderId: String) {
        // Emits 100, then 101 on success and 101 again when the request ends. orderResultLiveData
        // receives the order id only on success.
        loadingState.value = emitUiStateEvent(100)
        repository.finishOrder(getChiefDoctorID(), orderId, object : RxHttpObserver<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>?) {
                loadingState.value = emitUiStateEvent(101)

                orderResultLiveData.value = emitUiState(requestEnd = true, data = orderId)
            }
            override fun onRequestEnd() {
                loadingState.value = emitUiStateEvent(101)
            }
        })
    }



    /**
     * Remaining-time text, rebuilt by each countdown tick.
     */
    private var endTimeText = "0小时0分钟"      // 距离IM咨询结束的时间格式化字符串
    /**
     * Set by loadDefaultConsultNum and shown in the "no messages left" text.
     */
    private var freeMessageLimit = "20"         // 订购图文咨询服务可获得的消息条数
    // 底部状态提示：text 为展示文案，state 为样式标识（"1" 或 "0"）
    val statusText = MutableLiveData<HashMap<String, String>>()

    // =================================================================
    // 公共方法 (API)
    // =================================================================
    // 检测当前会话是否终止
    fun requestConsultEnd(
        userId: String,
        consultId: String,
        callback: ChatCallback?
    ) {
        // The 101 that ends this loading state comes from PrescriptionTypeCallback. userId is the
        // patient id, and consultId is the consult to check.
        loadingState.value = emitUiStateEvent(100)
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
        // Emits no loading events. The callback gets onConsultResult only with a non-null body,
        // and onError for an empty body or a failed request.
        consultRepository.getConsultRxResult(loginkey, consultId, object : RxHttpObserver<HttpResponse<ConsultRxResult>>() {
            override fun onSuccess(t: HttpResponse<ConsultRxResult>) {
                val consult = t.data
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
        // On success, summaryLiveData gets "已取消" and the counts are reloaded; onStart and
        // onComplete wrap the request with events 100 and 101.
        launchWithCodeCallback(
            request = { consultRepository.cancelPrescription(err, orderSn) },
            onStart = { 
                loadingState.value = emitUiStateEvent(100) 
            },
            onComplete = { 
                loadingState.value = emitUiStateEvent(101) 
            },
            onSuccess = { 
                summaryLiveData.value = "已取消"
                refreshMessageCount()
            }
        )
    }

    // 提交后刷新消息条数
    fun updateConsultState(skip: Int) {
        // Sends a patient notice of type "2" with skip as a string; on success the counts are
        // reloaded.
        loadingState.value = emitUiStateEvent(100)
        repository.sendPatientNotice(
            getChiefDoctorID(),
            consultId,
            "2",
            skip.toString(),
            object : RxHttpObserver<HttpResponse<Any>>() {
                override fun onSuccess(t: HttpResponse<Any>) {
                    refreshMessageCount()
                }
                override fun onRequestEnd() {
                    loadingState.value = emitUiStateEvent(101)
                }
            }
        )
    }

    // 拉取最新的聊天数量
    fun refreshMessageCount() {
        // Uses query type "1". A null body leaves the counters and the status text unchanged.
        consultRepository.getMessageCount(
            getChiefDoctorID(),
            consultId,
            "1",
            object : RxHttpObserver<HttpResponse<MessageCountBean>>() {
                override fun onSuccess(t: HttpResponse<MessageCountBean>) {
                    val data = t.data ?: return
                    // 更新内部状态变量
                    this@ChatViewModel.consultNum = data.consultNum
                    this@ChatViewModel.noConsultNum = data.noConsultNum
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
        // At most one timer may run, so the previous one is cancelled before the new one replaces
        // it. Exceptions from cancel are swallowed.
        this.countdownTimer?.let {
            try {
                it.cancel()
            } catch (e: Exception) {
            }
        }

        // For example, countdownSeconds 3000 gives a 3,000,000 ms timer that ticks every 5 s.
        // CountDownTimer calls onTick right after start, so the text updates immediately. With
        // zero or negative seconds the timer finishes at once and onFinish does nothing, so
        // endTimeText keeps its previous value.
        val totalMillis = countdownSeconds * 1000
        this.countdownTimer = object : CountDownTimer(totalMillis, 5_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the partial second; the text uses hour and minute units
                // with an empty seconds unit.
                val seconds = millisUntilFinished / 1000
                this@ChatViewModel.endTimeText =
                    formatElapsedTime(
                        seconds,
                        "小时", "分钟", "",
                        true,
                        false
                    )

                // Each tick rewrites statusText, so new counts from refreshMessageCount appear by
                // the next tick at the latest.
                updateStatusText(isFromVideoFinished)
            }

            override fun onFinish() {
            }
        }

        countdownTimer?.start()
    }

    // 更新底部状态提示文案
    private fun updateStatusText(isFromVideoFinished: Boolean = false) {
        // 1. 提取通话时长
        val durationStr = if (getCurrentConsult()?.call_info != null) {
            // For the call duration, phone info wins over video info. consume is parsed as whole
            // seconds, and an empty or missing value gives 0.
            val sec = getCurrentConsult()?.call_info?.consume?.takeIf { it.isNotEmpty() }?.toLong() ?: 0L
            formatElapsedTime(sec, "小时", "分", "秒", true, true)
        } else if (getCurrentConsult()?.video_info != null) {
            val sec = getCurrentConsult()?.video_info?.consume?.takeIf { it.isNotEmpty() }?.toLong() ?: 0L
            formatElapsedTime(sec, "小时", "分", "秒", true, true)
        } else {
            "0分0秒"
        }

        // --- 场景 A：图文咨询 (consultOrder != null) ---
        if (consultOrder != null) {
            // The branch order sets priority: unlimited order status, then paid messages, then
            // gifted free messages, then the exhausted text. State "1" goes with the time-bound
            // texts and "0" with the others.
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
                    // For example, consultNum 5 shows five messages left followed by the remaining
                    // time, with both values in the highlight colour.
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
            // The phone and video texts below are reached only when there is no text consult
            // order.
            return
        }

        // --- 场景 B：电话/视频咨询 ---
        // 1. 视频咨询与电话咨询同时存在
        if (videoConsult != null && callConsult != null) {
            // When both video and phone orders exist, only the remaining time is shown.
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
            // After a video call ends, the hint about who starts calls is left out.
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
            // With no order of any kind, only the gifted free count or the exhausted text remains.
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
            // An empty IM login user is reported and a login is attempted, but sending continues
            // without waiting for the login.
            SentryReporter.report(user().doctor_id, "IM发消息失败")
            ChatHelper.loginIfNoUser()
        }

        // 2. 角色头像处理
        if (UserPrefs.getInstance(MSApplication.mContext).getRole() == "4") {
            // Role "4" users show the avatar from their team entry in the group, falling back to
            // broker_avatar.
            message.doctorAvatar = MessageInfo.getGroupMembersInfo()?.teamMember?.get(user().doctor_id)?.doctorAvatar
                ?: user().broker_avatar
        }

        // 3. 设置基础属性
        message.isSelf = isSelf
        message.isRead = true
        // The peer is overwritten with this chat's peer on every call.
        message.peer = getPeerId()

        // Without a peer, nothing is shown or sent and the callback is not called.
        if (message.peer.isNullOrEmpty()) {
            return
        }

        // 2004 is the status the upload onError below leaves behind. It is read before the status
        // is reset to 2001, so resending such a message repeats the upload.
        val uploadFailed = message.status == 2004
        message.status = 2001

        // 4. 处理 UI 更新
        if (!resend) {
            // New mp3 messages are added only after their upload succeeds. Resends replace the
            // existing entry by msgId.
            if (!message.dataPath.contains("mp3")) addMessage(message)
        } else {
            replaceMessage(message, message.msgId)
        }
        // The callback gets onSuccess now with the pending message. It then gets onSuccess again
        // from SendMessageCallback when the IM send succeeds, or onError if it fails.
        callback?.onSuccess(message)

        // 5. 重发且未失败的消息直接发送
        if (resend && !uploadFailed) {
            sendMessageInternal(message, callback)
            return
        }

        // 6. 处理文件上传
        var fileType = ""
        var filePart: MultipartBody.Part? = null

        // Type 2 uploads the file at customInfo.url as upload type "2". Type 4 uploads
        // customInfo.path as type "1". Other types have no file.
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
                    super.onSubscribe(d); addDisposable(d)
                }

                override fun onSuccess(t: HttpResponse<IMServiceResult>) {
                    // mp3 消息上传成功后才添加到列表
                    if (message.dataPath.contains("mp3")) {
                        // For mp3 messages, dataPath holds the uploaded URL before the message is
                        // first added to the list.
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

                    // A failed upload marks the message 2004, so a later resend repeats the
                    // upload. The callback gets error code 0 and an empty message.
                    message.status = 2004
                    replaceMessage(message, message.msgId)
                    callback?.onError(0, "")
                }

                override fun onRequestEnd() { }
            })
    }



    /**
     * Re-entry guards: loadRecipeList, loadExpertInfo and sendFormMessage return early while their
     * own request is in flight, and clear the flag when it ends.
     */
    private var isRecipeRequesting = false
    private var isExpertRequesting = false
    private var isSendingForm = false

    /**
     * Index of the first message whose show_type is not "2", kept up to date by
     * updateCurrentPosition.
     */
    var currentPosition = 0

    /**
     * Stamps the sender name, then sends through ChatHelper. SendMessageCallback updates the list,
     * and the database on success, with the result.
     */
    private fun sendMessageInternal(info: MessageInfo, callback: ResultCallback<MessageInfo>?) {
        saveMessageLocally(info)

        ChatHelper.sendMessageWithInfo(
            isGroup,
            info,
            SendMessageCallback(info, this, callback)
        )
    }

    internal fun saveMessageLocally(info: MessageInfo) {
        // senderName becomes realname, keshi_show and title joined by single spaces; nothing is
        // written to storage here.
        val name = LoginInfoHolder.getLoginInfo().realname
        val department = LoginInfoHolder.getLoginInfo().keshi_show
        val level = LoginInfoHolder.getLoginInfo().title
        info.senderName = "$name $department $level"
    }

    fun reportMessageRead(messageInfo: MessageInfo) {
        // Messages without an SDK message object are skipped.
        if (messageInfo.timMessageV2 == null) {
            return
        }
        ChatHelper.sendMessage(
            messageInfo.timMessageV2!!,
            RevokeTimeCallback(),
        )
    }

    /**
     * With duplicate ids, the last entry in the list is found; returns -1 when the id is absent.
     */
    private fun indexOfMsgId(msgId: String): Int {
        return messageList.indexOfLast { it.msgId == msgId }
    }

    /**
     * Wraps the message in a one-element list and appends it. The return value is the result of
     * adding to that temporary list, which is true.
     */
    fun addMessage(msg: MessageInfo): Boolean {
        val msgs = mutableListOf<MessageInfo>()
        val added = msgs.add(msg)
        addMessages(msgs, false)
        return added
    }

    /**
     * Front inserts notify with change type 1 and appends with 3, both with the number of
     * messages; for example, 20 messages at the front emit (1, 20). The input is copied first, so
     * later changes by the caller do not reach messageList.
     */
    fun addMessages(msgs: List<MessageInfo>, front: Boolean): Boolean {
        val immutableMsgs = msgs.toList()
        Logger.d("IMUI addMessageInfos UI 新插入数据 ${msgs.size} 条 front = $front")
        val result = if (front) {
            messageList.addAll(0, immutableMsgs).also {
                notifyListChanged(1, immutableMsgs.size)
            }
        } else {
            messageList.addAll(immutableMsgs).also {
                notifyListChanged(3, immutableMsgs.size)
            }
        }
        // When initialize received supportTele as true, every add also reloads the message counts.
        if (hasTeleConsult) {
            refreshMessageCount()
        }
        return result
    }

    /**
     * Turns the message with msgId into a recalled one: status 126 if it was type 0 and 127
     * otherwise, then msgType 48. The status is picked before msgType changes, so it reflects the
     * original type. The change-type 4 notification passes the index.
     */
    fun updateMessageStatus(msgId: String): Boolean {
        for (idx in 0 until messageList.size) {
            val msg = messageList[idx]
            if (msg.msgId == msgId) {
                msg.copy().apply {
                    status = if (msgType == 0) 126 else 127
                    // The copy is put into the list before msgType changes; since it is the same
                    // object, the list sees the new type too.
                    messageList[idx] = this
                    msgType = 48
                    persistMessage(this)
                    notifyListChanged(4, idx)
                }
                return true
            }
        }
        return false
    }

    /**
     * Removes only the first entry with the same msgId and notifies with change type 5 and -1.
     */
    fun removeMessage(msg: MessageInfo): Boolean {
        for (idx in 0 until messageList.size) {
            if (messageList[idx].msgId == msg.msgId) {
                messageList.removeAt(idx)
                notifyListChanged(5, -1)
                return true
            }
        }
        return false
    }

    /**
     * Replaces the last entry with oldMsgId; a missing id returns false without notifying. The
     * notification passes 1 as its count.
     */
    fun replaceMessage(copyMessage: MessageInfo, oldMsgId: String): Boolean {
        val idx = indexOfMsgId(oldMsgId)
        if (idx == -1 || messageList.size <= idx) return false
        messageList[idx] = copyMessage
        notifyListChanged(4, 1)
        return true
    }

    /**
     * The index must be valid; otherwise removeAt throws IndexOutOfBoundsException.
     */
    fun remove(index: Int) {
        messageList.removeAt(index)
        notifyListChanged(5, index)
    }

    fun clear() {
        messageList.clear()
        notifyListChanged(1, 0)
    }

    private fun updateCurrentPosition() {
        if (messageList.isEmpty()) {
            currentPosition = 0
            return
        }
        // First message that is not a custom message of show_type "2"; kept as is when there is none
        val index = messageList.indexOfFirst { message ->
            message.customInfo?.show_type != "2"
        }
        // For example, [show_type "2", normal] gives 1. When every message has show_type "2", the
        // previous position is kept.
        if (index != -1) {
            currentPosition = index
        }
    }

    /**
     * Publishes a copy, so later changes to messageList cannot reach observers between emissions;
     * currentPosition is refreshed first. The change types used are 1 for front inserts and full
     * refreshes, 3 for appends, 4 for in-place changes and 5 for removals.
     */
    internal fun notifyListChanged(changeType: Int, end: Int) {
        val chatList = ArrayList<MessageInfo>().apply {
            addAll(messageList)
        }
        updateCurrentPosition()
        this.messageListData.value = UiModelState(changeType, end, chatList)
    }

    fun getLastOrder(): LiveData<LastOrderResultV2> = lastOrderData

    fun loadLastOrder(isSwitchToGroup: Boolean) {
        // Without a patient id, no request is made.
        if (consultId.isEmpty()) return
        loadingState.value = emitUiStateEvent(100)
        consultRepository.getLastOrder(
            loginkey,
            consultId,
            getChiefDoctorID(),
            object : RxHttpObserver<HttpResponse<LastOrderResultV2>>() {
                override fun onSuccess(response: HttpResponse<LastOrderResultV2>) {
                    val resultV2 = response.data
                    val consult = resultV2?.consult
                    val call = resultV2?.call
                    val video = resultV2?.video
                    if (consult != null || call != null || video != null) {
                        setConsultId(consultId)
                    }
                    // When switching to a group, only event 10 (some order exists) or 11 (none) is
                    // emitted, and the stored orders are left alone.
                    if (isSwitchToGroup) {
                        loadingState.value = if (consult != null || call != null || video != null) {
                            emitUiStateEvent(10)
                        } else {
                            emitUiStateEvent(11)
                        }
                    } else {
                        // Otherwise the orders and countdown are rebuilt and lastOrderData is
                        // updated, even when all three orders are null.
                        updateConsults(consult, video, call)
                        lastOrderData.value = response.data
                    }
                }

                // Runs when the request ends, so the button state is recomputed after each order
                // load.
                override fun onRequestEnd() {
                    updateConsultButton()
                    loadingState.value = emitUiStateEvent(101)
                }
            }
        )
    }

    /**
     * Asks for group chat config type "11". A non-blank "msg" comes back as event 12 with the
     * message; a blank or missing one, or an empty body, comes back as event 13.
     */
    fun createConsultOrder() {
        loadingState.value = emitUiStateEvent(100)
        consultRepository.getGroupChatConfig(
            "11",
            LoginInfoHolder.getLoginInfo().doctor_id,
            getChiefDoctorID(),
            consultId,
            object : RxHttpObserver<HttpResponse<HashMap<String, String>>>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    addDisposable(d)
                }

                override fun onSuccess(result: HttpResponse<HashMap<String, String>>) {
                    result.data?.let {
                        val message = it["msg"]
                        if (message.isNullOrBlank()) {
                            loadingState.value = emitUiStateEvent(13)
                        } else {
                            loadingState.value = emitUiStateEvent(12, message)
                        }
                    } ?: kotlin.run {
                        loadingState.value = emitUiStateEvent(13)
                    }
                }

                override fun onRequestEnd() {

                }
            }
        )
    }

    /**
     * Loads the close-order reasons; a non-null list is emitted as event 14 carrying the list.
     */
    fun loadRecipeList() {
        if (isRecipeRequesting) return
        isRecipeRequesting = true
        loadingState.value = emitUiStateEvent(100)
        consultRepository.getCloseOrderReasons(
            loginkey,
            getChiefDoctorID(),
            object : RxHttpObserver<HttpResponse<List<CloseOrderReasonBean>>>() {
                override fun onSuccess(response: HttpResponse<List<CloseOrderReasonBean>>) {
                    (response.data as List<*>?)?.let { list ->
                        loadingState.value = emitUiStateEvent(14, list)
                    }
                }

                override fun onRequestEnd() {
                    isRecipeRequesting = false
                    loadingState.value = emitUiStateEvent(101)
                }
            })
    }

    /**
     * Sends one close request per existing order (text, video and phone) with the same reason;
     * each request emits its own 101 when it ends.
     */
    fun cancelConsults(reasonType: String) {
        loadingState.value = emitUiStateEvent(100)
        consultOrder?.let {
            consultRepository.closeConsultOrder(
                loginkey,
                getChiefDoctorID(),
                reasonType,
                it.consult_id?: "",
                object : RxHttpObserver<HttpResponse<Any>>() {
                    override fun onSuccess(response: HttpResponse<Any>) {

                    }

                    override fun onRequestEnd() {
                        loadingState.value = emitUiStateEvent(101)
                    }
                }
            )
        }
        videoConsult?.let {
            consultRepository.closeConsultOrder(
                loginkey,
                getChiefDoctorID(),
                reasonType,
                it.consult_id?: "",
                object : RxHttpObserver<HttpResponse<Any>>() {
                    override fun onSuccess(response: HttpResponse<Any>) {

                    }

                    override fun onRequestEnd() {
                        loadingState.value = emitUiStateEvent(101)
                    }
                }
            )
        }
        callConsult?.let {
            consultRepository.closeConsultOrder(
                loginkey,
                getChiefDoctorID(),
                reasonType,
                it.consult_id?: "",
                object : RxHttpObserver<HttpResponse<Any>>() {
                    override fun onSuccess(response: HttpResponse<Any>) {

                    }

                    override fun onRequestEnd() {
                        loadingState.value = emitUiStateEvent(101)
                    }
                }
            )
        }
    }

    /**
     * Submits consult_id as the record query; ConsultStatusCallback handles the response.
     */
    fun loadDrugsOrder(consultId: String, callback: ChatCallback?) {
        loadingState.value = emitUiStateEvent(100)
        val requestParams = HashMap<String, String>()
        requestParams["consult_id"] = consultId
        repository.submitRecord(
            requestParams,
            ConsultStatusCallback(callback, this)
        )
    }

    /**
     * The trailing block runs when the request ends, clearing the guard and emitting 101.
     */
    fun loadExpertInfo() {
        if (isExpertRequesting) return
        isExpertRequesting = true
        loadingState.value = emitUiStateEvent(100)
        ShareInfoRepository.getExpertInfo(
            LoginInfoHolder.getLoginInfo().doctor_id,
            getChiefDoctorID(),
            {
                addDisposable(it)
            },
            {
                expertInfoData.value = emitUiState(data = it)
            }
        ) {
            isExpertRequesting = false
            loadingState.value = emitUiStateEvent(101)
        }
    }

    /**
     * Publishes null so observers drop the shown expert info.
     */
    fun resetExpertInfo() {
        expertInfoData.value = emitUiState(data = null)
    }

    /**
     * Sends from "<chief>_1" to "<patientId>_2"; the response body is ignored.
     */
    fun sendFormMessage(content: String, patientId: String, msgType: String) {
        if (isSendingForm) return
        isSendingForm = true
        loadingState.value = emitUiStateEvent(100)
        RetrofitRegistry.getRetrofit()
            .create(PatientApi::class.java)
            .getSendMsgIndexAsync(mapOf(
                "form_id" to "${getChiefDoctorID()}_1",
                "to_id" to "${patientId}_2",
                "content" to content,
                "type" to msgType)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<Any>>() {
                override fun onSuccess(response: HttpResponse<Any>) {

                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onRequestEnd() {
                    isSendingForm = false
                    loadingState.value = emitUiStateEvent(101)
                }
            })
    }



    /**
     * Reused by resolveAtIds, which returns this same instance, so a later call also clears a list
     * handed out earlier.
     */
    private val atList: MutableList<String> = mutableListOf()
    private var consultInfo: MutableLiveData<Result<Map<String, String>>> = MutableLiveData()
    /**
     * Result of loadRecipe.
     */
    private var actionResult: MutableLiveData<Result<Any>> = MutableLiveData()

    /**
     * True while the first history load runs; handleMessageDataStatus does nothing until
     * endFirstMessageLoading sets it false.
     */
    private var needsRefresh = false

    /**
     * Sends "1" or "0" for status, together with the session id and chief doctor id. boolResult2
     * gets status on success and false on either error path.
     */
    private fun submitStatus(consultId: String, status: Boolean) {
        launchWithCodeCallback(
            executeBlock = {
                credentialsRepository.loadCredentials(
                    if (status) "1" else "0", 1,
                    buildSessionId(),
                    getChiefDoctorID()
                )
            },
            onError = { boolResult2.value = Result.Success(false) },
            onCodeError = { code, msg ->
                boolResult2.value = Result.Success(false)
            },
            success = { boolResult2.value = Result.Success(status) }
        )
    }

    /**
     * The status check drives checkResult and isCheckPending, with "1" giving true. Independently,
     * onFinally picks a consult id from consultOrder, the current consult or the last order's
     * consult. It submits status true for a non-empty id, and false when no consult exists; an
     * existing consult with an empty id submits nothing.
     */
    fun loadConsultStatus() {
        launchWithCodeCallback(
            executeBlock = { consultRepository.fetchAppConfig() },
            onFinally = {
                // If no consult data found, check status with empty ID
                val id = when {
                    consultOrder != null -> consultOrder!!.consult_id ?: ""
                    getCurrentConsult() != null -> getCurrentConsult()!!.consult_id ?: ""
                    getLastConsult() != null -> getLastConsult()!!.consult_id ?: ""
                    else -> { submitStatus("", false); return@launchWithCodeCallback }
                }
                if (id.isNotEmpty()) submitStatus(id, true)
            },
            success = { response ->
                val data = response.data
                if (data != null) {
                    if (data["status"] == "1") {
                        checkResult.value = Result.Success(true)
                        isCheckPending = true
                    } else {
                        checkResult.value = Result.Success(false)
                        isCheckPending = false
                    }
                }
            }
        )
    }

    /**
     * Requests a chat token for the text consult when it has a non-blank id; the result is not
     * used.
     */
    private fun syncConsultInfo() {
        consultOrder?.let { order ->
            val consultId = order.consult_id ?: ""
            if (consultId.isNotBlank()) {
                launchWithCodeCallback(
                    executeBlock = {
                        consultRepository.fetchChatToken(
                            loginkey, getChiefDoctorID(), consultId
                        )
                    },
                    success = {}
                )
            }
        }
    }

    /** Load chat by doctor ID */
    fun loadChatByDoctorId(doctorId: String) {
        // Queries with the login key, the session id and "<chief>_1"; the result is not used.
        launchWithCodeCallback(
            executeBlock = {
                val userId = loginkey
                val sessionId = buildSessionId()
                val chiefDoctorId = "${getChiefDoctorID()}_1"
                consultRepository.fetchChatStatus(userId, sessionId, doctorId, chiefDoctorId)
            },
            success = {}
        )
    }

    /** Send recommend doctor message */
    fun sendRecommendDoctor(recommendDoctor: DoctorInfoV2Bean) {
        // Builds a custom message of type "19" from the chief doctor to the patient part of the
        // peer id. The doctor is serialized by MessageConverter.toContent, and is_sync is "2".
        val body: MutableMap<String, String> = mutableMapOf()
        body["from_id"] = ChatIdHelper.formatFromId(getChiefDoctorID())
        body["to_id"] = ChatIdHelper.formatToId(getPeerId().getSecondPart())
        body["type"] = "19"
        val json = MessageConverter.toContent(recommendDoctor)
        body["content"] = json
        body["is_sync"] = "2"
        launchWithCodeCallback(
            executeBlock = { consultRepository.fetchConsultData(body) },
            success = {}
        )
    }

    /** Try to get the consult ID from the most recent consultation and pass it to the callback */
    fun loadLatestConsult(patientId: String, callback: ChatCallback?) {
        // Asks for the first page of up to 10 merged orders. The callback gets the first
        // consult_id, or "" when the list is empty or the response is null. The patient filter is
        // left out when patientId is empty.
        loadingState.value = emitUiStateEvent(100)
        val token = UserPrefs.getInstance(MSApplication.mContext).getLoginKey()
        val map: MutableMap<String, String> = HashMap()
        if (!TextUtils.isEmpty(patientId)) {
            map["user_id"] = patientId  // Patient id
        }
        map["page"] = "1"
        map["pagesize"] = "10"
        map["status_map"] = "0"
        map["user_access_token"] = token
        map["business_map"] = "0"
        map["chief_doctor_id"] = getChiefDoctorID()    //Doctor id
        map["is_merge_business"] = "1"
        map["latest"] = "2"
        repository.loadConsultOrder(map, object : RxHttpObserver<HttpResponse<ConsultOrderBean>>() {
            override fun onRequestEnd() {
                loadingState.setValue(emitUiStateEvent(101))
            }

            override fun onSuccess(response: HttpResponse<ConsultOrderBean>?) {
                if (response == null) { callback?.onResult("", ""); return }
                val consultList = response.data?.getList()
                if (consultList != null && consultList.size > 0) {
                    callback?.onResult(consultList[0].consult_id, "")
                } else {
                    callback?.onResult("", "")
                }
            }
        })
    }

    /** Cleaning status */
    fun resetState() {
        // Clearing consultId2 moves getPeerId and buildSessionId off the "10000_0" branch. Setting
        // needsRefresh to true blocks status sync until the next endFirstMessageLoading.
        hasUnreadConsult = false
        consultId2 = ""
        isCheckPending = false
        needsRefresh = true
        clearDisposables()
    }

    /** Process @ user list */
    fun resolveAtIds(list: List<String>?): MutableList<String> {
        // Names are compared after trimming, and each match adds the id plus a suffix. For
        // example, name "A" and an entry (" A ", id "7", role "1") give ["7_2"]; a name that
        // matches two entries adds both.
        atList.clear()
        // Empty input returns a new empty list, and atList has already been cleared.
        if (list.isNullOrEmpty()) return ArrayList()
        val names = list
        names.forEach { name ->
            atPersons.forEach { info ->
                if (name.trim() == info.name?.trim() && info.id != null) {
                    // Role "1" gets the "_2" suffix, everyone else "_1"
                    atList.add(info.id!! + if (info.role == "1") "_2" else "_1")
                }
            }
        }
        ignoreBlock {
            atList.forEach {
                Logger.d("vTag getAtList-->$it")
            }
        }
        return atList
    }

    fun getConsultInfo(): LiveData<Result<Map<String, String>>> = consultInfo

    fun getActionResult(): LiveData<Result<Any>> = actionResult

    /**
     * Fills consultInfo with the info looked up for the chief doctor and the patient.
     */
    private fun fetchConsultInfo() {
        launchWithSaveData(
            saveData = consultInfo,
            executeBlock = { consultRepository.fetchDoctorInfo(getChiefDoctorID(), getPatientId()) }
        )
    }



    private var pendingJob: Job? = null
    /**
     * Set together with fetching by loadMessages(true), and cleared in onFirstMessageLoaded.
     */
    private var refreshing = false//更新刷新

    //拉去消息记录时间
    private var lastSyncSeconds:Long = 0
    /**
     * end_time for the server history query, fixed at the moment of the last reset.
     */
    private var lastRefreshSeconds:Long = 0

    interface StringPairCallback {
        fun onSuccess(first: String, second: String)
        fun onError()
    }

    /**
     * Fetches patient messages for the chief doctor and patient into actionResult.
     */
    public fun loadRecipe() {
        launchWithSaveData(actionResult) {
            consultRepository.fetchPatientMessage(getChiefDoctorID(), getPatientId())
        }
    }

    /**
     * 自动创建群聊
     */
    private fun autoCreateGroup() {
        // Members are addressed as "<chief>_1" and "<patient>_2".
        launchWithSaveData(groupLiveData) {
            consultRepository.autoCreateGroup(
                getChiefDoctorID() + "_1",
                getPatientId() + "_2",
            )
        }
    }

    /**
     * 检查群聊是否创建成功
     */
    fun runWhenGroupReady(block: () -> Unit) {
        // 已有视频会诊，不需要检查
        if (hasVideoConsult == true) {
            // A video consult counts as an existing group, so the block runs immediately.
            block.invoke()
            return
        }
        // Only a Success from autoCreateGroup counts; an error or pending result goes to the retry
        // below.
        if (groupLiveData.value is Result.Success) {
            block.invoke()
        } else {
            // 如果之前已有任务，且任务未完成，则取消该任务
            pendingJob?.takeIf { it.isActive }?.cancel()
            // A newer call cancels an older pending retry. The block runs only when the creation
            // call returns code 200, and exceptions are reported without calling the block.
            // groupLiveData is not updated here, so later calls retry again.
            pendingJob = viewModelScope.launch {
                loadingState.value = emitUiStateEvent(100)
                try {
                    val resp = consultRepository.autoCreateGroup(
                        getChiefDoctorID() + "_1",
                        getPatientId() + "_2",
                    )
                    if(resp.code == 200){
                        block()
                    }
                } catch (e: Exception) {
                    reportException(e)
                } finally {
                    loadingState.value = emitUiStateEvent(101)
                }
            }
        }
    }

    /**
     * 检查“协助首席医生开具用药建议或问诊小结”权限
     */
    fun checkPatientManageAuth(block: (hasPermission: Boolean) -> Unit) {
        // Chief doctors pass with true. Others need the member list: while it is missing, a "too
        // fast" hint is shown, and getMembersInfo also starts loading it. A member whose
        // patientManageAuth is "0" gets the no-permission hint; any other value passes with false.
        // A doctor not found among the members gets no response at all.
        if (isSelfChiefDoctor().not()) {
            if (this.getMembersInfo() == null) {
                summaryLiveData.value =  "您点击过快，请稍后重试！"
                return
            }
            (this.getMembersInfo()?.teamMember as MutableMap<String, GroupDoctorInfo>).takeIf { it.isNotEmpty() }?.let { mapInfo ->
                val key = mapInfo.keys.firstOrNull { it == LoginInfoHolder.getLoginInfo().doctor_id }
                key?.let { id ->
                    val docInfo = mapInfo[id]
                    //patientManageAuth：0未开通
                    if (docInfo?.patientManageAuth == "0") {
                        summaryLiveData.value =
                            "您暂无“协助首席医生开具用药建议或问诊小结”权限，请联系首席医生开通！"
                        return
                    }
                    block(false)
                }
            }
        } else {
            block(true)
        }
    }

    /**
     * 检查“协助首席医生接诊和维护患者”权限
     */
    fun checkReceiveSafeguardAuth(block: (hasPermission: Boolean) -> Unit) {
        // Same flow as checkPatientManageAuth, using receiveSafeguardAuth.
        if (isSelfChiefDoctor().not()) {
            if (this.getMembersInfo() == null) {
                summaryLiveData.value = "您点击过快，请稍后重试！"
                return
            }
            (this.getMembersInfo()?.teamMember as MutableMap<String, GroupDoctorInfo>).takeIf { it.isNotEmpty() }?.let { mapInfo ->
                val key = mapInfo.keys.firstOrNull { it == LoginInfoHolder.getLoginInfo().doctor_id }
                key?.let { id ->
                    val docInfo = mapInfo[id]
                    //receiveSafeguardAuth：0未开通
                    if (docInfo?.receiveSafeguardAuth == "0") {
                        summaryLiveData.value =
                            "您暂无“协助首席医生接诊和维护患者”权限，请联系首席医生开通！"
                        return
                    }
                    block(false)
                }
            }
        } else {
            block(true)
        }
    }

    /**
     * DrugsOrderCallback emits the 101, and block runs only when an order is returned.
     */
    fun loadDrugsOrder(order_sn: String, block: (DrugsOrderBean) -> Unit) {
        loadingState.value = emitUiStateEvent(100)

        // 调用Repository获取订单信息
        consultRepository.getDrugsOrder(
            loginkey, order_sn, DrugsOrderCallback(
                block, this
            )
        )
    }

    fun getMembersLiveData(): LiveData<Result<GroupMembersInfo>> = membersLiveData

    /**
     * 获取群聊成员信息，未加载时发起加载
     */
    fun getMembersInfo(): GroupMembersInfo? {
        // Success returns the data. A pending load returns null without starting another. Anything
        // else, no value or an error, starts a load and returns null, so callers must try again
        // later.
        var info: GroupMembersInfo? = null
        when (val result = getMembersLiveData().value) {
            is Result.Success -> {
                info = result.data
            }

            is Result.Loading -> {
            }

            else -> {
                loadGroupMembers()
            }
        }
        return info
    }

    /**
     * 获取群聊成员信息
     */
    private fun loadGroupMembers() {
        // Members are looked up by the peer id. On success, the doctors are also saved by
        // saveGroupDoctorsTask in a new coroutine.
        launchWithSaveData(membersLiveData, onSuccess = {
            viewModelScope.launch {
                saveGroupDoctorsTask(it, this@ChatViewModel)
            }
        }) {
            consultRepository.fetchGroupMembers(getPeerId())
        }
    }

    /** 加载结束（false）时把当前列表交给界面，结束下拉刷新 */
    private fun updateLoading(loading: Boolean) {
        // true does nothing; false publishes the current list with change type 1.
        if (!loading) {
            notifyListChanged(1, 0)
        }
    }

    /** IM 返回的最新一页消息 */
    private var latestServerMessageList: List<MessageInfo> = ArrayList()

    /** 最新一页 IM 消息：先展示并存入本地库，再向服务器补拉遗漏的消息 */
    private suspend fun loadLatestMessages(data: List<MessageInfo>) {
        // Shows the IM page first, stores its unseen messages in one IO transaction, then asks the
        // server for messages the IM page may lack.
        latestServerMessageList = data
        refreshMessagesCoroutine(data, false)
        withContext(Dispatchers.IO) {
            database.runInTransaction {
                for (msg in data) {
                    // Duplicates are detected by session id, msgId and msgTime, so reloading the
                    // same page does not insert anything twice.
                    if (messageDao.queryMessage(buildSessionId(), msg.msgId, msg.msgTime) == null) {
                        messageDao.insertMessage(ChatMessageDb.fromMessageInfo(msg, buildSessionId()))
                    }
                }
            }
        }
        loadServerHistory()
    }

    /** 本地库中本会话、列表里还没有的消息（最多 messageLimit 条） */
    private suspend fun loadLocalMessages(isRefresh: Boolean) {
        // Messages already on screen are excluded by msgId, and at most messageLimit rows are
        // read. refreshMessagesCoroutine then runs on the main thread.
        val shown = messageList.map { it.msgId }.toSet()
        val local = ChatMessageDb.toMessageInfoList(
            messageDao.queryC2CMessageList(buildSessionId(), 0, 0, messageLimit)
        ).filter { it.msgId !in shown }
        withContext(Dispatchers.Main) {
            refreshMessagesCoroutine(local, isRefresh)
        }
    }

    /** 首次加载结束：恢复新消息直接入列表，结束刷新状态 */
    private fun onFirstMessageLoaded() {
        // Leaves buffering mode, so the listener adds messages directly, and republishes the list.
        fetching = false
        refreshing = false
        updateLoading(false)
    }

    /** 是否正在拉历史或刷新 */
    fun isBusy(): Boolean = refreshing || fetching

    /** 根据身份+顺序构建 会话ID */
    internal fun buildSessionId(): String {
        // For example, doctor "88" in the fixed session gives "88_10000_0"; otherwise chief "88"
        // and patient "123" give "2_88_123".
        return if (consultId2 == "10000_0") {
            val self = LoginInfoHolder.getLoginInfo().doctor_id
            "${self}_$consultId2"
        } else {
            val docId = getChiefDoctorID()
            "2_${docId}_$consultId"
        }
    }

    /**
     * 直接内部决定走“拉历史”还是“分页”接口
     * @param reset true：首次或重置，只拉历史；false：分页时调用房间记录
     */
    fun loadMessages(reset: Boolean) {
        // The guard covers only this synchronous call.
        if (loading) return
        loading = true
        // 重置或处于繁忙状态时执行拉取
        if (reset ) {
            // A reset restarts from the newest messages. The page counters go back to their start,
            // end_time is frozen at now, live messages are buffered again, the list is emptied and
            // published, and then the IM history is fetched.
            needsRefresh = true
            // 重置参数
            pageIndex = 0
            pageNumber = 1
            // 更新最后请求时间为当前时间
            lastRefreshSeconds = System.currentTimeMillis() / 1000L
            // 标记为正在刷新
            refreshing = true
            fetching = true
            // 更新同步时间
            lastSyncSeconds = System.currentTimeMillis() / 1000L
            // 清空消息列表
            messageList.clear()
            // 更新界面状态
            updateLoading(false)
            // 获取聊天记录
            fetchMessageHistory()
        } else  {
            // Paging while busy only increases pageIndex, since updateLoading(true) emits nothing;
            // when idle, the current list is republished.
            if(isBusy()){
                pageIndex += 1
                updateLoading(true)
            }else{
                notifyListChanged(1, 0)
            }
        }
        loading =  false
    }

    /** 拉取历史消息 */
    private fun fetchMessageHistory() {
        needsRefresh = true
        // Fetches the newest pageSize messages from the IM SDK. Success continues in a coroutine;
        // an error only republishes the list.
        ChatHelper.loadHistory(isGroup,getPeerId(),null,pageSize,object : ResultCallback<List<MessageInfo>> {
            override fun onSuccess(data: List<MessageInfo>) {
                viewModelScope.launch {
                    loadLatestMessages(data)
                }
            }
            override fun onError(code: Int, errMsg: String, module: String) {
                updateLoading(false)
            }
        })
    }



    private var messageStatusJob: Job? = null

    private var pageNumber: Int = 0

    /**
     * 加载服务器端历史消息
     */
    private suspend fun loadServerMessage(startTime: String, endTime: String): Boolean {
        // Collects every server page in the time range and stores the unseen ones in one
        // transaction, also queueing them in newMessageCache. Returns true when any new message
        // was found. The local list declared here hides the messageList field.
        val messageList = arrayListOf<HistoryMessage>()
        val response = Ref.BooleanRef()

        // 递归获取所有消息，不限制条数
        fetchServerMessages(1, startTime, endTime, messageList)
        Logger.d("IMUI loadServerMessage 服务器遗漏消息${messageList.size}条 " +
                "startTime = ${ChatIdHelper.formatTime(startTime.toLongOrNull())} , endTime = ${ChatIdHelper.formatTime(endTime.toLongOrNull())} ")

        if (messageList.isNotEmpty()) {
            database.runInTransaction { saveNewMessages(messageList, this, response) }
        }

        return response.element
    }

    /**
     * 递归获取所有消息
     */
    private suspend fun fetchServerMessages(offset: Int, startTime: String, endTime: String, allMessages: MutableList<HistoryMessage>) {
        // Offsets start at 1 and advance by one per page, and the recursion continues while a page
        // holds exactly 20 entries. For example, 45 messages give pages of 20, 20 and 5, which is
        // three requests. An exception is reported and stops further pages, keeping what was
        // already collected.
        try {
            val response: MutableMap<String, String> = HashMap()
            response["from_id"] = "${getChiefDoctorID()}_1"
            response["to_id"] = consultId2
            response["offset"] = offset.toString()
            response["size"] = pageSize.toString()
            response["start_time"] = startTime
            response["end_time"] = endTime

            val result = consultRepository.fetchHistoryMessages(response)
            if (result.data?.isNotEmpty() == true) {
                val records = result.data
                allMessages.addAll(records.toMutableList())

                // 如果返回数据不足一页，说明已获取完所有数据
                if ((result.data as List<*>?)?.size == 20) {
                    fetchServerMessages(offset + 1, startTime, endTime, allMessages)
                }
            }
        } catch (e: Exception) {
            reportException(e)
        }
    }

    /**
     * 初始化数据
     */
    private fun loadServerHistory() {
        // Requests page pageNumber of the server history between a fixed start_time and
        // lastRefreshSeconds, addressed from "<chief>_1" to consultId2.
        val mutMap4SendMessage: MutableMap<String, String> = HashMap()
        mutMap4SendMessage["from_id"] = "${getChiefDoctorID()}_1"
        mutMap4SendMessage["to_id"] = consultId2
        mutMap4SendMessage["offset"] = pageNumber.toString()
        mutMap4SendMessage["size"] = pageSize.toString()
        mutMap4SendMessage["start_time"] = "1420041600"
        mutMap4SendMessage["end_time"] = lastRefreshSeconds.toString()
        viewModelScope.launch {
            try {
                val response = consultRepository.fetchHistoryMessages(mutMap4SendMessage)
                val historyMessages = response.data
                Logger.d("IMUI 请求服务器 offset = ${pageNumber} , 条数=${historyMessages?.size} ," +
                        " end_time = ${ChatIdHelper.formatTime(lastRefreshSeconds)}")
                // Elvis binds tighter than <, so a null page counts as size 0 and also sets
                // hasMore to false.
                if (historyMessages?.size?:0 < pageSize) {
                    hasMore = false
                }
                if (historyMessages != null && historyMessages.isNotEmpty()) {
                    // New server messages go to the database and to newMessageCache through
                    // saveNewMessages; endFirstMessageLoading in finally merges them into the
                    // list.
                    pageNumber++
                    withContext(Dispatchers.IO) {
                        database.runInTransaction {
                            saveNewMessages(historyMessages, this@ChatViewModel, Ref.BooleanRef())
                        }
                    }
                } else {
                    // An empty server page falls back to local storage when it is the first page
                    // and the IM page was also empty, or when the list already has messages.
                    if (pageNumber == 1 && latestServerMessageList.isEmpty()) {
                        loadPage(false)
                    } else if (messageList.size != 0) {
                        loadPage(false)
                    }
                    if (pageNumber == 1) {
                        handleMessageDataStatus()
                    }
                    notifyListChanged(1, 0)
                }
            } catch (e: Exception) {
                reportException(e)
            } finally {
                // Runs after success, an empty page or an exception, so each server history
                // request ends buffering.
                endFirstMessageLoading()
            }

        }
    }

    /**
     * Runs loadLocalMessages on the IO dispatcher; that method switches back to main for the list
     * update.
     */
    private fun loadPage(isRefresh: Boolean) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                loadLocalMessages(isRefresh)
            }
        }
    }

    /**
     * 消息状态同步
     */
    internal fun handleMessageDataStatus() {
        // Nothing is synced with an empty list or while the first load is still running. A running
        // sync job is cancelled before a new one starts on IO.
        if (messageList.isEmpty()) {
            Logger.d("IMUI handleMessageDataStatus 无数据")
            return
        }
        if (needsRefresh) {
            Logger.d("IMUI handleMessageDataStatus 还需要进行数据加载中 isFirstMessageLoading is true")
            return
        }
        if (messageStatusJob?.isActive == true) {
            Logger.d("IMUI handleMessageDataStatus mhandleMessageDataStatusJob cancel")
            messageStatusJob?.cancel()
        }
        try {
            messageStatusJob = viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    messageStatusSyncCoroutine(this@ChatViewModel)
                }
            }
        } catch (e: Exception) {
            Logger.e("IMUI handleMessageDataStatus $e")
        }
    }
    /**
     * 获取评价详情
     */
    internal suspend fun loadEvaluateDetails(evaluateIds: List<String>): Map<String, EvaluateDetailV2> {
        // Ids are sent to the server as a JSON array. Results are keyed by id, with a null id
        // stored under "", and a later entry for the same id overwrites an earlier one.
        val evaluateMap = mutableMapOf<String, EvaluateDetailV2>()
        if (evaluateIds.isEmpty()) return evaluateMap

        val result = consultRepository.fetchEvaluateDetails(consultId, gson.toJson(evaluateIds))
        result.data?.forEach { detail ->
            evaluateMap[detail.id ?: ""] = detail
        }
        return evaluateMap
    }



    /**
     * Synchronized because both the IM listener and saveNewMessages fill it, and loadServerHistory
     * runs the latter on the IO dispatcher.
     */
    private var newMessageCache: MutableList<MessageInfo> = Collections.synchronizedList(mutableListOf<MessageInfo>())

    /**
     * Message ids are sent comma-joined, so ["a","b"] becomes "a,b". The first state per id wins,
     * and entries with a null or empty id are skipped.
     */
    internal suspend fun loadVisitOrderStates(msgIds: List<String>): Map<String, VisitOrderStateBean> {
        val result = mutableMapOf<String, VisitOrderStateBean>()
        if (msgIds.isEmpty()) {
            return result
        }
        val requestMsgIds = msgIds.joinToString(",")
        val serverResponse = consultRepository.fetchVisitOrderStates(requestMsgIds)
        serverResponse.data?.forEach {
            if (!it.id.isNullOrEmpty() && !result.containsKey(it.id)) {
                result[it.id!!] = it
            }
        }
        return result
    }

    /**
     * Form ids are sent as a JSON array together with the chief doctor and the patient. States are
     * keyed by sendlog_id, and the first one wins.
     */
    internal suspend fun loadConsultFormStates(consultFormIds: List<String>): Map<String, ConsultFormStateBean> {
        val result = mutableMapOf<String, ConsultFormStateBean>()
        if (consultFormIds.isEmpty()) {
            return result
        }
        val chiefId = getChiefDoctorID()
        val requestMsgIds = gson.toJson(consultFormIds)
        val serverResponse = consultRepository.fetchConsultFormStates(chiefId, consultId, requestMsgIds)
        serverResponse.data?.forEach {
            if (!it.sendlog_id.isNullOrEmpty()&&!result.containsKey(it.sendlog_id)) {
                result[it.sendlog_id ?: ""] = it
            }
        }
        return result
    }

    /**
     * 返回的 map 以 [ExtraKeys] 中的 key 区分两组订单状态:
     * 一组以 dp_recipe_id 为键,一组以 order_sn 为键
     * **/
    internal suspend fun loadMedicineOrderStates(
        dpRecipeIds: List<String>,
        orderSns: List<String>
    ): Map<String, Map<String, MedicineOrderStateBean>> {
        // With both lists empty, the map has no keys. Otherwise both keys are present even if one
        // list was empty, and one state appears in both inner maps when it carries both ids.
        val result = mutableMapOf<String, Map<String, MedicineOrderStateBean>>()
        if (dpRecipeIds.isEmpty() && orderSns.isEmpty()) {
            return result
        }
        val recipeIdMap = mutableMapOf<String, MedicineOrderStateBean>()
        val orderMap = mutableMapOf<String, MedicineOrderStateBean>()
        result[ExtraKeys.recipeIdKey] = recipeIdMap
        result[ExtraKeys.orderSnKey] = orderMap
        val chiefId = getChiefDoctorID()
        val requestDpRecipeIds = dpRecipeIds.joinToString(",")
        val requestOrderSns = orderSns.joinToString(",")
        val serverResponse = consultRepository.fetchMedicineOrderStates(chiefId, requestDpRecipeIds, requestOrderSns)
        serverResponse.data?.forEach {
            if (!it.dp_recipe_id.isNullOrEmpty() && !recipeIdMap.containsKey(it.dp_recipe_id)) {
                recipeIdMap[it.dp_recipe_id ?: ""] = it
            }
            if (!it.order_sn.isNullOrEmpty() && !orderMap.containsKey(it.order_sn)) {
                orderMap[it.order_sn ?: ""] = it
            }
        }
        return result
    }

    /**
     * Writes the message on the IO dispatcher through saveMessageCoroutine; callers do not wait
     * for the write.
     */
    internal fun persistMessage(messageInfo: MessageInfo, needGroup: Boolean = true) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                saveMessageCoroutine(messageInfo, needGroup)
            }
        }
    }

    /**
     * 标题含"结束"的自定义消息,先构造一条对应的消息写入数据库
     * **/
    private fun preInsertMessageToDb(messageInfo: MessageInfo) {
        // Only type 24 messages whose title contains "结束" qualify. A message of type "0" (when the
        // title contains "图文") or "4" is built with customInfo.id as its msgId and the original
        // msgTime, then inserted directly.
        if (messageInfo.msgType == 24) {
            if (messageInfo.customInfo?.title?.contains("结束") == true) {
                val type = if (messageInfo.customInfo?.title!!.contains("图文"))
                    "0" else "4"
                val newMessageInfo = MessageConverter.create(
                    null, type,
                    messageInfo.customInfo!!.id ?: "",
                    getPeerId()
                )
                newMessageInfo.msgId = messageInfo.customInfo!!.id ?: ""
                newMessageInfo.msgTime = messageInfo.msgTime
                val chatMsgDb = ChatMessageDb.fromMessageInfo(newMessageInfo, buildSessionId())
                Logger.d("IMUI preInsertMessage2Db chatMsgDb = $chatMsgDb")
                messageDao.insertMessage(chatMsgDb)
            }
        }
    }

    /**
     * 首次加载结束:过滤掉与已有消息重复的缓存消息,其余排序后加入列表并保存
     * **/
    @Synchronized
    private fun endFirstMessageLoading() {
        // Clearing needsRefresh re-enables handleMessageDataStatus. Cached messages that match a
        // listed one on both msgTime and seq are dropped; the rest are sorted, appended and
        // persisted, and the cache is emptied. For example, cache (100,5),(101,6) with (100,5)
        // already listed adds only (101,6).
        needsRefresh = false
        if (newMessageCache.isEmpty()) {
            Logger.d("IMUI endFirstMessageLoading newMessageCache isEmpty")
            onFirstMessageLoaded()
            return
        }

        Logger.d("IMUI endFirstMessageLoading 过滤之前 ${newMessageCache.size}")
        val cacheMessages = newMessageCache.toMutableList()
        for (newMessage in newMessageCache) {
            for (needSaveMsg in messageList) {
                if (needSaveMsg.msgTime == newMessage.msgTime && needSaveMsg.seq == newMessage.seq) {
                    Logger.d("IMUI endFirstMessageLoading 有重复的消息 ")
                    if (cacheMessages.contains(newMessage)) {
                        cacheMessages.remove(newMessage)
                    }
                }
            }
        }
        if (cacheMessages.isEmpty()) {
            onFirstMessageLoaded()
            return
        }
        // Sorted by MessageInfo's natural order before appending.
        cacheMessages.sort()
        addMessages(cacheMessages, false)
        onFirstMessageLoaded()
        for (messageInfo in cacheMessages) {
            persistMessage(messageInfo)
        }
        newMessageCache.clear()
        Logger.d("IMUI endFirstMessageLoading 过滤之后 ${cacheMessages.size}")

        ignoreBlock {
            for (message in cacheMessages) {
                Logger.d("IMUI endFirstMessageLoading message = $message")
            }
        }
    }

    /**
     * 获取问诊摘要详细信息
     * */
    fun loadConsultSummary(chiefID: String, consultId: String) {
        launchWithSaveData(consultSummaryLiveData) {
            consultRepository.fetchConsultSummary(chiefID, consultId)
        }
    }

    fun submitMedicalRecord(
        chiefDoctorId: String,
        user_id: String,
        consult_id: String,
        case_desc: String,
        advise: String,
        life_advise: String,
        offline_diagnosis: String,
        this_diagnosis: String,
        medical_history: String,
        is_past_medical_history: String,
        past_medical_history: String = "",
        past_medical_history_other: String = "",
        is_personal_history: String = "",
        personal_history: String = "",
        is_family_medical_history: String = "",
        family_medical_history: String = "",
        family_medical_history_other: String = "",
        is_allergic: String = "",
        allergic: String = "",
        allergic_other: String = "",
        is_sup_examination: String = "",
        sup_examination: String = "",
        new_this_diagnosis_json: String = ""
    ) {
        // Every optional field defaults to "", and the result goes to orderLiveData.
        launchWithSaveData(orderLiveData) {
            consultRepository.submitMedicalRecord(
                chiefDoctorId, user_id, consult_id, case_desc, advise, life_advise, offline_diagnosis, this_diagnosis,
                medical_history, is_past_medical_history, past_medical_history, past_medical_history_other,
                is_personal_history, personal_history, is_family_medical_history, family_medical_history,
                family_medical_history_other, is_allergic, allergic, allergic_other, is_sup_examination,
                sup_examination, new_this_diagnosis_json
            )
        }
    }



    private val packagedFromAction = MutableLiveData<Result<CheckChiefWaitAuditBean>>()

    fun loadPackagedFromAction(uid: String) {
        // The result lands in auditLiveData, which getAuditLiveData exposes.
        launchWithSaveData(auditLiveData) { consultRepository.fetchChiefWaitAudit(uid) }
    }

    private var finishedOrdersBacking: MutableLiveData<Result<List<FinishOrderItem>>> = MutableLiveData()
    val finishedOrders: LiveData<Result<List<FinishOrderItem>>> get() = finishedOrdersBacking

    fun loadFinishedOrders(uid: String) {
        launchWithSaveData(finishedOrdersBacking) { consultRepository.fetchFinishedOrders(uid) }
    }

    private var prescriptionRecordBacking: MutableLiveData<Result<Any>> = MutableLiveData()
    val prescriptionRecord: LiveData<Result<Any>> get() = prescriptionRecordBacking

    fun submitPrescriptionRecord(uid: String, consultId: String) {
        launchWithSaveData(prescriptionRecordBacking) {
            consultRepository.submitOrderRecord(uid, consultId)
        }
    }

    private var refuseOrderBacking: MutableLiveData<Result<Any>> = MutableLiveData()
    /**
     * Replacing this through the setter redirects later requestRefuseOrder and loadCallDetail
     * results to the new LiveData.
     */
    var refuseOrder: MutableLiveData<Result<Any>>
        get() = refuseOrderBacking
        set(value) {
            refuseOrderBacking = value
        }

    /**
     * A null message is sent as ""; orderSn is passed through as given.
     */
    fun requestRefuseOrder(recipeId: String, orderSn: String? = "", message: String? = "") {
        launchWithSaveData(refuseOrderBacking) {
            credentialsRepository.refuseOrder(recipeId, orderSn, message ?: "")
        }
    }

    // Shares its result LiveData with requestRefuseOrder
    fun loadCallDetail(user_id: String) {
        launchWithSaveData(refuseOrderBacking) { consultRepository.fetchOrderDetail(user_id) }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so it no longer writes statusText after the view model is cleared.
        countdownTimer?.cancel()
    }

    /**
     * Payload of messageListLive. type is the change kind from notifyListChanged, count is its
     * second argument (a size, an index or -1), and data is the snapshot.
     */
    data class ChatModel<T>(
        val type: Int,
        val count: Int,
        val data: T
    )
}

/*
 * Runs a doctor's chat room with one patient. It merges messages from the live IM listener, a
 * local message database and paged server history into one in-memory list, and publishes every
 * change through messagesLiveData as a MessageChange with a state code and a count or index.
 * Sending a message goes through keyword replacement, an optional file upload and then the IM
 * send, and the result replaces the entry shown before the send finished. A separate path fetches
 * the last order and the message quota, runs a five-second countdown and builds the top tip text.
 * openChat must run first, because it sets the lateinit patientId and patientIMId that nearly
 * every request reads.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.home.order.bean.ConsultOrderBean
import com.lorvizo.onlinehospital.app.interrogation.myask.CloseOrderReasonBean
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.bean.HistoryMessage
import com.lorvizo.onlinehospital.app.newim.bean.IMServiceResult
import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.ImService
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatViewModel
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.InquirySummaryActivity
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.data.api.ImApiService
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.app.prescription.clinic.api.PrescriptionRepository
import com.lorvizo.onlinehospital.app.prescription.clinic.bean.PCRecipeStatusBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.api.AntApi
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntOrderIsExistsPatientReplayData
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.AntSummaryAndRecipeEntity
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.CheckHealthRiskBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.entity.OrderExtendInfoBean
import com.lorvizo.onlinehospital.app.thirdparty.ant.words.AntWordCoordinator
import com.lorvizo.onlinehospital.app.thirdparty.im.IMSource
import com.lorvizo.onlinehospital.data.ViewState
import com.lorvizo.onlinehospital.data.bean.MessageCountBean
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.db.dao.MessageDao
import com.lorvizo.onlinehospital.http.HttpCallbackObserver
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.MultipartUtils
import com.lorvizo.onlinehospital.http.RetrofitManager
import com.lorvizo.onlinehospital.ui.BaseViewModel
import com.lorvizo.onlinehospital.utils.CommonDialog2
import com.lorvizo.onlinehospital.utils.SentryReporter
import com.lorvizo.onlinehospital.utils.ext.launchRequest
import com.lorvizo.onlinehospital.utils.ext.logAndShowException
import com.lorvizo.onlinehospital.utils.ext.requestToFlow
import com.lorvizo.onlinehospital.utils.ext.requestToLiveData
import com.lorvizo.onlinehospital.utils.ext.runOnIoThread
import com.lorvizo.onlinehospital.utils.formatElapsedTime
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import com.tencent.imsdk.v2.V2TIMMessage
import timber.log.Timber

/**
 * Most load methods only start a coroutine or an Rx request and report back through LiveData,
 * SharedFlow or callbacks. Message list changes are published on the main thread through
 * postMessageState.
 */
class AntChatRoomViewModel : BaseViewModel() {

    /**
     * Index of the first message whose show_type is not "2". It is recomputed after every publish,
     * and the UI can overwrite it through setUnreadIndex.
     */
    private var unreadIndex = 0
    /**
     * Counts load-more pulls since the last refresh. While it is 0, an empty server page in
     * requestServerMessages does not fall back to a local page.
     */
    private var loadCount = 0
    /**
     * Re-entry guard for refreshMessages. It is also reset from the async error and finally paths
     * of the first pull.
     */
    private var isRefreshing = false
    /**
     * Set in refreshConsult as the order validity in seconds minus the seconds elapsed since the
     * base time. A negative value skips the countdown, and the timer's onFinish compares it with
     * 0.
     */
    private var remainSeconds: Long = 0
    private var consultTimer: CountDownTimer? = null
    private lateinit var patientIMId: String
    private var secondsTimer: CountDownTimer? = null
    /**
     * Incremented on every openChat. Async order and count requests capture it and drop their
     * result if it has changed, so a reply for the previous patient is never applied.
     */
    private var loadSession = 0
    /**
     * Assigned only in refreshConsult when the last order has a consult. confirmConsultOrder
     * checks isInitialized before reading it.
     */
    private lateinit var consultOrderID: String
    private var closeReason: CloseOrderReasonBean? = null
    private var messageCount: MessageCountBean? = null
    /**
     * True while refreshConsult's combined request runs. loadMessageCount returns early during
     * that time so the two paths do not overlap.
     */
    private var isCountLoading = false
    /**
     * Set by destroy(). After that, incoming messages are still added to the list but are no
     * longer marked as read.
     */
    private var isDestroy = false
    /**
     * The peer id with "_2" removed, so openChat("123_2") gives "123". It is used in every
     * patient-scoped request and inside the peer id.
     */
    private lateinit var patientId: String

    private val antRepository = AntApi()

    private val database: AppDatabase = AppDatabase.getDatabase(MSApplication.mContext)

    /**
     * The DAO is resolved on first use. Every cache read and write runs on Dispatchers.IO or
     * inside a database transaction.
     */
    private val messageDao: MessageDao by lazy {
        database.getChatMessageDao()
    }

    /**
     * IM user id of the logged-in doctor. It is sent as from_id in both history requests.
     */
    private val fromId = ChatIdHelper.toImUserId(user().doctor_id)

    /**
     * Display-ordered message list. Older pages are inserted at index 0 and live or sent messages
     * are appended. Every mutation is followed by postMessageState.
     */
    private val messages = mutableListOf<MessageInfo>()
    private val messagesLiveData = MutableLiveData<ChatViewModel.ChatModel<List<MessageInfo>>>()

    /**
     * 是否是群聊
     */
    private var isGroup = true

    /**
     * 当前登录医生ID
     */
    private val currentLoginId = user().doctor_id

    /**
     * wordsManager 流程控制器
     */
    val wordsManager: AntWordCoordinator by lazy {
        // Lazy, so historyRepository, which is declared further down, is already initialised by
        // the time this first runs after construction.
        AntWordCoordinator(viewModelScope, currentLoginId, historyRepository)
    }

    /**
     * Decides whether addMessageInfos forwards messages to wordsManager, whether
     * enterForegroundIfCart acts at all, and which tip branch updateTips takes.
     */
    private var imSource: IMSource = IMSource.CartSource

    /**
     * IM 新消息监听
     */
    private val imListener = object : ImService.MessageListener {
        /**
         * 新消息监听
         */
        override fun onMessagesReceived(msgs: MutableList<MessageInfo>?) {
            // Each message of the current session is first sent to wordsManager. It is then either
            // held back during the first load, or persisted, shown unless show_type is "2", and
            // marked read.
            for (msgInfo in msgs ?: return) {
                // 判断是否是当前会话的消息
                if (msgInfo != null && getPeerId() == msgInfo.peer) {
                    Timber.d("IMUI 监听到新消息 ${msgInfo.msgTime} ${msgInfo.seq} ${msgInfo.msgType}")
                    Timber.e("======msgInfo.isSelf=====" + msgInfo.isSelf)
                    // 收到对方消息时通知刷新
                    if (!msgInfo.isSelf) {
                        // Only messages from the patient trigger this local broadcast. The
                        // doctor's own echoes do not.
                        LocalBroadcastManager.getInstance(MSApplication.mContext)
                            .sendBroadcast(Intent("intent_refresh_reply_ai"))
                    }
                    // wordsManager receives every message of this session, including show_type "2"
                    // ones and those that arrive while the first load is still in progress.
                    wordsManager.appendMessages(listOf(msgInfo))

                    // While the first pull is running, messages are held in newMessageCache.
                    // endFirstMessageLoading later removes duplicates, then appends and persists
                    // them.
                    if (isFirstLoading) {
                        // 首次加载中先缓存，show_type 为 2 的消息不缓存
                        if (msgInfo.customInfo?.show_type != "2") {
                            newMessageCache.add(msgInfo)
                        }
                        continue
                    }
                    // The message is written to the cache even when it is hidden because its
                    // show_type is "2".
                    saveMessageAsync(msgInfo)
                    // show_type 为 2 的消息不显示
                    if (msgInfo.customInfo?.show_type != "2") {
                        addSingleMessage(msgInfo)
                    }
                    if (!isDestroy) {
                        // 标记已读
                        msgInfo.isRead = true
                        // Marks the whole conversation as read, not only this message.
                        ChatHelper.updateStatus(isGroup, getPeerId(), null)
                    }
                }
            }
            // 刷新可发送消息条数
            loadMessageCount()
        }

        /**
         * 消息撤回
         */
        override fun onRecvMessageRevoked(msgId: String) {
            // A recall only changes entries already in the in-memory list.
            onMessageRevoked(msgId)
        }
    }

    private val patientInfoData = MutableLiveData<ViewState<PatientInfoV2>>()
    private val closeReasonsData = MutableLiveData<ViewState<List<CloseOrderReasonBean>>>()
    private val closeConsultData = MutableLiveData<ViewState<Any>>()
    /**
     * Created with no replay, so a collector must already be active when loadSummary emits, or it
     * misses the result.
     */
    private val summaryFlowData = MutableSharedFlow<ViewState<AntSummaryAndRecipeEntity>>()
    private val consultStatusData = MutableLiveData<ViewState<Any>>()
    private val tagsData = MutableLiveData<ViewState<List<String>>>()
    private val contentData = MutableLiveData<ViewState<Any>>()

    private val historyRepository = ImRepository()
    /**
     * Number of recent IM messages requested in the first pull. Their time span decides which
     * server gap gets backfilled.
     */
    private val syncPageSize = 300
    /**
     * Upper bound, in seconds, for paged server history. It is reset to the current time on
     * refresh.
     */
    private var endTime: Long = System.currentTimeMillis() / 1000
    /**
     * One-based server page index. It is incremented only after a non-empty page, so it is still 1
     * when the first page came back empty.
     */
    private var offset = 1
    private val pageSize = 20
    /**
     * Local and server paging are tracked separately. hasMore() stays true while either side may
     * still have data.
     */
    private var hasMoreHistory = true
    private var hasMoreServer = true
    /**
     * Cursor for local cache pages. After each non-empty page it moves to the msgTime of that
     * page's first entry.
     */
    private var startTime: Long = System.currentTimeMillis() / 1000
    /**
     * Messages received while isFirstLoading is true. They are merged by endFirstMessageLoading.
     */
    private val newMessageCache = mutableListOf<MessageInfo>()
    private var isFirstLoading = true
    /**
     * Remaining-time text shown in the tips until the first countdown tick replaces it.
     */
    private var remainText: String = "0小时0分钟"

    private val tipsLiveData = MutableLiveData<AntChatRoomTopTips>()
    /**
     * Null until the first order response arrives. loadMessageCount uses null to decide whether it
     * must fetch the order.
     */
    val lastOrderLiveData = MutableLiveData<LastOrderResultV2?>(null)
    private val consultTextData = MutableLiveData<ViewState<String>>()
    private val existsReplayData = MutableLiveData<ViewState<AntOrderIsExistsPatientReplayData>>()
    private val recipeStatusFlowData = MutableSharedFlow<ViewState<PCRecipeStatusBean>>()
    private val healthRiskData = MutableLiveData<ViewState<CheckHealthRiskBean>>()
    private val orderExtendData = MutableLiveData<ViewState<OrderExtendInfoBean>>()
    private val prescriptionRepository = PrescriptionRepository()
    /**
     * Whole seconds left on the seconds countdown. It ends at 0 from onFinish.
     */
    private val countdownLiveData = MutableLiveData<Int>()
    val countdownObservableValue: LiveData<Int> = countdownLiveData

    val messagesFlow: LiveData<ChatViewModel.ChatModel<List<MessageInfo>>>
        get() = messagesLiveData

    /**
     * 打开聊天室
     */
    fun openChat(peerId: String, mIMSource: IMSource = IMSource.CartSource, isGroup: Boolean = true) {
        // Clears the list and increments loadSession first, so results still pending for the
        // previous patient are dropped.
        messages.clear()
        loadSession++
        this.patientIMId = peerId
        // 从 peerId 中提取 patientId
        this.patientId = peerId.replace("_2", "")

        this.imSource = mIMSource
        this.isGroup = isGroup
        // Passes whether the source is CartSource along with the new patient.
        wordsManager.switchPatient(patientId, mIMSource is IMSource.CartSource)
        ChatHelper.addListener(imListener)
        // Everything already in the conversation is marked read as soon as the chat opens.
        ChatHelper.updateStatus(isGroup, getPeerId(), null)
        loadPatientInfo()
    }

    /**
     * 进入前台（仅 CartSource）
     */
    fun enterForegroundIfCart() {
        // Only CartSource chats re-register the listener, resume wordsManager and refresh the
        // order and quota on return to the foreground.
        if (imSource is IMSource.CartSource) {
            ChatHelper.addListener(imListener)
            wordsManager.enterForeground()
            refreshConsult()
        }
    }

    val patientInfoLiveData: LiveData<ViewState<PatientInfoV2>>
        get() = patientInfoData

    /**
     * 加载患者信息
     */
    private fun loadPatientInfo() {
        // Reads patientId, so openChat must run before this.
        requestToLiveData(patientInfoData) { antRepository.getPatientInfo(patientId) }
    }

    /**
     * Builds "3_<doctor id>_<patientId>", for example doctor "10" and patient "55" give "3_10_55".
     * This is the same format buildPeerId uses as the cache key.
     */
    fun getPeerId(): String {
        return "3_${currentLoginId}_${patientId}"
    }

    fun getUnreadIndex(): Int = unreadIndex

    fun setUnreadIndex(index: Int) {
        unreadIndex = index
    }

    /**
     * 更新第一条可显示消息的位置
     */
    private fun updateUnreadIndex() {
        // An empty list resets the index to 0. Otherwise leading show_type "2" entries are
        // skipped, so [hidden, hidden, text] gives 2.
        if (messages.isEmpty()) {
            unreadIndex = 0
            return
        }
        for ((index, info) in messages.withIndex()) {
            if (info.customInfo != null && info.customInfo?.show_type == "2") {
                continue
            }
            setUnreadIndex(index)
            break
        }
    }

    /**
     * 发送Message状态
     */
    private fun postMessageState(state: Int, dataSource: Int) {
        // Publishes a copy of the list, so later changes to messages do not affect what observers
        // already hold. In this class, state 1 is used for inserts at the front and for ending a
        // pull, 3 for appends and 4 for replacements.
        messagesLiveData.setValue(ChatViewModel.ChatModel(state, dataSource, messages.toMutableList()))
        updateUnreadIndex()
    }

    val closeReasonsLiveData: LiveData<ViewState<List<CloseOrderReasonBean>>>
        get() = closeReasonsData

    /**
     * 加载关闭原因列表
     */
    fun loadCloseReasons() {
        // A success already cached is re-posted instead of fetched again, so observers fire
        // without a network call. Any other state triggers a new request.
        if (closeReasonsData.value != null && closeReasonsData.value is ViewState.ViewStatusSuccess) {
            closeReasonsData.setValue(closeReasonsData.value)
            return
        }
        requestToLiveData(closeReasonsData) { antRepository.getCloseReasons() }
    }

    val closeConsultLiveData: LiveData<ViewState<Any>>
        get() = closeConsultData

    /**
     * 关闭问诊
     */
    fun closeConsult(consultId: String, type: String) {
        requestToLiveData(closeConsultData) { antRepository.closeConsult(consultId, type) }
    }

    fun closeOrder(close: CloseOrderReasonBean, consultOrderId: String) {
        // The chosen reason is kept for checkSummaryBeforeClose, which reuses its type once the
        // summary result arrives.
        closeReason = close
        if (close.isNeedSummary == "1") {
            // 需要小结时先查询小结
            loadSummary(consultOrderId)
        } else {
            // 无需小结，直接调用关闭
            closeConsult(consultOrderId, close.type)
        }
    }

    /**
     * 小结查询结果返回后继续关闭流程
     */
    fun checkSummaryBeforeClose(
        context: Activity,
        antSummaryAndRecipeEntity: AntSummaryAndRecipeEntity,
        patientID: String,
        consultOrderId: String
    ) {
        // Does nothing unless closeOrder stored a reason. With a summary or recipe present, the
        // consult closes with the stored type. Otherwise a dialog asks for a summary, and
        // confirming it starts loadExistsReplay.
        if (closeReason != null) {
            if (antSummaryAndRecipeEntity.hasSummaryOrRecipe()) {
                closeConsult(consultOrderId, closeReason!!.type)
            } else {
                CommonDialog2.showIconDialog(
                    context,
                    content = "填写服务小结后才能结束问诊哦",
                    confirmText = "立即填写",
                    cancelText = "取消",
                    cancelable = false,
                    onConfirm = { loadExistsReplay(consultOrderId) }
                )
            }
        }
    }

    private fun openInquirySummary(context: Context, patientId: String, consultOrderId: String) {
        // Passes the current doctor id as well as the ids given.
        InquirySummaryActivity.start(context, consultOrderId, patientId, currentLoginId, true)
    }

    val summaryFlow: SharedFlow<ViewState<AntSummaryAndRecipeEntity>>
        get() = summaryFlowData

    /**
     * 加载小结
     */
    fun loadSummary(consultId: String) {
        // The result reaches collectors of summaryFlow only.
        requestToFlow(summaryFlowData) { antRepository.getSummary(consultId) }
    }

    val consultStatusLiveData: LiveData<ViewState<Any>>
        get() = consultStatusData

    /**
     * 获取问诊状态
     */
    fun loadConsultStatus(consultId: String) {
        requestToLiveData(consultStatusData) { antRepository.getConsultStatus(consultId) }
    }

    val tagsLiveData: LiveData<ViewState<List<String>>>
        get() = tagsData

    /**
     * 获取标签
     */
    fun loadTags(consultId: String) {
        requestToLiveData(tagsData) { antRepository.getTags(consultId) }
    }

    val contentLiveData: LiveData<ViewState<Any>>
        get() = contentData

    /**
     * 发送内容
     */
    fun sendContent(consultId: String, content: String) {
        requestToLiveData(contentData) { antRepository.sendContent(consultId, content) }
    }

    /**
     * 获取问诊订单
     */
    fun loadConsultOrder(
        onStart: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        success: (ConsultOrderBean) -> Unit
    ) {
        // success runs only when the response carries data. A null data body is treated as neither
        // success nor error.
        launchRequest<ConsultOrderBean>(
            { antRepository.getConsultOrder(patientId, currentLoginId) },
            onError = { onError?.invoke() },
            onStart = { onStart?.invoke() },
            onComplete = { onComplete?.invoke() },
            onSuccess = { response -> response.data?.let { success(it) } }
        )
    }

    /**
     * True while the local cache or the server may still have older pages.
     */
    fun hasMore(): Boolean = hasMoreHistory || hasMoreServer

    /**
     * 构建会话ID
     */
    private fun buildPeerId(): String {
        // Same string as getPeerId. It is used as the peer key for every cache query and insert.
        return "3_${currentLoginId}_${patientId}"
    }

    /**
     * 拉取消息（下拉刷新和下拉加载更多）
     * @param isRefresh true 为刷新，false 为加载更多
     */
    fun refreshMessages(isRefresh: Boolean) {
        // Ignores calls while a refresh is already in progress.
        if (isRefreshing) return
        isRefreshing = true

        // A refresh resets both cursors, the paging flags and loadCount, and clears the list. It
        // then starts a local page and the IM first pull at the same time.
        if (isRefresh) {
            isFirstLoading = true
            loadCount = 0
            offset = 1
            endTime = System.currentTimeMillis() / 1000
            hasMoreHistory = true
            hasMoreServer = true
            startTime = System.currentTimeMillis() / 1000
            messages.clear()
            loadMessagesPage(false)
            fetchFirstMessages()
        } else if (hasMore()) {
            // Loading more counts the pull and fetches the next local page before startTime.
            loadCount++
            loadMessagesPage(true)
        } else {
            // 没有更多数据了，直接结束下拉状态
            postMessageState(1, 0)
        }
        // A refresh keeps the guard until its server request ends.
        if (!isRefresh) isRefreshing = false
    }

    /**
     * 首拉：从 IM 拉取最近的消息
     */
    private fun fetchFirstMessages() {
        // Makes live messages go to newMessageCache until the first load ends.
        this.isFirstLoading = true
        ChatHelper.loadHistory(isGroup, getPeerId(), null, syncPageSize, object : ResultCallback<List<MessageInfo>> {
            override fun onSuccess(data: List<MessageInfo>) {
                viewModelScope.launch {
                    // When the IM returns messages, the server is queried for the span between the
                    // first and last msgTime, and any rows missing from the cache are written.
                    // requestServerMessages only starts after that backfill finishes.
                    if (data.isNotEmpty()) {
                        loadServerMessage(data.first().msgTime.toString(), data.last().msgTime.toString())
                    }
                    requestServerMessages()
                }
            }

            override fun onError(code: Int, errMsg: String, module: String) {
                // On IM failure only the guard is reset. isFirstLoading stays true.
                isRefreshing = false
            }
        })
    }

    /**
     * 补拉服务器遗漏的消息并写入本地
     * @return 是否有新写入的消息
     */
    private suspend fun loadServerMessage(fromTime: String, toTime: String): Boolean {
        // Returns true only when at least one message was not in the cache and got inserted.
        val list = mutableListOf<HistoryMessage>()
        var hasData = false
        fetchServerMessages(1, fromTime, toTime, list)
        Timber.d(
            "IMUI loadServerMessage 服务器遗漏消息" + list.size + "条 startTime = " +
                ChatIdHelper.formatTime(fromTime.toLongOrNull()) + " , endTime = " +
                ChatIdHelper.formatTime(toTime.toLongOrNull()) + " "
        )
        if (list.isNotEmpty()) {
            // The duplicate check and the inserts for the whole batch run in one transaction.
            database.runInTransaction {
                val infos = MessageConverter.toMessageInfoList(list, getPeerId())
                if (infos != null) {
                    for (info in infos) {
                        // Duplicates are detected by peer, msgId and msgTime together.
                        if (messageDao.queryMessage(buildPeerId(), info.msgId, info.msgTime) == null) {
                            hasData = true
                            handleNewMessage(info)
                            messageDao.insertMessage(ChatMessageDb.fromMessageInfo(info, buildPeerId(), false))
                        }
                    }
                }
            }
        }
        return hasData
    }

    /**
     * 分页拉取时间范围内的全部服务器消息
     */
    private suspend fun fetchServerMessages(
        page: Int,
        fromTime: String,
        toTime: String,
        list: MutableList<HistoryMessage>
    ) {
        // Fetches one page, then recurses while a page comes back full. With 45 messages in range,
        // pages 1 and 2 return 20 each, page 3 returns 5, and the recursion stops. Any exception
        // is logged and the pages collected so far stay in the list.
        val map = HashMap<String, String>()
        map["from_id"] = fromId
        map["to_id"] = patientIMId
        map["offset"] = page.toString()
        map["size"] = pageSize.toString()
        map["start_time"] = fromTime
        map["end_time"] = toTime
        map["lob_id"] = "3"
        try {
            val response = historyRepository.fetchHistoryMessages(map)
            if (!response.data.isNullOrEmpty()) {
                list.addAll(response.data.toMutableList())
                if (response.data != null && response.data.size == pageSize) {
                    fetchServerMessages(page + 1, fromTime, toTime, list)
                }
            }
        } catch (e: Exception) {
            logAndShowException(e)
        }
    }

    /**
     * 请求服务器历史消息
     */
    private fun requestServerMessages() {
        // Pages backwards through all history up to endTime, pageSize messages per request, with
        // the page number taken from offset.
        val map = HashMap<String, String>()
        map["from_id"] = fromId
        map["to_id"] = patientIMId
        map["offset"] = offset.toString()
        map["size"] = pageSize.toString()
        map["start_time"] = "1420041600"
        map["end_time"] = endTime.toString()
        map["lob_id"] = "3"
        viewModelScope.launch {
            try {
                val response = historyRepository.fetchHistoryMessages(map)
                Timber.d("IMUI 请求服务器 offset = $offset , 条数=${response.data?.size} , end_time = ${ChatIdHelper.formatTime(endTime)}")
                // 根据返回的消息数量判断是否还有更多数据
                if ((response.data?.size ?: 0) < pageSize) {
                    hasMoreServer = false
                }
                // For a non-empty page, offset advances. Rows already cached are dropped, the rest
                // are inserted, and the new ones are added at the front on the main thread.
                // return@launch still runs the finally block.
                if (!response.data.isNullOrEmpty()) {
                    offset++
                    withContext(Dispatchers.IO) {
                        val list = MessageConverter.toMessageInfoList(response.data, getPeerId()).orEmpty()
                        val newMessages = list.filter {
                            messageDao.queryMessage(buildPeerId(), it.msgId, it.msgTime) == null
                        }
                        newMessages.forEach {
                            messageDao.insertMessage(ChatMessageDb.fromMessageInfo(it, buildPeerId(), false))
                        }
                        withContext(Dispatchers.Main) {
                            addMessageInfos(newMessages, true)
                            if (isFirstLoading) endFirstMessageLoading()
                        }
                    }
                    return@launch
                }
                // For an empty page: on the first page with an empty list a local page is loaded,
                // on the first pull (loadCount 0) nothing is loaded, and otherwise a local page is
                // loaded.
                val loadedLocal = when {
                    offset == 1 && messages.isEmpty() -> {
                        loadMessagesPage(false)
                        true
                    }
                    loadCount == 0 -> false
                    else -> {
                        loadMessagesPage(false)
                        true
                    }
                }
                // The first load ends here only when the first server page was empty and no local
                // fallback started.
                if (offset == 1 && !loadedLocal) {
                    endFirstMessageLoading()
                }
                postMessageState(1, 0)
            } catch (e: Exception) {
                logAndShowException(e)
            } finally {
                // Runs on every path, including the early return after a non-empty page.
                isRefreshing = false
            }
        }
    }

    /**
     * 加载一页本地消息
     */
    private fun loadMessagesPage(isPullEnd: Boolean) {
        viewModelScope.launch {
            val shown = messages.map { it.msgId }.toSet()
            withContext(Dispatchers.IO) {
                // Reads up to pageSize cached rows older than startTime, oldest first, leaving out
                // those already listed. A short page marks the local history as exhausted.
                val caches = messageDao.queryC2CMessagesBefore(buildPeerId(), startTime, pageSize).reversed()
                if (caches.size < pageSize) {
                    hasMoreHistory = false
                }
                val list = ChatMessageDb.toMessageInfoList(caches).filter { it.msgId !in shown }
                if (list.isNotEmpty()) {
                    startTime = list.first().msgTime
                }
                withContext(Dispatchers.Main) {
                    // Non-empty pages are inserted at the front. An empty page only posts state 1
                    // when called from a load-more pull.
                    if (list.isNotEmpty()) {
                        addMessageInfos(list, true)
                    } else if (isPullEnd) {
                        postMessageState(1, 0)
                    }
                }
            }
        }
    }

    /**
     * 缓存一条消息
     */
    private fun saveMessageAsync(msg: MessageInfo, isFront: Boolean = true) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Inserts only when no row with the same peer, msgId and msgTime exists, so
                // repeated saves do not duplicate.
                if (messageDao.queryMessage(buildPeerId(), msg.msgId, msg.msgTime) == null) {
                    messageDao.insertMessage(ChatMessageDb.fromMessageInfo(msg, buildPeerId(), isFront))
                }
            }
        }
    }

    /**
     * 更新一条缓存消息
     */
    private fun updateMessageAsync(msg: MessageInfo, isFront: Boolean = true) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Writes without an existence check, leaving the DAO to handle rows that are
                // missing.
                messageDao.insertMessage(ChatMessageDb.fromMessageInfo(msg, buildPeerId(), isFront))
            }
        }
    }

    /**
     * 结束首次加载，合并加载期间收到的新消息
     */
    @Synchronized
    private fun endFirstMessageLoading() {
        // Clears the flag first, so listener messages arriving from now on take the normal path.
        isFirstLoading = false
        if (newMessageCache.isEmpty()) {
            Timber.d("IMUI endFirstMessageLoading newMessageCache isEmpty")
            return
        }

        Timber.d("IMUI endFirstMessageLoading 过滤之前 " + newMessageCache.size)
        val cacheFilter = newMessageCache.toMutableList()
        // Cached messages whose msgTime and seq both match an entry already listed are dropped. If
        // 3 were cached and 1 matches, 2 remain.
        for (it in newMessageCache) {
            for (n in messages) {
                if (n.msgTime == it.msgTime && n.seq == it.seq) {
                    Timber.d("IMUI endFirstMessageLoading 有重复的消息 ")
                    if (cacheFilter.contains(it)) {
                        cacheFilter.remove(it)
                    }
                }
            }
        }

        if (cacheFilter.isEmpty()) {
            return
        }
        // Sorted using MessageInfo's own ordering before being appended as state 3 and persisted
        // one by one.
        cacheFilter.sort()
        addMessageInfos(cacheFilter, false)
        for (msg in cacheFilter) {
            saveMessageAsync(msg)
        }
        newMessageCache.clear()
        Timber.d("IMUI endFirstMessageLoading 过滤之后 " + cacheFilter.size)
        runOnIoThread {
            cacheFilter.forEach { it.isRead = true }
        }
    }

    /**
     * 添加单条消息
     */
    fun addSingleMessage(msg: MessageInfo): Boolean {
        // Wraps one message into a list. The return value comes from MutableList.add and is
        // therefore always true.
        val list = mutableListOf<MessageInfo>()
        val isAdded = list.add(msg)
        addMessageInfos(list, false)
        return isAdded
    }

    /**
     * 新增消息数据
     */
    fun addMessageInfos(msgs: List<MessageInfo>, isFront: Boolean): Boolean {
        // 只有 CartSource 需要调用 wordsManager.appendMessages()
        if (imSource is IMSource.CartSource) {
            // Only CartSource chats pass message batches to wordsManager from here.
            wordsManager.appendMessages(msgs)
        }
        val infoList = msgs.toMutableList()
        Timber.d("IMUI addMessageInfos UI 新插入数据 ${msgs.size} 条 front = $isFront")
        val isSuccess: Boolean
        // A front insert (older history) posts state 1, and an append posts state 3. Both carry
        // the number of messages added.
        if (isFront) {
            isSuccess = messages.addAll(0, infoList)
            postMessageState(1, infoList.size)
        } else {
            isSuccess = messages.addAll(infoList)
            postMessageState(3, infoList.size)
        }
        return isSuccess
    }

    /**
     * 替换对应msgId的Message
     */
    fun replaceMessage(copyMessage: MessageInfo, oldMsgId: String): Boolean {
        val index = indexOfMessage(oldMsgId)
        // Posts state 4 with count 1 only when the id is found. Otherwise the list is unchanged
        // and false is returned.
        if (index != -1 && messages.size > index) {
            messages[index] = copyMessage
            postMessageState(4, 1)
            return true
        }
        return false
    }

    /**
     * 获取对应消息的index
     */
    private fun indexOfMessage(msgId: String): Int {
        // Scans the whole list and returns the last index with that msgId, or -1 when none
        // matches.
        var index = -1
        for (i in messages.indices) {
            if (messages[i].msgId == msgId) {
                index = i
            }
        }
        return index
    }

    /**
     * Returns the live backing list, not a snapshot.
     */
    fun getMessages(): List<MessageInfo> = messages

    /**
     * 发送消息
     * @param isResend 是否为重发
     * @param isSelf 是否为自己发送，同时决定是否替换关键词
     */
    @Synchronized
    fun sendMessage(
        message: MessageInfo,
        isResend: Boolean,
        callback: ResultCallback<MessageInfo>?,
        isSelf: Boolean = true
    ) {
        var body: MultipartBody.Part? = null

        // 替换关键词
        if (isSelf && message.msgType == 0) {
            val source = message.content ?: message.extra
            val replaceStr = wordsManager.replaceKeywords(source)
            if (replaceStr != source) {
                val customData = message.tIMMessageV2?.cloudCustomData
                val textMessage = MessageConverter.createTextMessage(replaceStr)
                textMessage.tIMMessageV2?.cloudCustomData = customData
                message.content = replaceStr
                message.extra = replaceStr
                message.tIMMessageV2 = textMessage.tIMMessageV2
            }
        }

        // 检查登录状态
        if (ChatHelper.getLoginUser().isEmpty()) {
            SentryReporter.report(user().doctor_id, "IM发消息失败")
            ChatHelper.loginIfNoUser()
        }

        message.isSelf = isSelf
        message.isRead = true
        message.peer = getPeerId()

        if (message.peer.isNullOrEmpty()) {
            return
        }

        // The status is set before the UI insert, so the entry appears with this value until the
        // send result replaces it.
        val uploadFailed = message.status == 2004
        message.status = 2001

        // 插入UI
        if (!isResend) {
            // Messages whose dataPath ends in "mp3" are not shown yet. They enter the list only
            // after the upload returns their URL. A resend replaces the existing entry in place by
            // msgId.
            if (!message.dataPath.endsWith("mp3")) {
                addSingleMessage(message)
            }
        } else {
            replaceMessage(message, message.msgId)
        }

        // The callback receives the local message immediately. finishSend calls it again with the
        // IM result on success.
        callback?.onSuccess(message)

        // A resend whose status is not 2004 skips the upload and goes straight to the IM send.
        if (isResend && !uploadFailed) {
            finishSend(message, callback)
            return
        }

        // 准备文件上传
        var type = ""
        // msgType 2 uploads the file at customInfo.url with type "2". msgType 4 uploads the file
        // at customInfo.path with type "1". All other types skip the upload.
        if (message.msgType == 2) {
            type = "2"
            val url = message.customInfo?.url ?: ""
            body = MultipartUtils.createPart("file", File(url).name, url)
        } else if (message.msgType == 4) {
            type = "1"
            val path = message.customInfo?.path ?: ""
            val file = File(path)
            body = MultipartUtils.createFilePart("file", file.name, file)
        }

        if ("" != type) {
            val map = HashMap<String, String>()
            map["type"] = type
            // The multipart body carries the type field followed by the file part.
            val partList = MultipartUtils.createParts(map)
            partList.add(body)

            val apiService = RetrofitManager.getInstance().create(ImApiService::class.java)
            val uploadType = type
            apiService.uploadFiles(partList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : HttpCallbackObserver<HttpResponse<IMServiceResult>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // The subscription is passed to addDisposable so the base view model keeps
                        // track of it.
                        addDisposable(d)
                    }

                    override fun onSuccess(response: HttpResponse<IMServiceResult>) {
                        // Deferred "mp3" messages are added to the list now, with dataPath set to
                        // the uploaded URL.
                        if (message.dataPath.endsWith("mp3")) {
                            message.dataPath = response.data?.url ?: ""
                            addSingleMessage(message)
                        }

                        message.dataPath = response.data?.url ?: ""
                        val info: MessageInfo
                        // Type "1" stores the URL in customInfo.path and is rebuilt as an image
                        // message. Otherwise the URL goes into customInfo.url and an audio message
                        // is built.
                        if ("1" == uploadType) {
                            message.customInfo?.path = response.data?.url ?: ""
                            info = MessageConverter.convertPathMessage(message)
                        } else {
                            message.customInfo?.url = response.data?.url ?: ""
                            info = MessageConverter.convertUrlMessage(message)
                        }
                        finishSend(info, callback)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // A failed upload marks the message 2004, updates its entry and reports
                        // error code 0 with an empty text.
                        message.status = 2004
                        replaceMessage(message, message.msgId)
                        callback?.onError(0, "")
                    }

                    override fun onRequestEnd() {}
                })
        } else {
            // 无需文件上传
            finishSend(message, callback)
        }
    }

    /**
     * 通过 IM 发送
     */
    private fun finishSend(msg: MessageInfo, callback: ResultCallback<MessageInfo>?) {
        // On success the entry keyed by the original msgId is replaced with the message returned
        // by the IM. On failure it is marked 2004 in place.
        setSenderName(msg)
        ChatHelper.sendMessageWithInfo(isGroup, msg, object : ResultCallback<V2TIMMessage> {
            override fun onSuccess(data: V2TIMMessage) {
                val info = MessageConverter.convert(data) ?: msg
                replaceMessage(info, msg.msgId)
                callback?.onSuccess(info)
            }

            override fun onError(code: Int, errMsg: String, module: String) {
                msg.status = 2004
                replaceMessage(msg, msg.msgId)
                callback?.onError(code, errMsg, module)
            }
        })
    }

    /**
     * 设置发送者名称
     */
    private fun setSenderName(info: MessageInfo) {
        val realname = user().realname
        val keshiShow = user().keshi_show
        val title = user().title
        // Joins the doctor's realname, keshi_show and title with single spaces.
        info.senderName = "$realname $keshiShow $title"
    }

    fun markReceived(messageInfo: MessageInfo) {
        // Needs the underlying IM message. Both callback outcomes are ignored.
        if (messageInfo.tIMMessageV2 == null) {
            return
        }
        ChatHelper.sendMessage(messageInfo.tIMMessageV2!!, object : ResultCallback<String> {
            override fun onSuccess(data: String) {}

            override fun onError(code: Int, errMsg: String, module: String) {}
        })
    }

    /**
     * 消息撤回
     */
    fun onMessageRevoked(msgId: String): Boolean {
        // The recalled entry is replaced by a copy with msgType 48. Its status depends on whether
        // the original was text (msgType 0). State 4 is posted with the index, and false is
        // returned if the id is not listed.
        for (i in messages.indices) {
            val message = messages[i]
            if (message.msgId == msgId) {
                val messageInfo = message.copy()
                messageInfo.status = if (messageInfo.msgType == 0) 126 else 127
                messageInfo.msgType = 48
                messages[i] = messageInfo
                updateMessageAsync(messageInfo)
                postMessageState(4, i)
                return true
            }
        }
        return false
    }

    /**
     * 获取第一个有效消息
     */
    fun getFirstValidMessage(): MessageInfo? {
        // Skips entries whose msgTime is 0.
        return messages.firstOrNull { it.msgTime != 0L }
    }

    /**
     * 确认问诊
     */
    private fun confirmConsultOrder() {
        // Runs only after refreshConsult has stored a non-blank consultOrderID. The response is
        // ignored.
        if (this::consultOrderID.isInitialized && !consultOrderID.isBlank()) {
            launchRequest({
                historyRepository.fetchChatToken(
                    UserPrefs.getInstance(ChatHelper.appContext).loginKey,
                    user().doctor_id,
                    consultOrderID
                )
            }) {}
        }
    }

    val topTipsLiveData: LiveData<AntChatRoomTopTips>
        get() = tipsLiveData

    /**
     * 查询可发送消息条数
     */
    private fun loadMessageCount() {
        // Waits 500 ms before asking. When both counts are 0, or no order is known yet, it fetches
        // the last order and updates the tips right away. ConsultSource chats also re-fetch the
        // order every time.
        if (isCountLoading) {
            return
        }
        launchRequest<MessageCountBean>({
            delay(500L)
            antRepository.getMessageCount(currentLoginId, patientId)
        }) {
            messageCount = it.data
            val count = messageCount
            if (count != null) {
                if (count.consultNum == 0 && count.noConsultNum == 0) {
                    loadLastOrder()
                    updateTips()
                    return@launchRequest
                }
                if (lastOrderLiveData.value == null) {
                    loadLastOrder()
                    updateTips()
                    return@launchRequest
                }
                if (imSource is IMSource.ConsultSource) {
                    loadLastOrder()
                }
            }
            updateTips()
        }
    }

    /**
     * 获取最后订单
     */
    private fun loadLastOrder() {
        // The patient, session and wordsManager sequence are captured before the request. A reply
        // from a different session is dropped, and a kept reply passes the captured sequence on
        // with the consult.
        val patientId = this.patientId
        val session = loadSession
        val sequence = wordsManager.nextSequence()
        launchRequest<LastOrderResultV2>({ antRepository.getLastOrder(patientId, currentLoginId) }) { response ->
            if (session == loadSession) {
                wordsManager.updateConsult(response.data?.consult, sequence)
                lastOrderLiveData.value = response.data
                updateTips()
            }
        }
    }

    /**
     * 刷新问诊状态
     */
    fun refreshConsult() {
        val patientId = this.patientId
        val session = loadSession
        val sequence = wordsManager.nextSequence()

        viewModelScope.launch {
            // 标记请求中
            isCountLoading = true
            try {
                // Both requests run concurrently. runCatching turns a failure into null, so one
                // failing does not cancel the other.
                val lastOrderDeferred = async {
                    runCatching { antRepository.getLastOrder(patientId, currentLoginId) }.getOrNull()
                }
                val countDeferred = async {
                    runCatching { antRepository.getMessageCount(currentLoginId, patientId) }.getOrNull()
                }
                val response = lastOrderDeferred.await()
                val countResponse = countDeferred.await()
                // 会话已切换则丢弃结果
                if (session != loadSession) {
                    return@launch
                }
                // Only a code 200 updates wordsManager, but lastOrderLiveData and messageCount
                // take whatever came back, including null.
                if (response != null && response.code == 200) {
                    wordsManager.updateConsult(response.data?.consult, sequence)
                }
                lastOrderLiveData.value = response?.data
                messageCount = countResponse?.data
                // For example, an order_indate of 86400 with a base time 7,200,000 ms in the past
                // gives 86400 − 7200 = 79200 seconds. A missing or non-numeric order_indate counts
                // as 0.
                if (lastOrderLiveData.value?.consult != null) {
                    val consult = lastOrderLiveData.value!!.consult!!
                    consultOrderID = consult.consult_id ?: ""
                    val baseTime = TimeUtil.getConsultTimeMillis(consult)
                    val indate = if (!consult.order_indate.isNullOrEmpty()) {
                        consult.order_indate!!.toLongOrNull() ?: 0L
                    } else {
                        0L
                    }
                    remainSeconds = indate - (System.currentTimeMillis() - baseTime) / 1000
                }
                // With no consult and both counts 0, only the tips are updated. A non-negative
                // remainSeconds starts the countdown. remainSeconds keeps its previous value when
                // no consult came back.
                if (lastOrderLiveData.value?.consult == null &&
                    messageCount?.noConsultNum == 0 &&
                    messageCount?.consultNum == 0
                ) {
                    updateTips()
                } else if (remainSeconds >= 0L) {
                    startCountDown()
                } else {
                    updateTips()
                }
            } catch (e: Exception) {
                // 请求异常时不更新
            } finally {
                isCountLoading = false
            }
        }
    }

    /**
     * 开启问诊剩余时间倒计时（每5秒刷新一次）
     */
    private fun startCountDown() {
        // Only one timer runs at a time. It lasts remainSeconds and ticks every 5 seconds, each
        // time re-formatting the remaining time with hour and minute units into remainText.
        consultTimer?.cancel()
        val timer = object : CountDownTimer(remainSeconds * 1000, 5000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainText = formatElapsedTime(
                    millisUntilFinished / 1000, "小时", "分钟", "", true, false
                )
                updateTips()
            }

            override fun onFinish() {
                // remainSeconds is never decremented by the timer, so it still holds the value
                // from when the timer started. A non-zero value triggers refreshConsult, which may
                // start a new timer.
                if (remainSeconds == 0L) {
                    updateTips()
                } else {
                    refreshConsult()
                }
            }
        }
        consultTimer = timer
        timer.start()
    }

    /**
     * 刷新顶部提示
     */
    private fun updateTips() {
        // With a consult, limited messaging and a non-ConsultSource chat, the tip shows the paid
        // count and remaining time, or else the free count, or else the zero notice. For example,
        // consultNum 3 reads "还剩3条…后结束". Unlimited or ConsultSource chats show only the remaining
        // time.
        if (lastOrderLiveData.value != null && lastOrderLiveData.value?.consult != null) {
            val unlimitNum = messageCount?.unlimitNum ?: 0
            if (unlimitNum == 0 && imSource !is IMSource.ConsultSource) {
                if ((messageCount?.consultNum ?: 0) > 0) {
                    tipsLiveData.setValue(
                        AntChatRoomTopTips(
                            "还剩<font color='#FA6400'>${messageCount?.consultNum}条</font>消息可发送，<font color='#FA6400'>$remainText</font>后结束",
                            1
                        )
                    )
                    return
                }
                if ((messageCount?.noConsultNum ?: 0) > 0) {
                    tipsLiveData.setValue(
                        AntChatRoomTopTips(
                            "剩余${messageCount?.noConsultNum ?: 0}条赠送的免费消息可发送",
                            0
                        )
                    )
                    return
                }
                tipsLiveData.setValue(
                    AntChatRoomTopTips("当前患者可发送给您的消息条数为0，只能看不能回", 0)
                )
                return
            }
            tipsLiveData.setValue(
                AntChatRoomTopTips("<font color='#FA6400'>$remainText</font>后结束", 1)
            )
            return
        }
        // Without a consult, the tip shows either the free message count or the zero notice,
        // always with state 0.
        if ((messageCount?.noConsultNum ?: 0) > 0) {
            tipsLiveData.setValue(
                AntChatRoomTopTips(
                    "剩余${messageCount?.noConsultNum}条赠送的免费消息可发送",
                    0
                )
            )
        } else {
            tipsLiveData.setValue(
                AntChatRoomTopTips("当前患者可发送给您的消息条数为0，只能看不能回。", 0)
            )
        }
    }

    val consultTextLiveData: LiveData<ViewState<String>>
        get() = consultTextData

    /**
     * 获取咨询文本
     */
    fun loadConsultText(consultOrderId: String) {
        // Reads patientId as well as the given order id.
        requestToLiveData(consultTextData) { antRepository.getConsultText(patientId, consultOrderId) }
    }

    val existsReplayLiveData: LiveData<ViewState<AntOrderIsExistsPatientReplayData>>
        get() = existsReplayData

    /**
     * 查询患者是否已回复
     */
    fun loadExistsReplay(consultId: String) {
        requestToLiveData(existsReplayData) { antRepository.getExistsReplay(consultId) }
    }

    val recipeStatusFlow: SharedFlow<ViewState<PCRecipeStatusBean>>
        get() = recipeStatusFlowData

    val healthRiskLiveData: LiveData<ViewState<CheckHealthRiskBean>>
        get() = healthRiskData

    val orderExtendLiveData: LiveData<ViewState<OrderExtendInfoBean>>
        get() = orderExtendData

    /**
     * 查询处方状态
     */
    fun loadRecipeStatus(consultOrderID: String) {
        // The result reaches collectors of recipeStatusFlow only.
        requestToFlow(recipeStatusFlowData) { prescriptionRepository.getRecipeStatus(consultOrderID) }
    }

    /**
     * 查询患者风险等级
     */
    fun loadHealthRisk(consultOrderID: String) {
        requestToLiveData(healthRiskData) { prescriptionRepository.checkHealthRisk(consultOrderID) }
    }

    /**
     * 获取订单额外配置
     */
    fun loadOrderExtend(consultOrderID: String) {
        requestToLiveData(orderExtendData) { prescriptionRepository.getOrderExtendInfo(consultOrderID) }
    }

    fun destroy() {
        // Stops only the consult countdown. The seconds countdown is stopped through
        // cancelSecondsCountdown or onCleared.
        isDestroy = true
        consultTimer?.cancel()
        consultTimer = null
    }

    /**
     * 秒级倒计时
     */
    fun startSecondsCountdown(millisInFuture: Long) {
        secondsTimer?.cancel()
        // Replaces any running seconds timer. Each tick posts the remaining whole seconds,
        // truncated, so 9,400 ms shows 9.
        secondsTimer = object : CountDownTimer(millisInFuture, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                countdownLiveData.value = (millisUntilFinished / 1000).toInt()
            }

            override fun onFinish() {
                countdownLiveData.value = 0
            }
        }.start()
    }

    fun cancelSecondsCountdown() {
        secondsTimer?.cancel()
        secondsTimer = null
    }

    /**
     * 释放资源
     */
    override fun onCleared() {
        // Clears wordsManager, then stops the seconds timer. The consult timer is cancelled only
        // by destroy().
        wordsManager.clear()
        super.onCleared()
        cancelSecondsCountdown()
    }

    private fun handleNewMessage(info: MessageInfo) {}

    /**
     * AntChatRoomTopTips
     */
    data class AntChatRoomTopTips(
        val text: String,
        val state: Int = 1
    )
}

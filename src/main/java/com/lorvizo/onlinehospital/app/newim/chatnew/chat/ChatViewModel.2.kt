package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.credentials.vm.CredentialsRepository
import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean
import com.lorvizo.onlinehospital.app.mydata.bean.ExpertBean
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.bean.AutoCreateGroupBean
import com.lorvizo.onlinehospital.app.newim.bean.ConsultSummaryDetailBean
import com.lorvizo.onlinehospital.app.newim.bean.GoNewChatParams
import com.lorvizo.onlinehospital.app.newim.bean.GroupMembersInfo
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.bean.QuestionInfo
import com.lorvizo.onlinehospital.app.newim.callback.ImService
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.data.bean.CheckChiefWaitAuditBean
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.app.newim.data.bean.FinishOrderItem
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.data.ApiRepository
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.PatientInfoV2
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.ui.BaseViewModel
import com.selrero.imui.bean.AtPersonBean
import com.selrero.imui.videotele.VideoTeleSuspensionView
import debug.log.Logger
import kotlinx.coroutines.ch

class ChatViewModel : BaseViewModel() {

    private val database: AppDatabase = AppDatabase.getDatabase(MSApplication.mContext)
    private val daoLazy by lazy { database.getChatMessageDao() }

    private val messageListData = MutableLiveData<ChatModel<List<MessageInfo>>?>()
    private var lastOrderData = MutableLiveData<LastOrderResultV2?>()
    private var consultInfo = MutableLiveData<Result<Map<String, String>>?>()
    private var actionResult = MutableLiveData<Result<Any>?>()

    private var groupLiveData = MutableLiveData<Result<AutoCreateGroupBean>?>()
    private var membersLiveData = MutableLiveData<Result<GroupMembersInfo>?>()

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
    }

    object ExtraKeys {
        /** 处方单ID extra key */
        const val recipeIdKey = "key_recipe_id"
        /** 订单流水号 extra key */
        const val orderSnKey = "key_order_sn"
    }

    val messageListLive: LiveData<ChatModel<List<MessageInfo>>?>
        get() = messageListData

    private val messageList: MutableList<MessageInfo> = ArrayList()

    /** 加载历史消息期间收到的新消息 */
    private var pendingMessages: MutableList<MessageInfo> = ArrayList()

    private val credentials: CredentialsRepository by lazy { CredentialsRepository() }
    private val credentialsRepository by lazy { CredentialsRepository() }
    private val extrasData = MutableLiveData<HashMap<String, String>>()
    val extrasLive: LiveData<HashMap<String, String>>
        get() = extrasData

    private val loadingState = MutableLiveData<BaseViewModel.UiModelEvent<Any>>()
    val loadingStateLive: LiveData<BaseViewModel.UiModelEvent<Any>>
        get() = loadingState

    /**
     * Starts true, so messages that arrive before the first history load finishes are buffered in
     * pendingMessages instead of being added straight to the list.
     */
    private var fetching = true
    private var currentPosition = 0
    private var historyCount = 0
    private var pageIndex: Int = 1
    private val pageSize = 20
    private val messageLimit = 300
    /**
     * Both timestamps are Unix seconds (milliseconds divided by 1000), taken when the view model
     * is created.
     */
    private var startTimestamp: Long = System.currentTimeMillis() / 1000
    private var endTimestamp: Long = System.currentTimeMillis() / 1000
    private var hasMore = true
    private var canLoadMore = true
    private var repository: HospitalRepository = HospitalRepository()
    private var consultRepository: ImRepository = ImRepository()
    private var gson: Gson = Gson()
    private var loading: Boolean = false

    /**
     * Uses the 24-hour clock with the default locale and time zone.
     */
    val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    val atPersons: MutableList<AtPersonBean> = ArrayList()
    var currentAtPerson: AtPersonBean = AtPersonBean()

    private val messageIds: MutableList<String> = ArrayList()

    private var consultNum: Int = 0
    private var isChatVisible: Boolean = false

    private var consultId: String = ""
    private var consultId2: String = ""
    private var interrogationId: String = ""
    private var loginkey: String = ""

    private var durationText = "0小时0分钟"
    private var messageQuota = "20"

    var questionInfo: QuestionInfo? = null
    private var hasTeleConsult = false
    var primaryConsult: LastOrderResultV2.Consult? = null
        private set

    var startTime: Long = 0L
        private set

    private var isCheckPending: Boolean = false

    var hasVideoConsult = false
    private var consultOrder: LastOrderResultV2.Consult? = null
    var videoConsult: LastOrderResultV2.Consult? = null
    var callConsult: LastOrderResultV2.Consult? = null
    private var orderStatus = 0

    var countdownSeconds: Long = 0
    private var chatParams: GoNewChatParams? = null
    private var countdownTimer: CountDownTimer? = null
    private var isGroup: Boolean = false

    private var orderChecked = false
    private var summaryChecked = false
    private var auditChecked = false

    private var orderJob: ch? = null
    private var messageJob: ch? = null

    private var textLiveData = MutableLiveData<BaseViewModel.UiModel<String>>()
    val textLive: LiveData<BaseViewModel.UiModel<String>>
        get() = textLiveData

    private var patientInfoLiveData = MutableLiveData<BaseViewModel.UiModel<PatientInfoV2>>()
    val patientInfoLive: LiveData<BaseViewModel.UiModel<PatientInfoV2>>
        get() = patientInfoLiveData

    private var expertInfoData = MutableLiveData<BaseViewModel.UiModel<ExpertBean>>()
    val expertInfoLive: LiveData<BaseViewModel.UiModel<ExpertBean>>
        get() = expertInfoData

    private var videoTypeLiveData = MutableLiveData<BaseViewModel.UiModel<VideoTeleSuspensionView.VideoType>>()
    val videoTypeLive: LiveData<BaseViewModel.UiModel<VideoTeleSuspensionView.VideoType>>
        get() = videoTypeLiveData

    var stringResult = MutableLiveData<Result<String>>()

    var boolResult1 = MutableLiveData<Result<Boolean>>()
    var boolResult2 = MutableLiveData<Result<Boolean>>()

    interface ChatCallback {
        fun onError()
        fun onResult(
            state: String,
            api: String
        )
    }

    interface ConsultRxCallback {
        fun onError()
        fun onConsultResult(result: ConsultRxResult)
    }

    private var noConsultNum = 0

    private val apiRepo: ApiRepository by lazy { ApiRepository() }

    private var doctorInfoLiveData = MutableLiveData<Result<DoctorInfoV2Bean>>()
    private var consultSummaryData = MutableLiveData<Result<ConsultSummaryDetailBean>>()
    private var commonResult = MutableLiveData<Result<Any>>()
    private var chiefAuditData = MutableLiveData<Result<CheckChiefWaitAuditBean>>()

    private var tipData = MutableLiveData<String>()
    private var hintData = MutableLiveData<String>()

    private val messageListener = object : ImService.MessageListener {
        override fun onNewMessages(msgs: List<MessageInfo?>) {
            for (info in msgs) {
                // Null entries and messages for any other peer are ignored.
                if (info != null && getPeerId() == info.peer) {
                    // This message is never added to the list or buffered. Only the "chat_end"
                    // local broadcast is sent, but read marking and the change notification below
                    // still run for it.
                    if (info.msgType == 200 && info.customInfo != null && "1" == info.customInfo?.type) {
                        // 会话结束的自定义消息
                        LocalBroadcastManager.getInstance(MSApplication.mContext)
                            .sendBroadcast(Intent("chat_end"))
                    } else {
                        // 补全群成员（医生）信息
                        val doctorInfo = MessageInfo.getGroupMembersInfo()?.teamMember
                            ?.get((info.fromUser ?: "").replace("_1", ""))
                        // With no matching team member, the message keeps its own doctor fields
                        // and groupName is left untouched.
                        if (doctorInfo != null) {
                            info.doctorName = doctorInfo.doctorName
                            info.doctorTitle = doctorInfo.doctorTitle
                            info.doctorAvatar = doctorInfo.doctorAvatar
                            info.roleId = doctorInfo.groupRoleId
                            // A missing group name is stored as an empty string, never null.
                            info.groupName = MessageInfo.getGroupMembersInfo()?.group?.name ?: ""
                        }
                        Logger.d("IMUI 监听到新消息 " + info.msgTime + " " + info.seq + " " + info.msgType)
                        // While history is loading, new messages are held back rather than added.
                        // Those with show_type "2" are not kept at all.
                        if (fetching) {
                            // 加载历史消息期间先缓存新消息
                            if (info.customInfo?.show_type != "2") {
                                pendingMessages.add(info)
                            }
                            return
                        }
                        addMessage(info)
                        // Messages with show_type "2" still go into the list, but skip
                        // handleMessage.
                        if (info.customInfo?.show_type != "2") {
                            handleMessage(info)
                        }
                        // Type 24 messages whose title contains 结束 or 开始 trigger a consult state
                        // refresh. Any other title leaves the state alone.
                        if (info.msgType == 24) {
                            val title = info.customInfo?.title ?: ""
                            if (title.contains("结束") || title.contains("开始")) {
                                refreshConsultState(false)
                            }
                        }
                    }
                    // Read marking runs once per matching message, so a batch of n messages for
                    // this peer makes n markAsRead calls while the chat is visible.
                    if (isChatVisible) {
                        info.isRead = true
                        ChatHelper.updateStatus(isGroup, getPeerId(), null)
                    }
                    // Observers are notified after each message, not once per batch.
                    notifyMessagesChanged()
                }
            }
        }

        // Revocation is passed on by message id alone, with no check that it belongs to this peer.
        override fun onRecvMessageRevoked(msgId: String) {
            revokeMessage(msgId)
        }
    }

    private var finishOrdersData = MutableLiveData<Result<List<FinishOrderItem>>>()
    private var operateResult = MutableLiveData<Result<Any>>()
    private var submitResult = MutableLiveData<Result<Any>>()

}

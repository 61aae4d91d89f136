package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvizo.onlinehospital.app.mydata.bean.ExpertBean
import com.lorvizo.onlinehospital.app.myoptimization.ShareInfoRepository
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.app.patient.api.PatientApi
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.HospitalRepository
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.BaseViewModel
import debug.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChatViewModel : BaseViewModel() {

    companion object

    interface ConsultRxCallback {
        fun onConsultResult(result: ConsultRxResult)
        fun onError()
    }

    interface ChatCallback {
        fun onResult(type: String, text: String)
        fun onError()
    }

    object ExtraKeys {
        const val recipeIdKey = "key_recipe_id"
        const val orderSnKey = "key_order_sn"
    }

    private val messageList: MutableList<MessageInfo> = ArrayList()
    private val messageListData = MutableLiveData<ChatModel<List<MessageInfo>>>()
    private val loadingState = MutableLiveData<UiModelEvent<Any>>()

    private var repository = HospitalRepository()
    private var consultRepository = ImRepository()
    private var consultId = ""

    private var isRecipeRequesting = false
    private var isExpertRequesting = false
    private var isSendingForm = false
    private var expertInfoData = MutableLiveData<UiModel<ExpertBean>>()

    private var loginkey = ""

    private lateinit var lastOrderData: MutableLiveData<LastOrderResultV2>
    var currentPosition = 0
    private var isGroup = false
    private var consultOrder: LastOrderResultV2.Consult? = null
    private var videoConsult: LastOrderResultV2.Consult? = null
    private var callConsult: LastOrderResultV2.Consult? = null

    private var hasTeleConsult = false

    /**
     * The sender name is filled in before the send so the outgoing message already carries it.
     */
    private fun sendMessageInternal(info: MessageInfo, callback: ResultCallback<MessageInfo>) {
        saveMessageLocally(info)

        ChatHelper.sendMessageWithInfo(
            isGroup,
            info,
            SendMessageCallback(info, this, callback)
        )
    }

    private fun saveMessageLocally(info: MessageInfo) {
        val name = LoginInfoHolder.getLoginInfo().realname
        val department = LoginInfoHolder.getLoginInfo().keshi_show
        val level = LoginInfoHolder.getLoginInfo().title
        // Joins real name, department and title with single spaces, e.g. "A", "B" and "C" give "A
        // B C".
        info.senderName = "$name $department $level"
    }

    fun reportMessageRead(messageInfo: MessageInfo) {
        // Messages without a timMessageV2 are skipped, so nothing is reported for them.
        if (messageInfo.timMessageV2 == null) {
            return
        }
        ChatHelper.sendMessage(
            messageInfo.timMessageV2!!,
            RevokeTimeCallback(),
        )
    }

    private fun indexOfMsgId(msgId: String): Int {
        // Takes the last match, so when an id appears twice the newest entry wins.
        return messageList.indexOfLast { it.msgId == msgId }
    }

    fun addMessage(msg: MessageInfo): Boolean {
        val msgs = mutableListOf<MessageInfo>()
        // Adding to a fresh mutable list always succeeds, so this returns true.
        val added = msgs.add(msg)
        addMessages(msgs, false)
        return added
    }

    fun addMessages(msgs: List<MessageInfo>, front: Boolean): Boolean {
        // Snapshot of the caller's list, so the insert and the reported count are unaffected if
        // the caller changes it later.
        val immutableMsgs = msgs.toList()
        Logger.d("IMUI addMessageInfos UI 新插入数据 ${msgs.size} 条 front = $front")
        val result = if (front) {
            // Older messages go to the head with change type 1; new ones are appended with change
            // type 3.
            messageList.addAll(0, immutableMsgs).also {
                notifyListChanged(1, immutableMsgs.size)
            }
        } else {
            messageList.addAll(immutableMsgs).also {
                notifyListChanged(3, immutableMsgs.size)
            }
        }
        // Messages were just added, so the tele-consult state is refreshed against the new list.
        if (hasTeleConsult) {
            updateTeleConsultState()
        }
        return result
    }

    fun updateMessageStatus(msgId: String): Boolean {
        for (idx in 0 until messageList.size) {
            val msg = messageList[idx]
            // Only the first message with this id is updated.
            if (msg.msgId == msgId) {
                // Status is picked from the original msgType before msgType is overwritten with
                // 48, so these two steps must stay in this order.
                msg.copy().apply {
                    status = if (msgType == 0) 126 else 127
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

    fun removeMessage(msg: MessageInfo): Boolean {
        // Removes only the first match; the notification carries -1 instead of a position.
        for (idx in 0 until messageList.size) {
            if (messageList[idx].msgId == msg.msgId) {
                messageList.removeAt(idx)
                notifyListChanged(5, -1)
                return true
            }
        }
        return false
    }

    fun replaceMessage(copyMessage: MessageInfo, oldMsgId: String): Boolean {
        val idx = indexOfMsgId(oldMsgId)
        // Returns false when the id is absent.
        if (idx == -1 || messageList.size <= idx) return false
        messageList[idx] = copyMessage
        notifyListChanged(4, 1)
        return true
    }

    fun remove(index: Int) {
        // Throws IndexOutOfBoundsException when the index is out of range.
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
        if (index != -1) {
            currentPosition = index
        }
    }

    private fun notifyListChanged(changeType: Int, end: Int) {
        // Observers get a copy, so later changes to messageList do not show up in data they
        // already hold.
        val chatList = ArrayList<MessageInfo>().apply {
            addAll(messageList)
        }
        // The position is updated before posting so observers read a value that matches the posted
        // list.
        updateCurrentPosition()
        // Setting value directly means this must run on the main thread.
        this.messageListData.value = createWrapper(changeType, end, chatList)
    }

    /**
     * Throws if lastOrderData has not been assigned yet, since it is lateinit.
     */
    fun getLastOrder(): LiveData<LastOrderResultV2> = lastOrderData

    fun loadLastOrder(isSwitchToGroup: Boolean) {
        // Without a consult id there is no request and no loading event.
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
                    // When switching to group, only event 10 (some order exists) or 11 (none) is
                    // emitted, and lastOrderData keeps its old value.
                    if (isSwitchToGroup) {
                        loadingState.value = if (consult != null || call != null || video != null) {
                            emitUiStateEvent(10)
                        } else {
                            emitUiStateEvent(11)
                        }
                    } else {
                        updateConsults(consult, video, call)
                        lastOrderData.value = response.data
                    }
                }

                override fun onRequestEnd() {
                    // Runs after every request, so the button and the end-of-loading event follow
                    // both success and failure.
                    updateConsultButton()
                    loadingState.value = emitUiStateEvent(101)
                }
            }
        )
    }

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
                        // A missing or blank "msg", like missing data, gives event 13; otherwise
                        // the message goes out with event 12.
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

    fun loadRecipeList() {
        // The flag blocks repeat requests until onRequestEnd clears it.
        if (isRecipeRequesting) return
        isRecipeRequesting = true
        loadingState.value = emitUiStateEvent(100)
        consultRepository.getCloseOrderReasons(
            loginkey,
            getChiefDoctorID(),
            object : RxHttpObserver<HttpResponse<Any>>() {
                override fun onSuccess(response: HttpResponse<Any>) {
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

    fun cancelConsults(reasonType: String) {
        loadingState.value = emitUiStateEvent(100)
        // One close request is sent per non-null order, up to three, and each emits its own
        // end-of-loading event. A missing consult_id is sent as "".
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

    fun loadDrugsOrder(consultId: String, callback: ChatCallback?) {
        loadingState.value = emitUiStateEvent(100)
        val requestParams = HashMap<String, String>()
        requestParams["consult_id"] = consultId
        repository.submitRecord(
            requestParams,
            ConsultDetailObserver(callback, this)
        )
    }

    fun loadExpertInfo() {
        // Guarded like loadRecipeList; the trailing lambda clears the flag when the request ends.
        if (isExpertRequesting) return
        isExpertRequesting = true
        loadingState.value = emitUiStateEvent(100)
        ShareInfoRepository.requestExpertInfo(
            LoginInfoHolder.getLoginInfo().doctor_id,
            getChiefDoctorID(),
            {
                addDisposable(it)
            },
            {
                expertInfoData.value = emitUiState(result = it)
            }
        ) {
            isExpertRequesting = false
            loadingState.value = emitUiStateEvent(101)
        }
    }

    fun resetExpertInfo() {
        expertInfoData.value = emitUiState(result = null)
    }

    fun sendFormMessage(content: String, patientId: String, msgType: String) {
        // Further sends are ignored while one is in flight.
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
            .subscribeOn(Schedulers.cwo())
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
}

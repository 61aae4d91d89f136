/*
 * Holds one friend chat's messages in an in-memory list and posts each change as a ChatModel
 * carrying a copy of that list. setupChat must run first: it sets the peer id, clears the list and
 * registers the IM listener, and loadMessages does nothing while the peer id is empty. History
 * pages, sends, received messages and revokes all edit the same list. Received and revoked
 * messages are also written to the local message database on the IO dispatcher. Doctor name, title
 * and avatar from setDoctorInfo are copied onto every message the user did not send.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.circle.api.CircleApi
import com.lorvizo.onlinehospital.app.circle.bean.DoctorInfoBean
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.ImService
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatViewModel
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.db.dao.MessageDao
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 医生好友单聊：消息分页、收发、撤回，好友资料与解除好友。
 * The list is posted as ChatViewModel.ChatModel; type 1 = older page put in front, 3 = appended,
 * 4 = changed in place (the screen scrolls to the bottom only for 3).
 */
class ChatForDoctorFriendViewModel : ViewModel() {

    private val circleApi = CircleApi()
    val database: AppDatabase = AppDatabase.getDatabase(MSApplication.mContext)
    val messageDao: MessageDao get() = database.getChatMessageDao()

    /**
     * Empty until setupChat. Both loadMessages and the incoming-message filter depend on it.
     */
    private var friendPeerId: String = ""
    /**
     * Recomputed on each read from the current peer id, with the same false flag that loadHistory
     * and fromMessageInfo receive.
     */
    val conversationKey: String get() = MessageConverter.getConversationKey(false, friendPeerId)

    val messages: MutableList<MessageInfo> = ArrayList()
    /**
     * This is the live list, not a copy. Only ChatModel receives a snapshot.
     */
    val messageList: List<MessageInfo> get() = messages

    /**
     * A page shorter than this ends hasMoreFront.
     */
    val pageSize = 20
    /** 列表第一项可见到此位置时开始预加载更早的消息 */
    var pageIndex = 0
    var hasMoreFront = true
    /**
     * Stops overlapping history loads. Both load callbacks clear it, and so does destroy.
     */
    var loading = false

    private var doctorInfo: DoctorInfoBean? = null

    private val chatModelData = MutableLiveData<ChatViewModel.ChatModel<List<MessageInfo>>>()
    val chatModelLiveData: LiveData<ChatViewModel.ChatModel<List<MessageInfo>>> get() = chatModelData

    private val doctorInfoData = MutableLiveData<Result<DoctorInfoBean>>()
    val doctorInfoLiveData: LiveData<Result<DoctorInfoBean>> get() = doctorInfoData

    private val friendData = MutableLiveData<Result<Any>>()
    val friendLiveData: LiveData<Result<Any>> get() = friendData

    private val messageListener = object : ImService.MessageListener {
        override fun onMessagesReceived(messages: MutableList<MessageInfo>?) {
            // Messages from any other peer are dropped before anything else happens.
            val received = messages.orEmpty().filter { it.peer == friendPeerId }
            if (received.isEmpty()) return
            // Doctor info is filled in before the messages are shown and stored, so the list and
            // the database both carry it.
            received.forEach { fillDoctorInfo(it) }
            addMessageInfos(received, false)
            received.forEach { postMessageAsync(it) }
            ChatHelper.markConversationRead(conversationKey)
        }

        override fun onRecvMessageRevoked(msgId: String) {
            // The last message with that id is used. An unknown id is ignored.
            val old = this@ChatForDoctorFriendViewModel.messages.lastOrNull { it.msgId == msgId } ?: return
            val copy = revokedCopy(old)
            replaceMessage(copy, msgId)
            postMessageAsync(copy)
        }
    }

    fun setupChat(friendId: String) {
        friendPeerId = friendId
        // Calling this for another friend empties the list and resets hasMoreFront.
        messages.clear()
        hasMoreFront = true
        ChatHelper.addListener(messageListener)
        ChatHelper.markConversationRead(conversationKey)
    }

    fun getPeerId(): String = friendPeerId

    fun hasMore(): Boolean = hasMoreFront

    /**
     * The first message with a non-zero msgTime is the anchor for the next older page.
     */
    fun getFirstValidMessage(): MessageInfo? = messages.firstOrNull { it.msgTime != 0L }

    /** 首页取最新一页；否则取列表中最早一条之前的一页 */
    fun loadMessages(isFirstPage: Boolean) {
        if (loading || friendPeerId.isEmpty()) return
        loading = true
        val last = if (isFirstPage) null else getFirstValidMessage()
        ChatHelper.loadHistory(false, friendPeerId, last, pageSize, object : ResultCallback<List<MessageInfo>> {
            override fun onSuccess(data: List<MessageInfo>) {
                loading = false
                // For example, 20 returned with pageSize 20 leaves more to load, while 13 ends
                // loading.
                hasMoreFront = data.size >= pageSize
                data.forEach { fillDoctorInfo(it) }
                if (isFirstPage) {
                    messages.clear()
                    messages.addAll(data)
                    // The first page replaces the list and posts type 3, so the screen scrolls to
                    // the bottom.
                    notifyListChanged(3, data.size)
                } else {
                    // Older pages go in front with type 1.
                    addMessageInfos(data, true)
                }
            }

            override fun onError(errorCode: Int, errorMsg: String, errorReason: String) {
                loading = false
                // A failed load posts type 4 with count 0 and keeps the list as it was.
                notifyListChanged(4, 0)
            }
        })
    }

    fun loadDoctorInfo(doctorId: String) {
        launchWithDoctorInfo(mapOf("doctor_id" to doctorId))
    }

    private fun launchWithDoctorInfo(params: Map<String, String>) {
        launchWithSaveData(doctorInfoData) { circleApi.getDoctorInfo(params) }
    }

    fun setDoctorInfo(bean: DoctorInfoBean?) {
        doctorInfo = bean
        // A null bean clears the stored info for later messages but leaves the names already
        // copied onto messages.
        if (bean == null) return
        messages.forEach { fillDoctorInfo(it) }
        notifyListChanged(4, 0)
    }

    /** 解除医友关系 */
    fun addFriend(friendId: String) {
        launchWithSaveData(friendData) { circleApi.blockFriend(friendId) }
    }

    /**
     * forCreate: the message is only put into the list and stored (a failed send that the server
     * refused as no longer friends, followed by the notice); otherwise it is sent.
     */
    fun dispatchMessage(message: MessageInfo, forCreate: Boolean = true, callback: ResultCallback<MessageInfo>? = null) {
        if (forCreate) {
            viewModelScope.launch { RevokeNoticeDispatcher(message, this@ChatForDoctorFriendViewModel, false).dispatch() }
            return
        }
        // For a real send, the message is marked as the user's own, read and addressed to this
        // friend, given status 2001, and shown before the send callback returns.
        message.isSelf = true
        message.isRead = true
        message.peer = friendPeerId
        message.status = 2001
        addMessageInfos(listOf(message), false)
        ChatHelper.sendMessageWithInfo(false, message, SendMessageCallback(message, this, callback))
    }

    fun revokeMessage(message: MessageInfo) {
        // Without timMessageV2 nothing happens. On success the list entry is replaced by a revoked
        // copy and stored. Errors are ignored, so the message stays as it was.
        val timMessage = message.timMessageV2 ?: return
        ChatHelper.sendMessage(timMessage, object : ResultCallback<String> {
            override fun onSuccess(data: String) {
                RevokeTimeRecorder().onSuccess(data)
                val copy = revokedCopy(message)
                replaceMessage(copy, message.msgId)
                postMessageAsync(copy)
            }

            override fun onError(errorCode: Int, errorMsg: String, errorReason: String) {}
        })
    }

    /**
     * Status is set on a copy, 126 when msgType is 0 and 127 otherwise, so the object passed in is
     * not changed.
     */
    private fun revokedCopy(message: MessageInfo): MessageInfo =
        message.copy().apply { status = if (msgType == 0) 126 else 127 }

    fun replaceMessage(copyMessage: MessageInfo, oldMsgId: String): Boolean {
        // Searches from the end. When the id is missing it returns false and posts nothing.
        val idx = messages.indexOfLast { it.msgId == oldMsgId }
        if (idx == -1) return false
        messages[idx] = copyMessage
        notifyListChanged(4, idx)
        return true
    }

    fun addSingleMessage(message: MessageInfo) = addMessageInfos(listOf(message), false)

    fun addMessageInfos(list: List<MessageInfo>, front: Boolean) {
        if (front) {
            // Adds at index 0 and posts type 1 with the number added.
            messages.addAll(0, list)
            notifyListChanged(1, list.size)
        } else {
            messages.addAll(list)
            notifyListChanged(3, list.size)
        }
    }

    /** 存入本地消息库 */
    fun postMessageAsync(message: MessageInfo) {
        // The key is read on the calling thread, before the IO coroutine starts.
        val key = conversationKey
        viewModelScope.launch(Dispatchers.IO) {
            messageDao.insertMessage(ChatMessageDb.fromMessageInfo(message, key, false))
        }
    }

    private fun fillDoctorInfo(info: MessageInfo) {
        val bean = doctorInfo ?: return
        // Messages the user sent keep their own fields.
        if (info.isSelf) return
        info.doctorName = bean.doctorName
        info.doctorTitle = bean.title
        info.doctorAvatar = bean.avatar
    }

    private fun notifyListChanged(type: Int, count: Int) {
        // A fresh ArrayList copy, so later edits to messages do not change what observers already
        // hold.
        chatModelData.value = ChatViewModel.ChatModel(type, count, ArrayList(messages))
    }

    fun destroy() {
        loading = false
    }
}

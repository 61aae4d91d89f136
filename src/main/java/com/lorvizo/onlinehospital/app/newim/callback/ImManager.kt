/*
 * Connects the app to the IM SDK: initialize registers the SDK, message, conversation and group
 * listeners, and the other methods wrap SDK calls for login, drafts, read marks, sending,
 * revoking, history and conversation deletion, turning SDK callbacks into ResultCallback calls.
 * Incoming messages are filtered by sender and group ID prefixes. They then become system
 * notifications, floating banners, call invitations or EventBus events, and are handed to the
 * single registered message listener. Conversation updates pass a similar filter, become
 * SessionInfo objects and are merged into the local conversation table on a background pool, one
 * transaction per batch. Calls share the two listener slots, the login retry counter and the
 * auto-login flag, and no incoming event is handled until initialize has run.
 */
package com.lorvizo.onlinehospital.app.newim.callback

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.newim.ImConstants
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionInfo
import com.lorvizo.onlinehospital.app.newim.event.EventParams
import com.lorvizo.onlinehospital.app.newim.kefu.XiaomiaoMessageActivity
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.app.newim.listener.UiHandler
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.newim.util.NotificationUtils
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.event.RefreshEvent
import com.lorvizo.onlinehospital.ui.LoadingActivity
import com.lorvizo.onlinehospital.utils.AlarmRinger
import com.lorvizo.onlinehospital.utils.BadgeCounter
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.SentryReporter
import com.lorvizo.onlinehospital.utils.request.getFirstPart
import com.lorvizo.onlinehospital.utils.request.getSecondPart
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.selrero.imui.FloatingNotifyManager
import com.selrero.yx_im_trtc.trtc.TrtcManager
import com.selrero.yx_im_trtc.trtc.utils.VideoCallLauncher
import debug.log.Logger
import de.greenrobot.event.EventBus
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ImManager : ImService {
    /**
     * Two worker threads, so two insertSessions batches can run at the same time; each batch still
     * runs in its own database transaction.
     */
    private val executorService: ExecutorService = Executors.newFixedThreadPool(2)
    /**
     * Resolved the first time this object is touched, so MSApplication.mContext must already be
     * set by then.
     */
    private val database: AppDatabase = AppDatabase.getDatabase(MSApplication.mContext)

    /**
     * Single slots: each add call replaces the previous listener instead of adding another one,
     * and passing null clears the slot.
     */
    private var messageListener: ImService.MessageListener? = null

    /**
     * Screens' own conversation listeners. The IM SDK here keeps one conversation listener (the
     * one set below), so it hands every change on to these as well.
     */
    val conversationListeners = java.util.concurrent.CopyOnWriteArrayList<V2TIMConversationListener>()
    private var conversationListener: ImService.ConnectListener? = null
    /**
     * Counts updateProfile attempts. onError raises it and success resets it to 1, so with the
     * limit of 3 the first attempt plus three retries run before the failure path is taken.
     */
    private var loginRetryCount = 1
    /**
     * Starts true and only updateProfile sets it to false; onConnectSuccess re-logs in only while
     * it is false.
     */
    private var isAutoLoginEnabled = true

    /**
     * Registers every SDK listener this object relies on. None of the message, conversation or
     * connection handling below happens until this has run.
     */
    override fun initialize(applicationContext: Context) {
        val sdkConfig = V2TIMSDKConfig()
        sdkConfig.setLogLevel(6)

        V2TIMManager.getInstance().initSDK(applicationContext, ImConstants.IM_SDK_APP_ID, sdkConfig, object : V2TIMSDKListener() {
            override fun onConnectFailed(code: Int, error: String?) {
                super.onConnectFailed(code, error)
                Logger.i("vTag initSDK onDisconnected")
                // Connection state leaves this object only as EventMessage codes on EventBus (6
                // here, 5 on success, 3 when kicked offline), which subscribers elsewhere
                // interpret.
                EventBus.getDefault().post(EventParams(6))
            }

            override fun onConnectSuccess() {
                super.onConnectSuccess()
                EventBus.getDefault().post(EventParams(5))
                // Re-login after a reconnect needs three things at once: no successful login
                // recorded, updateProfile called at least once so auto login is off, and a stored
                // login token. Example: an updateProfile that used up its retries leaves
                // sdkInitialized false, so the next successful reconnect logs in again through
                // ChatHelper.
                if (!MSApplication.sdkInitialized && !isAutoLoginEnabled && !TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().login_token)) {
                    ChatHelper.login()
                }
            }

            override fun onConnecting() {
                super.onConnecting()
                Logger.i("vTag onConnecting" )
            }

            override fun onKickedOffline() {
                super.onKickedOffline()
                Logger.i("vTag onForceOffline")
                EventBus.getDefault().post(EventParams(3))
            }

            override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
                super.onSelfInfoUpdated(info)
                Logger.d("vTag onSelfInfoUpdated")
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
                Logger.i("vTag onUserSigExpired")
                // An expired signature triggers a fresh login through ChatHelper, and the doctor
                // ID is reported to SentryReporter.
                ChatHelper.login()
                SentryReporter.reportUserSigExpired(LoginInfoHolder.getLoginInfo().doctor_id)
            }
        })

        V2TIMManager.getMessageManager().addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(v2timMessage: V2TIMMessage?) {
                super.onRecvNewMessage(v2timMessage)
                
                // A null message is ignored.
                val message = v2timMessage ?: return
                
                // Sender "0_0" marks a system message. These skip the sender and group filters and
                // the listener delivery of the other branch and are only dispatched by msgType.
                val isFromSystem = message.sender?.let { it == "0_0" } ?: false
                
                if (isFromSystem) {
                    val messageInfo = MessageConverter.convert(message)
                    // Only four system msgType values act, and anything else, including a message
                    // MessageConverter cannot convert, is dropped. 502 signals the connect
                    // listener, 503 posts a refresh carrying the serviceType, 41 goes to
                    // CallCancelDispatcher, and 40 goes to handleIncomingCall, which applies its
                    // own freshness check.
                    when {
                        messageInfo != null && messageInfo.msgType == 502 -> {
                            conversationListener?.onReady()
                        }
                        messageInfo != null && messageInfo.msgType == 503 -> {
                            val serviceType = messageInfo.customInfo?.serviceType
                            // A missing custom info or serviceType becomes an empty string in the
                            // event.
                            EventBus.getDefault().post(RefreshEvent("refresh_about_im", serviceType ?: ""))
                        }
                        messageInfo != null && messageInfo.msgType == 41 -> {
                            dispatch(messageInfo)
                            Logger.d("vTag endVideo")
                        }
                        messageInfo != null && messageInfo.msgType == 40 -> {
                            handleIncomingCall(messageInfo)
                        }
                    }
                } else {
                    val groupId = message.groupID
                    val sender = message.sender
                    
                    // A direct message (no group) passes only when it is from "10000_0" or from a
                    // sender ending in "_1"; for example "55_1" passes and "55_0" is dropped.
                    val isInvalidGroup = groupId == null && 
                        "10000_0" != message.sender && 
                        !sender.endsWith("_1")
                    
                    // A group message passes only when the group ID starts with "2_" or "3_"; for
                    // example "4_9" is dropped.
                    val isWrongGroupPrefix = groupId != null && 
                        !groupId.startsWith("2_") && 
                        !groupId.startsWith("3_")
                    
                    if (isInvalidGroup || isWrongGroupPrefix) {
                        Logger.d("vTag onRecvNewMessage return ${message.userID} ${message.groupID}" +
                            " ${message.sender} msg.customElem = ${message.customElem}")
                        return
                    }
                    
                    val messageInfo = MessageConverter.convert(message)
                    Logger.d("vTag V2TIMManager onRecvNewMessage ${message.sender} ${ChatHelper.getLoginUser()}" +
                        " ${message.customElem} $messageInfo")
                    
                    if (messageInfo != null) {
                        // In the background every type except 46 raises a system notification, and
                        // peer "10000_0" uses the customer-service variant. Any exception while
                        // notifying is caught, so delivery to the listener below still happens.
                        if (MSApplication.isBackground()) {
                            try {
                                if (46 != messageInfo.msgType) {
                                    if ("10000_0" == messageInfo.peer) {
                                        NotificationUtils.notifyCustomerService(messageInfo)
                                    } else {
                                        NotificationUtils.notifyMessage(messageInfo)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        } else if (46 != messageInfo.msgType && "10000_0" == messageInfo.peer) {
                            // In the foreground a banner is shown only for "10000_0" messages that
                            // are not type 46. Its text is getContent when non-empty, else
                            // getKefuMsgContent, else empty, and empty text shows nothing. A custom
                            // message's content is its JSON, so its text or title stands for it.
                            val text = if (messageInfo.msgType == MessageInfo.MSG_TYPE_TEXT || messageInfo.content.isNullOrEmpty()) messageInfo.content
                                else messageInfo.customInfo?.content ?: messageInfo.customInfo?.title ?: messageInfo.extra
                            val content = text.takeIf { it?.isNotEmpty() == true } 
                                ?: messageInfo.getKefuMsgContent().takeIf { it.isNotEmpty() } 
                                ?: ""
                            
                            // The banner is not shown while LoadingActivity is the top activity,
                            // and tapping it opens XiaomiaoMessageActivity.
                            if (content.isNotEmpty() && 
                                !CommonUtils.isTopActivity(MSApplication.mContext, LoadingActivity::class.java.name)) {
                                FloatingNotifyManager.showMessage(
                                    applicationContext,
                                    content
                                ) {
                                    val intent = Intent(MSApplication.mContext, XiaomiaoMessageActivity::class.java)
                                    // The activity is started from the application context rather
                                    // than an Activity, and Android requires
                                    // FLAG_ACTIVITY_NEW_TASK for that.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    MSApplication.mContext.startActivity(intent)
                                }
                            }
                        }
                        
                        // Every message that passed the filters and converted reaches the
                        // listener, in the foreground or the background, after any notification or
                        // banner.
                        messageListener?.onMessagesReceived(mutableListOf(messageInfo))
                    }
                }
            }

            override fun onRecvMessageRevoked(msgID: String?) {
                super.onRecvMessageRevoked(msgID)
                Logger.d("vTag onRecvMessageRevoked msgID = $msgID")
                // Revocations with a null ID are not forwarded.
                msgID?.let { messageListener?.onRecvMessageRevoked(it) }
            }

            override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
                super.onRecvC2CReadReceipt(receiptList)
            }
        })

        V2TIMManager.getConversationManager().setConversationListener(object : V2TIMConversationListener() {
            // Filters new conversations, converts the survivors to SessionInfo and merges them
            // into the local table through insertSessions.
            override fun onNewConversation(conversationList: List<V2TIMConversation>?) {
                super.onNewConversation(conversationList)
                conversationListeners.forEach { it.onNewConversation(conversationList) }
                Logger.d("vTag setConversationListener onNewConversation ${conversationList?.size}")
                
                val filteredList = ArrayList<V2TIMConversation>()
                // A conversation is kept only if it is a group whose ID starts with "2_", the user
                // "10000_0", or a user ending in "_1" with no group. Groups starting with "3_",
                // which the message handler accepts, are not kept here.
                conversationList?.forEach { conversation ->
                    val isDoctorGroup = conversation.groupID != null && 
                        conversation.groupID.startsWith("2_")
                    val isSystemUser = "10000_0" == conversation.userID
                    val isPrivateUserId = conversation.userID != null && 
                        conversation.userID.endsWith("_1") && 
                        conversation.groupID == null
                    
                    if (!(isDoctorGroup || isSystemUser || isPrivateUserId)) {
                        Logger.d("vTag setConversationListener 被过滤的数据 userID = ${conversation.userID} , unreadCount = ${conversation.unreadCount},groupID = ${conversation.groupID} text =  ${conversation.lastMessage?.textElem?.text} , ${conversation.groupAtInfoList}")
                    } else {
                        filteredList.add(conversation)
                        Logger.d("vTag setConversationListener 未过滤的数据 userID = ${conversation.userID} , unreadCount = ${conversation.unreadCount},groupID = ${conversation.groupID} text =  ${conversation.lastMessage?.textElem?.text} , ${conversation.groupAtInfoList}")
                    }
                }
                
                Logger.d("vTag setConversationListener onNewConversation 过滤之后 ${filteredList.size}")
                
                // When nothing survives, a list refresh is still posted; onConversationChanged
                // posts nothing in that case.
                if (filteredList.isEmpty()) {
                    EventBus.getDefault().post(RefreshEvent("refresh_conversation_list"))
                } else {
                    val sessionInfos = ArrayList<SessionInfo>()
                    filteredList.forEach { conv ->
                        val peerId = conv.groupID ?: conv.userID
                        // A second filter skips peer IDs containing "_0", except "10000_0". A
                        // group ID such as "2_5_0" would be skipped here even though it passed the
                        // first filter.
                        if (!peerId.contains("_0") || "10000_0" == peerId) {
                            convertToSessionInfo(conv)?.let { sessionInfos.add(it) }
                        }
                    }
                    if (sessionInfos.isNotEmpty()) {
                        insertSessions(sessionInfos)
                    }
                }
            }

            // Applies the same two filters as onNewConversation, but posts no refresh when nothing
            // survives.
            override fun onConversationChanged(conversationList: List<V2TIMConversation>?) {
                super.onConversationChanged(conversationList)
                conversationListeners.forEach { it.onConversationChanged(conversationList) }
                Logger.d("vTag setConversationListener onConversationChanged ${conversationList?.size}")
                
                val filteredList = ArrayList<V2TIMConversation>()
                conversationList?.forEach { conversation ->
                    val isDoctorGroup = conversation.groupID != null && 
                        conversation.groupID.startsWith("2_")
                    val isSystemUser = "10000_0" == conversation.userID
                    val isPrivateUserId = conversation.userID != null && 
                        conversation.userID.endsWith("_1") && 
                        conversation.groupID == null
                    
                    if (!(isDoctorGroup || isSystemUser || isPrivateUserId)) {
                        Logger.d("vTag setConversationListener 被过滤的数据 userID = ${conversation.userID} , unreadCount = ${conversation.unreadCount},groupID = ${conversation.groupID} text =  ${conversation.lastMessage?.textElem?.text}")
                    } else {
                        filteredList.add(conversation)
                        Logger.d("vTag setConversationListener 未过滤的数据 userID = ${conversation.userID} , unreadCount = ${conversation.unreadCount},groupID = ${conversation.groupID} text =  ${conversation.lastMessage?.textElem?.text} ")
                    }
                }
                
                Logger.d("vTag setConversationListener onConversationChanged 过滤之后 ${filteredList.size}")
                
                if (filteredList.isNotEmpty()) {
                    val sessionInfos = ArrayList<SessionInfo>()
                    filteredList.forEach { conv ->
                        val peerId = conv.groupID ?: conv.userID
                        if (!peerId.contains("_0") || "10000_0" == peerId) {
                            convertToSessionInfo(conv)?.let { sessionInfos.add(it) }
                        }
                    }
                    if (sessionInfos.isNotEmpty()) {
                        insertSessions(sessionInfos)
                    }
                }
            }

            override fun onSyncServerStart() {
                super.onSyncServerStart()
                Logger.d("vTag onSyncServerStart")
            }

            override fun onSyncServerFailed() {
                super.onSyncServerFailed()
                Logger.d("vTag onSyncServerFailed")
            }

            override fun onSyncServerFinish() {
                super.onSyncServerFinish()
                Logger.d("vTag onSyncServerFinish")
            }
        })

        V2TIMManager.getInstance().setGroupListener(object : V2TIMGroupListener() {
            override fun onMemberInvited(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
                super.onMemberInvited(groupID, opUser, memberList)
                Logger.d("vTag onMemberInvited $groupID ${opUser?.userID}")
            }

            override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
                super.onMemberLeave(groupID, member)
                Logger.d("vTag onMemberLeave $groupID ")
            }

            override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
                super.onMemberEnter(groupID, memberList)
                Logger.d("vTag onMemberEnter $groupID ")
            }

            override fun onMemberKicked(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
                super.onMemberKicked(groupID, opUser, memberList)
                Logger.d("vTag onMemberKicked $groupID ${opUser?.userID}")
            }
        })
    }

    /**
     * When the SDK reports login status 2, this returns without calling the SDK and without
     * calling v2TIMCallback.
     */
    fun login(uid: String, usersig: String, v2TIMCallback: V2TIMCallback) {
        if (V2TIMManager.getInstance().loginStatus == 2) {
            return
        }
        V2TIMManager.getInstance().login(uid, usersig, v2TIMCallback)
    }

    override fun getLoginUser(): String {
        // An empty string stands for "no logged-in user" when the SDK returns null.
        return V2TIMManager.getInstance().loginUser ?: ""
    }

    fun ensureLoggedIn() {
        getLoginUser().length
    }

    /**
     * Logs in to the IM SDK and, on failure, calls itself again with the same credentials until
     * the retry counter passes 3. Because of this recursion every retry goes through the same
     * success and error handling below.
     */
    override fun updateProfile(userId: String, userSig: String) {
        isAutoLoginEnabled = false 
        V2TIMManager.getInstance().login(userId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                // Success resets the retry budget and sets sdkInitialized, which onConnectSuccess
                // checks before it re-logs in.
                loginRetryCount = 1
                Logger.d("vTag login onSuccess")
                MSApplication.sdkInitialized = true
                // Push token work and EventMessage(1) run on the UI thread, while the conversation
                // load below starts on the callback thread without waiting for them.
                UiHandler.getInstance().runOnUiThread { onLoginSucceeded() }
                ChatHelper.loadConversations(0, 100, ArrayList())
            }

            private fun onLoginSucceeded() {
                PushTokenManager.getInstance().setLoggedIn(true)
                PushTokenManager.getInstance().updateOfflinePushToken()
                EventBus.getDefault().post(EventParams(1))
            }

            override fun onError(code: Int, desc: String?) {
                // retry the login up to three more times before giving up
                if (loginRetryCount <= 3) {
                    // Trace: a failure with the counter at 1, 2 or 3 raises it and retries; a
                    // failure at 4 falls through and resets the counter to 1, so an updateProfile
                    // call made after that gets its full retries again.
                    loginRetryCount++
                    updateProfile(userId, userSig)
                    return
                }
                loginRetryCount = 1
                // Clearing sdkInitialized lets the next reconnect try again through
                // onConnectSuccess.
                MSApplication.sdkInitialized = false
                
                // Codes 7501 and 7502 post no EventMessage, but every final failure is still
                // reported to SentryReporter.
                if (code != 7501 && code != 7502) {
                    EventBus.getDefault().post(EventParams(2, 67))
                }
                SentryReporter.reportImLoginFailure(userId, "code:$code,msg:$desc")
            }
        })
    }

    /**
     * Stores text as the draft of the conversation with SDK conversation ID peer and returns the
     * same text on success. An empty peer reports error 0. A peer not starting with "c2c" or
     * "group" returns without calling the callback at all.
     */
    override fun sendCustomMessage(text: String, peer: String, callback: ResultCallback<String>?) {
        if (peer.isEmpty()) {
            callback?.onError(0, "peer is empty")
            return
        }
        
        if (!isValidPeer(peer)) {
            Logger.d("vTag setDraft peer is error $peer")
            return
        }
        
        V2TIMManager.getConversationManager().setConversationDraft(peer, text, object : V2TIMCallback {
            override fun onSuccess() {
                callback?.onSuccess(text)
                Logger.d("vTag  setDraft onSuccess $peer $text ")
            }

            override fun onError(code: Int, msg: String) {
                Logger.d("vTag  setDraft onError $msg $peer $text ")
                callback?.onError(code, msg)
            }
        })
    }

    /**
     * Reads the draft of the conversation with SDK conversation ID peer and delivers an empty
     * string when there is none. The guards are the same as in sendCustomMessage, so an ID with
     * the wrong prefix also gets no callback.
     */
    override fun getDraft(peer: String, callback: ResultCallback<String>?) {
        if (peer.isEmpty()) {
            callback?.onError(0, "peer is empty")
            Logger.d("vTag getDraft peer is empty")
            return
        }

        if (!isValidPeer(peer)) {
            Logger.d("vTag getDraft peer is error $peer")
            return
        }

        V2TIMManager.getConversationManager().getConversation(peer, object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(v2timConversation: V2TIMConversation?) {
                callback?.onSuccess(v2timConversation?.draftText ?: "")
                Logger.d("vTag  getDraft onSuccess $peer ${v2timConversation?.draftText} ")
            }

            override fun onError(code: Int, msg: String) {
                Logger.d("vTag  getDraft onError $msg $peer ")
                callback?.onError(code, msg)
            }
        })
    }

    /**
     * Delivers the conversation's last message, which is null when the conversation or its last
     * message is missing.
     */
    override fun fetchMessage(peer: String, callBack: ResultCallback<V2TIMMessage?>) {
        V2TIMManager.getConversationManager().getConversation(peer, object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(v2timConversation: V2TIMConversation?) {
                callBack.onSuccess(v2timConversation?.lastMessage)
            }

            override fun onError(code: Int, msg: String?) {
                callBack.onError(code, msg ?: "")
            }
        })
    }

    /**
     * Delivers the timestamp of the conversation's last message, or null when the conversation or
     * its last message is missing.
     */
    override fun getUnreadCount(peer: String, callBack: ResultCallback<Long?>) {
        V2TIMManager.getConversationManager().getConversation(peer, object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(v2timConversation: V2TIMConversation?) {
                callBack.onSuccess(v2timConversation?.lastMessage?.timestamp)
            }

            override fun onError(code: Int, msg: String?) {
                callBack.onError(code, msg ?: "")
            }
        })
    }

    /**
     * Logs out of the SDK and reports an empty string on success; a null error description becomes
     * an empty string.
     */
    override fun logout(callback: ResultCallback<String>?) {
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                Logger.d("vTag IM logout onSuccess")
                callback?.onSuccess("")
            }

            override fun onError(code: Int, desc: String?) {
                callback?.onError(code, desc ?: "")
                Logger.d("vTag IM logout failed. code: $code errmsg: $desc")
            }
        })
    }

    /**
     * Returns null for a null conversation and for an empty or reserved peer ID. Otherwise it
     * builds a SessionInfo whose title is the group's showName for groups and the userID for
     * one-to-one chats.
     */
    fun convertToSessionInfo(conversation: V2TIMConversation?): SessionInfo? {
        if (conversation == null) {
            return null
        }
        
        val peerId = conversation.groupID ?: conversation.userID
        if (TextUtils.isEmpty(peerId) || 
            peerId == "adminTest" || 
            peerId == "0_0" || 
            peerId == "administrator") {
            return null
        }
        
        val lastMessage = conversation.lastMessage
        val sessionInfo = SessionInfo()
        
        if (lastMessage != null) {
            // Without a last message, lastMessageTime keeps its SessionInfo default, so
            // insertSessionsToDb compares stored rows against that default.
            sessionInfo.lastMessageTime = lastMessage.timestamp
        }
        sessionInfo.setLastMessage(MessageConverter.convert(lastMessage))
        
        val isGroup = conversation.groupID != null
        sessionInfo.title = if (isGroup) {
            conversation.showName
        } else {
            conversation.userID
        }
        // A group ID takes precedence over the user ID, the same rule used for the reserved-ID
        // check above.
        sessionInfo.peerId = conversation.groupID ?: conversation.userID
        sessionInfo.isGroup = isGroup
        sessionInfo.unRead = conversation.unreadCount
        sessionInfo.setDraft(conversation.draftText ?: "")
        sessionInfo.setAtContent(getAtContent(conversation))
        
        Logger.d("vTag timConversation2SessionInfo $sessionInfo")
        return sessionInfo
    }

    /**
     * Turns the combined mention type into the prefix shown in the list: 1 means someone mentioned
     * me, 2 means a mention of everyone, 3 means both, and anything else gives an empty prefix.
     */
    private fun getAtContent(conversation: V2TIMConversation): String {
        val atType = getAtType(conversation)
        return when (atType) {
            1 -> "[有人@我]"
            2 -> "[@所有人]"
            3 -> "[@所有人][有人@我]"
            else -> ""
        }
    }

    /**
     * Merges all mention entries of the conversation into one type and returns 0 for a null or
     * empty list. Example: entries of types 1 and 2 set both flags and give 3, while a single type
     * 2 entry gives 2.
     */
    private fun getAtType(conversation: V2TIMConversation): Int {
        var hasAll = false
        var hasMine = false
        
        conversation.groupAtInfoList?.let { atInfoList ->
            if (atInfoList.isEmpty()) {
                return 0
            }
            // at type 1: someone @me, 2: @all, 3: @all and @me
            conversation.groupAtInfoList.forEach { atInfo ->
                when (atInfo.atType) {
                    1 -> hasMine = true
                    2 -> hasAll = true
                    3 -> {
                        hasAll = true
                        hasMine = true
                    }
                }
            }
        }
        
        // Both flags outrank either one alone, so type 3 can come from one type 3 entry or from
        // separate type 1 and type 2 entries.
        return when {
            hasAll && hasMine -> 3
            hasAll -> 2
            hasMine -> 1
            else -> 0
        }
    }

    override fun addMessageListener(listener: ImService.MessageListener?) {
        this.messageListener = listener
    }

    /**
     * Clears only the message listener; the connect listener stays registered.
     */
    override fun unregisterListeners() {
        messageListener = null
    }

    override fun addConnectListener(listener: ImService.ConnectListener?) {
        this.conversationListener = listener
    }

    /**
     * Marks every message with peer as read, through the one-to-one or the group call depending on
     * isGroup. peer is passed to the SDK unchanged, and success reports an empty string.
     */
    override fun joinGroup(isGroup: Boolean, peer: String?, callback: ResultCallback<Any>?) {
        val readCallback = object : V2TIMCallback {
            override fun onSuccess() {
                Logger.d("vTag setReadMessage onSuccess isGroup = $isGroup ， peer = $peer")
                callback?.onSuccess("")
            }

            override fun onError(p0: Int, p1: String?) {
                Logger.d("vTag setReadMessage onError $p0 $p1  isGroup = $isGroup , peer = $peer")
                callback?.onError(p0, p1 ?: "")
            }
        }
        
        if (!isGroup) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(peer, readCallback)
        } else {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(peer, readCallback)
        }
    }

    /**
     * Revokes the message through the SDK and reports its msgID on success.
     */
    override fun revokeMessage(msg: V2TIMMessage, callback: ResultCallback<String>?) {
        V2TIMManager.getMessageManager().revokeMessage(msg, object : V2TIMCallback {
            override fun onSuccess() {
                callback?.onSuccess(msg.msgID)
            }

            override fun onError(p0: Int, p1: String?) {
                callback?.onError(p0, p1 ?: "")
            }
        })
    }

    /**
     * Sends an already built SDK message. It returns without calling the callback when MessageInfo
     * holds no SDK message or when the peer is empty. peer is used as the receiver for one-to-one
     * chats and as the group ID for groups, and the other value stays empty.
     */
    override fun sendMessage(isGroup: Boolean, messageInfo: MessageInfo, callback: ResultCallback<V2TIMMessage>?) {
        Logger.d("vTag sendMessage start " + (messageInfo.tIMMessageV2 != null))
        if (messageInfo.tIMMessageV2 == null) {
            return
        }
        
        val receiver = if (isGroup) "" else (messageInfo.peer ?: "")
        val groupId = if (isGroup) (messageInfo.peer ?: "") else ""
        
        if (receiver == "" && groupId == "") {
            Logger.e("vTag sendMessage 失败 messageInfo.peer 是空")
            return
        }

        Logger.d("vTag sendMessage start receiver = $receiver , groupId = $groupId")

        // Groups starting with "3_" are sent with offline push disabled. All others carry the
        // sender name as title, extra as description, and a JSON payload of sender and peer as
        // UTF-8 bytes.
        val offlinePushInfo = if (groupId.startsWith("3_")) {
            V2TIMOfflinePushInfo().apply {
                disablePush(true)
            }
        } else {
            V2TIMOfflinePushInfo().apply {
                disablePush(false)
                title = messageInfo.senderName
                desc = messageInfo.extra
                
                val fromId = messageInfo.fromUser ?: ""
                val toId = messageInfo.peer ?: ""
                // Gson uses the ExtData property names as keys: fromUser "7_1" and peer "9_1" give
                // {"from_id":"7_1","to_id":"9_1"}.
                val extData = Gson().toJson(ExtData(fromId, toId))
                setExt(extData.toByteArray(Charsets.UTF_8))
                
                setAndroidOPPOChannelID("FakeNotification")
            }
        }

        V2TIMManager.getMessageManager().sendMessage(
            messageInfo.tIMMessageV2,
            receiver,
            groupId,
            0,
            false,
            offlinePushInfo,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onSuccess(p0: V2TIMMessage?) {
                    // A success that carries a null message does not call the callback.
                    if (p0 != null) {
                        callback?.onSuccess(p0)
                    }
                    Logger.d("vTag sendMessage onSuccess $p0")
                }

                override fun onError(p0: Int, p1: String?) {
                    callback?.onError(p0, p1 ?: "")
                    Logger.d("vTag sendMessage onError $p0 $p1")
                }

                override fun onProgress(p0: Int) {
                    Logger.d("vTag sendMessage onProgress $p0")
                    // Upload progress is forwarded as onResponse with the SDK's progress value.
                    callback?.onResponse(p0)
                }
            })
    }

    /**
     * Deletes the conversation with the given SDK conversation ID. An ID not starting with "c2c"
     * or "group" returns without calling the callback.
     */
    override fun subscribeTopic(conversationID: String, callback: ResultCallback<Any>?) {
        if (!isValidPeer(conversationID)) {
            Logger.d("vTag deleteConversation onError conversationID is error")
            return
        }
        
        V2TIMManager.getConversationManager().deleteConversation(conversationID, object : V2TIMCallback {
            override fun onSuccess() {
                Logger.d("vTag deleteConversation onSuccess $conversationID")
                callback?.onSuccess("")
            }

            override fun onError(p0: Int, p1: String?) {
                Logger.d("vTag deleteConversation onError $p0 $p1")
                callback?.onError(p0, p1 ?: "")
            }
        })
    }

    /**
     * Loads a page of at most pageSize messages around baseMsg, the paging anchor. A null baseMsg
     * passes no anchor.
     */
    override fun loadHistoryMessages(isGroup: Boolean, peer: String, baseMsg: MessageInfo?, pageSize: Int, callback: ResultCallback<List<MessageInfo>>) {
        val option = V2TIMMessageListGetOption().apply {
            if (isGroup) {
                this.groupID = peer
            } else {
                this.userID = peer
            }
            getType = 1
            this.count = pageSize
            lastMsg = baseMsg?.tIMMessageV2
        }
        
        V2TIMManager.getMessageManager().getHistoryMessageList(option, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(v2timMessages: List<V2TIMMessage>?) {
                Logger.d("vTag getHistoryMessageList onSuccess $peer ${v2timMessages?.size}")
                val messages = ArrayList<V2TIMMessage>()
                
                if (isGroup) {
                    // keep messages only while their seq keeps decreasing
                    var lastSeq: Long = Long.MAX_VALUE
                    // Example: seqs 30, 29, 27, 28 keep 30, 29 and 27, then stop at 28, because 28
                    // is not below 27.
                    for (msg in v2timMessages.orEmpty()) {
                        if (msg.seq < lastSeq) {
                            messages.add(msg)
                            lastSeq = msg.seq
                        } else {
                            break
                        }
                    }
                } else {
                    v2timMessages?.let { messages.addAll(it) }
                }
                
                // The list is reversed, so the callback gets the reverse of the SDK order; for
                // groups that means ascending seq.
                messages.reverse()
                Logger.d("vTag getHistoryMessageList messages --> ${messages.size}")
                
                val messageInfos = ArrayList<MessageInfo>()
                messages.forEach { msg ->
                    MessageConverter.convert(msg)?.let { messageInfos.add(it) }
                }
                callback.onSuccess(messageInfos)
            }

            override fun onError(code: Int, description: String?) {
                Logger.d("vTag getHistoryMessageList onError $peer $code $description")
                // Errors are reported as a successful empty list, which the caller sees the same
                // way as a conversation with no history.
                callback.onSuccess(ArrayList())
            }
        })
    }

    /**
     * Does nothing without a doctor ID. messageSource is computed on the caller's thread and the
     * write runs on the pool. An exception thrown inside the task ends up in the discarded Future,
     * so this catch covers only building messageSource and submitting.
     */
    fun insertSessions(sessionInfos: List<SessionInfo>) {
        Logger.d("vTag insertDb SDK 开始")
        if (TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().doctor_id)) {
            return
        }
        
        try {
            val messageSource = ChatIdHelper.toImUserId(LoginInfoHolder.getLoginInfo().doctor_id)
            executorService.submit {
                insertSessionsInTransaction(sessionInfos, messageSource)
            }
        } catch (e: Exception) {
            Logger.d("vTag insertDb SDK 写入数据库失败 %s", e.toString())
        }
    }

    /**
     * The whole batch shares one transaction, so an exception during any session rolls back the
     * writes of the whole batch.
     */
    private fun insertSessionsInTransaction(sessionInfos: List<SessionInfo>, messageSource: String) {
        database.runInTransaction {
            insertSessionsToDb(sessionInfos, messageSource)
        }
    }

    /**
     * Writes each SessionInfo into the conversation table, either as a new row or merged into the
     * row found for the same four keys.
     */
    private fun insertSessionsToDb(sessionInfos: List<SessionInfo>, messageSource: String) {
        for (sessionInfo in sessionInfos) {
            // A session is kept if it is "10000_0" or its peer contains "_2" (but is not exactly
            // "_2"), if it is a group starting with "2_", or if it is a one-to-one chat ending in
            // "_1". For example, a one-to-one chat "8_0" is skipped.
            val isCustomerService2 = "_2" == sessionInfo.peerId
            val isPrivateService = !isCustomerService2 && 
                (sessionInfo.peerId.contains("_2") || sessionInfo.peerId == "10000_0")
            val isCustomerServiceGroup = sessionInfo.isGroup && sessionInfo.peerId.startsWith("2_")
            val isPrivateConversation = !sessionInfo.isGroup && sessionInfo.peerId.endsWith("_1")
            
            if (!(isPrivateService || isCustomerServiceGroup || isPrivateConversation)) {
                Logger.d("vTag insertDb SDK 未插入 isGroup = ${sessionInfo.isGroup} , peerId = ${sessionInfo.peerId}")
                continue
            }
            
            // sessionId keeps the raw SDK ID before peerId of a "2_" group is replaced with its
            // second part plus "_2", and the steps below read sessionId for that reason.
            sessionInfo.sessionId = sessionInfo.peerId
            if (sessionInfo.isGroup && sessionInfo.peerId.startsWith("2_")) {
                sessionInfo.peerId = sessionInfo.peerId.getSecondPart() + "_2"
            }
            
            val currentUserId: String
            // For groups other than "10000_0", the current user ID is the first part of the group
            // ID plus "_1"; otherwise it is the logged-in doctor's IM ID.
            if (sessionInfo.sessionId != "10000_0" && sessionInfo.isGroup) {
                currentUserId = sessionInfo.sessionId.getFirstPart() + "_1"
            } else {
                currentUserId = messageSource
            }
            
            val doctorType: String
            // doctorType is "2" only for one-to-one chats ending in "_1" and "1" otherwise. It is
            // also stored as the messageSource of newly inserted rows.
            if (!sessionInfo.isGroup) {
                doctorType = if (sessionInfo.sessionId.endsWith("_1")) "2" else "1"
            } else {
                doctorType = "1"
            }
            
            Logger.d("vTag insertDb sessionInfo.sessionId = ${sessionInfo.sessionId} ${sessionInfo.peerId} ${sessionInfo.isGroup} $currentUserId $doctorType")
            
            // The existing row is looked up by the doctor's IM ID, the rewritten peerId, the
            // current user ID and doctorType, and only the first match is used.
            val conversation = database.getConversationDao().queryConversationsByID(
                messageSource, 
                sessionInfo.peerId, 
                currentUserId, 
                doctorType
            )
            
            if (conversation.isEmpty()) {
                val serverConversationBean = ServerConversationBean.fromSession(ServerConversationBean(), sessionInfo)
                serverConversationBean.messageSource = doctorType
                database.getConversationDao().insert(serverConversationBean)
                Logger.d("vTag insertDb SDK 新数据 $serverConversationBean")
            } else {
                val existingBean = conversation[0]
                // When the stored row is newer than the incoming session, only its unread count,
                // content and draft are touched. Otherwise fromSession merges the whole session
                // into the stored bean.
                if (existingBean.lastMsgTime > sessionInfo.lastMessageTime) {
                    val shouldUpdate = (existingBean.unreadCount != 0 && sessionInfo.unRead == 0) || 
                        existingBean.content != sessionInfo.getLastMessage()?.extra
                    
                    Logger.d("vTag insertDb SDK 老数据 是否更新 is %s", shouldUpdate)
                    
                    // The session is skipped when there is nothing to apply: the unread state
                    // stays consistent, and content and draft both match. Example: stored unread 3
                    // and incoming unread 0 is not skipped, and the unread count is cleared below.
                    if ((existingBean.unreadCount == 0 || sessionInfo.unRead != 0) && 
                        existingBean.content == sessionInfo.getLastMessage()?.extra && 
                        existingBean.draft == sessionInfo.getDraft()) {
                        continue
                    }
                    
                    existingBean.unreadCount = 0
                    Logger.d("vTag insertDb SDK老数据 更新 sessionInfo.lastMessage?.extra => ${sessionInfo.getLastMessage()?.extra}")
                    
                    // An empty extra or draft never overwrites the stored value.
                    if (sessionInfo.getLastMessage()?.extra?.isNotEmpty() == true) {
                        existingBean.content = sessionInfo.getLastMessage()?.extra
                    }
                    if (!sessionInfo.getDraft().isNullOrEmpty()) {
                        existingBean.draft = sessionInfo.getDraft()
                    }
                    // The stored bean is written back through the same insert call that adds new
                    // rows.
                    database.getConversationDao().insert(existingBean)
                } else {
                    val serverConversationBean = ServerConversationBean.fromSession(existingBean, sessionInfo)
                    Logger.d("vTag insertDb SDK 老数据 $serverConversationBean")
                    database.getConversationDao().insert(serverConversationBean)
                }
            }
        }

        // The launcher badge is updated only while the app is in the background, using
        // getConversationTotal for the doctor's IM ID after the batch.
        if (MSApplication.isBackground()) {
            val unreadCount = database.getConversationDao().getConversationTotal(messageSource)
            Logger.d("vTag insertDb SDK 结束, 未读数为 = $unreadCount 条")
            BadgeCounter.setBadgeCount(unreadCount)
        }
    }

    /**
     * Accepts only IDs that start with "c2c" or "group"; the draft and delete calls above depend
     * on this check.
     */
    private fun isValidPeer(peer: String): Boolean {
        return peer.startsWith("c2c") || 
            peer.startsWith("group")
    }

    /**
     * Handles an incoming call invitation: it rings, then either stores the invite and shows a
     * system notification in the background or shows the floating call view in the foreground.
     */
    private fun handleIncomingCall(messageInfo: MessageInfo) {
        // A missing timestamp becomes 0, which makes the age huge, so such invitations are always
        // treated as stale.
        val msgTimestamp = messageInfo.tIMMessageV2?.timestamp ?: 0
        // only invitations younger than 20 seconds are handled
        if (System.currentTimeMillis() / 1000 - msgTimestamp >= 20) {
            // Example: now 1000 s and timestamp 985 give an age of 15, so the call is handled;
            // timestamp 980 gives 20 and is dropped.
            return
        }
        
        // isPushReady is set even when the push flag check below ends the handling.
        MSApplication.isPushReady = true
        
        // This flag is consumed once: it is cleared and this single invitation is ignored.
        if (MSApplication.isHuaweiPush) {
            MSApplication.isHuaweiPush = false
            return
        }
        
        // Ringing starts before the branch below. The floating call callbacks stop it, but the
        // background path does not stop it here.
        AlarmRinger.start()
        
        if (MSApplication.isBackground()) {
            // The pending invite and the whole MessageInfo as JSON are parked in the TrtcManager
            // singleton for later pickup.
            TrtcManager.getInstance().hasPendingCall = true
            TrtcManager.getInstance().userJson = Gson().toJson(messageInfo)
            
            val name = messageInfo.customInfo?.name
            val headImg = messageInfo.customInfo?.avatar
            // Sex and age are joined with a space here and with none on the foreground path.
            val sex = messageInfo.customInfo?.sex + " " + messageInfo.customInfo?.age
            val orderId = messageInfo.customInfo?.order_id
            val isDirectional = messageInfo.customInfo?.is_directional()
            
            NotificationUtils.showVideoCallNotification("视频通话", "视频通话邀请", name, headImg, sex, orderId, isDirectional)
        } else if (messageInfo.customInfo != null) {
            // The foreground view is shown only when custom info is present. The call signature
            // comes from preferences under "video_call_usersig" and defaults to an empty string.
            val userSig = SharedPrefs.getInstance(MSApplication.mContext)
                .getStringData("video_call_usersig", "")
            val name = (messageInfo.customInfo?.name ?: "") + "患者"
            val headImg = messageInfo.customInfo?.avatar ?: ""
            val sex = messageInfo.customInfo?.sex + messageInfo.customInfo?.age
            
            FloatingNotifyManager.showVideoCall(
                MSApplication.mContext,
                userSig,
                ImConstants.IM_SDK_APP_ID,
                messageInfo.customInfo?.order_id ?: "",
                LoginInfoHolder.getLoginInfo().doctor_id,
                name,
                headImg,
                sex,
                object : FloatingNotifyManager.VideoCallActionListener {
                    // Refusing stops the ringing and asks a new TrtcManager instance for the room
                    // info of that order.
                    override fun onRefuse(orderId: String) {
                        AlarmRinger.stop()
                        TrtcManager().fetchRoomInfo(orderId)
                    }

                    // Accepting and hanging up both stop the ringing and open the call screen,
                    // differing only in the accept flag.
                    override fun accept(orderId: String) {
                        AlarmRinger.stop()
                        startVideoCall(messageInfo, true)
                    }

                    override fun onHangUp(orderId: String) {
                        AlarmRinger.stop()
                        startVideoCall(messageInfo, false)
                    }
                }
            )
        }
    }

    /**
     * Rebuilds the same caller details from MessageInfo that the floating view used and opens the
     * call screen, passing accept as the last argument.
     */
    private fun startVideoCall(messageInfo: MessageInfo, accept: Boolean) {
        val userSig = SharedPrefs.getInstance(MSApplication.mContext)
            .getStringData("video_call_usersig", "")
        val name = (messageInfo.customInfo?.name ?: "") + "患者"
        val headImg = messageInfo.customInfo?.avatar ?: ""
        val orderId = messageInfo.customInfo?.order_id ?: ""
        val sex = messageInfo.customInfo?.sex + messageInfo.customInfo?.age
        
        VideoCallLauncher.getInstance().startVideoCall(
            MSApplication.mContext,
            userSig,
            ImConstants.IM_SDK_APP_ID,
            "",
            LoginInfoHolder.getLoginInfo().doctor_id,
            name,
            headImg,
            sex,
            orderId,
            0L,
            0L,
            1,
            true,
            false,
            accept
        )
    }

    /**
     * The property names are the JSON keys of the offline push payload built in sendMessage.
     */
    private data class ExtData(val from_id: String = "", val to_id: String = "")
}

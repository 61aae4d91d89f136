/*
 * Acts as a single entry point for the IM layer: it sets up the IM service and local folders,
 * fetches a user signature over HTTP to log in, and passes message, history, unread and group
 * calls to the ImService. It also pages through the Tencent IM conversation list, keeps only
 * matching conversations and stores them as sessions. Finally, it builds intents that open the
 * chat screens. Login state lives in loggedIn and retryCount, which getUserSig and its observer
 * share to schedule up to three delayed retries when no signature arrives.
 */
package com.lorvizo.onlinehospital.app.newim

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.newim.bean.GoNewChatParams
import com.lorvizo.onlinehospital.app.newim.bean.IMServiceResult
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.ImManager
import com.lorvizo.onlinehospital.app.newim.callback.ImService
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.NewChatActivity
import com.lorvizo.onlinehospital.app.newim.conversation.model.SessionInfo
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.data.api.ImApiService
import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.app.newim.kefu.XiaomiaoMessageActivity
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.lorvizo.onlinehospital.app.newim.listener.UiHandler
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.RxHttpObserver
import com.lorvizo.onlinehospital.ui.PageView
import com.lorvizo.onlinehospital.utils.BadgeCounter
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.SentryReporter
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import debug.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.JvmStatic

object ChatHelper {

    /**
     * When passed as finishCode to openNewChatActivity, this value makes it send a "finish_page"
     * broadcast right after the chat activity is started.
     */
    const val FINISH_PAGE_CODE = 0x4

    /**
     * Values for the call_type extra; the launchers below pass literals instead (0 by default, 3
     * from startDoctorChat).
     */
    const val CALL_TYPE_AUDIO = 1
    const val CALL_TYPE_VIDEO = 5

    /**
     * Default tab for startNewChatActivity.
     */
    const val TAB_CONSULT = 1

    /** 是否已登录 */
    private var loggedIn = false

    private var connecting = false

    /** 用户签名获取失败重试次数 */
    private var retryCount = 0

    /**
     * Read by getUserSig when saving the signature to SharedPrefs; defaults to the application
     * context.
     */
    var appContext: Context = MSApplication.mContext

    /**
     * Every forwarding method below goes through this reference to the ImManager object.
     */
    private val imService: ImService = ImManager

    /**
     * Sets up UiHandler before the service, then creates the record and image folders; the
     * parameter goes to the service, not into the appContext field.
     */
    fun init(appContext: Context) {
        UiHandler.init()
        imService.initialize(appContext)
        createDirectories()
    }

    /**
     * Only removes the service's listeners; the IM login stays in place.
     */
    fun disconnect() {
        imService.unregisterListeners()
    }

    /**
     * Returns at once; the login itself happens later in the signature request's callbacks.
     */
    fun login() {
        getUserSig()
    }

    /**
     * Avoids a second signature request when the service already reports a logged-in user; only an
     * empty string counts as no user.
     */
    fun loginIfNoUser() {
        val loginUser = getLoginUser()
        if ("" == loginUser) {
            login()
        }
    }

    fun getLoginUser(): String {
        return imService.getLoginUser()
    }

    /**
     * JvmOverloads gives Java callers both logout() and logout(callback); the app badge is cleared
     * to 0 before the service logout starts, whatever its result.
     */
    @JvmStatic
    @JvmOverloads
    fun logout(callback: ResultCallback<String>? = null) {
        BadgeCounter.setBadgeCount(0)
        imService.logout(callback)
    }

    /**
     * The text is sent as a custom message, not a plain text message.
     */
    fun sendText(text: String, peer: String, callback: ResultCallback<String>?) {
        imService.sendCustomMessage(text, peer, callback)
    }

    /**
     * Hands the peer and callback to the service's getDraft.
     */
    fun clearPeerHistory(peer: String, callback: ResultCallback<String>?) {
        imService.getDraft(peer, callback)
    }

    /**
     * Hands the message to the service's revokeMessage.
     */
    fun sendMessage(msg: V2TIMMessage, callback: ResultCallback<String>?) {
        imService.revokeMessage(msg, callback)
    }

    fun sendMessageWithInfo(flag: Boolean, messageInfo: MessageInfo, callback: ResultCallback<V2TIMMessage>?) {
        imService.sendMessage(flag, messageInfo, callback)
    }

    fun getLastMessage(peer: String, callBack: ResultCallback<V2TIMMessage?>) {
        imService.fetchMessage(peer, callBack)
    }

    fun getUnreadCount(peer: String, callBack: ResultCallback<Long?>) {
        imService.getUnreadCount(peer, callBack)
    }

    /**
     * Forwards the flag and group id to the service's joinGroup.
     */
    fun updateStatus(flag: Boolean, groupId: String, callback: ResultCallback<Any>?) {
        imService.joinGroup(flag, groupId, callback)
    }

    fun addListener(listener: ImService.MessageListener) {
        imService.addMessageListener(listener)
    }

    /**
     * The listener argument is not passed on; the service receives null.
     */
    fun removeListener(listener: ImService.ConnectListener) {
        imService.addConnectListener(null)
    }

    /**
     * Forwards the conversation id to the service's subscribeTopic.
     */
    fun markConversationRead(conversationID: String, callback: ResultCallback<Any>? = null) {
        imService.subscribeTopic(conversationID, callback)
    }

    /**
     * Requests one page of up to count conversations starting at nextSeq. The callback appends to
     * list and calls this again with the returned nextSeq until the result is finished. For
     * example, 250 conversations with count 100 take three requests.
     */
    fun loadConversations(nextSeq: Long = 0, count: Int = 100, list: MutableList<V2TIMConversation>) {
        val conversationManager = V2TIMManager.getConversationManager()
        conversationManager.getConversationList(
            nextSeq,
            count,
            ConversationListCallback(list, count)
        )
    }

    /**
     * Carries the shared list and the page size from one page request to the next; each page gets
     * a new instance holding the same list.
     */
    class ConversationListCallback(
        private val list: MutableList<V2TIMConversation>,
        private val count: Int
    ) : V2TIMValueCallback<V2TIMConversationResult> {

        override fun onSuccess(o: V2TIMConversationResult) {
            Logger.d("vTag getConversationList onSuccess ${o.conversationList?.size} -- ${o.isFinished}")
            // The list receives every conversation on the page unfiltered; the filter below only
            // decides what is stored as sessions.
            list += o.conversationList

            // 过滤
            val filterList = ArrayList<V2TIMConversation>()
            for (item in o.conversationList) {

                // Keeps groups whose id starts with "2_", the user "10000_0", and users ending in
                // "_1". For example, "123_1" is kept and "123_2" is dropped.
                if ((item.groupID != null && item.groupID.startsWith("2_")) ||
                    item.userID == "10000_0" || item.userID?.endsWith("_1") == true
                ) {
                    filterList += item
                    Logger.d("vTag getConversationList 未过滤的数据 userID = ${item.userID} , unreadCount = ${item.unreadCount},groupID = ${item.groupID} text =  ${item.lastMessage?.textElem?.text} ")
                }
            }

            val sessionInfoList = ArrayList<SessionInfo>()
            for (item in filterList) {
                // The group id wins over the user id. Any id containing "_0" is skipped unless it
                // is exactly "10000_0"; since this is a contains check, "5_01_1" is skipped too.
                val identify = item.groupID ?: item.userID
                if ( identify.contains("_0") &&
                    "10000_0" != identify) {
                    continue
                }
                // Conversations that convertToSessionInfo turns into null are left out.
                ImManager.convertToSessionInfo(item)?.let {
                    sessionInfoList.add(it)
                }
            }
            // Sessions are inserted page by page, and only when the page produced at least one.
            if (sessionInfoList.isNotEmpty()) {
                ImManager.insertSessions(sessionInfoList)
            }
            // The next request uses the server's nextSeq, so pages keep adding to the same list
            // until isFinished is true.
            if (!o.isFinished) {
                // 增量
                loadConversations(o.nextSeq, count, list)
            }
        }

        /**
         * On an error, paging stops and the list keeps the pages already fetched.
         */
        override fun onError(code: Int, desc: String) {
        }

    }

    fun loadHistory(
        flag: Boolean,
        peer: String,
        info: MessageInfo?,
        count: Int,
        callBack: ResultCallback<List<MessageInfo>>
    ) {
        imService.loadHistoryMessages(flag, peer, info, count, callBack)
    }

    /**
     * 创建所需目录
     */
    private fun createDirectories() {
        // Each folder is created along with any missing parents, and only if it does not exist
        // yet.
        var dir = File(ImConstants.RECORD_DIR_PATH)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        dir = File(ImConstants.RECORD_DOWNLOAD_DIR_PATH)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        dir = File(ImConstants.IMAGE_DOWNLOAD_DIR_PATH)
        if (!dir.exists()) {
            dir.mkdirs()
        }
    }

    /**
     * Runs getUserSig again from a Timer thread; the request still switches to the io scheduler
     * and delivers results on the main thread.
     */
    private class UserSigRetryTask : TimerTask() {
        override fun run() {
            getUserSig()
        }
    }

    /**
     * The IM identity is doctor_id plus "_1", so "42" logs in as "42_1". With no doctor id it
     * returns before any request, so no retry is scheduled.
     */
    private fun getUserSig() {
        val id = LoginInfoHolder.getLoginInfo().doctor_id
        if(id.isNullOrEmpty()) {
            Logger.d("vTag getUserSig failed , doctor_id is null or empty")
            return
        }
        val token = UserPrefs.getInstance(MSApplication.mContext).getLoginToken()
        val create = RetrofitRegistry.getRetrofit07().create(ImApiService::class.java)
        create.getUserSig("${id}_1", token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxHttpObserver<HttpResponse<IMServiceResult>>() {
                // loggedIn becomes true only when a non-null usersig arrives. The same identity
                // and signature then go to the service, and the signature is saved under
                // "video_call_usersig".
                override fun onSuccess(response: HttpResponse<IMServiceResult>?) {

                    response?.let {
                        it.data?.let {
                            val usersig = it.usersig
                            if(null != usersig) {
                                loggedIn = true
                                imService.updateProfile("${id}_1", usersig)
                                // 保存 USERSIG
                                SharedPrefs.getInstance(appContext).setStringData("video_call_usersig", usersig)
                                Logger.d("vTag onConnectSuccess login getUserSig ")
                            }
                        }
                    }
                }

                // Checks loggedIn, which onSuccess sets. While it is false and fewer than three
                // retries have been used, this schedules getUserSig after 1000 ms on a new Timer
                // that cancels itself after that one run. retryCount is only ever increased, so at
                // most three retries are scheduled for the life of the process.
                override fun onRequestEnd() {
                    if (!loggedIn) {
                        try {
                            val task: TimerTask = UserSigRetryTask()
                            if (retryCount < 3) {
                                retryCount += 1
                                val timer = Timer()
                                timer.schedule(object : TimerTask() {
                                    override fun run() {
                                        try {
                                            task.run()
                                        } finally {
                                            timer.cancel()
                                        }
                                    }
                                }, 1000)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // After the base handling, the failure is reported with the doctor id and the
                // error text.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    SentryReporter.reportImLoginFailure(id, e.toString())
                }
            })
    }

    /**
     * The page may be null, in which case only the success toast is shown.
     */
    private class UnblockCallback(
        private val page: PageView?
    ) : RxHttpObserver<HttpResponse<Any>>() {

        override fun onSuccess(response: HttpResponse<Any>?) {
            ToastUtils.showToastInfo("解除成功")
        }

        override fun onRequestEnd() {
            page?.dismissLoading()
        }
    }

    /**
     * Shows loading before the request so that UnblockCallback.onRequestEnd can dismiss it.
     */
    private fun unblock(groupId: String, memberId: String, page: PageView?) {
        page?.showLoading()
        ImRepository().removeGroupMember("11", groupId, memberId, UnblockCallback(page))
    }

    /**
     * A null context is silently ignored; the chat opens on tab 1 with call type 0 and no page.
     */
    @JvmStatic
    fun startChat(context: Context?, doctorId: String, patientId: String) {
        if (context == null) return
        startChatWithParams(context, doctorId, patientId, null, 0, 1, 0)
    }

    /**
     * Same defaults as startChat, with the page handed on to startChatWithParams.
     */
    @JvmStatic
    fun startChatWithUi(context: Context?, doctorId: String, patientId: String, page: PageView?) {
        if (context == null) return
        startChatWithParams(context, doctorId, patientId, page, 0, 1, 0)
    }

    /**
     * 打开聊天
     * @param context 上下文
     */
    @JvmStatic
    fun startChatWithParams(
        context: Context,
        doctorId: String,
        user_id: String,
        page: PageView? = null,
        finishCode: Int = 0,
        tab: Int = 1,
        callType: Int = 0,
        newConnect: Boolean = false
    ) {
        // Removes "_2" because openNewChatActivity appends it to build the peer: "88_2" becomes
        // "88" and then peer "88_2". The doctor id likewise loses "_1" before going into
        // GoNewChatParams.
        val userIdPeer = user_id.replace("_2", "")
        openNewChatActivity(
            context = context,
            finishCode = finishCode,
            userId = userIdPeer,
            consult = null,
            orderInfoVideo = null,
            orderInfoCall = null,
            tab = tab,
            callType = callType,
            params = GoNewChatParams(
                doctorId.replace("_1", ""),
                false,
                null,
                null,
                newConnect
            )
        )
    }

    /**
     * 新建聊天
     *
     * @param doctorId 医生id
     * @param userId 用户id
     */
    fun startDoctorChat(
        context: Context,
        doctorId: String,
        userId: String,
        forConsultService: Boolean,
        forRecordService: Boolean,
        amount: String? = "",
        content: String? = "",
        promotion: String? = "",
        refundIllness: String? = ""
    ) {
        // The user id is used as given, so it should not already end in "_2"; the chat opens with
        // call type 3 and carries the service flags and order text in GoNewChatParams.
        openNewChatActivity(
            context = context,
            finishCode = 0,
            userId = userId,
            consult = null,
            orderInfoVideo = null,
            orderInfoCall = null,
            tab = 1,
            callType = 3,
            params = GoNewChatParams(
                doctorId.replace("_1", ""),
                false,
                null,
                null,
                false,
                forConsultService,
                forRecordService,
                amount,
                content,
                promotion,
                refundIllness
            )
        )
    }

    /**
     * 打开客服会话页面
     */
    @JvmStatic
    fun openServiceChat(context: Context) {
        // No NEW_TASK flag is added here, so the context is expected to be an Activity.
        val intent = Intent(context, XiaomiaoMessageActivity::class.java)
        context.startActivity(intent)
    }

    @JvmStatic
    fun startNewChatActivity(context: Context, patientMobile: String, doctorId: String = "", tab: Int = TAB_CONSULT) {
        // Launches the same chat screen keyed by patient mobile instead of peer, with the tab and
        // doctor id as extras.
        val intent = Intent(context, NewChatActivity::class.java)
        intent.putExtra("chat_patient_mobile", patientMobile)
        intent.putExtra("chat_tab", tab)
        intent.putExtra("params_chat_patient_mobile_doctor", doctorId)
        context.startActivity(intent)
    }

    /**
     * 打开新版聊天页面
     *
     * @param context 上下文
     *
     * @param userId 用户ID
     * @param tab 当前tab
     * @param callType 通话类型
     * @param params 参数
     */
    private fun openNewChatActivity(
        context: Context,
        finishCode: Int,
        userId: String,
        consult: LastOrderResultV2.Consult?,
        orderInfoVideo: LastOrderResultV2.Consult?,
        orderInfoCall: LastOrderResultV2.Consult?,
        tab: Int,
        callType: Int,
        params: GoNewChatParams?,
    ) {
        // The peer extra is userId plus "_2". The three order extras are cast to Parcelable, so
        // null values are stored as null. NEW_TASK is added only for an Application context,
        // because Android requires it when starting an activity outside an activity.
        val intent = Intent(context, NewChatActivity::class.java)
        intent.putExtra("peer", "${userId}_2")
        intent.putExtra("chat_tab", tab)

        intent.putExtra("orderinfo_consult", consult as Parcelable?)
        intent.putExtra("orderinfo_video", orderInfoVideo as Parcelable?)
        intent.putExtra("orderinfo_call", orderInfoCall as Parcelable?)

        intent.putExtra("call_type", callType)

        intent.putExtra("params_open_chat", params as Parcelable?)

        if (context is Application) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)

        // The finish broadcast is sent only for FINISH_PAGE_CODE (4), after the new activity has
        // been started.
        if (finishCode == FINISH_PAGE_CODE) {
            context.sendBroadcast(Intent("finish_page"))
        }

    }
}

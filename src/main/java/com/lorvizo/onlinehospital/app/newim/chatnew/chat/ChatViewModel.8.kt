package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.HistoryMessage
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.data.bean.EvaluateDetailV2
import com.lorvizo.onlinehospital.db.AppDatabase
import com.lorvizo.onlinehospital.ui.BaseViewModel
import com.lorvizo.onlinehospital.utils.request.NetworkRequests
import debug.log.Logger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel : BaseViewModel() {

    /** 常量 **/
    object ExtraKeys {
        const val recipeIdKey = "key_recipe_id"//医嘱id
        const val orderSnKey = "key_order_sn"//开单id
    }

    interface ChatCallback {
        fun onResult(consultId: String?, orderId: String?)
        fun onError()
    }

    interface ConsultRxCallback {
        fun onResult(result: ConsultRxResult?)
        fun onError()
    }

    /** 字段 **/
    private var consultId: String = ""
    /**
     * This must be set before any load or save runs, or access throws.
     */
    private lateinit var database: AppDatabase
    private val messageList: MutableList<MessageInfo> = ArrayList()
    private var messageStatusJob: Job? = null

    private var consultRepository = ImRepository()

    private var lastRefreshSeconds: Long = 0L//向服务器请求时的结束时间
    private var needsRefresh: Boolean = false

    private var pageNumber: Int = 0
    private val pageSize: Int = 20

    private var gson: Gson = Gson()

    // 请求历史消息时的 to_id
    private var consultId2: String = ""
    /**
     * 加载服务器端历史消息
     */
    private suspend fun loadServerMessage(startTime: String, endTime: String): Boolean {
        val messageList = arrayListOf<HistoryMessage>()
        // The transaction lambda cannot assign a local, so the ref carries back whether any
        // message was new.
        val response = Ref.BooleanRef()

        // 递归获取所有消息，不限制条数
        fetchServerMessages(1, startTime, endTime, messageList)
        Logger.d("IMUI loadServerMessage 服务器遗漏消息${messageList.size}条 " +
                "startTime = ${ChatIdHelper.formatTime(startTime.toLongOrNull())} , endTime = ${ChatIdHelper.formatTime(endTime.toLongOrNull())} ")

        if (messageList.isNotEmpty()) {
            // The result stays false when the server returns nothing or every message is already
            // stored.
            database.runInTransaction { saveNewMessages(messageList, this, response) }
        }

        return response.element
    }

    /**
     * 递归获取所有消息
     */
    private suspend fun fetchServerMessages(offset: Int, startTime: String, endTime: String, allMessages: MutableList<HistoryMessage>) {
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
            // A failure on any page ends the recursion, but the pages already added to allMessages
            // are still saved by the caller.
            NetworkRequests.reportException(e)
        }
    }

    /**
     * 初始化数据
     */
    private fun loadServerHistory() {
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
                // A null or short page means the server has no older messages.
                if (historyMessages?.size?:0 < pageSize) {
                    hasMoreServerMessages = false
                }
                if (historyMessages != null && historyMessages.isNotEmpty()) {
                    // The page number only advances when data came back, so an empty reply asks
                    // for the same page again next time.
                    pageNumber++
                    withContext(Dispatchers.IO) {
                        database.runInTransaction {
                            saveNewMessages(historyMessages, this@ChatViewModel, Ref.BooleanRef())
                        }
                    }
                } else {
                    // On an empty reply, local messages are shown instead. This happens on the
                    // first page when nothing is cached, or whenever messages are already
                    // displayed.
                    if (pageNumber == 1 && latestServerMessageList.isEmpty()) {
                        loadPage(false)
                    } else if (currentMessageCount != 0) {
                        loadPage(false)
                    }
                    if (pageNumber == 1) {
                        handleMessageDataStatus()
                    }
                    notifyLoadResult(1, 0)
                }
            } catch (e: Exception) {
                NetworkRequests.reportException(e)
            } finally {
                // Runs on success and failure alike, so the first-load flag is always cleared.
                isFirstMessageLoading = false
            }

        }
    }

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
    private fun handleMessageDataStatus() {
        if (messageList.isEmpty()) {
            Logger.d("IMUI handleMessageDataStatus 无数据")
            return
        }
        if (needsRefresh) {
            Logger.d("IMUI handleMessageDataStatus 还需要进行数据加载中 isFirstMessageLoading is true")
            return
        }
        // The running sync job is cancelled first, so only one status sync is active at a time.
        if (messageStatusJob?.isActive == true) {
            Logger.d("IMUI handleMessageDataStatus mhandleMessageDataStatusJob cancel")
            messageStatusJob?.cancel()
        }
        try {
            messageStatusJob = viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    syncMessageStatus()
                }
            }
        } catch (e: Exception) {
            Logger.e("IMUI handleMessageDataStatus $e")
        }
    }
    /**
     * 获取评价详情
     */
    private suspend fun loadEvaluateDetails(evaluateIds: List<String>): Map<String, EvaluateDetailV2> {
        val evaluateMap = mutableMapOf<String, EvaluateDetailV2>()
        // An empty id list skips the network call.
        if (evaluateIds.isEmpty()) return evaluateMap

        val result = consultRepository.fetchEvaluateDetails(consultId, gson.toJson(evaluateIds))
        result.data?.forEach { detail ->
            evaluateMap[detail.id ?: ""] = detail
        }
        return evaluateMap
    }

    /**
     * 消息转化为UI识别的消息
     * */
    companion object {
        private fun saveNewMessages(
            data: List<HistoryMessage>, model: ChatViewModel, response: Ref.BooleanRef
        ) {
            // A null conversion result saves nothing and leaves response unchanged.
            val pMsgList = MessageConverter.toMessageInfoList(data, model.getPeerId())
            if (pMsgList != null) {
                for (msg in pMsgList) {
                    // A message counts as a duplicate when session key, msgId and msgTime all
                    // match. Duplicates are skipped, not updated.
                    val query = model.messageDao().queryMessage(
                        model.sessionKey(), msg.msgId, msg.msgTime
                    )
                    if (query == null) {
                        response.element = true
                        // The UI is told about the message before it is inserted into the
                        // database.
                        model.handleNewMessage(msg)
                        model.messageDao().insertMessage(
                            ChatMessageDb.fromMessageInfo(msg, model.sessionKey(), false)
                        )
                    }
                }
            }
        }
    }

}

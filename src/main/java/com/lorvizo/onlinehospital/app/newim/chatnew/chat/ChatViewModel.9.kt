package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.ConsultSummaryDetailBean
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.app.newim.data.bean.ConsultRxResult
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.data.bean.ConsultFormStateBean
import com.lorvizo.onlinehospital.data.bean.MedicineOrderStateBean
import com.lorvizo.onlinehospital.data.bean.VisitOrderStateBean
import com.lorvizo.onlinehospital.ui.BaseViewModel
import com.lorvizo.onlinehospital.utils.request.NetworkRequests
import com.lorvizo.onlinehospital.utils.request.ignoreBlock
import debug.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel : BaseViewModel() {
    interface ChatCallback {
        fun onResult(msgId: String, msgType: String)

        fun onError()
    }

    interface ConsultRxCallback {
        fun onConsultResult(result: ConsultRxResult)

        fun onError()
    }

    /**
     * loadMedicineOrderStates 返回的 map 中使用的 key
     */
    object ExtraKeys {
        const val recipeIdKey = "key_recipe_id"
        const val orderSnKey = "key_order_sn"
    }

    private var consultRepository = ImRepository()

    private var consultSummaryLiveData = MutableLiveData<Result<ConsultSummaryDetailBean>>()
    private var orderLiveData = MutableLiveData<Result<Any>>()

    private val messageList = mutableListOf<MessageInfo>()

    private var newMessageCache = mutableListOf<MessageInfo>()

    private var needsRefresh = false

    private var gson = Gson()

    private var consultId = ""

    private suspend fun loadVisitOrderStates(msgIds: List<String>): Map<String, VisitOrderStateBean> {
        val result = mutableMapOf<String, VisitOrderStateBean>()
        if (msgIds.isEmpty()) {
            return result
        }
        // Ids are sent comma-joined, e.g. ["a","b"] becomes "a,b".
        val requestMsgIds = msgIds.joinToString(",")
        val serverResponse = consultRepository.fetchVisitOrderStates(requestMsgIds)
        serverResponse.data?.forEach {
            // Beans with a null or empty id are dropped. When ids repeat, the first bean wins.
            if (!it.id.isNullOrEmpty() && !result.containsKey(it.id)) {
                result[it.id!!] = it
            }
        }
        return result
    }

    private suspend fun loadConsultFormStates(consultFormIds: List<String>): Map<String, ConsultFormStateBean> {
        val result = mutableMapOf<String, ConsultFormStateBean>()
        if (consultFormIds.isEmpty()) {
            return result
        }
        val chiefId = getChiefDoctorID()
        // Unlike the other requests, form ids are sent as a JSON array string, e.g. ["a","b"].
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
    private suspend fun loadMedicineOrderStates(
        dpRecipeIds: List<String>,
        orderSns: List<String>
    ): Map<String, Map<String, MedicineOrderStateBean>> {
        val result = mutableMapOf<String, Map<String, MedicineOrderStateBean>>()
        // With both lists empty, no request is made and the map is empty. Otherwise both ExtraKeys
        // entries are always present, possibly as empty maps.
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
        // One bean can be stored under both its dp_recipe_id and its order_sn.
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
     * Runs in viewModelScope, so the caller does not wait for the save, and a pending save is
     * cancelled when the ViewModel is cleared.
     */
    private fun persistMessage(messageInfo: MessageInfo, needGroup: Boolean = true) {
        viewModelScope.launch {
            withContext(Dispatchers.cNl()) {
                saveMessageCoroutine(messageInfo, needGroup)
            }
        }
    }

    /**
     * 标题含"结束"的自定义消息,先构造一条对应的消息写入数据库
     * **/
    private fun preInsertMessageToDb(messageInfo: MessageInfo) {
        // Only type 24 custom messages whose title contains "结束" are handled.
        if (messageInfo.msgType == 24) {
            if (messageInfo.customInfo?.title?.contains("结束") == true) {
                // A title containing "图文" gives type "0"; any other title gives "4".
                val type = if (messageInfo.customInfo?.title!!.contains("图文"))
                    "0" else "4"
                val newMessageInfo = MessageConverter.create(
                    null, type,
                    messageInfo.customInfo!!.id ?: "",
                    getPeerId()
                )
                // The new message takes the custom info id as msgId and keeps the original
                // msgTime.
                newMessageInfo.msgId = messageInfo.customInfo!!.id ?: ""
                newMessageInfo.msgTime = messageInfo.msgTime
                val chatMsgDb = ChatMessageDb.fromMessageInfo(newMessageInfo, buildSessionId())
                Logger.d("IMUI preInsertMessage2Db chatMsgDb = $chatMsgDb")
                // The insert runs on the calling thread.
                getChatDao().insertMessage(chatMsgDb)
            }
        }
    }

    /**
     * 首次加载结束:过滤掉与已有消息重复的缓存消息,其余排序后加入列表并保存
     * **/
    @Synchronized
    private fun endFirstMessageLoading() {
        // Reset before any early return, so every path ends with needsRefresh false.
        needsRefresh = false
        if (newMessageCache.isEmpty()) {
            Logger.d("IMUI endFirstMessageLoading newMessageCache isEmpty")
            onFirstMessageLoaded()
            return
        }

        Logger.d("IMUI endFirstMessageLoading 过滤之前 ${newMessageCache.size}")
        // Removals go to this copy because newMessageCache is iterated below, and removing from a
        // list while iterating it with for throws ConcurrentModificationException.
        val cacheMessages = newMessageCache.toMutableList()
        for (newMessage in newMessageCache) {
            for (needSaveMsg in messageList) {
                // A cached message counts as a duplicate only when both msgTime and seq match a
                // message already in messageList.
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
        // Sorting uses MessageInfo's natural ordering, so MessageInfo must be Comparable.
        cacheMessages.sort()
        // Messages are added to the list before onFirstMessageLoaded runs; persisting happens
        // afterwards, one coroutine per message.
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
        // The result is delivered through consultSummaryLiveData.
        NetworkRequests.launchWithSaveData(this, consultSummaryLiveData) {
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
        // The result is delivered through orderLiveData.
        NetworkRequests.launchWithSaveData(this, orderLiveData) {
            consultRepository.submitMedicalRecord(
                chiefDoctorId, user_id, consult_id, case_desc, advise, life_advise, offline_diagnosis, this_diagnosis,
                medical_history, is_past_medical_history, past_medical_history, past_medical_history_other,
                is_personal_history, personal_history, is_family_medical_history, family_medical_history,
                family_medical_history_other, is_allergic, allergic, allergic_other, is_sup_examination,
                sup_examination, new_this_diagnosis_json
            )
        }
    }

}

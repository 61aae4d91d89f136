package com.lorvizo.onlinehospital.app.newim.callback

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfo
import com.lorvizo.onlinehospital.app.newim.bean.CustomInfoResult
import com.lorvizo.onlinehospital.app.newim.bean.HistoryMessage
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import java.nio.charset.StandardCharsets

/**
 * Converts between the IM SDK's messages, the server's history records, the stored rows and the
 * program's MessageInfo. Text goes as a text element (type 0); every other type goes as a custom
 * element whose data is {"type": msgType, "data": CustomInfo} in UTF-8. The content kept for a
 * message is its text, or that JSON for a custom message; extra is the summary shown in lists
 * and notifications.
 */
object MessageConverter {

    private val gson = Gson()

    // ---------------- SDK message -> MessageInfo ----------------

    /** the MessageInfo of an SDK message, or null when it is null or of no known kind */
    @JvmStatic
    fun convert(msg: V2TIMMessage?): MessageInfo? {
        if (msg == null) return null
        val info = MessageInfo()
        info.tIMMessageV2 = msg
        info.msgId = msg.msgID ?: info.msgId
        info.msgTime = msg.timestamp
        info.seq = msg.seq
        info.isSelf = msg.isSelf
        info.isRead = msg.isRead
        info.fromUser = msg.sender
        info.senderName = msg.nickName
        info.userIcon = msg.faceUrl
        info.isGroup = msg.groupID != null
        info.peer = msg.groupID ?: msg.userID
        info.status = when (msg.status) {
            V2TIMMessage.V2TIM_MSG_STATUS_SENDING -> MessageInfo.MSG_STATUS_SENDING
            V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL -> MessageInfo.MSG_STATUS_SEND_FAIL
            V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED -> MessageInfo.MSG_STATUS_REVOKE
            else -> MessageInfo.MSG_STATUS_NORMAL
        }
        when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                info.msgType = MessageInfo.MSG_TYPE_TEXT
                info.content = msg.textElem?.text ?: ""
                info.extra = info.content ?: ""
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                val data = msg.customElem?.data ?: return null
                return convert(info, String(data, StandardCharsets.UTF_8))
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                info.msgType = MessageInfo.MSG_TYPE_IMAGE
                val url = msg.imageElem?.imageList?.firstOrNull()?.url ?: ""
                info.customInfo = CustomInfo().apply { this.url = url }
                info.dataPath = url
                info.extra = MessageInfo.DISPLAY_FOR_IMAGE
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                info.msgType = MessageInfo.MSG_TYPE_AUDIO
                val elem = msg.soundElem
                info.customInfo = CustomInfo().apply {
                    path = elem?.path
                    duration = elem?.duration?.toString()
                }
                info.dataPath = elem?.path ?: ""
                info.extra = MessageInfo.DISPLAY_FOR_AUDIO
            }
            else -> return null
        }
        return info
    }

    /**
     * Rebuilds a message of info's type from stored content: the custom data JSON (with or without
     * its {"type", "data"} envelope), or, for an image or voice, a bare address. The envelope's
     * type, when there is one, sets msgType. Null when the content can't be read.
     */
    @JvmStatic
    fun convert(info: MessageInfo, content: String?): MessageInfo? {
        if (content.isNullOrEmpty()) return null
        val json: JsonObject? = try {
            JsonParser.parseString(content).takeIf { it.isJsonObject }?.asJsonObject
        } catch (e: Exception) {
            null
        }
        if (json == null) {
            when (info.msgType) {
                MessageInfo.MSG_TYPE_IMAGE -> info.customInfo = CustomInfo().apply { url = content }
                MessageInfo.MSG_TYPE_AUDIO -> info.customInfo = CustomInfo().apply { path = content }
                else -> return null
            }
        } else {
            val data = json.get("data")
            if (json.has("type") && data != null && data.isJsonObject) {
                json.get("type").asString.toIntOrNull()?.let { info.msgType = it }
                info.customInfo = gson.fromJson(data, CustomInfo::class.java)
            } else {
                info.customInfo = gson.fromJson(json, CustomInfo::class.java)
            }
        }
        val custom = info.customInfo
        if (info.msgType == MessageInfo.MSG_TYPE_IMAGE) info.dataPath = custom?.url ?: ""
        if (info.msgType == MessageInfo.MSG_TYPE_AUDIO) info.dataPath = custom?.path ?: ""
        info.extra = summaryOf(info.msgType, custom)
        info.content = gson.toJson(CustomInfoResult(info.msgType, custom))
        return info
    }

    private fun summaryOf(msgType: Int, custom: CustomInfo?): String = when (msgType) {
        MessageInfo.MSG_TYPE_IMAGE -> MessageInfo.DISPLAY_FOR_IMAGE
        MessageInfo.MSG_TYPE_AUDIO -> MessageInfo.DISPLAY_FOR_AUDIO
        MessageInfo.MSG_TYPE_RX -> MessageInfo.DISPLAY_FOR_PRESCRIPTION
        MessageInfo.MSG_TYPE_OUTPATIENT_APPOINTMENT -> MessageInfo.DISPLAY_FOR_APPOINTMENT
        else -> custom?.title ?: custom?.content ?: custom?.msg ?: custom?.desc ?: MessageInfo.DISPLAY_FOR_ERROR
    }

    // ---------------- content ----------------

    /** what is kept of an SDK message: its text, or its custom data */
    @JvmStatic
    fun toContent(msg: V2TIMMessage?): String {
        if (msg == null) return ""
        return when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> msg.textElem?.text ?: ""
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> msg.customElem?.data?.let { String(it, StandardCharsets.UTF_8) } ?: ""
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> msg.imageElem?.imageList?.firstOrNull()?.url ?: ""
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> msg.soundElem?.path ?: ""
            else -> ""
        }
    }

    /** an object as the JSON of a custom message's data */
    @JvmStatic
    fun toContent(data: Any?): String = gson.toJson(data)

    // ---------------- server history -> MessageInfo ----------------

    /** the history records as messages of peer, in the same order; unreadable records are left out */
    @JvmStatic
    fun toMessageInfoList(list: List<HistoryMessage?>?, peer: String?): MutableList<MessageInfo>? {
        if (list == null) return null
        val self = ChatIdHelper.toImUserId(LoginInfoHolder.getLoginInfo().doctor_id)
        val result = ArrayList<MessageInfo>()
        for (history in list) {
            if (history == null) continue
            val info = MessageInfo()
            info.msgId = history.msg_id
            info.seq = history.msg_id.toLongOrNull() ?: 0L
            info.fromUser = history.from_id
            info.peer = peer
            info.isSelf = history.from_id == self
            info.isRead = true
            info.msgTime = history.created.toLongOrNull() ?: 0L
            info.msgType = history.type.toIntOrNull() ?: MessageInfo.MSG_TYPE_UNKNOWN
            if (info.msgType == MessageInfo.MSG_TYPE_TEXT) {
                info.content = history.content
                info.extra = history.content
                result.add(info)
            } else {
                convert(info, history.content)?.let { result.add(it) }
            }
        }
        return result
    }

    @JvmStatic
    fun toMessageInfos(list: List<HistoryMessage?>?, peer: String?): MutableList<MessageInfo>? =
        toMessageInfoList(list, peer)

    // ---------------- new messages ----------------

    private fun newMessage(msgType: Int): MessageInfo {
        val info = MessageInfo()
        info.msgType = msgType
        info.isSelf = true
        info.isRead = true
        info.msgTime = System.currentTimeMillis() / 1000
        info.fromUser = ChatIdHelper.toImUserId(LoginInfoHolder.getLoginInfo().doctor_id)
        info.status = MessageInfo.MSG_STATUS_SENDING
        return info
    }

    @JvmStatic
    fun createTextMessage(text: String?): MessageInfo {
        val info = newMessage(MessageInfo.MSG_TYPE_TEXT)
        info.content = text ?: ""
        info.extra = text ?: ""
        info.tIMMessageV2 = V2TIMManager.getMessageManager().createTextMessage(text ?: "")
        return info
    }

    /** a text that mentions the given IM users */
    @JvmStatic
    fun createTextAtMessage(text: String?, userIds: List<String>): MessageInfo {
        val info = newMessage(MessageInfo.MSG_TYPE_TEXT)
        info.content = text ?: ""
        info.extra = text ?: ""
        info.tIMMessageV2 = V2TIMManager.getMessageManager().createTextAtMessage(text ?: "", userIds)
        return info
    }

    @JvmStatic
    fun createMentionMessage(text: String?, userIds: List<String>): MessageInfo = createTextAtMessage(text, userIds)

    /** an image to be uploaded: the local file is in customInfo.url until convertUrlMessage */
    @JvmStatic
    fun createImageMessage(path: String?): MessageInfo {
        val info = newMessage(MessageInfo.MSG_TYPE_IMAGE)
        info.customInfo = CustomInfo().apply { url = path }
        info.dataPath = path ?: ""
        info.extra = MessageInfo.DISPLAY_FOR_IMAGE
        return info
    }

    @JvmStatic
    fun buildImageMessage(path: String?): MessageInfo = createImageMessage(path)

    @JvmStatic
    fun createMediaMessage(path: String?): MessageInfo = createImageMessage(path)

    @JvmStatic
    fun createMessageInfo(path: String?): MessageInfo = createImageMessage(path)

    /** a voice message to be uploaded: the local file is in customInfo.path until convertPathMessage */
    @JvmStatic
    fun createAudioMessage(path: String?, duration: Int): MessageInfo {
        val info = newMessage(MessageInfo.MSG_TYPE_AUDIO)
        info.customInfo = CustomInfo().apply {
            this.path = path
            this.duration = duration.toString()
        }
        info.dataPath = path ?: ""
        info.extra = MessageInfo.DISPLAY_FOR_AUDIO
        return info
    }

    /**
     * The signed prescription as an electronic prescription message (type 12): the fields of the
     * sign record that the custom info names (recipe, order, patient, diagnosis, drugs) are
     * carried over by name.
     */
    @JvmStatic
    fun createPrescribeMessage(prescribe: Any?): MessageInfo =
        createCustomMessage(MessageInfo.MSG_TYPE_RX, prescribe?.let { gson.fromJson(gson.toJsonTree(it), CustomInfo::class.java) })

    /** a custom message of the given type carrying data */
    @JvmStatic
    fun createCustomMessage(msgType: Int, data: CustomInfo?): MessageInfo {
        val info = newMessage(msgType)
        info.customInfo = data ?: CustomInfo()
        return attachCustomElem(info)
    }

    /**
     * The end-of-consultation notice kept for an order: a type 20 message whose custom info holds
     * the closing kind and the order id.
     */
    @JvmStatic
    fun create(content: String?, closeType: String?, orderId: String?, peer: String?): MessageInfo {
        val info = newMessage(MessageInfo.MSG_TYPE_CLOSE)
        info.peer = peer
        info.status = MessageInfo.MSG_STATUS_NORMAL
        info.customInfo = CustomInfo().apply {
            type = closeType
            id = orderId
            this.content = content
        }
        info.content = content ?: ""
        info.extra = content ?: ""
        return info
    }

    /** the uploaded voice message (its customInfo.path now the file's address), ready to send */
    @JvmStatic
    fun convertPathMessage(info: MessageInfo): MessageInfo = attachCustomElem(info)

    /** the uploaded image message (its customInfo.url now the file's address), ready to send */
    @JvmStatic
    fun convertUrlMessage(info: MessageInfo): MessageInfo = attachCustomElem(info)

    private fun attachCustomElem(info: MessageInfo): MessageInfo {
        val payload = gson.toJson(CustomInfoResult(info.msgType, info.customInfo))
        info.content = payload
        info.extra = summaryOf(info.msgType, info.customInfo)
        info.tIMMessageV2 = V2TIMManager.getMessageManager()
            .createCustomMessage(payload.toByteArray(StandardCharsets.UTF_8))
        return info
    }

    // ---------------- conversation ids ----------------

    /** the SDK's conversation id of a peer: "group_" or "c2c_" before it */
    @JvmStatic
    fun getConversationKey(isGroup: Boolean, peer: String?): String =
        (if (isGroup) "group_" else "c2c_") + (peer ?: "")

    @JvmStatic
    fun getConversationId(isGroup: Boolean, peer: String?): String = getConversationKey(isGroup, peer)
}

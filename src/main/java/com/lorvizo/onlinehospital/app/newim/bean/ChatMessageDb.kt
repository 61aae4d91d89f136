/*
 * Converts chat messages between the runtime MessageInfo model and the flat ChatMessageDb row,
 * which stores numeric fields as strings. Rows are built either from live messages with
 * fromMessageInfo or from server history with fromHistoryMessage. toMessageInfo parses the strings
 * back with defaults and decides whether a message is the user's own by comparing the sender with
 * the socket peer of the logged-in doctor.
 */
package com.lorvizo.onlinehospital.app.newim.bean

import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder

data class ChatMessageDb(
    var msgId: String,
    var seq: String,
    val conversationID: String,   // peer，会话 id
    val formID: String,          // 发送人
    val type: String,                      // 消息类型
    val msgTime: Long,            // 时间戳
    val content: String,                   // 文本/扩展
    val status: String,                   // 消息状态
    var remark: String?
) {

    companion object {
        fun fromMessageInfo(
            messageInfo: MessageInfo,
            dbPeer: String,
            fromTim: Boolean = true
        ): ChatMessageDb {
            // When fromTim is true, content is serialized from timMessageV2 by
            // MessageConverter.toContent. Otherwise the plain content is used, and only in that
            // branch does a null content become "".
            return ChatMessageDb(
                msgId = messageInfo.msgId,
                seq = messageInfo.seq.toString(),
                conversationID = dbPeer,
                formID = messageInfo.fromUser ?: "",
                type = messageInfo.msgType.toString(),
                msgTime = messageInfo.msgTime,
                content = if (fromTim) MessageConverter.toContent(messageInfo.timMessageV2) else messageInfo.content
                    ?: "",
                status = messageInfo.status.toString(),
                remark = null,

            )
        }

        fun fromHistoryMessage(
            conversationID: String,
            historyMessage: HistoryMessage
        ): ChatMessageDb {

            // History rows carry no msgId and store the server msg_id in seq. Status is fixed at
            // "2000", and a created value that does not parse becomes 0.
            return ChatMessageDb(
                msgId = "",
                seq = historyMessage.msg_id,
                conversationID = conversationID,
                formID = historyMessage.from_id,
                type = historyMessage.type,
                msgTime = historyMessage.created.toLongOrNull() ?: 0L,
                content = historyMessage.content,
                status = "2000",
                remark = null,
            )
        }

        fun toMessageInfo(bean: ChatMessageDb): MessageInfo? {
            val messageInfo = MessageInfo().apply {
                msgTime = bean.msgTime
                msgType = bean.type.toIntOrNull() ?: 0
                // isSelf is true only when formID equals the socket peer generated from the
                // logged-in doctor_id.
                isSelf = bean.formID == ChatIdHelper.generateSocketPeer(LoginInfoHolder.getLoginInfo().doctor_id)
                isGroup = false
                fromUser = bean.formID
                // A status that does not parse falls back to 2000, the same value given to history
                // rows.
                status = bean.status.toIntOrNull() ?: 2000
                msgId = bean.msgId
                seq = bean.seq.toLongOrNull() ?: 0L
                peer = bean.conversationID

                // Type 0, status 126 or 127, and type 101 keep the raw stored content. Every other
                // type returns MessageConverter.convert's result straight from toMessageInfo,
                // because apply is inline.
                if (msgType == 0 || bean.status.toIntOrNull() == 126 || bean.status.toIntOrNull() == 127) {
                    content = bean.content
                } else if (msgType == 101) {
                    content = bean.content
                } else {
                    return MessageConverter.convert(this, bean.content)
                }
            }
            return messageInfo
        }


        fun toMessageInfoList(list: List<ChatMessageDb>): List<MessageInfo> {
            // mapNotNull drops any row whose conversion returns null, so the list can be shorter
            // than the input.
            return list.mapNotNull { toMessageInfo(it) }
        }
    }


}

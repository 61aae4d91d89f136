package com.lorvizo.onlinehospital.db.entity

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo

//联合消息和群组信息（group_doctor_info 中发送人所在的分组）
data class CombineMessageAndGroup(
    val msgId: String,
    val seq: String,
    val conversationID: String,
    val formID: String,//消息发送者id
    val type: String,//消息类型
    val msgTime: Long,//消息时间
    val content: String,
    val status: String,
    val remark: String?,
    var groupName: String? = ""
) {
    companion object {
        /**
         * The rows as messages in query order, read as ChatMessageDb reads its rows; rows the
         * converter rejects are dropped.
         */
        fun combine(list: List<CombineMessageAndGroup>): MutableList<MessageInfo> {
            return ChatMessageDb.toMessageInfoList(list.map {
                ChatMessageDb(it.msgId, it.seq, it.conversationID, it.formID, it.type, it.msgTime, it.content, it.status, it.remark)
            }).toMutableList()
        }
    }
}

/*
 * Holds a message row combined with a doctor's name and avatar, and converts such rows into
 * MessageInfo objects. toMessageInfoList maps each row through toMessageInfo and drops any row
 * that yields null. The conversion parses the string fields with fallbacks and sets isSelf by
 * comparing the sender with the logged-in doctor's chat id. It then chooses the content by type
 * and status, handing other types to MessageConverter.
 */
package com.lorvizo.onlinehospital.db.entity

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder

//联合消息和医生信息
data class CombineMessageAndDoctor(
    val msgId: String,
    val seq: String,
    val conversationID: String,
    val formID: String,//消息发送者id
    val type: String,//消息类型
    val msgTime: Long,//消息时间
    val content: String,
    val status: String,
    val remark: String?,
    var avatar: String? = "",
    var doctorName: String? = ""
) {
    companion object {
        /**
         * Text that fails to parse falls back: type becomes 0 (plain content), status becomes 2000
         * and seq becomes 0. isGroup is always false here.
         */
        private fun toMessageInfo(doctor: CombineMessageAndDoctor): MessageInfo? {
            val info = MessageInfo()
            info.msgTime = doctor.msgTime
            info.msgType = doctor.type.toIntOrNull() ?: 0
            // Reads the current login, so a login must already be held. The sender is compared
            // against the chat-form id of the logged-in doctor.
            info.isSelf = (doctor.formID == ChatIdHelper.toChatUserId(LoginInfoHolder.getLoginInfo().doctor_id))
            info.isGroup = false
            info.fromUser = doctor.formID
            info.status = doctor.status.toIntOrNull() ?: 2000
            info.msgId = doctor.msgId
            info.seq = doctor.seq.toLongOrNull() ?: 0L
            info.peer = doctor.conversationID
            info.doctorName = doctor.doctorName
            info.doctorAvatar = doctor.avatar

            // msgType 为 0 时直接使用content，其他类型按状态和类型处理
            if (info.msgType == 0) {
                info.content = doctor.content
            } else {
                // Branches are checked in order, so status 126 or 127 wins over any type. For
                // example, type 3 with status "126" keeps the raw content and never reaches
                // MessageConverter.
                when {
                    // status 为 126 或 127 时直接使用content
                    doctor.status.toIntOrNull() == 126 ||
                    doctor.status.toIntOrNull() == 127 -> {
                        info.content = doctor.content
                    }
                    info.msgType == 101 -> {
                        info.content = doctor.content
                        return info
                    }
                    // 兼容版本：处理版本太高的消息
                    info.msgType == -1 -> {
                        // Type -1 is first offered to the converter. If it returns null or still
                        // -1, the message becomes plain type 0 with a fixed upgrade notice as its
                        // content.
                        val messageInfo = MessageConverter.convert(info, doctor.content)
                        if (messageInfo == null || messageInfo.msgType == -1) {
                            info.msgType = 0
                            info.content = "您的版本太低，请升级版本后再查看消息"
                        } else {
                            info.content = messageInfo.content
                        }
                    }
                    // 其他类型使用MessageConverter解析
                    else -> {
                        // The converter's result is returned directly, and it may be null.
                        return MessageConverter.convert(info, doctor.content)
                    }
                }
            }
            return info
        }


        /**
         * Keeps the input order. Rows that convert to null are skipped, so the result can be
         * shorter than the input.
         */
        fun toMessageInfoList(list: List<CombineMessageAndDoctor>): MutableList<MessageInfo> {
            val messages: MutableList<MessageInfo> = ArrayList<MessageInfo>()
            for (item in list) {
                val info: MessageInfo? = toMessageInfo(item)
                if (info == null) {
                    continue
                }
                messages.add(info)
            }
            return messages
        }
    }
}

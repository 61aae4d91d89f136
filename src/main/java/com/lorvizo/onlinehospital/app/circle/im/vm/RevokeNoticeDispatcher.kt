/*
 * On the IO dispatcher, stores an incoming message, then builds a system notice from "admin". The
 * notice is shown on the main thread and then stored.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RevokeNoticeDispatcher(
    private val message: MessageInfo,
    private val model: ChatForDoctorFriendViewModel,
    private val flag: Boolean
) {
    suspend fun dispatch() {
        withContext(Dispatchers.IO) {
            // Uses the underlying message's sequence when present, otherwise 0.
            message.seq = message.tIMMessageV2?.seq ?: 0L
            model.messageDao.insertMessage(
                ChatMessageDb.fromMessageInfo(message, model.conversationKey, flag)
            )

            // 系统级自定义消息 显示的内容
            val newMessage = MessageInfo()
            newMessage.isSelf = false
            newMessage.peer = message.peer
            newMessage.fromUser = "admin"
            newMessage.msgType = 101
            newMessage.msgTime = message.msgTime
            newMessage.content = "已解除医友关系，无法发送消息！"
            // The notice keeps the original's time and takes the next sequence number, for example
            // 41 gives 42.
            newMessage.seq = message.seq + 1

            withContext(Dispatchers.Main) {
                model.addSingleMessage(newMessage)
            }
            // The notice is always stored with flag false, whatever the constructor flag is.
            model.messageDao.insertMessage(
                ChatMessageDb.fromMessageInfo(newMessage, model.conversationKey, false))
        }
    }
}

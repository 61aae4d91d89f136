/*
 * Notifies the view model about the message first, then stores it in the database under the
 * current conversation key with the given flag.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo

class MessageRevokeUpdater(
    private val model: ChatForDoctorFriendViewModel,
    private val message: MessageInfo,
    private val flag: Boolean
) {
    suspend fun update() {
        model.onMessageAddedFor(message)
        model.messageDao.insertMessage(
            ChatMessageDb.fromMessageInfo(message, model.conversationKey, flag)
        )
    }
}

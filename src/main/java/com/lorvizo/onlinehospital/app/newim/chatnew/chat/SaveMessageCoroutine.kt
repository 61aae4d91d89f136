/*
 * Saves a message to the view model's local cache, then inserts it as a ChatMessageDb row under
 * the current session id.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo

internal fun ChatViewModel.saveMessageCoroutine(messageInfo: MessageInfo, isSelf: Boolean) {
    //保存消息本地缓存
    saveMessageLocally(messageInfo)
    messageDao.insertMessage(ChatMessageDb.fromMessageInfo(messageInfo, buildSessionId(), isSelf))
}

package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo

/**
 * Handles [info] in the view model, then stores it in the message database.
 */
internal suspend fun AntChatRoomViewModel.saveAndNotify(info: MessageInfo, cached: Boolean) {
    // Handling comes before storing; if the insert throws, the message was already handled.
    handleMessage(info)
    messageDao.insertMessage(ChatMessageDb.fromMessageInfo(info, peerId, cached))
}

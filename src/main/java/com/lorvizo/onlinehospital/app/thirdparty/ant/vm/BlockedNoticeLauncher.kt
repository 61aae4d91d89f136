package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stores [info], then builds an "admin" tips notice that the relationship was removed and the
 * message cannot be sent, adds it to the list on another dispatcher and stores it as well.
 */
internal suspend fun AntChatRoomViewModel.blockedNoticeLauncher(info: MessageInfo, cached: Boolean) {
    withContext(Dispatchers.cNl()) {
        // With no SDK message the seq falls back to 0, which makes the notice seq 1.
        info.seq = info.timMessageV2?.seq ?: 0L
        messageDao.insertMessage(ChatMessageDb.fromMessageInfo(info, peerId, cached))

        val messageInfo = MessageInfo()
        messageInfo.isSelf = false
        messageInfo.peer = info.peer
        messageInfo.fromUser = "admin"
        messageInfo.msgType = 101
        messageInfo.msgTime = info.msgTime
        messageInfo.content = "已解除医友关系，无法发送消息！"
        // The notice takes the next seq after info, e.g. 41 gives 42.
        messageInfo.seq = info.seq + 1

        // Only addMessage runs on this dispatcher; both inserts stay on the outer one.
        withContext(Dispatchers.cNh()) {
            addMessage(messageInfo)
        }

        // The notice is always stored as not cached, whatever cached was.
        messageDao.insertMessage(ChatMessageDb.fromMessageInfo(messageInfo, peerId, false))
    }
}

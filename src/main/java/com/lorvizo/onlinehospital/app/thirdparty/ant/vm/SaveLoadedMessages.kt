/*
 * Stores a batch of server-fetched messages in the local message table, skipping rows already
 * there, then decides how the chat view reloads. While inserting, it tracks the oldest and newest
 * message times in the batch. It uses the oldest time to ask loadMissingMessagesOf for any gap
 * after the previously stored record. It then either rebuilds the list through
 * loadLatestMessagesOf, falls back to triggerLoadFirstMessages, or ends initial loading.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import debug.log.Logger
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

// 保存加载到的消息
private suspend fun AntChatRoomViewModel.saveLoadedMessages(list: List<MessageInfo>) {
    // All database work and the follow-up decisions run on Dispatchers.IO; only finishFirstLoading
    // switches to Main.
    withContext(Dispatchers.IO) {
        Logger.d("IMUI loadIMMessage 加载到数据" + list.size + "条")
        //服务端有的数据，本地没有就存到数据库并显示
        var isInsert = false

        // This record is read before the inserts below, so it cannot be one of this batch's rows.
        val post = messageDaoValue.queryMessageById(peerIdValue)
        Logger.d("IMUI loadIMMessage 数据库中的之前的最新记录==> $post")

        // endTime starts at the current time in seconds and shrinks to the oldest msgTime in the
        // batch. txLastTime starts at 0 and grows to the newest. With an empty list they stay at
        // now and 0.
        var endTime = System.currentTimeMillis() / 1000
        var txLastTime = 0L
        // The lookups and inserts share one transaction, so each duplicate check also sees rows
        // inserted earlier in the same loop.
        appDatabase.runInTransaction {
            for (messageInfo in list) {
                val chatMessageDb =
                    messageDaoValue.queryMessage(
                        peerIdValue,
                        messageInfo.tIMMessageV2?.seq.toString(),
                        messageInfo.msgTime
                    )
                // A message counts as stored when peer, seq text and msgTime all match; only new
                // ones go through handleMessage and are inserted.
                if (chatMessageDb == null) {
                    isInsert = true
                    // 处理消息内容
                    handleMessage(messageInfo)
                    messageDaoValue.insertMessage(
                        ChatMessageDb.fromMessageInfo(messageInfo, peerIdValue, true)
                    )
                }
                if (endTime > messageInfo.msgTime) {
                    endTime = messageInfo.msgTime
                }
                if (txLastTime < messageInfo.msgTime) {
                    txLastTime = messageInfo.msgTime
                }
                // 增加 对消息依赖信息的补充
                if (messageInfo.isSelf && (messageInfo.msgType == 0 || messageInfo.msgType == 2)) {
                    messageList.filter { messageInfo.msgTime == it.msgTime && (messageInfo.tIMMessageV2 != null && messageInfo.tIMMessageV2?.seq == it.seq) }
                        .forEach {
                            it.tIMMessageV2 = messageInfo.tIMMessageV2
                        }
                }
            }
        }
        Logger.d("IMUI lastMessage.msgTime-> ${post?.msgTime} , endTime-> $endTime")
        // With the stored record at 1000 and the batch's oldest at 1500, the request covers 1001
        // to 1499, the interval strictly between them.
        if (post != null && post.msgTime < endTime) {
            // 有跳跃
            if (
                async {
                    loadMissingMessagesOf(
                        (post.msgTime + 1).toString(),
                        (endTime - 1).toString()
                    )
                }.await()
            ) {
                // 现在有数据的话
                isInsert = true
            } // 没有数据的话，还是之前的逻辑
        }

        // 插入成功，说明没走数据库，需要清空重走逻辑
        Logger.d("IMUI isInsert = $isInsert ,  刚进页面数据是否够 ${messageList.size >= pageSize}")
        // After any insert the shown list is rebuilt from the database, paging restarts at
        // retryCount 0, and the sync time is never earlier than now.
        if (isInsert) {
            messageList.clear()
            retryCount = 0
            // 一定是在插入数据成功之后
            Logger.d("IMUI isInsert is true 时，系统时间= ${System.currentTimeMillis() / 1000} , txLastTime = $txLastTime")
            lastSyncSeconds = max(txLastTime, System.currentTimeMillis() / 1000)
            loadLatestMessagesOf(true)
        } else if (messageList.size < pageSize) {
            Logger.d("IMUI 刚进页面请求就不够" + pageSize + "条数据 请求一次服务器")
            pageIndex = 1
            hasMoreHistory = false
            messageDaoValue.queryLastMessage(peerIdValue)?.let {
                endTimeSeconds = it.msgTime - 1
            }
            triggerLoadFirstMessages()
        } else {
            withContext(Dispatchers.Main) {
                finishFirstLoading()
            }
        }
    }
}

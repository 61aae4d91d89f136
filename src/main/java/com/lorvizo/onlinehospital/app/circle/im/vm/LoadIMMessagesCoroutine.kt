/*
 * Merges a batch of IM messages into the local store and then decides how the chat refreshes.
 * Inside one database transaction it inserts each message not already stored and records the
 * batch's oldest and newest times. If the last stored message is older than the batch's oldest
 * time, it fetches that gap from the server. It then reloads from the server, requests a first
 * page, or refreshes the view on the main dispatcher.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import d.a.b
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

private class LoadIMMessagesCoroutine(
    private val messages: List<MessageInfo>,
    private val viewModel: ChatForDoctorFriendViewModel
) {
    private var endTime = 0L
    private var txLastTime = 0L
    private var hasInserted = false

    suspend fun run() {
        b.d("IMUI loadIMMessage 加载到数据${messages.size}条")
        hasInserted = false

        val lastMessage = viewModel.messageDao.queryLastMessage(viewModel.conversationKeyOf)
        b.d("IMUI loadIMMessage 数据库中的之前的最新记录==> $lastMessage")

        // Seconds, so it matches msgTime. saveMessages lowers it to the oldest batch time, and
        // with an empty batch it stays at now.
        endTime = System.currentTimeMillis() / 1000
        txLastTime = 0L

        viewModel.database.runInTransaction {
            saveMessages(messages, viewModel)
        }

        b.d("IMUI lastMessage.msgTime-> ${lastMessage?.msgTime} , endTime-> $endTime")
        // Fetch the gap between the newest stored message and the oldest received one from the server
        if (lastMessage != null && lastMessage.msgTime < endTime) {
            val result = coroutineScope {
                // `await` inside `coroutineScope` suspends until the gap fetch returns, so
                // hasInserted is settled before the branch below.
                async { FetchRangeCoroutine(viewModel, lastMessage, endTime).fetch() }.await()
            }
            if (result) hasInserted = true
        }

        b.d("IMUI isInsert = $hasInserted ,  刚进页面数据是否够 ${viewModel.messages.size >= viewModel.pageSize}")

        if (hasInserted) {
            viewModel.messages.clear()
            viewModel.pageCount = 0
            b.d("IMUI isInsert is true 时，系统时间= ${System.currentTimeMillis() / 1000} , txLastTime = $txLastTime")
            // With an empty batch, txLastTime stays 0, so the start time becomes the current
            // second.
            viewModel.startTime = txLastTime.coerceAtLeast(System.currentTimeMillis() / 1000)
            viewModel.loadFromServerFor(true)
        } else if (viewModel.messages.size < viewModel.pageSize) {
            b.d("IMUI 刚进页面请求就不够${viewModel.pageSize}条数据 请求一次服务器")
            viewModel.pageOffset = 1
            viewModel.hasMoreFront = false
            viewModel.messageDao.queryLastMessage(viewModel.conversationKeyOf)?.let {
                // Sets the end time one second before the newest stored message. If nothing is
                // stored, endTime is left unchanged.
                viewModel.endTime = it.msgTime - 1
            }
            viewModel.loadFirstPageOf()
        } else {
            withContext(Dispatchers.Main) {
                ViewModelRefresher(viewModel).run()
            }
        }
    }

    private fun saveMessages(messages: List<MessageInfo>, viewModel: ChatForDoctorFriendViewModel) {
        messages.forEach { msg ->
            val key = viewModel.conversationKeyOf
            val timMessageV2 = msg.timMessageV2
            // A message counts as new only when no stored row matches the key, the seq string and
            // the time.
            if (viewModel.messageDao.queryMessage(key, timMessageV2?.seq.toString(), msg.msgTime) == null) {
                hasInserted = true
                viewModel.onMessageAddedFor(msg)
                viewModel.messageDao.insertMessage(ChatMessageDb.fromMessageInfo(msg, viewModel.conversationKeyOf, true))
            }
            // endTime tracks the batch minimum and txLastTime the batch maximum.
            if (endTime > msg.msgTime) endTime = msg.msgTime
            txLastTime = txLastTime.coerceAtLeast(msg.msgTime)
            // For the user's own messages of type 0 or 2, a displayed entry with the same time and
            // seq takes the new TIM message object.
            if (msg.isSelf && msg.msgType in listOf(0, 2)) {
                viewModel.messages.forEach { exist ->
                    if (exist.msgTime == msg.msgTime && msg.timMessageV2?.seq == exist.seq) {
                        exist.timMessageV2 = msg.timMessageV2
                    }
                }
            }
        }
    }
}

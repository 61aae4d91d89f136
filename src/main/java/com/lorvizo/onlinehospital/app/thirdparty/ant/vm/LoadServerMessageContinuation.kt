/*
 * Handles a server history response: each converted message is passed to the view model and then
 * stored in the local message DAO. Once all are stored, if the model reports no more local
 * history, it asks for the latest messages.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.HistoryMessage
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.http.HttpResponse
import debug.log.Logger

/**
 * loadServerMessage 的续体：处理响应数据、插入本地库、补偿加载。
 */
private class LoadServerMessageContinuation(
    private val response: HttpResponse<List<HistoryMessage>>,
    private val model: AntChatRoomViewModel,
) {
    operator fun invoke() {
        // The caller must have checked that data is present, because a null body throws here.
        val historyList = response.data!!
        // A null conversion result becomes an empty list, so nothing is inserted but the history
        // check below still runs.
        val messageInfos = MessageConverter.toMessageInfos(historyList, model.peerId) ?: arrayListOf()
        Logger.d("IMUI 插入数据前 条数 ${messageInfos.size} ")
        messageInfos.forEach { msg ->
            model.handleMessage(msg)
            // Each message reaches handleMessage before it is written, so the model sees it even
            // if the insert fails.
            model.getMessageDaoValue().insert(ChatMessageDb.fromMessageInfo(msg, model.getPeerIdValue(), false))
        }
        //从远处拉取的消息存本地后，若本地消息库仍没更多消息
        Logger.d("IMUI loadServerMessage dbHasMoreData = ${model.getHasMoreHistory()}")
        // This is read only after every insert, so it reflects the freshly stored server messages.
        if (!model.getHasMoreHistory()) {
            model.loadLatestMessagesOf(true)
        }
    }
}

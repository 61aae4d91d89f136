/*
 * Stores one page of server history for the current conversation. Each converted message is first
 * passed to the view model and then inserted through the DAO under the conversation key, with the
 * flag false. When the view model says there is no older data, another server load is started.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb
import com.lorvizo.onlinehospital.app.newim.bean.HistoryMessage
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.http.HttpResponse
import d.a.b

private class InsertServerHistoryCoroutine(
    private val response: HttpResponse<List<HistoryMessage>>,
    private val viewModel: ChatForDoctorFriendViewModel
) {
    suspend fun run() {
        // The `!!` throws a NullPointerException when the response has null data, so callers must
        // pass responses that carry data.
        val historyMessages = response.data!!
        // A null conversion result becomes an empty list, so nothing is inserted.
        val infoList = (MessageConverter.toMessageInfoList(historyMessages, viewModel.peerId) ?: mutableListOf())

        b.d("IMUI 插入数据前 条数 ${infoList.size} ")
        for (info in infoList) {
            viewModel.onMessageAddedFor(info)
            viewModel.messageDao.insertMessage(ChatMessageDb.fromMessageInfo(info, viewModel.conversationKeyOf, false))
        }

        b.d("IMUI loadServerMessage dbHasMoreData = ${viewModel.hasMoreFront}")
        if (!viewModel.hasMoreFront) {
            viewModel.loadFromServerFor(true)
        }
    }
}

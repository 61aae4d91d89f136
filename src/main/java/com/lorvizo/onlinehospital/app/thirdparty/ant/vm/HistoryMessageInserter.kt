/*
 * Converts a server history response into message objects for the peer and appends them, with
 * sender names filled in, to the view model's message buffer. If the model says the local database
 * has no more data, it then sets has-more to true so that paging continues. response.data must be
 * non-null.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.app.newim.bean.HistoryMessage
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfoFactory
import com.lorvizo.onlinehospital.app.newim.converter.HistoryMessageConverter
import com.lorvizo.onlinehospital.http.HttpResponse
import debug.log.Logger as AppLogger

internal class HistoryMessageInserter(
    private val response: HttpResponse<List<HistoryMessage>>,
    private val model: AntChatRoomViewModel
) {

    fun insert() {
        // If the converter returns null, the list is empty, so no messages are added but the
        // has-more check below still runs.
        val list = HistoryMessageConverter.toMessageInfos(response.data!!, model.peerId)
            ?: ArrayList()
        AppLogger.d("IMUI 插入数据前 条数 ${list.size} ")
        list.forEach { msg ->
            model.fillSenderName(msg)
            model.messageBuffer.add(
                MessageInfoFactory.DEFAULT.createMessage(
                    msg,
                    model.sessionInfo,
                    false
                )
            )
        }
        AppLogger.d("IMUI loadServerMessage dbHasMoreData = ${model.dbHasMoreData}")
        if (!model.dbHasMoreData) {
            model.updateHasMore(true)
        }
    }
}

/*
 * Loads one page of locally stored chat history, updates the view model's paging flags, and passes
 * the converted messages to the view model on the main thread. A page shorter than the page size
 * means the local store has run out. In that case, a first load with newer messages still pending
 * calls the view model's first-page load instead of adding rows. The loading flag is cleared at
 * the end of every path that returns normally.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.user
import com.lorvizo.onlinehospital.db.entity.CombineMessageAndDoctor
import d.a.b_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryPageLoader(
    private val model: ChatForDoctorFriendViewModel,
    private val isFirstLoad: Boolean
) {
    suspend fun load() {

        val conversationKey = model.conversationKey
        val doctorId = user().doctor_id
        // The peer id is passed with every "_1" substring removed. Paging uses the view model's
        // start time, page index and page size.
        val dbData = model.messageDao.queryMessageAndDoctorInfoList(
            conversationKey,
            doctorId,
            model.peerId.replace("_1", ""),
            model.startTime,
            model.pageCount,
            model.pageSize
        )

        b_2.d("IMUI 数据库中数据 ${model.conversationKey} 第${model.pageCount}页 ${ChatIdHelper.formatTime(model.startTime)} ${dbData.size}条记录")

        // Fewer rows than a full page: the local database has no older messages
        if (dbData.size < model.pageSize) {
            if (model.hasMoreFront && isFirstLoad) {
                val lastMsg = model.messageDao.queryLastMessage(model.conversationKey)
                if (lastMsg != null) {
                    // The server boundary is set one below the newest stored message's time, for
                    // example 5000 becomes 4999.
                    model.serverDataEndTime = lastMsg.msgTime - 1
                }
                b_2.d("IMUI 数据库中无数据了(只能触发一次本log) serverDataEndTime = " +
                        ChatIdHelper.formatTime(model.serverDataEndTime))
            }
            if (isFirstLoad) {
                model.hasMoreFront = false
            }
            if (isFirstLoad && model.hasMoreBack) {
                model.loadFirstPage()
            } else {
                // Rows are reversed before conversion. The second argument is false only for page
                // 0.
                CombineMessageAndDoctor.toMessageInfoList(dbData.reversed())
                    .run { // 该方法为扩展方法：inline fun <T, R> T.run(block: T.() -> R): R
                        withContext(Dispatchers.Main) {
                            model.addMessageInfos(this@run, model.pageCount != 0)

                            // A later page that still has newer messages pending returns here,
                            // leaving first-load state unchanged.
                            if (!isFirstLoad && model.hasMoreBack) return@withContext

                            model.endFirstMessageLoading()
                        }
                    }
            }
        } else {
            model.hasMoreFront = true
            CombineMessageAndDoctor.toMessageInfoList(dbData.reversed())
                .run {
                    withContext(Dispatchers.Main) {
                        model.addMessageInfos(this@run, model.pageCount != 0)
                        if (!isFirstLoad && model.hasMoreBack) return@withContext

                        model.endFirstMessageLoading()
                    }
                }
        }

        model.loading = false
    }


}

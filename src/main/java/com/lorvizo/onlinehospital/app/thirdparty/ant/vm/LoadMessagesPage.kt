/*
 * Reads one page of locally stored chat messages for the current peer and the logged-in doctor,
 * then either shows it on the main thread or, when a refresh finds too few rows, hands off to the
 * server load through triggerLoadFirstMessages. Along the way it updates the view model's shared
 * hasMoreHistory, endTimeSeconds and refreshing state.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.app.newim.util.ChatIdHelper
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.db.entity.CombineMessageAndGroup
import debug.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The database query runs on the caller's dispatcher, and only the UI updates switch to
 * Dispatchers.Main. refreshing is cleared on every path, including after triggerLoadFirstMessages
 * returns.
 */
private suspend fun AntChatRoomViewModel.loadMessagesPage(refresh: Boolean) {
    val list =
        messageDaoValue.queryMessageList(
            peerIdValue,
            LoginInfoHolder.getLoginInfo().doctor_id,
            lastSyncSeconds,
            retryCount,
            pageSize
        )
    Logger.d("IMUI 数据库中数据 $peerIdValue 第${retryCount}页 ${ChatIdHelper.formatTime(lastSyncSeconds)}" + " ${list.size}条记录")

    // A short page means the local rows for this window have run out, for example 7 rows when
    // pageSize is 20.
    if (list.size < pageSize) {
        // This needs hasMoreHistory still true, and the refresh below sets it false, so the update
        // runs only on the first short refresh; a stored message at time 1000 gives endTimeSeconds
        // 999.
        if (hasMoreHistory && refresh) {
            // 单纯在拉起自身逻辑时，才会去更新只能endTime，其他情况请随机应变
            messageDaoValue.queryLastMessage(peerIdValue)?.let {
                endTimeSeconds = it.msgTime - 1
            }
            Logger.d("IMUI 数据库中无数据了(只能触发一次本log) serverDataEndTime = ${ChatIdHelper.formatTime(endTimeSeconds)}")
        }

        if (refresh) {
            hasMoreHistory = false
        }

        // On a refresh that may still have server messages, the partial local list is not shown
        // here and the server load takes over.
        if (refresh && hasMoreMessages) {
            // 数据库中没有，需要从服务器获取
            triggerLoadFirstMessages()
        } else {
            val dataCombine =
                CombineMessageAndGroup.combine(list.toList())
            withContext(Dispatchers.Main) {
                addMessageInfos(dataCombine, retryCount != 0)
                // Initial loading ends on a refresh, or on a paged load once hasMoreMessages is
                // already false.
                if (refresh || !hasMoreMessages) {
                    finishFirstLoading()
                }
            }
        }
    } else {
        // A full page means older rows may remain, so history is reopened.
        hasMoreHistory = true
        val dataCombine =
            CombineMessageAndGroup.combine(list.toList())
        withContext(Dispatchers.Main) {
            addMessageInfos(dataCombine, retryCount != 0)
            if (refresh || !hasMoreMessages) {
                finishFirstLoading()
            }
        }
    }

    refreshing = false
}

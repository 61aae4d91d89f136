/*
 * Runs the IM message merge on the IO dispatcher, so its DAO queries and transaction run off the
 * caller's thread.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class LoadMessagesCoroutine(
    private val messages: List<MessageInfo>,
    private val viewModel: ChatForDoctorFriendViewModel
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        LoadIMMessagesCoroutine(messages, viewModel).run()
    }
}

/*
 * Requests the server messages lying strictly between a stored message's time and an end time.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import com.lorvizo.onlinehospital.app.newim.bean.ChatMessageDb

private class FetchRangeCoroutine(
    private val viewModel: ChatForDoctorFriendViewModel,
    private val lastMessage: ChatMessageDb,
    private val endTime: Long
) {
    /**
     * Both bounds are moved inward by one, so a msgTime of 100 and an endTime of 200 become "101"
     * and "199".
     */
    suspend fun fetch(): Boolean = viewModel.loadServerMessages(
        (lastMessage.msgTime + 1).toString(),
        (endTime - 1).toString()
    )
}

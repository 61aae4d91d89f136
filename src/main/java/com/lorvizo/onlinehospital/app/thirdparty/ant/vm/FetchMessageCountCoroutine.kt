package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.data.bean.MessageCountBean
import com.lorvizo.onlinehospital.http.HttpResponse

/**
 * Loads the message count for the current login and patient; yields `null` on any error.
 */
internal suspend fun AntChatRoomViewModel.fetchMessageCount(): HttpResponse<MessageCountBean>? {
    // CancellationException is an Exception too, so cancellation here also yields null.
    return try {
        api.getMessageCount(currentLoginId, patientId)
    } catch (e: Exception) {
        null
    }
}

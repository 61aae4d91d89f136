package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.app.newim.data.bean.LastOrderResultV2
import com.lorvizo.onlinehospital.http.HttpResponse

/**
 * Loads the last order for the patient and current login; yields `null` on any error.
 */
internal suspend fun AntChatRoomViewModel.fetchLastOrder(): HttpResponse<LastOrderResultV2>? {
    return try {
        // Patient id comes first here, the reverse of the getMessageCount arguments.
        api.getOngoingOrder(patientId, currentLoginId)
    } catch (e: Exception) {
        null
    }
}

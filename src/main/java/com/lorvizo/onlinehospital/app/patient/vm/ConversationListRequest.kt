/*
 * Fetches the conversation list by passing the constructor's params map unchanged to a new
 * ImRepository on every call.
 */
package com.lorvizo.onlinehospital.app.patient.vm

import com.lorvizo.onlinehospital.app.newim.data.ImRepository
import com.lorvizo.onlinehospital.data.bean.ConversationListBean
import com.lorvizo.onlinehospital.http.HttpResponse

internal class ConversationListRequest(
    private val params: Map<String, String>
) {
    suspend fun requestConversations(): HttpResponse<ConversationListBean> {
        return ImRepository().fetchConversationList(params)
    }
}

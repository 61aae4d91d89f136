package com.lorvizo.onlinehospital.app.patient.vm

import com.lorvizo.onlinehospital.app.newim.data.api.ImApiService
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitRegistry

/**
 * Sets one conversation of the doctor on the server: its unread, top and deleted flags ("1" or
 * "0"), as the patients tab asks for them.
 */
internal class ConversationRequest(
    private val convType: String,
    private val convId: String,
    private val isUnread: String,
    private val isTop: String,
    private val isDel: String
) {
    suspend fun requestUpdate(doctorId: String): HttpResponse<Any> =
        RetrofitRegistry.getRetrofitBase().create(ImApiService::class.java)
            .setConversation(doctorId, convType, convId, isUnread, isTop, isDel)
}

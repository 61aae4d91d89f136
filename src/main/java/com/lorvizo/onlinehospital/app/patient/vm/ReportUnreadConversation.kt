package com.lorvizo.onlinehospital.app.patient.vm

import com.lorvizo.onlinehospital.app.newim.data.api.ImApiService
import com.lorvizo.onlinehospital.http.RetrofitRegistry

/**
 * Marks one stored conversation read (no unread flag, no count) and tells the server the same,
 * keeping its top flag. Runs on the caller's (IO) thread; a failed report is only printed.
 */
internal class ReportUnreadConversation(
    private val viewModel: IMConversationViewModel,
    private val convId: String,
    private val convType: String
) {
    fun run() {
        val dao = getDatabase(viewModel).getConversationDao()
        val row = dao.queryAllConversations(getDoctorUidKey(viewModel))
            .firstOrNull { it.conv_id == convId && it.chiefDoctorID == getUid(viewModel) }
        if (row != null) {
            row.unread = "0"
            row.unreadCount = 0
            dao.insert(row)
        }
        try {
            RetrofitRegistry.getRetrofitBase().create(ImApiService::class.java)
                .setConversationRx(getDoctorId(viewModel), convType, convId, "0", row?.top ?: "0", "0")
                .blockingFirst()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

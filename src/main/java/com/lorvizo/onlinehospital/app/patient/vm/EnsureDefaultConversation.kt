/*
 * run queries and inserts directly on whatever thread calls it. It inserts the assistant's row
 * only when both the server's list and this doctor's stored rows are empty, so a repeated call
 * finds that row and adds no copy.
 */
package com.lorvizo.onlinehospital.app.patient.vm

import com.lorvizo.onlinehospital.app.patient.PatientConstants
import com.lorvizo.onlinehospital.data.bean.ConversationListBean
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean

/**
 * An empty first list still shows the assistant's conversation ("10000_0"): it is stored when the
 * doctor has no conversation stored yet.
 */
internal class EnsureDefaultConversation(
    private val viewModel: IMConversationViewModel,
    private val bean: ConversationListBean
) {
    fun run() {
        val dao = getDatabase(viewModel).getConversationDao()
        // Rows are fetched under the logged-in doctor's key, then narrowed to this doctor's
        // chiefDoctorID, so another doctor's rows do not block the insert.
        val stored = dao.queryAllConversations(getDoctorUidKey(viewModel))
            .filter { it.chiefDoctorID == getUid(viewModel) }
        if (bean.list.isNullOrEmpty() && stored.isEmpty()) {
            // lastMsgTime is in seconds, e.g. 1700000000123 milliseconds becomes 1700000000.
            dao.insert(ServerConversationBean(
                uid = getDoctorUidKey(viewModel),
                conv_id = PatientConstants.CONVERSATION_ID_ASSISTANT,
                conv_type = "2",
                chiefDoctorID = getUid(viewModel),
                lastMsgTime = System.currentTimeMillis() / 1000
            ))
        }
    }
}

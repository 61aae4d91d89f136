package com.lorvizo.onlinehospital.app.patient.vm

import com.lorvizo.onlinehospital.data.bean.ConversationListBean

/**
 * Stores the server's conversations under this doctor (uid the logged-in doctor's key,
 * chiefDoctorID the listed doctor's), in one transaction; a row that is already stored keeps its
 * local unread count when the server's message is not newer. Then the refresh time is saved, so
 * the next request asks only for what changed.
 */
internal class SyncConversationList(
    private val viewModel: IMConversationViewModel,
    private val bean: ConversationListBean
) {
    fun run() {
        val dao = getDatabase(viewModel).getConversationDao()
        getDatabase(viewModel).runInTransaction {
            val stored = dao.queryAllConversations(getDoctorUidKey(viewModel))
                .filter { it.chiefDoctorID == getUid(viewModel) }
                .associateBy { it.conv_id }
            bean.list?.forEach { conversation ->
                conversation.uid = getDoctorUidKey(viewModel)
                conversation.chiefDoctorID = getUid(viewModel)
                val old = stored[conversation.conv_id]
                if (old != null && old.lastMsgTime >= conversation.lastMsgTime) {
                    conversation.unreadCount = old.unreadCount
                }
                dao.insert(conversation)
            }
        }
        viewModel.saveRefreshTimeForDoctor()
    }
}

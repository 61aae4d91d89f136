package com.lorvizo.onlinehospital.app.patient.vm

import androidx.lifecycle.viewModelScope
import com.lorvizo.onlinehospital.http.HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * After the server took a conversation action, makes the same change to the stored row: type "1"
 * pins or unpins it (isTop), "2" marks it unread or read (isUnread; read also clears the count),
 * "3" removes it from the list (isDel "1"). The stored list then shows the change.
 */
internal class ConversationActionHandler(
    private val type: String,
    private val viewModel: IMConversationViewModel,
    private val isDel: String,
    private val convId: String,
    private val isTop: String,
    private val isUnread: String
) : (HttpResponse<Any>) -> Unit {
    override fun invoke(response: HttpResponse<Any>) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val dao = getDatabase(viewModel).getConversationDao()
            if (type == "3" && isDel == "1") {
                dao.deleteConversation(getDoctorUidKey(viewModel), convId)
                return@launch
            }
            val row = dao.queryAllConversations(getDoctorUidKey(viewModel))
                .firstOrNull { it.conv_id == convId && it.chiefDoctorID == getUid(viewModel) } ?: return@launch
            when (type) {
                "1" -> row.top = isTop
                "2" -> {
                    row.unread = isUnread
                    if (isUnread == "0") row.unreadCount = 0
                }
            }
            dao.insert(row)
        }
    }
}

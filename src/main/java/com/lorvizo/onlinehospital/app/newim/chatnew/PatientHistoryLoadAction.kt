/*
 * Asks the chat page's view model to load messages, passing true, whenever invoked.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

/**
 * 加载患者历史记录
 */
class PatientHistoryLoadAction(
    private val chatPage: ChatPageController
) : () -> Unit {

    override fun invoke() {
        loadHistory()
    }

    private fun loadHistory() {
        val patientId = chatPage.patientId
        chatPage.viewModel.loadMessages(true)
    }
}

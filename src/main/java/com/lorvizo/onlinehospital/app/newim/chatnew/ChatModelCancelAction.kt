/*
 * Checks patient management authority through the view model. When the check passes, it starts a
 * prescription for the stored recipe id on the chat page. The nested callback carries the page and
 * recipe id into the asynchronous result.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

/**
 * 校验患者管理权限后处理处方
 */
class ChatModelCancelAction(
    private val chatPage: ChatPageController,
    private val recipeId: String
) : () -> Unit {

    override fun invoke() {
        refreshAfterCancel()
    }

    private fun refreshAfterCancel() {
        // If the view model is null, nothing runs and no check is requested.
        chatPage.viewModel?.let { viewModel ->
            viewModel.checkPatientManageAuth(ChatModelCancelCallback(chatPage, recipeId))
        }
    }

    /**
     * 权限校验回调
     */
    class ChatModelCancelCallback(
        private val chatPage: ChatPageController,
        private val recipeId: String
    ) : (Boolean) -> Unit {
        
        override fun invoke(result: Boolean) {
            onCancelResult(result)
        }
        
        private fun onCancelResult(hasAuth: Boolean) {
            // A false result ends the flow silently, with no message shown.
            if (!hasAuth) {
                return
            }
            chatPage.startPrescription(recipeId)
        }
    }
}

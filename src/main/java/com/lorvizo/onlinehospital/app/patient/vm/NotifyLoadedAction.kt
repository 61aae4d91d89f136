/*
 * Callable that posts true to the loading state only when page is 0 and type is 1.
 */
package com.lorvizo.onlinehospital.app.patient.vm

internal class NotifyLoadedAction(
    private val page: Int,
    private val type: Int,
    private val viewModel: IMConversationViewModel
) : () -> Unit {
    override fun invoke() {
        if (page == 0 && type == 1) {
            getLoadingState(viewModel).postValue(true)
        }
    }
}

/*
 * Callable that starts the view model's call detail load for the controller's patient.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

class RemindSender(private val controller: ChatPageController) : () -> Unit {

    override fun invoke() {
        sendRemind()
    }

    fun sendRemind() {
        val patientId = controller.patientId
        controller.viewModel.loadCallDetail(patientId)
    }
}

/*
 * Forwards a no-argument callback to the controller's onStartTakeMedical.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

class RefreshCallback(private val controller: ChatPageController) : () -> Unit {

    override fun invoke() {
        triggerOuterRefresh()
    }

    private fun triggerOuterRefresh() {
        controller.onStartTakeMedical()
    }
}

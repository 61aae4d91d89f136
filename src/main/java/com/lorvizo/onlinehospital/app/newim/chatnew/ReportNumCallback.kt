/*
 * Passes the number picked in the gift-message dialog to the view model's updateConsultState.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

/**
 * 赠送消息数量选择后的回调
 */
internal class ReportNumCallback(private val controller: ChatPageController) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        controller.viewModel.updateConsultState(p1)
    }
}

/*
 * Function object that takes the close reason the user picked and asks the activity's view model
 * to close the consult order. A null order id is sent as an empty string.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.app.interrogation.myask.CloseOrderReasonBean

internal class CloseOrderCallback(
        private val activity: AntChatRoomActivity
) : (CloseOrderReasonBean) -> Unit {
    override fun invoke(close: CloseOrderReasonBean) {
        submitCloseOrder(close)
    }

    private fun submitCloseOrder(close: CloseOrderReasonBean) {
        activity.viewModel.closeOrder(close, activity.consultOrderId ?: "")
    }
}

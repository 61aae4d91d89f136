/*
 * Callable that opens the controller's health report using fields from the message's custom
 * payload.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo

class InquiryCommitter(
    private val controller: ChatPageController,
    private val info: MessageInfo
) : () -> Unit {

    override fun invoke() {
        submitInquiry()
    }

    fun submitInquiry() {
        // Missing desc and interrogator id become empty strings, while the id is passed through
        // and may stay null.
        controller.openHealthReport(
            info.customInfo?.desc ?: "",
            info.customInfo?.interrogator_id ?: "",
            info.customInfo?.id)
    }
}

/*
 * Callable taking a Boolean that opens the inquiry summary for the message's custom id, the
 * controller's patient and the chief doctor.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.InquirySummaryActivity

class SummaryOpener(
    private val controller: ChatPageController,
    private val info: MessageInfo
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        openSummary(p1)
    }

    fun openSummary(isSelf: Boolean) {
        // A missing payload id is sent as an empty string.
        InquirySummaryActivity.start(controller.activity!!,
            info.customInfo?.id ?: "",
            controller.patientId,
            controller.viewModel.getChiefDoctorID())
    }
}

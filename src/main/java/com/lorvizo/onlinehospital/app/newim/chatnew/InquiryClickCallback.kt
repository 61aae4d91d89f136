/*
 * Opens the inquiry summary page for the patient when the chat's inquiry entry is tapped. With a
 * cached consult it starts the page at once, passing an empty id if consult_id is null. Without
 * one it loads the latest consult and lets InquiryOrderCallback start the page.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.app.newim.chatnew.chat.InquirySummaryActivity

/**
 * @description: 问诊入口点击事件
 */
internal class InquiryClickCallback(private val controller: ChatPageController) : (Boolean) -> Unit {
    override fun invoke(hasPermission: Boolean) {
        openInquirySummary(hasPermission)
    }

    private fun openInquirySummary(hasPermission: Boolean) {
        if (controller.viewModel.getCurrentConsult() == null) {
            // 如果viewModel的问诊单信息为空
            controller.viewModel.loadLatestConsult(controller.patientId, InquiryOrderCallback(controller))
        } else {
            // 如果存在问诊单信息,直接启动问诊小结界面
            InquirySummaryActivity.start(
                controller.activity!!,
                controller.viewModel.getCurrentConsult()?.consult_id ?: "",
                controller.patientId,
                controller.viewModel.getChiefDoctorID()
            )
        }
    }
}

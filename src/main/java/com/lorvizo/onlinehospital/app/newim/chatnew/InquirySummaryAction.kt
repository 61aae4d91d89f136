/*
 * Opens the inquiry summary for a message. Users with role "4" are refused with a toast. Everyone
 * else must pass the patient management check, after which the nested callback starts
 * InquirySummaryActivity with the message's custom id, the patient id and the chief doctor id.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.chatnew.chat.InquirySummaryActivity
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.utils.ToastUtils

/**
 * 打开问诊小结
 */
class InquirySummaryAction(
    private val chatPage: ChatPageController,
    private val messageInfo: MessageInfo
) : () -> Unit {

    override fun invoke() {
        checkAndOpenSummary()
    }

    private fun checkAndOpenSummary() {
        if (UserPrefs.getInstance(chatPage.activity).role == "4") {
            ToastUtils.showToastInfo("非医护人员无权编辑问诊小结！")
            return
        }
        chatPage.viewModel.checkPatientManageAuth(InquirySummaryOpenCallback(chatPage, messageInfo))
    }
    /**
     * 权限校验通过后打开问诊小结页面
     */
    class InquirySummaryOpenCallback(
        private val chatPage: ChatPageController,
        private val messageInfo: MessageInfo
    ) : (Boolean) -> Unit {
        
        override fun invoke(result: Boolean) {
            openInquirySummary(result)
        }
        
        private fun openInquirySummary(hasAuth: Boolean) {
            // A failed authority check returns quietly; the refusal toast above is shown only for
            // the role check.
            if (!hasAuth) {
                return
            }
            // If the message has no custom info or id, an empty id is passed to the summary
            // screen.
            InquirySummaryActivity.start(
                chatPage.activity!!,
                messageInfo.customInfo?.id ?: "",
                chatPage.patientId,
                chatPage.viewModel.getChiefDoctorID()
            )
        }
    }
}

/*
 * Closes the keyboard and any pending chat controller action, then shows a PatientReportNumDialog
 * titled for gifting messages. The chosen number goes through ReportNumCallback to the view model.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.app.mydata.popup.PatientReportNumDialog
import com.lorvizo.onlinehospital.utils.KeyboardUtils

/**
 * 弹出赠送消息数量弹窗
 */
internal class ReportDialogCallback(private val controller: ChatPageController) : (Boolean) -> Unit {

    override fun invoke(hasPermission: Boolean) {
        showReportDialog(hasPermission)
    }

    private fun showReportDialog(hasPermission: Boolean) {
        KeyboardUtils.hideKeyboard(controller.activity, controller.inputEditText)
        controller.chatController?.onCancel()
        controller.setFocusLocked(false)

        val dialog = PatientReportNumDialog("赠送消息", "3")
        dialog.onSelectListener = ReportNumCallback(controller)
        // With no child fragment manager, the dialog is never shown.
        controller.childFragmentManager?.let { dialog.show(it, "PatientReportNumDialog") }
    }
}

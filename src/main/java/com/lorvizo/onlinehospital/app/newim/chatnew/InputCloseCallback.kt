/*
 * Hides the keyboard, cancels the chat controller's current action and unlocks focus, then asks
 * the controller to request a prescription; the Boolean argument is not read.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.utils.KeyboardUtils

/**
 * 关闭键盘并请求处方
 */
internal class InputCloseCallback(private val controller: ChatPageController) : (Boolean) -> Unit {

    override fun invoke(hasPermission: Boolean) {
        closeInputAndRefresh(hasPermission)
    }

    private fun closeInputAndRefresh(hasPermission: Boolean) {
        KeyboardUtils.hideKeyboard(controller.activity, controller.inputEditText)
        controller.chatController?.onCancel()
        controller.setFocusLocked(false)
        controller.requestPrescription()
    }
}

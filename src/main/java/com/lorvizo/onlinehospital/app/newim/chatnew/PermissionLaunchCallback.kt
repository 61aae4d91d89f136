/*
 * Hides the keyboard, cancels the chat controller's action and unlocks focus before launching the
 * controller's launcher with true; nothing is launched when the launcher is null.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.utils.KeyboardUtils

/**
 * 收起键盘并启动 launcher
 */
internal class PermissionLaunchCallback(private val controller: ChatPageController) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        launchPermissionRequest(p1)
    }

    private fun launchPermissionRequest(p1: Boolean) {
        KeyboardUtils.hideKeyboard(controller.activity, controller.inputEditText)
        controller.chatController?.onCancel()
        controller.setFocusLocked(false)
        controller.launcher?.launch(true)
    }
}

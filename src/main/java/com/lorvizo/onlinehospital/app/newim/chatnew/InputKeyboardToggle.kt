/*
 * Handles the keyboard button: it cancels the chat controller's action and unlocks focus, then
 * hides or shows the soft keyboard depending on whether the input field is visible.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.view.View
import com.lorvizo.onlinehospital.utils.KeyboardUtils

/**
 * 键盘按钮点击事件
 */
internal class InputKeyboardToggle(private val controller: ChatPageController) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        toggleInputKeyboard(p1)
    }

    private fun toggleInputKeyboard(p1: Boolean) {
        controller.chatController?.onCancel()
        controller.setFocusLocked(false)
        // A GONE field gets no keyboard; a null field takes the show branch, since its visibility
        // is null.
        if (controller.inputEditText?.visibility == View.GONE) {
            KeyboardUtils.hideKeyboard(controller.activity, controller.inputEditText)
        } else {
            KeyboardUtils.showKeyboard(controller.activity, controller.inputEditText)
        }
    }
}

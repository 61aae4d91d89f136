/*
 * Switches the chat input between typing mode and its other state each time it is invoked. Both
 * branches hide the input panel first. The page's focus lock then decides the direction: unlocked
 * turns into locked with the keyboard shown and the controller confirmed, while locked reverses
 * all three.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.view.View
import com.lorvizo.onlinehospital.utils.KeyboardUtils

/**
 * 切换焦点锁状态，并相应地显示或隐藏键盘
 */
class ToggleLayoutCallback(
    private val chatPage: ChatPageController
) : (Boolean) -> Unit {

    override fun invoke(focusLock: Boolean) {
        handleKeyboardToggle(focusLock)
    }

    private fun handleKeyboardToggle(focusLock: Boolean) {
        chatPage.inputPanel?.visibility = View.GONE
        // The direction comes from the page's own focus-lock state, so two calls in a row return
        // the page to where it started.
        if (!chatPage.isFocusLocked()) {
            chatPage.setFocusLock(true)
            chatPage.chatController?.onConfirm()
            KeyboardUtils.showKeyboard(chatPage.activity, chatPage.inputEditText)
        } else {
            chatPage.setFocusLock(false)
            chatPage.chatController?.onCancel()
            KeyboardUtils.hideKeyboard(chatPage.activity, chatPage.inputEditText)
        }
    }
}

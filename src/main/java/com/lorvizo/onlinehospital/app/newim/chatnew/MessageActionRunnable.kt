/*
 * Wraps a message click so that it can be queued and run later. It captures the view, list
 * position and message at creation and forwards them unchanged to the chat page's onMessageClicked
 * when invoked.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.view.View
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo

/**
 * 延后执行消息点击处理
 */
class MessageActionRunnable(
    private val chatPage: ChatPageController,
    private val view: View,
    private val position: Int,
    private val messageInfo: MessageInfo
) : () -> Unit {

    override fun invoke() {
        runMessageAction()
    }

    private fun runMessageAction() {
        chatPage.onMessageClicked(view, position, messageInfo)
    }
}

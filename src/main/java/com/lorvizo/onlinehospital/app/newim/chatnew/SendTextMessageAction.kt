/*
 * Sends the typed text as a chat message through the view model. It is sent as plain text or, when
 * mentions remain, as an @ message carrying their ids. After sending it clears the controller's
 * input field; blank text instead shows a confirm dialog.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.view.View
import android.widget.TextView
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.selrero.imui.widget.MentionEditText

/**
 * 发送文本消息
 */
internal class SendTextMessageAction(
    private val inputText: TextView?,
    private val controller: ChatPageController
) : () -> Unit {

    override fun invoke() {
        sendTextMessage()
    }

    private fun sendTextMessage() {
        // The trimmed text only decides emptiness; the message built below uses the untrimmed
        // text.
        val content = inputText?.text.toString().trim()
        if (content.isNotEmpty()) {
            // 解析 @ 人列表
            var mentionedIds = controller.viewModel?.resolveAtIds((controller.inputEditText as MentionEditText).getMentionList(true))
            // 移除第一个 id 为 30000_3 或 30000_3_1 的成员
            if (!mentionedIds.isNullOrEmpty()) {
                // Only the first matching id is removed. For example, ["30000_3", "a"] becomes
                // ["a"] and is still sent as an @ message, while ["30000_3"] alone becomes empty
                // and falls back to plain text.
                val value: String? = mentionedIds.firstOrNull { it == "30000_3" || it == "30000_3_1" }
                if (value != null) {
                    mentionedIds.remove(value)
                }
            }
            val messageInfo = if (mentionedIds.isNullOrEmpty()) {
                MessageConverter.createTextMessage(inputText?.text.toString())
            } else {
                MessageConverter.createTextAtMessage(inputText?.text.toString(), mentionedIds)
            }
            controller.viewModel?.sendMessage(messageInfo, false, controller.messageCallback)
            controller.inputEditText.setText("")
        } else {
            DialogUtils2.showConfirmDialog(controller.activity, "不能发送空白消息", "我知道了", "") {
                onBlankWarningConfirm(it)
            }
        }
    }
    private fun onBlankWarningConfirm(view: View) {
    }


}

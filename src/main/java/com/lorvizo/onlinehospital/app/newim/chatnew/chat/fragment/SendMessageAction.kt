/*
 * Sends the chat input when invoked. Trimmed text becomes a plain text message, or a mention
 * message when the mentions resolve to user IDs. The input is then cleared, and blank input shows
 * a notice dialog instead.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import android.view.View
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.MessageConverter
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.selrero.imui.widget.MentionEditText

class SendMessageAction (val chatFragment: ChatFragment) : Function0<Unit> {
    override fun invoke() {
        val text: String = chatFragment.inputView.text.toString().trim()
        if (text.isNotEmpty()) {
            // Casts the input to MentionEditText, so any other input type throws. A null view
            // model yields null IDs, which leads to a plain text message.
            val userIds: List<String>? = chatFragment.viewModel?.resolveAtIds(
                (chatFragment.inputView as MentionEditText).getMentionList(true)
            )
            val messageInfo: MessageInfo =
                if (userIds.isNullOrEmpty()) {
                    MessageConverter.createTextMessage(text)
                } else {
                    MessageConverter.createMentionMessage(text, userIds)
                }
            chatFragment.viewModel?.sendMessage(
                messageInfo,
                false,
                chatFragment.messageCallback
            )
            // Clears the input even when a null view model meant nothing was sent.
            chatFragment.inputView.setText("")
        } else {
            DialogUtils2.showConfirmDialog(
                chatFragment.activity, "不能发送空白消息", "我知道了", "",
            ) { view: View? -> }
        }
    }
}

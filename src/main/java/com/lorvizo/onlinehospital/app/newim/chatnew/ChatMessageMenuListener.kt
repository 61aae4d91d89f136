/*
 * Handles the actions of a message's long-press popup menu for one message. Revoke reports that
 * message as read through the view model, copy places its text on the clipboard, and resend,
 * speaker and add-phrase do nothing.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.widget.MessagePopupMenu

/**
 * 消息长按菜单的点击处理
 */
class ChatMessageMenuListener(
    private val activity: FragmentActivity,
    private val messageInfo: MessageInfo,
    private val chatPage: ChatPageController
) : MessagePopupMenu.MessageMenuListener {

    override fun onRevoke() {
        chatPage.viewModel.reportMessageRead(messageInfo)
    }

    /**
     * Any exception thrown while reaching the clipboard or setting the clip is printed and
     * swallowed, so a failed copy leaves the menu usable with no message to the user.
     */
    override fun onCopy() {
        try {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("data", messageInfo.content))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResend() {
    }

    override fun onSpeaker() {
    }

    override fun onAddPhrase() {
    }
}

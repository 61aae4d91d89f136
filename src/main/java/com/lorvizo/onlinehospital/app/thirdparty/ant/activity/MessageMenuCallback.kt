/*
 * Long-press menu actions for one message: copy puts its content on the clipboard, mark-received
 * goes to the view model, and quote, select and recall have no effect.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import android.content.ClipData
import android.content.ClipboardManager
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.widget.MessagePopupMenu

/**
 * 消息长按菜单回调
 */
internal class MessageMenuCallback(
    private val activity: AntChatRoomActivity,
    private val messageInfo: MessageInfo
) : MessagePopupMenu.Callback {
    override fun onCopy() {
        // Any exception while getting the clipboard or setting the clip is caught and only its
        // stack trace is printed.
        try {
            val cm = activity.getSystemService("clipboard") as ClipboardManager
            val cd = ClipData.newPlainText("data", messageInfo.content)
            cm.setPrimaryClip(cd)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onQuote() {
    }

    override fun onSelect() {
    }

    override fun onRecall() {
    }

    override fun onMarkReceived(){
        activity.mAntChatRoomViewModel.markReceived(messageInfo)
    }
}

/*
 * Handles the popup-menu actions for one chat message: revoke passes the message to the activity's
 * view model, copy puts its content on the system clipboard, and the phrase, speaker and resend
 * actions do nothing here.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.widget.MessagePopupMenu

class ChatClipboardActionListener(
        private val activity: AntChatRoomActivity,
        private val info: MessageInfo,
) : MessagePopupMenu.MessageMenuListener {
    override fun onAddPhrase() {}

    override fun onSpeaker() {}

    override fun onResend() {}

    override fun onRevoke() {
        // 撤回消息
        activity.viewModel.recallMessage(info)
    }

    override fun onCopy() {
        // Any failure while getting the clipboard or setting the clip is only printed, so the user
        // sees no error.
        try {
            // 获取剪贴板管理器
            val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("data", info.content)
            // 将ClipData内容放到系统剪贴板里
            cm.setPrimaryClip(mClipData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

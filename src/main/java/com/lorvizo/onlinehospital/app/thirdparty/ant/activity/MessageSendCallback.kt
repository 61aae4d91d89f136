/*
 * Send callback whose only effect on success is scrolling the chat to the newest message; progress
 * and error events are ignored.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.ImDataCallback

/**
 * 消息发送回调
 */
internal class MessageSendCallback(
    private val activity: AntChatRoomActivity
) : ImDataCallback {
    override fun onSuccess(data: Any) {
        // Success data must be a MessageInfo for this cast to succeed.
        refreshAfterSend(data as MessageInfo)
    }

    fun refreshAfterSend(messageInfo: MessageInfo){
        activity.scrollToLatestMessage(true)
    }

    override fun onProgress(data: Any) {}

    override fun onError(code: Int, errMsg: String, module: String) {}
}

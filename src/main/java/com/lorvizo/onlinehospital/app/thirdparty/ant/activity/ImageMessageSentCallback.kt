/*
 * Handles the result of sending an image message: on success it tells the chat room activity that
 * the message was sent, and it ignores errors and raw responses.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback

/**
 * 图片消息发送回调
 */
internal class ImageMessageSentCallback(private val activity: AntChatRoomActivity) :
    ResultCallback<MessageInfo> {

    override fun onSuccess(data: MessageInfo) {
        activity.onMessageSent(true)
    }

    override fun onError(code: Int, errMsg: String, module: String) {}

    override fun onResponse(data: Any) {}
}

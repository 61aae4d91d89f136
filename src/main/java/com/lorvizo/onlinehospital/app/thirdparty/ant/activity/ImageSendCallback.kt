/*
 * Callback given to each image send; on success it scrolls the chat to the newest message, and
 * progress and error events are dropped.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.callback.ImDataCallback

/**
 * 图片发送回调 - 更新UI
 */
internal class ImageSendCallback(
    private val activity: AntChatRoomActivity
) : ImDataCallback {
    override fun onSuccess(data: Any) {
        refreshAfterSend(data as MessageInfo)
    }

    /**
     * The message itself is not read; only the scroll happens.
     */
    fun refreshAfterSend(messageInfo: MessageInfo){
        activity.scrollToLatestMessage(true)
    }

    override fun onProgress(data: Any) {}

    override fun onError(code: Int, errMsg: String, module: String) {}
}

/*
 * Turns an IM SDK send result into an update of the view model's message list and a report to an
 * optional caller callback.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.tencent.imsdk.v2.V2TIMMessage
import timber.log.Timber

class SendMessageCallback(
    private val message: MessageInfo,
    private val viewModel: ChatForDoctorFriendViewModel,
    private val callback: ResultCallback<MessageInfo>?
) : ResultCallback<V2TIMMessage> {
    override fun onSuccess(data: V2TIMMessage) {
        // The SDK's id, object, timestamp and seq are written before copying, so the copy and the
        // replacement lookup use the SDK id.
        message.msgId = data.msgID
        message.timMessageV2 = data
        message.msgTime = data.timestamp
        message.seq = data.seq

        val msgCached = message.copy()
        msgCached.status = 2003
        viewModel.replaceMessage(msgCached, message.msgId)
        viewModel.postMessageAsync(msgCached)

        callback?.onSuccess(msgCached)
    }

    override fun onError(i: Int, errMsg: String, module: String) {
        Timber.d("DDIM sendMessage onError  $i $errMsg $message")
        // No SDK data is applied here, so the copy keeps the message's pre-send id, time and seq.
        val msgCached = message.copy()
        msgCached.status = 2002
        viewModel.replaceMessage(msgCached, message.msgId)

        // Only error code 20007 also dispatches the failed copy.
        if (i == 20007) {
            viewModel.dispatchMessage(msgCached)
        }

        callback?.onError(i, errMsg)
    }

    fun onProgress(data: Any) {
    }
}

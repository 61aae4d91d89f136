/*
 * Turns the IM SDK send result into a status-marked copy of the sent message, which replaces the
 * list entry and goes to the view model and the caller.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback
import com.tencent.imsdk.v2.V2TIMMessage
import debug.log.Logger

/** Callback for a sent message: maps the result back onto [sent] and the view model, then
 *  forwards the final [MessageInfo] to the caller's callback. */
class SendMessageCallback(
    private val sent: MessageInfo,
    private val model: AntChatRoomViewModel,
    private val callback: ResultCallback<MessageInfo>?
) : ResultCallback<V2TIMMessage> {
    override fun onError(i: Int, errMsg: String, module: String) {
        Logger.d("DDIM sendMessage onError  $i $errMsg $sent")
        // Only the copy gets status 2002; the list entry is found by the original msgId.
        val failed = sent.copy()
        failed.status = 2002
        model.replaceMessage(failed, sent.msgId)
        // Error code 20007 also passes the failed copy to handleRejectedMessage.
        if (i == 20007) {
            model.handleRejectedMessage(failed)
        }
        callback?.onError(i, errMsg)
    }

    override fun onSuccess(timMessage: V2TIMMessage) {
        // Server fields are written onto sent before copying, so the copy carries them and
        // replaceMessage looks up the entry by the server msgID.
        sent.msgId = timMessage.msgID
        sent.timMessageV2 = timMessage
        sent.msgTime = timMessage.timestamp
        sent.seq = timMessage.seq
        val succeeded = sent.copy()
        succeeded.status = 2003
        model.replaceMessage(succeeded, sent.msgId)
        model.handleSentMessage(succeeded)
        callback?.onSuccess(succeeded)
    }

    override fun onResponse(data: Any) {
    }
}

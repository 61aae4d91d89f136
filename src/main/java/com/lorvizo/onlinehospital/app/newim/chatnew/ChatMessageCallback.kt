/*
 * Receives results as a ResultCallback. A successful result is cast to MessageInfo and handed to
 * onMessageData, while errors and raw responses are ignored.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback

/**
 * 实现 ResultCallback 接口，不处理任何结果
 */
class ChatMessageCallback : ResultCallback<Any?> {
    override fun onSuccess(result: Any?) {
        // The cast requires every success result to be a MessageInfo; a null or any other type
        // throws here.
        onMessageData(result as MessageInfo)
    }

    override fun onError(errCode: Int, errMsg: String, module: String) {
    }

    fun onMessageData(data: MessageInfo) {
    }

    override fun onResponse(data: Any) {
    }
}

/*
 * A message result callback whose handlers all do nothing.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.fragment

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback

/**
 * 空的消息回调
 */
class EmptyMessageCallback : ResultCallback<Any> {
    override fun onSuccess(data: Any) {
        // Casts the payload to MessageInfo before the empty handler runs, so a payload of any
        // other type throws ClassCastException.
        onMessageData(data as MessageInfo)
    }

    fun onMessageData(data: MessageInfo) {}

    override fun onError(errCode: Int, errMsg: String, module: String) {}

    override fun onResponse(data: Any) {}
}

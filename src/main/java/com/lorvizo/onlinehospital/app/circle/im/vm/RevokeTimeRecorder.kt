/*
 * Callback that, on success, records the current epoch time against the returned string in a
 * shared map. Errors are ignored.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatTimeCache
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback

class RevokeTimeRecorder : ResultCallback<String> {

    override fun onSuccess(data: String) {
        // Remembers when the message was revoked, in seconds
        ChatTimeCache.revokeTimeMap[data] = System.currentTimeMillis() / 1000
    }

    override fun onError(code: Int, errMsg: String, module: String) {

    }
}

package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.app.newim.chatnew.chat.ChatTimeCache
import com.lorvizo.onlinehospital.app.newim.listener.ResultCallback

/** Records the revoke time, in seconds, for the returned message id. */
class RevokeTimeCallback : ResultCallback<String> {
    override fun onSuccess(data: String) {
        // Integer division truncates to whole seconds (1999 ms gives 1); a repeated id overwrites.
        ChatTimeCache.revokeTimeMap[data] = System.currentTimeMillis() / 1000
    }

    override fun onError(i: Int, errMsg: String, module: String) {
    }
}

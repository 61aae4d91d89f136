/*
 * Wraps a message list as a no-argument action that logs each entry only when invoked.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.vm

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import debug.log.Logger

/** Logs each cached message. */
private class LogCachedMessagesAction(private val messages: List<MessageInfo>) : () -> Unit {
    override fun invoke() {
        // An empty list logs nothing.
        for (p in messages) {
            Logger.d("IMUI endFirstMessageLoading newMessageCache -> $p")
        }
    }
}

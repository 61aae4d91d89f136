/*
 * Wraps a fixed list of messages as a no-argument function. Invoking it writes one debug log line
 * per message, in list order.
 */
package com.lorvizo.onlinehospital.app.circle.im.vm

import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo
import d.a.b_2

class CachedMessageLogger(
    private val messages: List<MessageInfo>
) : () -> Unit {

    override fun invoke() {
        logCachedMessages()
    }

    /**
     * Logs every message held in the new-message cache.
     */
    fun logCachedMessages() {
        for (it in messages) {
            b_2.d("IMUI endFirstMessageLoading newMessageCache -> $it")
        }
    }
}

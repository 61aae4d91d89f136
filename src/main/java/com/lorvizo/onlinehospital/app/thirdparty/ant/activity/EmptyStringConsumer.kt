/*
 * A string callback that ignores its message ID and does nothing.
 */
package com.lorvizo.onlinehospital.app.thirdparty.ant.activity

internal object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(msgId: String) = consume(msgId)

    fun consume(msgId: String) {}
}

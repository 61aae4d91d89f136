/*
 * Callback that accepts any value and ignores it.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat

internal object EmptyResultCallback : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
    }
}

/*
 * Receives payment outcomes as a text message or a completion signal.
 */
package com.lorvizo.onlinehospital.app.pay.callback

/**
 * [CLASS]:[PayCallback] [支付接口类]
 */

interface PayCallback {
    fun onPayMessage(msg: String)
    fun onPayComplete()
}

/*
 * Runs an Alipay payment off the calling thread and reports its end through a shared listener. pay
 * starts a worker thread for doPay, which blocks in payV2 and then posts the result to mHandler,
 * and mHandler calls the listener.
 */
package com.lorvizo.onlinehospital.app.pay.alipay

import android.app.Activity
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.lorvizo.onlinehospital.app.pay.callback.PayCallback

/**
 * [CLASS]:[AlipayHelper] [支付宝封装类]
 */

object AlipayHelper {
    private const val MSG_PAY_RESULT = 0x0001

    /**
     * Handler() binds to the Looper of the thread that first initializes this object, so
     * onPayComplete runs on that thread.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_PAY_RESULT -> {
                    listener?.onPayComplete()
                }
            }
        }
    }

    /**
     * This listener is shared by all payments and read only when a result arrives.
     */
    var listener: PayCallback? = null

    fun pay(activity: Activity, orderInfo: String) {
        val payRunnable = Runnable { doPay(activity, orderInfo) }
        val thread = Thread(payRunnable)
        thread.start()
    }

    private fun doPay(activity: Activity, orderInfo: String) {
        val alipay = PayTask(activity)
        val result = alipay.payV2(orderInfo, true)
        val msg = Message()
        msg.what = MSG_PAY_RESULT
        msg.obj = result
        mHandler.sendMessage(msg)
    }
}

/*
 * Starts an Alipay payment for an order string and reports back on a Handler. pay moves the work
 * to a new thread, where doPay runs the blocking PayTask.payV2 call and posts its result as a
 * message. handleMessage then calls onPayResult on whatever getListener returns, on the looper of
 * the thread that first initialized this object.
 */
package com.lorvizo.onlinehospital.app.pay.alipay

import android.app.Activity
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.PayTask
import com.lorvizo.onlinehospital.app.pay.listener.PayListener

/**
 * 支付宝支付入口
 *
 */
object PayLauncher {

    private const val payResultWhat = 1
    private var listener: PayListener? = null

    /** 获取支付状态回调监听器 */
    fun getListener() = listener

    /** 设置支付状态回调监听器 */
    fun setListener(payListener: PayListener?) {
        listener = payListener
    }

    fun pay(activity: Activity, orderInfo: String) {
        // A fresh thread per call keeps payV2, which waits for the whole payment flow, off the
        // calling thread.
        Thread { doPay(activity, orderInfo) }.start()
    }

    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Only messages tagged payResultWhat reach the listener, and the payV2 result
                // stored in msg.obj is not passed to onPayResult.
                payResultWhat -> getListener()?.onPayResult() ?: return
                else -> return
            }
        }
    }

    /** 执行支付 */
    private fun doPay(activity: Activity, orderInfo: String) {
        // 构造PayTask 对象

        val alipay = PayTask(activity)
        // 调用支付接口，获取支付结果
        val result = alipay.payV2(orderInfo, true)
        val msg = Message()
        msg.what = payResultWhat
        msg.obj = result
        handler.sendMessage(msg)
    }
}

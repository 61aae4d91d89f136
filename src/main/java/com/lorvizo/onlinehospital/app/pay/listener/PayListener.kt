package com.lorvizo.onlinehospital.app.pay.listener

/**
 * 支付回调
 *
 */
interface PayListener {
    /** 支付结果回调 */
    fun onPayResult()
    /** 支付失败*/
    fun onPayFailed(msg:String)
}

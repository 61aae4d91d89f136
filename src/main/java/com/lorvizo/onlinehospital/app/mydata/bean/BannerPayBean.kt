/*
 * Carries a payment reply as two nested value records: the signed pay parameters and the prepay
 * result with its codes.
 */
package com.lorvizo.onlinehospital.app.mydata.bean

data class BannerPayBean(val pay_params: PayParams, val pay_res: PayRes) {
    /**
     * Backticks let the Kotlin keyword package serve as a field name.
     */
    data class PayParams(val appId: String, val nonceStr: String, val `package`: String, val paySign: String, val signType: String, val timeStamp: String)
    data class PayRes(val appid: String, val mch_id: String, val nonce_str: String, val prepay_id: String, val result_code: String, val return_code: String, val return_msg: String, val sign: String, val trade_type: String)
}

/*
 * Holds payment data attached to a banner: the parameters for starting a payment and the result of
 * placing the order.
 */
package com.lorvizo.onlinehospital.app.newim.finddoctor.bean

/**
 *    desc   : 对应banner 图 支付信息
 */
data class BannerPayBean(
    val pay_params: PayParams,
    val pay_res: PayRes
) {
    /**
     * Parameters for launching a payment; `package` is backticked because it is a Kotlin keyword.
     */
    data class PayParams(
        val appId: String,
        val nonceStr: String,
        val `package`: String,
        val paySign: String,
        val signType: String,
        val timeStamp: String
    )

    /**
     * The order response, including return and result codes and the prepay id.
     */
    data class PayRes(
        val appid: String,
        val mch_id: String,
        val nonce_str: String,
        val prepay_id: String,
        val result_code: String,
        val return_code: String,
        val return_msg: String,
        val sign: String,
        val trade_type: String
    )
}

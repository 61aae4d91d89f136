/*
 * Static entry point that builds a new WxPayRequest around the PayCallback for each payment and
 * forwards the prepay fields, signature, key, buyer id and header to sendPayRequest as given.
 */
package com.lorvizo.onlinehospital.app.pay.wxsdk;

import com.lorvizo.onlinehospital.app.pay.callback.PayCallback;
import com.lorvizo.onlinehospital.app.pay.wxapi.WxPayRequest;

/**
 * 将调用暴露给其他模块
 */
public class WxPrepayLauncher {

    public static void submitPrepay(PayCallback callback, String timestamp,String nonceStr, String prepayId, String sign, String publicKey, String buyerId, String header) {
        WxPayRequest request = new WxPayRequest(callback);
        request.sendPayRequest(timestamp, nonceStr, prepayId, sign, publicKey, buyerId, header);
    }
}

/*
 * Builds a WeChat PayReq from server-supplied order fields and sends it through the shared API
 * object. It first checks that WeChat is installed and recent enough. A failed check is reported
 * to the callback as a message and nothing is sent. After a successful send, the callback is
 * registered with WXPayEntryActivity, which delivers the final result.
 */
package com.lorvizo.onlinehospital.app.pay.wxapi;

import com.lorvizo.onlinehospital.app.pay.callback.PayCallback;
import com.lorvizo.onlinehospital.app.pay.wxsdk.WxApiHolder;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 向微信发送请求
 */
public class WxPayRequest {

    /**
     * Receives the environment-check messages here, and the later payment result through
     * WXPayEntryActivity.
     */
    private PayCallback callback;

    public WxPayRequest(PayCallback callback) {
        this.callback = callback;
    }

    /**
     * 发起微信支付请求
     */
    public void sendPayRequest(String appId,
                               String partnerId,
                               String prepayId,
                               String packageValue,
                               String nonceStr,
                               String timeStamp,
                               String sign) {
        PayReq payReq = new PayReq();
        payReq.appId = appId;
        payReq.partnerId = partnerId;
        payReq.prepayId = prepayId;
        payReq.packageValue = packageValue;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.sign = sign;

        // The API object is obtained for this app id before the checks, so installation and
        // version are tested on it.
        IWXAPI wxApi = WxApiHolder.getOrCreateApi(appId);
        if (checkWxEnvironment(wxApi)) {
            WxApiHolder.getApi().sendReq(payReq);
            // Registration happens only after sendReq, and only when both checks have passed.
            WXPayEntryActivity.setPayCallback(callback, appId);
        }
    }

    /**
     * Checks run in order, installation first and then SDK level. Only the first failure is
     * reported, and true means the request may be sent.
     */
    public boolean checkWxEnvironment(IWXAPI wxApi) {
        if (!wxApi.isWXAppInstalled()) {
            callback.onPayMessage("请先安装微信");
            return false;
        }
        if (wxApi.getWXAppSupportAPI() < Build.PAY_SUPPORTED_SDK_INT) {
            callback.onPayMessage("微信版本过低");
            return false;
        }
        return true;
    }
}

/*
 * Receives WeChat payment results and passes them to the PayCallback that WxPayRequest registers
 * after it sends a pay request. The callback and app id are static and are shared with the sender.
 * A response of type 5 is mapped by its errCode to a completion or a message. Any other type is
 * reported as a payment failure. The activity finishes after every response.
 */
package com.lorvizo.onlinehospital.app.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvizo.onlinehospital.app.pay.callback.PayCallback;
import com.lorvizo.onlinehospital.app.pay.wxsdk.WxApiHolder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信支付回调页面
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set by setPayCallback once a request has been sent. When it is null, no result is delivered.
     */
    private static PayCallback payCallback;
    private static String appId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxApiHolder.getOrCreateApi(appId).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WxApiHolder.getOrCreateApi(appId).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {}

    @Override
    public void onResp(BaseResp baseResp) {
        // Only type 5 is checked for success. Every other type goes straight to the generic
        // failure message.
        if (baseResp.getType() == 5) {
            Bundle respBundle = new Bundle();
            baseResp.toBundle(respBundle);
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                if (payCallback != null) {
                    payCallback.onPayComplete();
                }
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                if (payCallback != null) {
                    payCallback.onPayMessage("用户取消");
                }
            } else {
                if (payCallback != null) {
                    payCallback.onPayMessage("支付失败");
                }
            }
        } else {
            if (payCallback != null) {
                payCallback.onPayMessage("支付失败");
            }
        }
        // Runs on every path, so this page closes whatever the outcome.
        finish();

    }

    public static void setPayCallback(PayCallback payCallback, String appId) {
        WXPayEntryActivity.payCallback = payCallback;
        WXPayEntryActivity.appId = appId;
    }
}

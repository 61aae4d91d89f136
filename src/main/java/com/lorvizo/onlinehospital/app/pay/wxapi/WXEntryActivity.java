/*
 * Receives WeChat callbacks for share and for opening the pay-score business view, and turns each
 * result into a call on the listener stored by setPayCallback. The listener and app id are static,
 * so they must be set before WeChat returns here. onCreate and onNewIntent hand the incoming
 * intent to the API object, which calls back into onResp. Every response closes the activity once
 * it has been reported.
 */
package com.lorvizo.onlinehospital.app.pay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvizo.onlinehospital.app.pay.callback.WxResultListener;
import com.lorvizo.onlinehospital.app.pay.wxsdk.WxApiHolder;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页面，处理分享与开启支付分的结果
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Static, so one value is shared by every instance and the last registration wins. When it is
     * null, results are dropped but the activity still finishes.
     */
    private static WxResultListener payCallback;
    private static String appId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the WeChat result from the launch intent and dispatches it to onReq
        // or onResp on this activity.
        WxApiHolder.getOrCreateApi(appId).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent returns this delivery rather than
        // the one that created the reused activity.
        setIntent(intent);
        WxApiHolder.getOrCreateApi(appId).handleIntent(intent, this);
    }

    public static void setPayCallback(WxResultListener payCallback, String appId) {
        WXEntryActivity.payCallback = payCallback;
        WXEntryActivity.appId = appId;
    }

    @Override
    public void onReq(BaseReq baseReq) {}

    @Override
    public void onResp(BaseResp baseResp) {
        // Type-26 responses are cast to WXOpenBusinessView.Resp. A success here calls onSuccess;
        // errors are reported as failures.
        if (baseResp.getType() == ConstantsAPI.COMMAND_OPEN_BUSINESS_VIEW) {
            WXOpenBusinessView.Resp resp = (WXOpenBusinessView.Resp) baseResp;
            String result = String.format("nextMsg=%s" + "nerrStr=%s" + "nbusinessType=%s", resp.extMsg, resp.errStr, resp.businessType);
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && payCallback != null) {
                payCallback.onSuccess();
            } else if (resp.errCode != 0 && payCallback != null) {
                if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    payCallback.onFailure("用户取消");
                } else {
                    payCallback.onFailure("开启支付分失败，请重试");
                }
            }
            // Returning here keeps the share mapping below from reporting the same response a
            // second time.
            finish();
            return;
        }

        // For any other response type, ERR_OK means success, and cancel, auth-denied and all other
        // codes each map to their own failure text.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (payCallback != null) {
                payCallback.onSuccess();
            }
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            if (payCallback != null) {
                payCallback.onFailure("用户取消");
            }
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            if (payCallback != null) {
                payCallback.onFailure("分享被拒绝");
            }
        } else {
            if (payCallback != null) {
                payCallback.onFailure("分享失败");
            }
        }
        finish();
    }
}

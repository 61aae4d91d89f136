/*
 * Opens a WeChat open business view for an app id through a shared API object and sends results to
 * a replaceable listener. launchBusinessView checks the API level WeChat supports, sends the
 * request and registers the listener with WXEntryActivity, or else reports a failure.
 * checkWxSupport separately tests installation and the pay API level.
 */
package com.lorvizo.onlinehospital.app.pay.wxapi

import com.lorvizo.onlinehospital.app.pay.callback.WxResultListener
import com.lorvizo.onlinehospital.app.pay.wxsdk.WxApiHolder
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * [CLASS]:[WxOpenBusinessHelper] [微信开放业务视图封装类]
 */

class WxOpenBusinessHelper(shareListener: WxResultListener) {

    private var listener: WxResultListener = shareListener

    fun setListener(listener: WxResultListener) {
        this.listener = listener
    }

    fun getListener(): WxResultListener {
        return this.listener
    }

    fun launchBusinessView(
        appId: String,
        businessType: String,
        query: String,
        extInfo: String,
    ) {
        val iwxapi = WxApiHolder.getOrCreateApi(appId)
        // 微信版本支持开放业务视图时才调起
        if (iwxapi.wxAppSupportAPI >= Build.OPEN_BUSINESS_VIEW_SDK_INT) {
            val req = WXOpenBusinessView.Req()
            req.businessType = businessType
            req.query = query
            req.extInfo = extInfo
            iwxapi.sendReq(req)

            // 设置支付结果回调
            WXEntryActivity.setPayCallback(this.listener, appId)
        } else {
            // The failure text tells an outdated WeChat apart from a missing one.
            listener.onFailure(if (iwxapi.isWXAppInstalled) "微信版本过低" else "请先安装微信")
        }
    }

    fun checkWxSupport(iwxapi: IWXAPI): Boolean {
        if (!iwxapi.isWXAppInstalled) {
            listener.onFailure("请先安装微信")
            return false
        }
        val wxSdkVersion = iwxapi.wxAppSupportAPI
        // If WeChat is installed but below the pay threshold, this returns false without calling
        // onFailure.
        return (wxSdkVersion >= Build.PAY_SUPPORTED_SDK_INT)
    }
}

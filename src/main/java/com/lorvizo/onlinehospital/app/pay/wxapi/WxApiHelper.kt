/*
 * Wraps WeChat OpenSDK calls for one WxResultListener. launchBusinessView builds a
 * WXOpenBusinessView request, sends it through the api from WxApiProvider and then hands the
 * listener and appId to WXEntryActivity for the reply. checkWxSupport reports whether WeChat is
 * installed and new enough, and tells the listener when it is missing.
 */
package com.lorvizo.onlinehospital.app.pay.wxapi

import com.lorvizo.onlinehospital.app.pay.listener.WxResultListener
import com.lorvizo.onlinehospital.app.pay.sdk.wechat.WxApiProvider
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * 微信api接口调用封装
 */

class WxApiHelper(shareListener: WxResultListener) {

   var listener = shareListener

    /**
     * 拉起微信业务视图
     *
     * @param appId 回调页面使用的app_id
     * @param businessType 业务类型
     * @param query 业务参数
     * @param extInfo 扩展信息
     */
    fun launchBusinessView(appId: String, businessType: String, query: String, extInfo: String) {
        val api = WxApiProvider.getApi(appId)
        // Below this supported API level nothing is sent and the listener is told why.
        if (api.wxAppSupportAPI >= 620889344) {
            val req = WXOpenBusinessView.Req()
            req.businessType = businessType
            req.query = query
            req.extInfo = extInfo
            api.sendReq(req)
            WXEntryActivity.setListener(listener,appId)
        } else {
            listener.onFailed(if (api.isWXAppInstalled) "微信版本过低" else "请先安装微信")
        }
    }

    /** 检测微信相关的支持情况 */
    fun checkWxSupport(iwxapi: IWXAPI): Boolean {
        // A missing WeChat app is the only case that calls onFailed; an installed but older
        // version just returns false.
        return when {
            !iwxapi.isWXAppInstalled -> {
                listener.onFailed("请先安装微信")
                false
            }
            else -> iwxapi.wxAppSupportAPI >= 0x22000001
        }
    }
}

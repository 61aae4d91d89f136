/*
 * Keeps one process-wide IWXAPI, created through WXAPIFactory and registered with an app id, along
 * with the first context ever passed to register.
 */
package com.lorvizo.onlinehospital.app.pay.wxsdk;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 持有微信IWXAPI实例及首次注册时的context
 */
public class WxApiHolder {

    private static IWXAPI wxApi;
    private static Context mContext;

    public static void register(Context context, String appId) {
        // Only the first context is kept; later calls still create and register a new IWXAPI.
        if (mContext == null) {
            mContext = context;
        }
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
        // 将应用的appId注册到微信
        wxApi.registerApp(appId);
    }

    public static IWXAPI getOrCreateApi(String appId) {
        // A new API is created on each call once a context is stored; before any register call,
        // the static field is still null and that is returned.
        if (mContext != null) {
            register(mContext, appId);
        }
        return wxApi;
    }

    public static IWXAPI getApi() {
        return wxApi;
    }
}

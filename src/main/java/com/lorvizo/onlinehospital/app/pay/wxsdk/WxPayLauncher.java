/*
 * Static entry point that wraps the result listener in a new WxOpenBusinessHelper on each call and
 * passes the user name, path, type and mini program type on to launchBusinessView.
 */
package com.lorvizo.onlinehospital.app.pay.wxsdk;

import com.lorvizo.onlinehospital.app.pay.callback.WxResultListener;
import com.lorvizo.onlinehospital.app.pay.wxapi.WxOpenBusinessHelper;

/**
 * 将调用暴露给其他模块
 */
public class WxPayLauncher {

    public static void payWithWeChat(String userName, WxResultListener callback, String miniProgramPath, String type, String miniProgramType) {
        WxOpenBusinessHelper request = new WxOpenBusinessHelper(callback);
        request.launchBusinessView(userName, miniProgramPath, type, miniProgramType);
    }
}

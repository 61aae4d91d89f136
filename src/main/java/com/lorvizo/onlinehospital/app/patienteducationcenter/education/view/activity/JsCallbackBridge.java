/*
 * Passes every string that page JavaScript hands to callback on to the given Handler as a message
 * with what 0 and the string as obj, then answers the script with "success".
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

public class JsCallbackBridge {
    private Handler mHandler;

    public JsCallbackBridge(Handler mHandler) {
        this.mHandler = mHandler;
    }

    @JavascriptInterface
    public String callback(String msg) {
        Message message = Message.obtain();
        message.what = 0;
        message.obj = msg;
        mHandler.sendMessage(message);
        return "success";
    }
}

/*
 * Forwards a string from web-page JavaScript to an Android Handler as a message with what 0, so
 * the Handler's thread handles it.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

public class JsBridge {
    private Handler handler;

    public JsBridge(Handler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public String callback(String jsCallback) {
        Message msg = Message.obtain();
        msg.what = 0;
        msg.obj = jsCallback;
        // The message is only queued here, so the "success" returned to JavaScript does not mean
        // the Handler has processed it.
        handler.sendMessage(msg);

        return "success";
    }

}

/*
 * Stand-in for the e-sign SDK's native helper (ESignManager) that the e-sign web page calls for
 * camera and file choosing. The SDK is not served by any registry; this plain stand-in handles no
 * file chooser itself, so ESignActivity always takes its own flow, and it only keeps and clears
 * the pending callbacks the page hands it.
 */
package com.lorvizo.onlinehospital.app.esign;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ESignManager {

    private static final ESignManager INSTANCE = new ESignManager();

    private ValueCallback<Uri> pendingUploadMessage;
    private ValueCallback<Uri[]> pendingFilePathCallback;

    public static ESignManager getInstance() {
        return INSTANCE;
    }

    public void attach(WebView webView, Activity activity) {
    }

    public boolean canHandleFileChooser(WebView webView, WebChromeClient.FileChooserParams params, String acceptType) {
        return false;
    }

    public boolean resumeFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, Activity activity) {
        return false;
    }

    public boolean resumeFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                     WebChromeClient.FileChooserParams params) {
        return false;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void setPendingUploadMessage(ValueCallback<Uri> uploadMessage) {
        pendingUploadMessage = uploadMessage;
    }

    public void setPendingFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        pendingFilePathCallback = filePathCallback;
    }

    public void clearPending() {
        pendingUploadMessage = null;
        pendingFilePathCallback = null;
    }
}

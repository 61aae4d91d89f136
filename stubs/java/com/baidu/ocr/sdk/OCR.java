/*
 * Stand-in for Baidu OCR's OCR client (com.baidu.ocr.sdk). Recognition is a cloud service that is not
 * available here: getting a token and recognizing answer, on the main thread, through onError with a
 * message that says so. No token, license or recognized text is ever made up.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {

    public static final String NOT_AVAILABLE = "文字识别服务不可用：此环境没有识别云服务";

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    /** Asks for an access token with the app's license. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        fail(listener);
    }

    /** Reads an ID card photo. */
    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        fail(listener);
    }

    /** The license that came with the access token: none, as no token was granted. */
    public String getLicense() {
        return null;
    }

    private static void fail(final OnResultListener<?> listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new OCRError(NOT_AVAILABLE));
            }
        });
    }
}

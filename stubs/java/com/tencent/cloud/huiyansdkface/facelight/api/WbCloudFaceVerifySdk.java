/*
 * Stand-in for Tencent Cloud face verify's WbCloudFaceVerifySdk (com.tencent.cloud.huiyansdkface.facelight.api).
 * Face verification is a cloud service with the camera, neither available here: initSdk answers, on
 * the main thread, through onLoginFailed with a WbFaceError that says so. Nothing is sent anywhere and
 * no verification is ever passed.
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {

    public static final String DOMAIN_NOT_AVAILABLE = "ServiceNotAvailable";
    public static final String NOT_AVAILABLE = "人脸核身服务不可用：此环境没有核身云服务和摄像头";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** The order a verification is made for, passed in the init Bundle under "inputData". */
    public static class InputData implements Serializable {
        private final String faceId;
        private final String orderNo;
        private final String appId;
        private final String version;
        private final String nonce;
        private final String userId;
        private final String sign;
        private final FaceVerifyStatus.Mode mode;
        private final String licence;

        public InputData(String faceId, String orderNo, String appId, String version,
                         String nonce, String userId, String sign,
                         FaceVerifyStatus.Mode mode, String licence) {
            this.faceId = faceId;
            this.orderNo = orderNo;
            this.appId = appId;
            this.version = version;
            this.nonce = nonce;
            this.userId = userId;
            this.sign = sign;
            this.mode = mode;
            this.licence = licence;
        }
    }

    /** Logs in to the verify service with the Bundle's settings. */
    public void initSdk(Context context, Bundle data, final WbCloudFaceVerifyLoginListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLoginFailed(new WbFaceError(DOMAIN_NOT_AVAILABLE, "-1", NOT_AVAILABLE, NOT_AVAILABLE));
            }
        });
    }

    /** Runs the verification after a login; with no login there is no result (null). */
    public void startWbFaceVerifySdk(Context context, final WbCloudFaceVerifyResultListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(null);
            }
        });
    }

    public void release() {
    }
}

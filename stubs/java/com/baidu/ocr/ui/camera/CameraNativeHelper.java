/* Stand-in for Baidu OCR's CameraNativeHelper (com.baidu.ocr.ui.camera): its native ID card quality check is not available here, which init reports through the callback. */
package com.baidu.ocr.ui.camera;

import android.content.Context;

public final class CameraNativeHelper {

    private CameraNativeHelper() {
    }

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        if (callback != null) {
            callback.onError(-1, new UnsupportedOperationException("native camera check not available"));
        }
    }

    public static void release() {
    }
}

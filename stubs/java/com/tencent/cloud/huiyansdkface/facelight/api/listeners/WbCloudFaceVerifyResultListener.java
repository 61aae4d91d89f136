/* Stand-in for Tencent Cloud face verify's result listener (com.tencent.cloud.huiyansdkface.facelight.api.listeners). */
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}

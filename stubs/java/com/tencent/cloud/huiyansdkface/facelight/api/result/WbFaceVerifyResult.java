/* Stand-in for Tencent Cloud face verify's WbFaceVerifyResult (com.tencent.cloud.huiyansdkface.facelight.api.result): the outcome of a verification (never given here). */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {

    private boolean success;
    private String liveRate;
    private String similarity;

    public boolean isSuccess() {
        return success;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }
}

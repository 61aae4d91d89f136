/* Stand-in for Tencent Cloud face verify's FaceVerifyStatus (com.tencent.cloud.huiyansdkface.facelight.process): the verify modes. */
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {

    public enum Mode {
        GRADE
    }
}

/* Stand-in for iFlytek MSC's SpeechError (com.iflytek.cloud): why a recognition failed. */
package com.iflytek.cloud;

public class SpeechError extends Exception {

    /** The code this stand-in reports: the cloud speech service is not available here. */
    public static final int SERVICE_NOT_AVAILABLE = 1;

    public static final String NOT_AVAILABLE = "语音识别服务不可用：此环境没有语音云服务";

    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return getMessage() + " (" + errorCode + ")";
    }
}

/* Stand-in for iFlytek MSC's SpeechUtility (com.iflytek.cloud): keeps the app's parameters; the cloud speech service itself is not available here. */
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    /** Sets up the speech library with its parameters ("appid=..."). */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }
}

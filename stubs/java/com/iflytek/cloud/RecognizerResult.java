/* Stand-in for iFlytek MSC's RecognizerResult (com.iflytek.cloud): the text (JSON) a recognition gave (never given here). */
package com.iflytek.cloud;

public class RecognizerResult {

    private String resultString;

    public String getResultString() {
        return resultString;
    }
}

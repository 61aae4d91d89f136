/* Stand-in for iFlytek MSC's RecognizerResult (com.iflytek.cloud): the text (JSON) a recognition gave. */
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}

/* Stand-in for iFlytek MSC's RecognizerDialogListener (com.iflytek.cloud.ui): the answer of a recognizer dialog. */
package com.iflytek.cloud.ui;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

public interface RecognizerDialogListener {
    void onResult(RecognizerResult result, boolean isLast);

    void onError(SpeechError error);
}

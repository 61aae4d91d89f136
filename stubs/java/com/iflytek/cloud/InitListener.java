/* Stand-in for iFlytek MSC's InitListener (com.iflytek.cloud): told the result code of setting up a recognizer (0 = ready). */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}

/*
 * Deprecated result callback: onResult carries data plus a flag, and onError carries a string
 * code, an int and a message.
 */
package com.lorvizo.onlinehospital.app.newim.listener;

@Deprecated
public interface LegacyCallback<T> {
    /**
     * 成功
     */
    void onResult(T data, boolean flag);

    /**
     * 失败
     */
    void onError(String code, int start, String msg);
}

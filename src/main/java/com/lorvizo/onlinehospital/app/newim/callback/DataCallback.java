/*
 * Reports a result as data on success, or as module, code and message on error.
 */
package com.lorvizo.onlinehospital.app.newim.callback;

/**
 * @Description: 数据回调
 */
public interface DataCallback<T> {

    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}

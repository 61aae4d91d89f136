/*
 * Callback for an async result; onResponse is optional and errorReason defaults to empty.
 */
package com.lorvizo.onlinehospital.app.newim.listener

interface ResultCallback<T> {
    fun onResponse(data: Any) {}
    fun onError(errorCode: Int, errorMsg: String, errorReason: String = "")
    fun onSuccess(data: T)
}

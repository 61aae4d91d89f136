/*
 * Delivers the result of the signDpRecipe request to a Callback. It passes the response data on
 * success and the throwable on error, and calls onFinish when the request ends.
 */
package com.lorvizo.onlinehospital.app.mydrugs.prescription

import com.lorvizo.onlinehospital.app.mydrugs.bean.PrescribeSignBean
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RxHttpObserver

/**
 * 签名结果回调
 * 成功时通知 Callback.success(bean.data)
 * 失败时通知 Callback.error(throwable)
 */
internal class SignObserver(
    private val callback: PrescribePresenter.Callback<PrescribeSignBean>
) : RxHttpObserver<HttpResponse<PrescribeSignBean>>() {

    override fun onSuccess(response: HttpResponse<PrescribeSignBean>?) {
        response?.let { callback.success(it.data) }
    }

    /**
     * Lets the base class handle the error first, then reports it.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        callback.error(e)
    }

    override fun onRequestEnd() {
        callback.onFinish()
    }
}

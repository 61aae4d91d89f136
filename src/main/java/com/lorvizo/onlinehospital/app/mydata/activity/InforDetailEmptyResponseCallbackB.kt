/*
 * A request callback whose success and request-end handlers do nothing, so the response is
 * discarded.
 */
package com.lorvizo.onlinehospital.app.mydata.activity

import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitCallback

class InforDetailEmptyResponseCallbackB : RetrofitCallback<HttpResponse<Any>>() {
    override fun onSuccess(result: HttpResponse<Any>?) = Unit

    override fun onRequestEnd() = Unit
}
